/*
 * Runs Runnable tasks on a bounded ThreadPoolExecutor and keeps atomic counts and listener
 * callbacks for each task's acceptance, rejection, completion and failure. The constructor checks
 * its sizes, builds the pool with a daemon thread factory and a rejection handler that throws,
 * then calls the listener once. submit wraps each task so the worker thread counts and reports its
 * outcome, while the submitting thread reports acceptance, or catches the rejection and returns
 * false. In submit, the query methods and close, every field read, every message text and every
 * listener call goes through a private static helper that links a CallSite once from a bootstrap
 * MethodHandle, stores it or its LinkageError in the shared Linkage cells, and calls it with
 * invokeExact. close stops the pool and gives it two seconds to drain before forcing it.
 */
package aegis.shield;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Implements AutoCloseable, so try-with-resources ends the pool through close when the block
 * exits.
 */
public final class ab implements AutoCloseable {
  /**
   * Pool whose core and maximum sizes are equal and whose queue is bounded; it is created once in
   * the constructor and stopped by close.
   */
  public final ThreadPoolExecutor f167;
  /**
   * Listener given to the constructor; it may be null, and the constructor and each notification
   * path in submit test for null before calling it.
   */
  public final bk f269;
  /**
   * Queue capacity as given to the constructor, always at least 1; the constructor passes it to
   * the listener right after the pool is built.
   */
  public final int f113;
  /**
   * Three independent counters starting at zero; inside this class they are reached only through
   * linked getters, which pick a field by their bootstrap arguments.
   */
  public final AtomicLong f389 = new AtomicLong();
  public final AtomicLong f339 = new AtomicLong();
  public final AtomicLong f135 = new AtomicLong();

  /**
   * Example: (2, 3, prefix, listener) gives two workers and room for three waiting tasks, so with
   * both workers busy and three tasks queued, a sixth submit is rejected.
   */
  public ab(int threads, int capacity, String prefix, bk listener) {
    if (threads < 1) {
      // The message is two linked strings joined; if either link fails, its cached LinkageError is
      // thrown instead of the IllegalArgumentException.
      throw new IllegalArgumentException(threadsMessageHead().concat(threadsMessageTail()));
    }
    if (capacity < 1) {
      // Built from three linked parts in head, middle, tail order; the order of the concat calls
      // fixes the text order.
      throw new IllegalArgumentException(
          capacityMessageHead().concat(capacityMessageMiddle()).concat(capacityMessageTail()));
    }
    this.f269 = listener;
    this.f113 = capacity;
    // Numbers threads per instance: incrementAndGet makes the first thread 1, the next 2, and
    // numbers keep rising when timed-out threads are replaced.
    AtomicInteger counter = new AtomicInteger();
    ThreadFactory factory = task -> {
      Thread t = new Thread(task, threadName(prefix, counter.incrementAndGet()));
      // Daemon threads do not keep the JVM alive, so at exit, work that close has not drained is
      // abandoned.
      t.setDaemon(true);
      // Priority 2 lies between Thread.MIN_PRIORITY (1) and Thread.NORM_PRIORITY (5).
      t.setPriority(2);
      return t;
    };
    // Throws rather than running or dropping the task; execute calls this handler both when the
    // queue is full and when the pool is shut down, and submit catches the exception.
    RejectedExecutionHandler handler = (task, pool) -> {
      throw new RejectedExecutionException(rejectedMessageHead().concat(rejectedMessageTail()));
    };
    // With core size equal to maximum size, the executor queues a task only when every worker is
    // busy, and rejects it once the queue holds capacity tasks.
    ArrayBlockingQueue<Runnable> queue = new ArrayBlockingQueue<>(capacity);
    this.f167 =
        new ThreadPoolExecutor(
            threads, threads, 30L, TimeUnit.SECONDS, queue, factory, handler);
    // Lets even core workers end after 30 idle seconds, so threadCount can fall to 0 on a quiet
    // pool; the next execute starts a new worker.
    this.f167.allowCoreThreadTimeOut(true);
    // One call with 0 and the capacity, made after the pool exists; a null listener skips it.
    if (listener != null) {
      listener.m666(0, this.f113);
    }
  }

  /**
   * Returns true only when the executor accepted the task. A null task or a shut-down pool returns
   * false without touching any counter; a rejection returns false after counting it.
   */
  public boolean submit(Runnable task) {
    if (task == null) {
      return false;
    }
    // Only a quick early exit: the pool can still shut down before execute runs, and then the
    // throwing handler turns that into the rejection caught below.
    if (executorForShutdownCheck(this).isShutdown()) {
      return false;
    }
    // Incremented before execute, so this counter also includes tasks that are rejected just
    // after.
    counterOnSubmit(this).incrementAndGet();
    try {
      // The wrapper runs on a worker thread; its counters and listener calls happen after the task
      // ends, possibly before execute has even returned to the submitter.
      executorForExecute(this).execute(() -> {
        try {
          task.run();
        } catch (Throwable failure) {
          counterOnFailure(this).incrementAndGet();
          if (listenerOnFailureCheck(this) != null) {
            // Passes the queue length at this moment and the capacity; other threads may change
            // the size right after it is read.
            notifyOnFailure(listenerOnFailure(this),
                executorOnFailure(this).getQueue().size(),
                capacityOnFailure(this));
          }
          // Rethrown so the exception leaves the worker as ThreadPoolExecutor expects: it ends
          // that worker thread and starts another while the pool is still running.
          throw failure;
        }
        // Reached only when task.run returned normally.
        counterOnCompletion(this).incrementAndGet();
        if (listenerOnCompletionCheck(this) != null) {
          notifyOnCompletion(listenerOnCompletion(this),
              executorOnCompletion(this).getQueue().size(),
              capacityOnCompletion(this));
        }
      });
      // Reported after execute returns, so the task may already have run and the queue size may
      // already reflect later submissions.
      if (listenerOnAcceptCheck(this) != null) {
        // Two listener calls in a row, one with no arguments and one with the queue size and
        // capacity, each through its own linked site.
        notifyAccepted(listenerOnAccept(this));
        notifyOnAccept(listenerOnAcceptSizes(this),
            executorOnAccept(this).getQueue().size(),
            capacityOnAccept(this));
      }
    } catch (RejectedExecutionException e) {
      // Counted on the submitting thread, with no queue size reported to the listener for a
      // rejection.
      counterOnRejection(this).incrementAndGet();
      if (listenerOnRejectionCheck(this) != null) {
        notifyRejected(listenerOnRejection(this));
      }
      return false;
    }
    return true;
  }

