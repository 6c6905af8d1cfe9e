package aegis.shield;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.LongAdder;

/**
 * Every method here follows one pattern and owns one slot in Linkage$.cells, equal to its suffix
 * plus 2. For example, site$38 uses 40 and site$60 uses 62. No two methods may share a slot, or
 * one would invoke the target linked for the other.
 */
public final class bk {

   // Each site links its call site once, caches it (or the linkage error) in its slot, then invokes it.
   private static AtomicLong site$38(bk instance) {
      // A non-null slot is reused, so the link work below is skipped. Two threads that both find
      // it null will both call site() before either result is kept.
      Linkage$ linked = Linkage$.cells.get(40);
      if (linked == null) {
         try {
            // The lookup is taken here, in bk, so the resolution runs with bk's access rights
            // rather than those of Linkage$. The two "3:" strings are passed exactly as they
            // stand. The rest of this method uses whatever keep returns, not the site built on
            // this line.
            linked = Linkage$.keep(40,
                  Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$2(), bk.class,
                  "3:kxxNEEKGGpmgJNWWR8YVBnEaOdzr8sMZYGbs1dw1IS0",
                  "3:Bzq2iCT_0Lys_2__tl9oscdAAxsxJ-a0wtPqsyfoBmKUhD8fH0WZ-oeuXjCfJOaYKj_PamUQQTQ8ZS9XsfYMpK8o1S0",
                  i.class), null);
         } catch (LinkageError error) {
            // Only a LinkageError is handed to keep, with a null site in its place. Any other
            // exception from site() leaves this method before keep is called.
            linked = Linkage$.keep(40, null, error);
         }
      }
      try {
         // invokeExact takes its expected type from the static types at this call: a bk argument
         // and an AtomicLong result. The cast is therefore part of the call and must match the
         // type the site was built with, or the call fails with WrongMethodTypeException.
         // getTarget() is read on every call, so a target swapped on a mutable call site takes
         // effect on the next call.
         return (AtomicLong) ((CallSite) linked.get()).getTarget().invokeExact(instance);
      } catch (Throwable thrown) {
         // invokeExact is declared to throw Throwable, so everything is caught here. The result of
         // pass is thrown, which lets the method end without a return while declaring no checked
         // exceptions.
         throw Linkage$.pass(thrown);
      }
   }

   private static AtomicLong site$39(bk instance) {
      // Slot 41 and its own pair of strings. Linking and invoking work as in site$38.
      Linkage$ linked = Linkage$.cells.get(41);
      if (linked == null) {
         try {
            linked = Linkage$.keep(41,
                  Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$2(), bk.class,
                  "3:sPW-On4u1B4bVMNeasY6b7WLEhmCztBRZnrhAAaKVro",
                  "3:kjguFg5G59wWGEf8CtDiTmxH4FOiA9K96CSROO5r8ZDISuP4H6tY1smhpVQkNrGi28329GrjqdVE9NVvNFg041ZZHCU",
                  i.class), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(41, null, error);
         }
      }
      try {
         return (AtomicLong) ((CallSite) linked.get()).getTarget().invokeExact(instance);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static AtomicLong site$40(bk instance) {
      Linkage$ linked = Linkage$.cells.get(42);
      if (linked == null) {
         try {
            linked = Linkage$.keep(42,
                  Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$2(), bk.class,
                  "3:bmw74twzY6RKOsCRnUejt1Gs_fgJHRZOm19hWqxHC60",
                  "3:u5fGdVubxinM02u_5Fo62dxoLhBhfnqOdCsoiTrlOUCnGGjxWnslSCnBIaHPTKa-g0fy02lwWzscNnmjG3oxGKD9n1w",
                  i.class), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(42, null, error);
         }
      }
      try {
         return (AtomicLong) ((CallSite) linked.get()).getTarget().invokeExact(instance);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static AtomicLong site$41(bk instance) {
      Linkage$ linked = Linkage$.cells.get(43);
      if (linked == null) {
         try {
            linked = Linkage$.keep(43,
                  Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$2(), bk.class,
                  "3:_C0vKg4h5OtOadMlQ6_aTKFhxLJxDi8ZWiTGgfGn6f0",
                  "3:ue7rHigFxJsyy70AEem1mu9E3QnDrT2IR9gbS3IBX0zFComVuD7_oQTRvjkpZEehvhHUq2OewVUweIvQe2Sm9obPL9c",
                  i.class), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(43, null, error);
         }
      }
      try {
         return (AtomicLong) ((CallSite) linked.get()).getTarget().invokeExact(instance);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   /**
    * Linked with type$1() instead of type$2(), so the result is cast to LongAdder. That cast and
    * the type passed to site() have to change together.
    */
   private static LongAdder site$42(bk instance) {
      Linkage$ linked = Linkage$.cells.get(44);
      if (linked == null) {
         try {
            linked = Linkage$.keep(44,
                  Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                  "3:T3COZp51KzAWiXHs8lwtC3aFiaS90luPhwitTO6LiYI",
                  "3:rfUACDtA6CErWoEjkPXQRh6zlpgVPan8EMpp6JlPvpE4Jlj4X1R7e2J2C6i6PabF-XyLsRkrDpmvc661HvgMckUF4g",
                  i.class), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(44, null, error);
         }
      }
      try {
         // The LongAdder cast fixes the expected return type of invokeExact. It must stay in step
         // with type$1().
         return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static AtomicLong site$43(bk instance) {
      Linkage$ linked = Linkage$.cells.get(45);
      if (linked == null) {
         try {
            linked = Linkage$.keep(45,
                  Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$2(), bk.class,
                  "3:rAbgrzE_hCNQCb9WAmNykOT8vLZ9Q1tpaYDnpRSjIzU",
                  "3:MyJOmd19zAJdijW3Vb1YZAyv_QB4SVICS3KSADearveNKB9J_D0pSj5ikrD4omQxaklb9Ig_NLLKmYEqkTkp9PBctgk",
                  i.class), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(45, null, error);
         }
      }
      try {
         return (AtomicLong) ((CallSite) linked.get()).getTarget().invokeExact(instance);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static AtomicLong site$44(bk instance) {
      Linkage$ linked = Linkage$.cells.get(46);
      if (linked == null) {
         try {
            linked = Linkage$.keep(46,
                  Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$2(), bk.class,
                  "3:Z6NdR33NgkFnUOGgb2xXviY-NRRHh0Fxomt7-Up2K1Y",
                  "3:2PqDKJMNlbCnTDEo6KyuA5Prl4jn4c3zoU_wMKJ1s2aC5cKXOYm9ue1-M-OPA7K4ThvKctX3ziZiUbiyGU28IJc9Jwk",
                  i.class), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(46, null, error);
         }
      }
      try {
         return (AtomicLong) ((CallSite) linked.get()).getTarget().invokeExact(instance);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static AtomicLong site$45(bk instance) {
      Linkage$ linked = Linkage$.cells.get(47);
      if (linked == null) {
         try {
            linked = Linkage$.keep(47,
                  Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$2(), bk.class,
                  "3:Fswqq59Pb1NgWxudIfSwYop0EC_A72hyg6d9dPr0W6o",
                  "3:Jfa2IVY6LBIaWgxTVA7COILP7uG9Z929nfzocZ4utoxG_KZcd6KdQg_GsqAyEG0YhbhP6erNwwUG5c76OrfVD_lqhDI",
                  i.class), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(47, null, error);
         }
      }
      try {
         return (AtomicLong) ((CallSite) linked.get()).getTarget().invokeExact(instance);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static AtomicLong site$46(bk instance) {
      Linkage$ linked = Linkage$.cells.get(48);
      if (linked == null) {
         try {
            linked = Linkage$.keep(48,
                  Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$2(), bk.class,
                  "3:RjxPeGZCW55kDXq9dca5vFQbScPiFdrUkZDk1cnv4es",
                  "3:hsZGM5OY5MWQKJvnBT2ktNEaCU02cgZl1E_XTYq89Sy3eAy4girtsc44Ldv6XtlC-oFEr-O7mdHc3r0NsVzmGSe0ka8",
                  i.class), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(48, null, error);
         }
      }
      try {
         return (AtomicLong) ((CallSite) linked.get()).getTarget().invokeExact(instance);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   /**
    * Linked through handle$1() under the name "p" with type$3(). This call site takes a bk and an
    * int and returns nothing.
    */
   private static void site$47(bk instance, int value) {
      Linkage$ linked = Linkage$.cells.get(49);
      if (linked == null) {
         try {
            // The second string here is shorter than in the "f" sites, but it is still passed
            // unchanged, as in the other sites.
            linked = Linkage$.keep(49,
                  Linkage$.site(handle$1(), MethodHandles.lookup(), "p", type$3(), bk.class,
                  "3:LyFBsDQGlGzoldAosOea4-miivotYuW2dIz9KU19UCs", "3:I9EK8YuAJXY-0fVOgXhSN7ap39lixiAKYTyQc0A",
                  i.class), null);
         } catch (LinkageError error) {
            // A LinkageError goes to keep for slot 49. Other exceptions escape before the slot is
            // touched.
            linked = Linkage$.keep(49, null, error);
         }
      }
      // There is no cast and no assignment, so invokeExact sees a void result. Assigning the
      // result, or passing value as anything but an int, would change the expected type and the
      // call would no longer match.
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(instance, value);
      } catch (Throwable thrown) {
         // Failures from the target, including errors, are routed through pass, just as in the
         // returning sites.
         throw Linkage$.pass(thrown);
      }
   }

   /**
    * Slot 50. Apart from its strings, this method is the same as site$47.
    */
   private static void site$48(bk instance, int value) {
      Linkage$ linked = Linkage$.cells.get(50);
      if (linked == null) {
         try {
            linked = Linkage$.keep(50,
                  Linkage$.site(handle$1(), MethodHandles.lookup(), "p", type$3(), bk.class,
                  "3:39H16mKGY1zG9zF4sAtpUA-b5i7JrJz7LQTnu8p4rMU", "3:PxxrIU5s9raMYHCDIAKPcNalZ0rC8xMl1vIdZqY",
                  i.class), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(50, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(instance, value);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static void site$49(bk instance, int value) {
      Linkage$ linked = Linkage$.cells.get(51);
      if (linked == null) {
         try {
            linked = Linkage$.keep(51,
                  Linkage$.site(handle$1(), MethodHandles.lookup(), "p", type$3(), bk.class,
                  "3:t7ZdOaQBptUGAvptdiyp_FAlx_tXXpQlVs2IkLpGYl4", "3:wy04BKJ72vbcsMwX-GXwxsladbAObHm1xvA7G_U",
                  i.class), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(51, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(instance, value);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static void site$50(bk instance, int value) {
      Linkage$ linked = Linkage$.cells.get(52);
      if (linked == null) {
         try {
            linked = Linkage$.keep(52,
                  Linkage$.site(handle$1(), MethodHandles.lookup(), "p", type$3(), bk.class,
                  "3:rRfSIjC5cSw6bqCzrvI0RaqajqXkqCtIdu5pCiijstw", "3:L9YbMkfCvRFS0stdSFfz6WMuI7idgOByehgForc",
                  i.class), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(52, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(instance, value);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static void site$51(bk instance, int value) {
      Linkage$ linked = Linkage$.cells.get(53);
      if (linked == null) {
         try {
            linked = Linkage$.keep(53,
                  Linkage$.site(handle$1(), MethodHandles.lookup(), "p", type$3(), bk.class,
                  "3:1pToiQ67eNY82wk9ZeHdDzdJIOV0Hd_X_JT7InqepAQ", "3:Eqz3fvdt44uzEzAjuA944qki9RwU5t5S1XXzQKs",
                  i.class), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(53, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(instance, value);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static void site$52(bk instance, int value) {
      Linkage$ linked = Linkage$.cells.get(54);
      if (linked == null) {
         try {
            linked = Linkage$.keep(54,
                  Linkage$.site(handle$1(), MethodHandles.lookup(), "p", type$3(), bk.class,
                  "3:P5Ff_Td6_n4Hy1hMy6mVVabgXLUlsyGrxjMUrUyKjw", "3:vtKagz-n9q5sQMeF3P8Ykmvoq5d36s-MZxpdMQ0",
                  i.class), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(54, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(instance, value);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static void site$53(bk instance, int value) {
      Linkage$ linked = Linkage$.cells.get(55);
      if (linked == null) {
         try {
            linked = Linkage$.keep(55,
                  Linkage$.site(handle$1(), MethodHandles.lookup(), "p", type$3(), bk.class,
                  "3:q9SsnNiX-orvRkL45hyvtfy1I-o86un-SEbn6liUKA", "3:MseNEDRSCA61cwDgLbwEcjvyepxjJGYJbls80hs",
                  i.class), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(55, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(instance, value);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static void site$54(bk instance, int value) {
      Linkage$ linked = Linkage$.cells.get(56);
      if (linked == null) {
         try {
            linked = Linkage$.keep(56,
                  Linkage$.site(handle$1(), MethodHandles.lookup(), "p", type$3(), bk.class,
                  "3:8dKEXPYX1GCv_NYBbu8YOXHyJHvEc6b2byFIN6oXhA", "3:dX1NJR57Nk69rsWCayFlq8PKcnX3JwdScaRrpYs",
                  i.class), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(56, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(instance, value);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   /**
    * Slots 57 to 62 belong to LongAdder sites linked with type$1(). Each one casts to LongAdder
    * for the same reason as site$42.
    */
   private static LongAdder site$55(bk instance) {
      Linkage$ linked = Linkage$.cells.get(57);
      if (linked == null) {
         try {
            linked = Linkage$.keep(57,
                  Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                  "3:HxOpXcVn3MFKwLB0kmxlNAJhCHyxz6HMJfmjPPIIsfc",
                  "3:3ydsQ9I3YTbnRfF0FXMXMwNFXDuT6t_7KslC6R8CCsdqJyudgNyg4DdsnF7t7760PBSrWgcE0OjCDnQak59OyJkkdA",
                  i.class), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(57, null, error);
         }
      }
      try {
         // The cast is part of the invokeExact call type and must match type$1().
         return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static LongAdder site$56(bk instance) {
      Linkage$ linked = Linkage$.cells.get(58);
      if (linked == null) {
         try {
            linked = Linkage$.keep(58,
                  Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                  "3:K5vDDxVaObrv6hLgY6hZ55q9ZWYUVzCJeRYsyzt8pDk",
                  "3:F3exvVB3O1-45NGTvf9IGEUOrdjQwcM5wDnHewNV65_lCL0SGh25Alv6oLfcs0q4LpQVnChn62vgbPHAWwUllrYOyQ",
                  i.class), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(58, null, error);
         }
      }
      try {
         return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static LongAdder site$57(bk instance) {
      Linkage$ linked = Linkage$.cells.get(59);
      if (linked == null) {
         try {
            linked = Linkage$.keep(59,
                  Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                  "3:lIGRk1gvjS3TuGmmyvMEItpVAknDtrUSkT_95TYnHq4",
                  "3:fJ-JBRLWVp4_0Xu0Fkp9grgndXltpSSxG--hY-0JOkjpFS5L9ueN4Ilw2MAdiyTGFwNOsktMjBZwZazhjxCibVg26w",
                  i.class), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(59, null, error);
         }
      }
      try {
         return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static LongAdder site$58(bk instance) {
      Linkage$ linked = Linkage$.cells.get(60);
      if (linked == null) {
         try {
            linked = Linkage$.keep(60,
                  Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                  "3:IdZ6UaUF4a2FTQHFMGEhSJJ6j3f8DxTe5iWAJopy8Qg",
                  "3:3hjsVueWqCHuVce8op6-_5A-5TJL1wUrboqbLY6inbS1wr0eQ-ag6Th8aJmdhJ0MVud30kk11dpewtn1IrYjqk4Xvw",
                  i.class), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(60, null, error);
         }
      }
      try {
         return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static LongAdder site$59(bk instance) {
      Linkage$ linked = Linkage$.cells.get(61);
      if (linked == null) {
         try {
            linked = Linkage$.keep(61,
                  Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                  "3:6HcvSfx99rOgBZJDOWZrDqG01rbY-7STz1f9LveA-dI",
                  "3:Q7GVF_4AJ2xsPyORRM0pE4JbZta5mTb4cFElPaihqxBTnGmE9_lv2dUHyE_C5o-NLbDxQ3mkyevDNcke4gg_fDhyGQ",
                  i.class), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(61, null, error);
         }
      }
      try {
         return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static LongAdder site$60(bk instance) {
      // This is the last slot used in this class, 62. A new site added here needs an unused slot
      // and a matching cast.
      Linkage$ linked = Linkage$.cells.get(62);
      if (linked == null) {
         try {
            linked = Linkage$.keep(62,
                  Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                  "3:ihIZ6QffJ3VHzonN_0Mivo_JAbUOWuyR3scydFQ0Kw",
                  "3:eK24T9MloXpgRR-7OcBOF7Xc3KYCVoklas73fe2I9azvdbzew-dxUf8qkAxCBzhtaqUJULUbhBfMYO32Lad3cla0yg",
                  i.class), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(62, null, error);
         }
      }
      try {
         return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }
}