  /**
   * Counts tasks waiting in the queue, not those already running; the value is a snapshot.
   */
  public int queueSize() {
    return executorForQueueSize(this).getQueue().size();
  }

  /**
   * Read through a linked int getter rather than from the field directly.
   */
  public int queueCapacity() {
    return capacityForQueueCapacity(this);
  }

  /**
   * Current number of worker threads, from 0 up to the configured count; it drops toward 0 after
   * 30 idle seconds.
   */
  public int threadCount() {
    return executorForThreadCount(this).getPoolSize();
  }

  /**
   * Reads the counter its linked getter returns; the three counter reads are not taken together,
   * so comparing them while tasks run can give momentarily mismatched values.
   */
  public long submitted() {
    return counterForSubmitted(this).get();
  }

  public long rejected() {
    return counterForRejected(this).get();
  }

  public long completed() {
    return counterForCompleted(this).get();
  }

  /**
   * Stops taking new tasks, waits up to two seconds for running and queued work, then forces the
   * rest to stop.
   */
  @Override
  public void close() {
    // After shutdown, submit returns false at its isShutdown check, and a racing execute is
    // rejected by the handler.
    executorForShutdown(this).shutdown();
    try {
      // awaitTermination returns false when two seconds pass first, which triggers the forced
      // stop.
      if (!executorForAwait(this).awaitTermination(2L, TimeUnit.SECONDS)) {
        // shutdownNow interrupts workers and removes queued tasks, whose returned list is
        // discarded here; a task that ignores interrupts can keep running.
        executorForTimeoutShutdown(this).shutdownNow();
      }
    } catch (InterruptedException e) {
      // The forced stop still happens when the wait is interrupted, and the interrupt flag is set
      // again so the caller can see it.
      executorForInterruptShutdown(this).shutdownNow();
      Thread.currentThread().interrupt();
    }
  }

  // Each helper below resolves its call site through a bootstrap method once and caches it in a cell.

  private static String threadsMessageTail() {
    // A null cell means no link attempt has finished yet; once filled, the cell holds either the
    // site or the error for every later call.
    Linkage linked = Linkage.cells.get(0);
    if (linked == null) {
      try {
        // stringBootstrap is called inside the try, so a cached failure from its cell is caught
        // here as a LinkageError and stored in this cell too.
        linked = Linkage.keep(0,
            Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", stringType(),
                "3:nC3Qp8n5HVXels3iixLJhOjfD_N5lO_66sYoiborG9AbghDpOA"), null);
      } catch (LinkageError error) {
        // A failed link is cached as well, so every later call rethrows the same LinkageError
        // instead of retrying.
        linked = Linkage.keep(0, null, error);
      }
    }
    try {
      // invokeExact requires the exact call type; the (String) cast and empty argument list form
      // ()String, which Linkage.site already compared with the target's type.
      return (String) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      // pass rethrows the original throwable unchecked and never returns; the throw keyword only
      // satisfies the compiler's flow check.
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Looks up the static method site of i with the type built by stringBootstrapType and caches the
   * handle in cell 1, shared by the message helpers.
   */
  private static MethodHandle stringBootstrap() {
    Linkage linked = Linkage.cells.get(1);
    if (linked == null) {
      try {
        linked = Linkage.keep(1,
            MethodHandles.lookup().findStatic(i.class, "site", stringBootstrapType()), null);
      } catch (ReflectiveOperationException error) {
        // A reflective failure becomes the matching LinkageError so it fits the cell's error slot
        // and is rethrown by get.
        linked = Linkage.keep(1, null, Linkage.failure(error));
      } catch (LinkageError error) {
        linked = Linkage.keep(1, null, error);
      }
    }
    // get throws the cached error when the lookup failed, so callers see that error on every
    // attempt.
    return (MethodHandle) linked.get();
  }

  private static MethodType stringBootstrapType() {
    // Bootstrap shape: lookup, name, call type and one String constant, returning a CallSite.
    Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
    return MethodType.methodType(CallSite.class, parameters);
  }

  private static MethodType stringType() {
    // Call type shared by every message site: no arguments and a String result.
    Class<?>[] parameters = {};
    return MethodType.methodType(String.class, parameters);
  }

  /**
   * Linked in cell 2 by the same steps as threadsMessageTail; the constructor places its result
   * before that helper's.
   */
  private static String threadsMessageHead() {
    Linkage linked = Linkage.cells.get(2);
    if (linked == null) {
      try {
        linked = Linkage.keep(2,
            Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", stringType(),
                "3:cDoqGAytKkH7PiHfV9HJ6vl-pJO34IcTk0o8pf5uAeyhCjitrwj0"), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(2, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 3; its result ends the capacity message in the constructor.
   */
  private static String capacityMessageTail() {
    Linkage linked = Linkage.cells.get(3);
    if (linked == null) {
      try {
        linked = Linkage.keep(3,
            Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", stringType(),
                "3:jfnbjJIDzs1l9Y3aMgW1kxUX2BRt7RHbdE3ShuCdfJwG-Yw"), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(3, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 4; its result sits between the head and tail of the capacity message.
   */
  private static String capacityMessageMiddle() {
    Linkage linked = Linkage.cells.get(4);
    if (linked == null) {
      try {
        linked = Linkage.keep(4,
            Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", stringType(),
                "3:xcHHuZxPnyZptbnzILuRXhe8Tr8DIq61Jsd00SLHT6dU9w"), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(4, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 5; its result starts the capacity message.
   */
  private static String capacityMessageHead() {
    Linkage linked = Linkage.cells.get(5);
    if (linked == null) {
      try {
        linked = Linkage.keep(5,
            Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", stringType(),
                "3:13VV37Klac2W_HsUvnmZ2ZaBxVheEBMGX7rTZnC6I0_U35-hFMWK7IU"), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(5, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Linked in cell 6 through concatBootstrap with call type (String, int)String; the thread
   * factory calls it once per new thread.
   */
  private static String threadName(String prefix, int number) {
    Linkage linked = Linkage.cells.get(6);
    if (linked == null) {
      try {
        linked = Linkage.keep(6,
            Linkage.site(concatBootstrap(), MethodHandles.lookup(), "makeConcatWithConstants",
                threadNameType(), "3:asENCuujzIfhuoZ41eiWfyxW_1SQM27qrIQ4xYaK3A"), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(6, null, error);
      }
    }
    try {
      // prefix and number are passed as String and int to match the site type exactly, so number
      // is not boxed or converted first.
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(prefix, number);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Looks up the static method concat of i and caches the handle in cell 7; only threadName uses
   * it.
   */
  private static MethodHandle concatBootstrap() {
    Linkage linked = Linkage.cells.get(7);
    if (linked == null) {
      try {
        linked = Linkage.keep(7,
            MethodHandles.lookup().findStatic(i.class, "concat", concatBootstrapType()), null);
      } catch (ReflectiveOperationException error) {
        linked = Linkage.keep(7, null, Linkage.failure(error));
      } catch (LinkageError error) {
        linked = Linkage.keep(7, null, error);
      }
    }
    return (MethodHandle) linked.get();
  }

  private static MethodType concatBootstrapType() {
    // Bootstrap shape like stringBootstrapType plus a trailing Object[] parameter.
    Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class,
        Object[].class};
    return MethodType.methodType(CallSite.class, parameters);
  }

  private static MethodType threadNameType() {
    Class<?>[] parameters = {String.class, int.class};
    return MethodType.methodType(String.class, parameters);
  }

  /**
   * Cell 8; its result ends the message of the RejectedExecutionException thrown by the handler.
   */
  private static String rejectedMessageTail() {
    Linkage linked = Linkage.cells.get(8);
    if (linked == null) {
      try {
        linked = Linkage.keep(8,
            Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", stringType(),
                "3:R7cGyreTDKkWFNiddgl4TzsJHjBnGXgBMmcw3rdpWYfGC1KZbAL5r_v3eU4"), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(8, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 9; its result starts that rejection message, and it is linked on the first rejection, not
   * at construction.
   */
  private static String rejectedMessageHead() {
    Linkage linked = Linkage.cells.get(9);
    if (linked == null) {
      try {
        linked = Linkage.keep(9,
            Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", stringType(),
                "3:qygqJo0rxJoC2Nac4TGlY8ZtBizGojhcMqU7khMozOrQ8JLH-CCqQdc8yS0"), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(9, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Links a getter site in cell 10 through fieldBootstrap with name "f", call type
   * (ab)ThreadPoolExecutor, ab.class, two string constants and i.class; calling it with owner
   * returns the executor the site yields.
   */
  private static ThreadPoolExecutor executorForShutdownCheck(ab owner) {
    Linkage linked = Linkage.cells.get(10);
    if (linked == null) {
      try {
        linked = Linkage.keep(10,
            Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", executorGetterType(), ab.class,
                "3:UiOAYPGHSo2IbONEqCZoUP9B2l-Ejw9m1u93UpNbueQ",
                "3:Pv-tA33MqzBarB5gzi6xSE7rtYoOFtWqLlcm9j_gNj7lxiVYjXZefNokISFyU5VbYDtGtqDSlpicLA9mOz4U5hhV-Hi9",
                i.class), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(10, null, error);
      }
    }
    try {
      // The cast to ThreadPoolExecutor and the single ab argument make the invocation type
      // (ab)ThreadPoolExecutor, matching the checked site type.
      return (ThreadPoolExecutor) ((CallSite) linked.get()).getTarget().invokeExact(owner);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Looks up the static method m211 of c and caches the handle in cell 11; every getter helper
   * links through it.
   */
  private static MethodHandle fieldBootstrap() {
    Linkage linked = Linkage.cells.get(11);
    if (linked == null) {
      try {
        linked = Linkage.keep(11,
            MethodHandles.lookup().findStatic(c.class, "m211", fieldBootstrapType()), null);
      } catch (ReflectiveOperationException error) {
        linked = Linkage.keep(11, null, Linkage.failure(error));
      } catch (LinkageError error) {
        linked = Linkage.keep(11, null, error);
      }
    }
    return (MethodHandle) linked.get();
  }

  private static MethodType fieldBootstrapType() {
    // Seven parameters: lookup, name, call type, a Class, two Strings and a second Class, matching
    // the arguments each getter helper passes after the handle.
    Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, Class.class,
        String.class, String.class, Class.class};
    return MethodType.methodType(CallSite.class, parameters);
  }

  private static MethodType executorGetterType() {
    // Getter shape for executors: takes the owner, returns a ThreadPoolExecutor.
    Class<?>[] parameters = {ab.class};
    return MethodType.methodType(ThreadPoolExecutor.class, parameters);
  }

  /**
   * Cell 12; submit increments the counter it returns before calling execute.
   */
  private static AtomicLong counterOnSubmit(ab owner) {
    Linkage linked = Linkage.cells.get(12);
    if (linked == null) {
      try {
        linked = Linkage.keep(12,
            Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", counterGetterType(), ab.class,
                "3:ydoGRiG79kJShBz4dA2iMND1dFvP3eQK-c3QeeHmjuo",
                "3:9MO5HyPN-j8Qmp6r8QuSb7c3cqp1bGYheaEPRj9XtJVTjgK8FiWuh1UdUMnMbDlq_Td__GkITgODQQt3MVUDi5fs6F4",
                i.class), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(12, null, error);
      }
    }
    try {
      return (AtomicLong) ((CallSite) linked.get()).getTarget().invokeExact(owner);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType counterGetterType() {
    // Getter shape for counters: takes the owner, returns an AtomicLong.
    Class<?>[] parameters = {ab.class};
    return MethodType.methodType(AtomicLong.class, parameters);
  }

  /**
   * Cell 13; the worker wrapper increments its counter when a task throws.
   */
  private static AtomicLong counterOnFailure(ab owner) {
    Linkage linked = Linkage.cells.get(13);
    if (linked == null) {
      try {
        linked = Linkage.keep(13,
            Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", counterGetterType(), ab.class,
                "3:3r93d-_NEoovzXbnl0FpkTjUFp-bjAf7lBCX0mePDo8",
                "3:1uAFUzDo4jrINfnq5u1tin3sdgB9X0-rRgToPju6vjiE5imrMd-KXQNr8mqIZKr5f1Bi5bXm517KedhOZWMtFDkhIb4",
                i.class), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(13, null, error);
      }
    }
    try {
      return (AtomicLong) ((CallSite) linked.get()).getTarget().invokeExact(owner);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 14; used only for the null test in the failure path, while the listener for the call
   * itself comes from the separate site in listenerOnFailure.
   */
  private static bk listenerOnFailureCheck(ab owner) {
    Linkage linked = Linkage.cells.get(14);
    if (linked == null) {
      try {
        linked = Linkage.keep(14,
            Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", listenerGetterType(), ab.class,
                "3:VXyFI8vlmH85ATtGiSDjcouGjF5N8WMVzbIa3QDZVEU",
                "3:Y5ZJSVZSlnhS3EwGbuI0184b5JfLEDGElDtvBeEnf1VvKJyzZ8QLtvh3wUuv", i.class), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(14, null, error);
      }
    }
    try {
      return (bk) ((CallSite) linked.get()).getTarget().invokeExact(owner);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType listenerGetterType() {
    // Getter shape for the listener: takes the owner, returns a bk.
    Class<?>[] parameters = {ab.class};
    return MethodType.methodType(bk.class, parameters);
  }

  /**
   * Linked in cell 15 through methodBootstrap with name "v", call type (bk, int, int)void,
   * bk.class, a string constant, the (int, int)void type and i.class; the call type is that type
   * with bk put in front.
   */
  private static void notifyOnFailure(bk listener, int size, int capacity) {
    Linkage linked = Linkage.cells.get(15);
    if (linked == null) {
      try {
        linked = Linkage.keep(15,
            Linkage.site(methodBootstrap(), MethodHandles.lookup(), "v", notifySizesType(), bk.class,
                "3:9PUAmWNIt1H4IZZlsHFiRKHlH9lkr3Ze4M1a7Z7H3Pg", sizesType(), i.class), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(15, null, error);
      }
    }
    // Invoked as a statement so the call type has a void return, matching the site type exactly.
    try {
      ((CallSite) linked.get()).getTarget().invokeExact(listener, size, capacity);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Looks up the static method m800 of c and caches the handle in cell 16; five listener-call
   * helpers link through it.
   */
  private static MethodHandle methodBootstrap() {
    Linkage linked = Linkage.cells.get(16);
    if (linked == null) {
      try {
        linked = Linkage.keep(16,
            MethodHandles.lookup().findStatic(c.class, "m800", methodBootstrapType()), null);
      } catch (ReflectiveOperationException error) {
        linked = Linkage.keep(16, null, Linkage.failure(error));
      } catch (LinkageError error) {
        linked = Linkage.keep(16, null, error);
      }
    }
    return (MethodHandle) linked.get();
  }

  private static MethodType methodBootstrapType() {
    // Same as fieldBootstrapType except a MethodType takes the place of the second String.
    Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, Class.class,
        String.class, MethodType.class, Class.class};
    return MethodType.methodType(CallSite.class, parameters);
  }

  private static MethodType notifySizesType() {
    // Call type of the sized listener sites: listener first, then queue size and capacity.
    Class<?>[] parameters = {bk.class, int.class, int.class};
    return MethodType.methodType(void.class, parameters);
  }

  private static MethodType sizesType() {
    // The listener-side shape without the leading bk, passed as a bootstrap argument.
    Class<?>[] parameters = {int.class, int.class};
    return MethodType.methodType(void.class, parameters);
  }

  /**
   * Cell 17; supplies the listener that notifyOnFailure calls.
   */
  private static bk listenerOnFailure(ab owner) {
    Linkage linked = Linkage.cells.get(17);
    if (linked == null) {
      try {
        linked = Linkage.keep(17,
            Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", listenerGetterType(), ab.class,
                "3:8DxeTYppSf-_0_q7lRTM93GGuznN1OZMxju_9wCOaUM",
                "3:doJNXbCVydfsdtelrwZUzj7U21Us0nmfguhW4qPku0JVC5Kyuw9iVmK7OFnl", i.class), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(17, null, error);
      }
    }
    try {
      return (bk) ((CallSite) linked.get()).getTarget().invokeExact(owner);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 18; its executor's queue gives the size reported on failure.
   */
  private static ThreadPoolExecutor executorOnFailure(ab owner) {
    Linkage linked = Linkage.cells.get(18);
    if (linked == null) {
      try {
        linked = Linkage.keep(18,
            Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", executorGetterType(), ab.class,
                "3:QXvDAWqO6plPCKwsU-0J03PVtgWXYZWy6iJW332Gem0",
                "3:8YwXx5q9A0ftQVqTnaNxGBK_gKyccxvTOx363gQEGD2Hqthk0uh8e0dnZNcWInyD3XQrVJq_7RxizL2_TMGOUjJBtdkk",
                i.class), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(18, null, error);
      }
    }
    try {
      return (ThreadPoolExecutor) ((CallSite) linked.get()).getTarget().invokeExact(owner);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 19; the (int) cast keeps the invocation type (ab)int so invokeExact matches without
   * boxing.
   */
  private static int capacityOnFailure(ab owner) {
    Linkage linked = Linkage.cells.get(19);
    if (linked == null) {
      try {
        linked = Linkage.keep(19,
            Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", intGetterType(), ab.class,
                "3:m9D39RP2JBviA97nw_RWicdHrF1ieXoDthaREtrDOvQ", "3:XOgDFyNB0PE8afL4rI018t9sCaJw9I9-tyxyasE",
                i.class), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(19, null, error);
      }
    }
    try {
      return (int) ((CallSite) linked.get()).getTarget().invokeExact(owner);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType intGetterType() {
    // Getter shape for int values: takes the owner, returns an int.
    Class<?>[] parameters = {ab.class};
    return MethodType.methodType(int.class, parameters);
  }

  /**
   * Cell 20; its counter is incremented only after a task returns normally.
   */
  private static AtomicLong counterOnCompletion(ab owner) {
    Linkage linked = Linkage.cells.get(20);
    if (linked == null) {
      try {
        linked = Linkage.keep(20,
            Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", counterGetterType(), ab.class,
                "3:6StYPJ6Y3Tugi2pLNZVDXp65hv-WTXvVT1Q_0G5eZjY",
                "3:481y6doY3tVSOu9gjds2mU5ZkcnwyZ8uN7DUEwlb1s-gQIVK3qnjmYVHMnwoS0N4gldECUo5mrQZVZv9PDRBNFsxe3w",
                i.class), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(20, null, error);
      }
    }
    try {
      return (AtomicLong) ((CallSite) linked.get()).getTarget().invokeExact(owner);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 21; null test before the completion notice.
   */
  private static bk listenerOnCompletionCheck(ab owner) {
    Linkage linked = Linkage.cells.get(21);
    if (linked == null) {
      try {
        linked = Linkage.keep(21,
            Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", listenerGetterType(), ab.class,
                "3:wj_DdCd60RukTfdveDsV0Z-EKlvEms4HUqJP3HFINxo",
                "3:MqTlBy62fxrdWyyel9B1hXeRzqGnyyLoi8I-2KpVS2cHqmDkuhejcb0OAbrO", i.class), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(21, null, error);
      }
    }
    try {
      return (bk) ((CallSite) linked.get()).getTarget().invokeExact(owner);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 22; same linking as notifyOnFailure but its own string constant, so it may reach a
   * different listener method.
   */
  private static void notifyOnCompletion(bk listener, int size, int capacity) {
    Linkage linked = Linkage.cells.get(22);
    if (linked == null) {
      try {
        linked = Linkage.keep(22,
            Linkage.site(methodBootstrap(), MethodHandles.lookup(), "v", notifySizesType(), bk.class,
                "3:PcsXgFURuPGdN7jwul-wMX_XMH26A-Gdb9G7Wveri3g", sizesType(), i.class), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(22, null, error);
      }
    }
    try {
      ((CallSite) linked.get()).getTarget().invokeExact(listener, size, capacity);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 23; the listener passed to notifyOnCompletion.
   */
  private static bk listenerOnCompletion(ab owner) {
    Linkage linked = Linkage.cells.get(23);
    if (linked == null) {
      try {
        linked = Linkage.keep(23,
            Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", listenerGetterType(), ab.class,
                "3:GJut0CnPOvaSiNe4KYdkUmAO-20oqJdmaxjdJ9KUaC4",
                "3:7Gf1T57npazM1kfLgqkIlIkKBNRVHCUJkrKXZyjFmsqjBO0N7ijQZ9Ob9TFI", i.class), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(23, null, error);
      }
    }
    try {
      return (bk) ((CallSite) linked.get()).getTarget().invokeExact(owner);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 24; its queue size is read after the task has finished, so it no longer includes that
   * task.
   */
  private static ThreadPoolExecutor executorOnCompletion(ab owner) {
    Linkage linked = Linkage.cells.get(24);
    if (linked == null) {
      try {
        linked = Linkage.keep(24,
            Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", executorGetterType(), ab.class,
                "3:La_cG-OPTezAj0H9VIjpEuk7r46X371yw8NDhOp851M",
                "3:5KIPf1k0oRIAkdgXE-mOVeVUMlgGIEXfMX5D3V3X_Z9PmMiOzuP6NC17RCojD3JgEaGZLE13NI398nHqXqpUESe4rVzP",
                i.class), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(24, null, error);
      }
    }
    try {
      return (ThreadPoolExecutor) ((CallSite) linked.get()).getTarget().invokeExact(owner);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 25; capacity value reported with the completion notice.
   */
  private static int capacityOnCompletion(ab owner) {
    Linkage linked = Linkage.cells.get(25);
    if (linked == null) {
      try {
        linked = Linkage.keep(25,
            Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", intGetterType(), ab.class,
                "3:GWfdNZiwafjjKUwU-iYfrWc01TZ6cL4sH33VQ1d2MM4", "3:44bN79nIl7ne7pQUloMp2izCCk9uXSlCFpIQ-YM",
                i.class), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(25, null, error);
      }
    }
    try {
      return (int) ((CallSite) linked.get()).getTarget().invokeExact(owner);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 26; the executor that receives the wrapped task in submit.
   */
  private static ThreadPoolExecutor executorForExecute(ab owner) {
    Linkage linked = Linkage.cells.get(26);
    if (linked == null) {
      try {
        linked = Linkage.keep(26,
            Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", executorGetterType(), ab.class,
                "3:FQLkJMKqv5uCCfABOZlpMmlXAiahRvIhhekuiKWrldE",
                "3:qyW87AQDqijRoJkpkAnpYYDq2LfnzGdIOvCKjNikLfQz46M5wmcs6a2jNwtosAbRqKGJ_op2W7MY7WG-NdG_boB0CQr9",
                i.class), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(26, null, error);
      }
    }
    try {
      return (ThreadPoolExecutor) ((CallSite) linked.get()).getTarget().invokeExact(owner);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 27; null test before both acceptance notices.
   */
  private static bk listenerOnAcceptCheck(ab owner) {
    Linkage linked = Linkage.cells.get(27);
    if (linked == null) {
      try {
        linked = Linkage.keep(27,
            Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", listenerGetterType(), ab.class,
                "3:CRCcEaDGyxHlCZGe1gPMlbbdVw2kEYb3NMbmmFvajAA",
                "3:x8-D_eMlJb2S0hJs_iVY3ZP_z--lNuk7J4qSZyANMoxJdr86xAc4KmQRyPWq", i.class), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(27, null, error);
      }
    }
    try {
      return (bk) ((CallSite) linked.get()).getTarget().invokeExact(owner);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Linked in cell 28 with call type (bk)void, the no-argument listener shape with bk put first.
   */
  private static void notifyAccepted(bk listener) {
    Linkage linked = Linkage.cells.get(28);
    if (linked == null) {
      try {
        linked = Linkage.keep(28,
            Linkage.site(methodBootstrap(), MethodHandles.lookup(), "v", notifyType(), bk.class,
                "3:l6A8EPHMbIlSrzgIWEmbAv_wj4vljgaRuYfwZTrb29Q", noArgsType(), i.class), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(28, null, error);
      }
    }
    try {
      ((CallSite) linked.get()).getTarget().invokeExact(listener);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType notifyType() {
    // Call type of the argument-free listener sites: only the listener, void result.
    Class<?>[] parameters = {bk.class};
    return MethodType.methodType(void.class, parameters);
  }

  private static MethodType noArgsType() {
    // Listener-side shape with no parameters, passed as a bootstrap argument.
    Class<?>[] parameters = {};
    return MethodType.methodType(void.class, parameters);
  }

  /**
   * Cell 29; the listener for the argument-free acceptance notice.
   */
  private static bk listenerOnAccept(ab owner) {
    Linkage linked = Linkage.cells.get(29);
    if (linked == null) {
      try {
        linked = Linkage.keep(29,
            Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", listenerGetterType(), ab.class,
                "3:5_pYIibaCk9H55--sV3tVn4nQiaBd-EZVHS9r2eTuSU",
                "3:iW-hHbgBTElEQZCGM9qVGlhPvqdljHQkiewFWH3jN4uLCU7NXp5-myd8gefj", i.class), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(29, null, error);
      }
    }
    try {
      return (bk) ((CallSite) linked.get()).getTarget().invokeExact(owner);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 30; second acceptance notice, carrying queue size and capacity.
   */
  private static void notifyOnAccept(bk listener, int size, int capacity) {
    Linkage linked = Linkage.cells.get(30);
    if (linked == null) {
      try {
        linked = Linkage.keep(30,
            Linkage.site(methodBootstrap(), MethodHandles.lookup(), "v", notifySizesType(), bk.class,
                "3:xeEmJdsitXOvLwLPbPbmkXgx0heZnan-eYPmfpm4B-I", sizesType(), i.class), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(30, null, error);
      }
    }
    try {
      ((CallSite) linked.get()).getTarget().invokeExact(listener, size, capacity);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 31; fetched again separately rather than reusing the listener from cell 29.
   */
  private static bk listenerOnAcceptSizes(ab owner) {
    Linkage linked = Linkage.cells.get(31);
    if (linked == null) {
      try {
        linked = Linkage.keep(31,
            Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", listenerGetterType(), ab.class,
                "3:79Xm6IfIHksA0rTUmX6npYNq8MhJo-S3GMsYYD8x8XI",
                "3:TbWfaf1xTi5p2UC1UF-l5deoFdwSu1lNTgaeHZuKQjVyeiAj3hJ0RnvpS_xl", i.class), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(31, null, error);
      }
    }
    try {
      return (bk) ((CallSite) linked.get()).getTarget().invokeExact(owner);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 32; queue read right after execute, so the new task may or may not still be waiting in
   * it.
   */
  private static ThreadPoolExecutor executorOnAccept(ab owner) {
    Linkage linked = Linkage.cells.get(32);
    if (linked == null) {
      try {
        linked = Linkage.keep(32,
            Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", executorGetterType(), ab.class,
                "3:NfKS8gm7-tyTR5jCJcsj5OcvTHm0jxXUhTyU0X-a-1A",
                "3:5LS20Ldc5_TYKZbJg2Rk_1_w9q5RcGmjMque4hWPakgE-1X7EWuK6EkNd34bkC4w93MjuSGyxkl95_lrVq9FjoQ-gsqY",
                i.class), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(32, null, error);
      }
    }
    try {
      return (ThreadPoolExecutor) ((CallSite) linked.get()).getTarget().invokeExact(owner);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 33; capacity value reported with the acceptance notice.
   */
  private static int capacityOnAccept(ab owner) {
    Linkage linked = Linkage.cells.get(33);
    if (linked == null) {
      try {
        linked = Linkage.keep(33,
            Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", intGetterType(), ab.class,
                "3:rXdnPiQVBqtZqNV0_Obw4tovxUBCQBCmIdq32qYRtVI", "3:HBalcdFTVJolAVgaiUYJopUV7QgvQq057wjXxLg",
                i.class), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(33, null, error);
      }
    }
    try {
      return (int) ((CallSite) linked.get()).getTarget().invokeExact(owner);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 34; its counter is incremented in the rejection catch.
   */
  private static AtomicLong counterOnRejection(ab owner) {
    Linkage linked = Linkage.cells.get(34);
    if (linked == null) {
      try {
        linked = Linkage.keep(34,
            Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", counterGetterType(), ab.class,
                "3:dLBpr8M_U3xmJKhYWij9KGxrPUj1J3ZAw-Ypv07ZI1k",
                "3:VWNPokIaHOKqc9-o2qIRhqCXndPiiZC6_sByEkNPcgPtYEtMccA985Qqo6skZhUDvourdL2ahe6Fkz9i3anp9b0-XfY",
                i.class), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(34, null, error);
      }
    }
    try {
      return (AtomicLong) ((CallSite) linked.get()).getTarget().invokeExact(owner);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 35; null test before the rejection notice.
   */
  private static bk listenerOnRejectionCheck(ab owner) {
    Linkage linked = Linkage.cells.get(35);
    if (linked == null) {
      try {
        linked = Linkage.keep(35,
            Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", listenerGetterType(), ab.class,
                "3:TCnvHjihs6TW5HcrVLTd_1ReeGFRWw4Q1MXC5ZSsDY4",
                "3:YhRR8r9iBwOBH2DJ27mU3x_gDiYpxJyGK4kjyh4i9AtZTFgcFIsX6-9Qs5mV", i.class), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(35, null, error);
      }
    }
    try {
      return (bk) ((CallSite) linked.get()).getTarget().invokeExact(owner);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 36; argument-free rejection notice with call type (bk)void.
   */
  private static void notifyRejected(bk listener) {
    Linkage linked = Linkage.cells.get(36);
    if (linked == null) {
      try {
        linked = Linkage.keep(36,
            Linkage.site(methodBootstrap(), MethodHandles.lookup(), "v", notifyType(), bk.class,
                "3:wtKV8hGa4j_ogkS7-ovzHtyn92xd9IXMJiKUEerblHw", noArgsType(), i.class), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(36, null, error);
      }
    }
    try {
      ((CallSite) linked.get()).getTarget().invokeExact(listener);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 37; the listener that notifyRejected calls.
   */
  private static bk listenerOnRejection(ab owner) {
    Linkage linked = Linkage.cells.get(37);
    if (linked == null) {
      try {
        linked = Linkage.keep(37,
            Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", listenerGetterType(), ab.class,
                "3:0UcEkehZQ5ZqQIk765AZ1G3vArNpppTqMYs3W7RJXfw",
                "3:UxWaErk2dGJ48FaLFVy67hLw1343xNSrrIegWeYYkvPlEE0pY2yBfmhD6AZr", i.class), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(37, null, error);
      }
    }
    try {
      return (bk) ((CallSite) linked.get()).getTarget().invokeExact(owner);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 38; executor whose queue length queueSize returns.
   */
  private static ThreadPoolExecutor executorForQueueSize(ab owner) {
    Linkage linked = Linkage.cells.get(38);
    if (linked == null) {
      try {
        linked = Linkage.keep(38,
            Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", executorGetterType(), ab.class,
                "3:tyazVCWwUL3AHDrAeiWP3barCt5PR88LoFMimuTY4aQ",
                "3:Wnd4HHRtAZS5qKVLC1Sj6UIzokMiy-MuSX4XVUkpgtsKBUbS3IVqPKLYdRC7THANr9mcoWo34mgG2KSOBw9fi9si_wgJ",
                i.class), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(38, null, error);
      }
    }
    try {
      return (ThreadPoolExecutor) ((CallSite) linked.get()).getTarget().invokeExact(owner);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 39; int read by queueCapacity.
   */
  private static int capacityForQueueCapacity(ab owner) {
    Linkage linked = Linkage.cells.get(39);
    if (linked == null) {
      try {
        linked = Linkage.keep(39,
            Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", intGetterType(), ab.class,
                "3:g_57xNq0B-POdlOF8kEV2B-TtWzYYAdG9VqzqveC5dM", "3:qQij8YTYQ8PFELD1FvMWhYH_MUAmKRWw8P4oibU",
                i.class), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(39, null, error);
      }
    }
    try {
      return (int) ((CallSite) linked.get()).getTarget().invokeExact(owner);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 40; executor whose pool size threadCount returns.
   */
  private static ThreadPoolExecutor executorForThreadCount(ab owner) {
    Linkage linked = Linkage.cells.get(40);
    if (linked == null) {
      try {
        linked = Linkage.keep(40,
            Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", executorGetterType(), ab.class,
                "3:35lR6GrmUIbbDNk74C3gq2-oinSsusCHvUspwtabbSY",
                "3:Y-aHhWx5m3SXgLOre75_kTl4-HoUuaKBgc8L8a6XvEtOjHz5I7NMjNIzr13v71KXkkEWiJ8Ogr_LM8Lo81wyMpK2IcR9",
                i.class), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(40, null, error);
      }
    }
    try {
      return (ThreadPoolExecutor) ((CallSite) linked.get()).getTarget().invokeExact(owner);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 41; counter read by submitted.
   */
  private static AtomicLong counterForSubmitted(ab owner) {
    Linkage linked = Linkage.cells.get(41);
    if (linked == null) {
      try {
        linked = Linkage.keep(41,
            Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", counterGetterType(), ab.class,
                "3:wMQul3chkac7RyFjSrde5afGm6u4robcgQNSmlq_sAA",
                "3:FmBQSgqL42tr1hd7C307bOTbSEZEcOn9FMVfH9wgsmiCH0S58M-NkoBdzdTErebcxc0eqsvMigpRAbfwgGsjxmpFDBw",
                i.class), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(41, null, error);
      }
    }
    try {
      return (AtomicLong) ((CallSite) linked.get()).getTarget().invokeExact(owner);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 42; counter read by rejected.
   */
  private static AtomicLong counterForRejected(ab owner) {
    Linkage linked = Linkage.cells.get(42);
    if (linked == null) {
      try {
        linked = Linkage.keep(42,
            Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", counterGetterType(), ab.class,
                "3:SXy4NB2llJeYr-_vsDku1RRmA0s1pX-P1R_Hu3aKWOw",
                "3:zUIRITWVK8T3trU_pJMCpxmHCNonujY4zcX-FIubJK5XO2izJ5s9OPpdINmIuTrgiv2C5yyw166D72TQGAjBsYJL6y8",
                i.class), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(42, null, error);
      }
    }
    try {
      return (AtomicLong) ((CallSite) linked.get()).getTarget().invokeExact(owner);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 43; counter read by completed.
   */
  private static AtomicLong counterForCompleted(ab owner) {
    Linkage linked = Linkage.cells.get(43);
    if (linked == null) {
      try {
        linked = Linkage.keep(43,
            Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", counterGetterType(), ab.class,
                "3:Xh63qc3Qt4QpcQFnqGB8VWfVcwVIP5Dq3j9sVhYrTYc",
                "3:eRNfnw9X_1ow3PefP5PRZ4Km-gCpS_UDZCeYRxuvF_YjrMjxVtZhDklKV00DmBIlGq3uG2VIHFZHCd632sfFc8sNTos",
                i.class), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(43, null, error);
      }
    }
    try {
      return (AtomicLong) ((CallSite) linked.get()).getTarget().invokeExact(owner);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 44; executor that close shuts down first.
   */
  private static ThreadPoolExecutor executorForShutdown(ab owner) {
    Linkage linked = Linkage.cells.get(44);
    if (linked == null) {
      try {
        linked = Linkage.keep(44,
            Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", executorGetterType(), ab.class,
                "3:dCQNklsw1hrGrjKpasFjfXL7OF1gK87RZVSexvCQU7o",
                "3:VGoAtSTm0sApGGCqOkJZn_4VbiPxxCUR9Ad9D1Ygx0BDDXzRuc93WvL2KDjjPPFmYnNqDtOEAKYdOhuoy2aCAuX7xsPg",
                i.class), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(44, null, error);
      }
    }
    try {
      return (ThreadPoolExecutor) ((CallSite) linked.get()).getTarget().invokeExact(owner);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 45; executor close waits on, linked only when close runs.
   */
  private static ThreadPoolExecutor executorForAwait(ab owner) {
    Linkage linked = Linkage.cells.get(45);
    if (linked == null) {
      try {
        linked = Linkage.keep(45,
            Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", executorGetterType(), ab.class,
                "3:FdFieRLhvi0GvwItZ2rBRuvSj2mme80_U0rOLH53XMk",
                "3:XF_Lfq539umB5pWrULbFBGDSzj0os-ybObKJD1PGW5WOYM82QTEAtP_9ckvT4d0Xfm34_tXgS2yLo1hurboEx5UQWUX-",
                i.class), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(45, null, error);
      }
    }
    try {
      return (ThreadPoolExecutor) ((CallSite) linked.get()).getTarget().invokeExact(owner);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 46; used only when the two-second wait runs out.
   */
  private static ThreadPoolExecutor executorForTimeoutShutdown(ab owner) {
    Linkage linked = Linkage.cells.get(46);
    if (linked == null) {
      try {
        linked = Linkage.keep(46,
            Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", executorGetterType(), ab.class,
                "3:pOk0e2UwmTpaZbbyx_FtByFHTZHom4S9DbfQnCqsdBk",
                "3:bgdVSfmfYsIuOdyQzFZ1PV4uSwkBZpQXTUK_bZaLlRA0oMpJrgiKUiEn201315Nx7suwm1LDhrZ_jyy0vArU6pUlM5HN",
                i.class), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(46, null, error);
      }
    }
    try {
      return (ThreadPoolExecutor) ((CallSite) linked.get()).getTarget().invokeExact(owner);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 47, the last of the 48 cells; used only when the wait in close is interrupted.
   */
  private static ThreadPoolExecutor executorForInterruptShutdown(ab owner) {
    Linkage linked = Linkage.cells.get(47);
    if (linked == null) {
      try {
        linked = Linkage.keep(47,
            Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", executorGetterType(), ab.class,
                "3:4S2R-JNwpZ8q3qT64zp1YFUuiE-Ivuuf--57J0xp3Js",
                "3:2AwieFnhafJLvMSgoXEXk68Stksro3Hxv5cxjyERdfmXyKHXCUdSxrscif59wqninhssMRcjk-ClYSXvtuCeWtsJbHNv",
                i.class), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(47, null, error);
      }
    }
    try {
      return (ThreadPoolExecutor) ((CallSite) linked.get()).getTarget().invokeExact(owner);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  // Holds either a resolved value or the linkage error it failed with; the first result per cell wins.
  private static final class Linkage {
    /**
     * One slot per helper, indexes 0 to 47, each used by exactly one helper; a slot stays null
     * until its first link attempt ends.
     */
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(48);
    /**
     * Every keep call passes either a value with a null error or a null value with an error, so at
     * most one of the two fields is set.
     */
    final Object value;
    final LinkageError error;

    Linkage(Object value, LinkageError error) {
      this.value = value;
      this.error = error;
    }

    /**
     * compareAndSet writes only into an empty slot, so when two threads link the same cell at
     * once, the later result is dropped and both return the entry that won.
     */
    static Linkage keep(int cell, Object value, LinkageError error) {
      cells.compareAndSet(cell, null, new Linkage(value, error));
      return cells.get(cell);
    }

    Object get() {
      // A stored error is thrown again as the same instance on every call, so its stack trace is
      // that of the first failure.
      if (error != null) {
        throw error;
      }
      return value;
    }

    /**
     * Every caller passes lookup, name and call type as the first three arguments, so arguments[2]
     * is the type the site must have.
     */
    static Object site(MethodHandle bootstrap, Object... arguments) {
      try {
        Object made = bootstrap.invokeWithArguments(arguments);
        // A null or non-CallSite result raises ClassCastException, which the catch below wraps.
        if (!(made instanceof CallSite)) {
          throw new ClassCastException();
        }
        // Refuses a target whose type differs from the requested one, for example (ab)Object
        // instead of (ab)ThreadPoolExecutor, before any invokeExact can fail on it.
        if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
          throw new WrongMethodTypeException();
        }
        return made;
      } catch (Error error) {
        throw error;
      } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      }
    }

    static Object constant(MethodHandle bootstrap, Object... arguments) {
      try {
        if (bootstrap.type().parameterCount() < 2
            || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
          throw new BootstrapMethodError();
        }
        return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
      } catch (Error error) {
        throw error;
      } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      }
    }

    /**
     * Returns a LinkageError cause as it is; otherwise picks the Error matching the exception
     * type, with IncompatibleClassChangeError as the default. Example: NoSuchMethodException("x")
     * without a cause becomes NoSuchMethodError("x") whose cause is that exception.
     */
    static LinkageError failure(ReflectiveOperationException thrown) {
      if (thrown.getCause() instanceof LinkageError) {
        return (LinkageError) thrown.getCause();
      }
      LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
      // The three exception types are unrelated subclasses, so at most one of these checks
      // replaces the default.
      if (thrown instanceof IllegalAccessException) {
        error = new IllegalAccessError(thrown.getMessage());
      }
      if (thrown instanceof NoSuchMethodException) {
        error = new NoSuchMethodError(thrown.getMessage());
      }
      if (thrown instanceof NoSuchFieldException) {
        error = new NoSuchFieldError(thrown.getMessage());
      }
      // initCause succeeds because each new error is created without a cause; it links the
      // underlying cause when present, else the reflective exception.
      error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
      return error;
    }

    // Rethrows any throwable unchecked.
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
      // The cast to T is erased and not checked at run time, so a checked exception leaves without
      // a throws clause; callers write throw pass(...) because this never returns normally.
      throw (T) thrown;
    }
  }
}
