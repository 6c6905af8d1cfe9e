/*
 * Tracks block changes in the world and reports each affected block's world and coordinates to
 * components that the plugin supplies. It covers placement, breaking, both kinds of explosion,
 * burning, fading and piston movement. Every handler runs at MONITOR priority and skips cancelled
 * events. Only placement checks the world's s for enabled state and accepted material before going
 * further, and only placement may store a Material picked by findMaterial17. Each call into
 * another component goes through a private static wrapper that links a CallSite on first use
 * through one of three bootstrap handles and caches it, or the LinkageError from linking, in its
 * own slot of Linkage.cells. Slot numbers run from 0 to 73, one per wrapper or handle, with no
 * slot shared.
 */
package aegis.shield;

import dev.audismp.aegishider.AegishiderPlugin;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockBurnEvent;
import org.bukkit.event.block.BlockExplodeEvent;
import org.bukkit.event.block.BlockFadeEvent;
import org.bukkit.event.block.BlockPistonExtendEvent;
import org.bukkit.event.block.BlockPistonRetractEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityExplodeEvent;

public final class bd implements Listener {

	/**
	 * The plugin given to the constructor. The handlers never read this field directly: they
	 * obtain the plugin through the getPlugin wrappers, each of which links its own call site
	 * taking this bd.
	 */
	public final AegishiderPlugin f314;

	/**
	 * Only stores the plugin. No call site is linked here, because every wrapper links lazily the
	 * first time a handler reaches it.
	 */
	public bd(AegishiderPlugin plugin) {
		this.f314 = plugin;
	}

	/**
	 * Runs for each placement that no earlier listener cancelled and does not change the event.
	 * The j and ay calls come before any world check, so they happen in every world. The rest of
	 * the handler stops early unless the world's s is enabled and its BlockProtection accepts the
	 * placed block's Material.
	 */
	@EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
	public void m418(BlockPlaceEvent event) {
		Block b = event.getBlock();
		// Sends the block's world and integer block coordinates to the j from m34() through slot
		// 0. Every handler in this class calls j before ay for the same block.
		applyJ0(getPlugin1(this).m34(), b.getWorld(), b.getX(), b.getY(), b.getZ());
		// Same world and coordinates go to the ay from m293() through slot 4, right after the j
		// call.
		applyAy2(getPlugin3(this).m293(), b.getWorld(), b.getX(), b.getY(), b.getZ());

		// Looks up the world's s by name through the m returned from m88(). This one result feeds
		// the enabled check and all four protectionOf calls below.
		s worldProtection = lookupS4(getPlugin5(this).m88(), b.getWorld().getName());
		// When isEnabledS6 reports false, nothing after this line runs, including the cx
		// notification at the end.
		if (!isEnabledS6(worldProtection)) {
			return;
		}
		// Second gate: the world's BlockProtection must accept the placed block's type. A rejected
		// Material also skips the key work and the notification.
		if (!checkMaterial7(protectionOf8(worldProtection), b.getType())) {
			return;
		}

		// World key from slot 11 and block key from slot 13, both computed by static targets
		// linked through staticBootstrap. Together the two longs address this block in the au from
		// m232().
		long worldKey = worldKey9(b.getWorld());
		long blockKey = blockKey10(b.getX(), b.getY(), b.getZ());
		// The boolean result is discarded. The check runs for every accepted placement, before the
		// optional write and with the same two keys.
		checkAu11(getPlugin12(this).m232(), worldKey, blockKey);
		// A Material is stored for the block only when hasProtection13 is true. protectionOf is
		// not reused: it is fetched again through slots 17, 22 and 24, so one placement can call
		// it four times.
		if (hasProtection13(protectionOf14(worldProtection))) {
			// Arguments are evaluated left to right: getPlugin16 and m232() first, then the keys
			// already held, then findMaterial17 with its nested Set and fallback lookups. The
			// write itself runs last.
			writeAu15(getPlugin16(this).m232(), worldKey, blockKey,
					findMaterial17(b.getWorld(), b.getX(), b.getY(), b.getZ(),
							protectedSet18(protectionOf19(worldProtection)),
							protectedMaterial20(protectionOf21(worldProtection))));
		}

		// Reached only after both gates pass. It passes the Block object itself, not its
		// coordinates, with its world.
		notifyCx22(getPlugin23(this).m762(), b.getWorld(), b);
	}

	/**
	 * Runs for each uncancelled break in any world. No enabled or material check is made: the au
	 * check, the j and ay calls, the cx notification and the plugin's m575 all run every time.
	 */
	@EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
	public void m413(BlockBreakEvent event) {
		Block b = event.getBlock();
		long worldKey = worldKey24(b.getWorld());
		long blockKey = blockKey25(b.getX(), b.getY(), b.getZ());
		// The result is discarded, as on placement. The check runs before the j and ay calls for
		// this block.
		checkAu26(getPlugin27(this).m232(), worldKey, blockKey);
		applyJ28(getPlugin29(this).m34(), b.getWorld(), b.getX(), b.getY(), b.getZ());
		applyAy30(getPlugin31(this).m293(), b.getWorld(), b.getX(), b.getY(), b.getZ());
		// The world's s is looked up again through its own call site in slot 37. It is passed to
		// the cx as a fourth argument without the enabled check used on placement.
		notifyCx32(getPlugin33(this).m762(), b.getWorld(), b,
				lookupS34(getPlugin35(this).m88(), b.getWorld().getName()));
		// The whole event reaches the plugin's m575 last. An exception from any earlier call ends
		// the handler before this line.
		getPlugin36(this).m575(event);
	}

	/**
	 * Both explosion kinds hand the event's own block list to a (bd, List) call site, slot 40 here
	 * and slot 41 for entity explosions. At MONITOR priority the list is the one left after other
	 * listeners have handled the event.
	 */
	@EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
	public void m416(BlockExplodeEvent event) {
		removeAll37(this, event.blockList());
	}

	@EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
	public void m429(EntityExplodeEvent event) {
		removeAll38(this, event.blockList());
	}

	/**
	 * For each block in the list it runs the same three steps as burning or fading: au check by
	 * world and block key, then j, then ay. The list is only read, and an empty list returns
	 * before an iterator is made.
	 */
	private void removeAll(List<Block> blockList) {
		if (blockList.isEmpty()) return;
		Iterator<Block> it = blockList.iterator();
		while (it.hasNext()) {
			Block b = it.next();
			// Keys are computed per block from that block's own world and coordinates. Each
			// wrapper links once on the first block and is reused for every later block and
			// explosion.
			long worldKey = worldKey39(b.getWorld());
			long blockKey = blockKey40(b.getX(), b.getY(), b.getZ());
			// The result is discarded. m232() is fetched again for each block, as are m34() and
			// m293() below.
			checkAu41(getPlugin42(this).m232(), worldKey, blockKey);
			applyJ43(getPlugin44(this).m34(), b.getWorld(), b.getX(), b.getY(), b.getZ());
			applyAy45(getPlugin46(this).m293(), b.getWorld(), b.getX(), b.getY(), b.getZ());
		}
	}

	/**
	 * Burning and fading, in the next handler, each repeat the break handler's three per-block
	 * steps. They make no cx notification and no m575 call.
	 */
	@EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
	public void m414(BlockBurnEvent event) {
		Block b = event.getBlock();
		long worldKey = worldKey47(b.getWorld());
		long blockKey = blockKey48(b.getX(), b.getY(), b.getZ());
		checkAu49(getPlugin50(this).m232(), worldKey, blockKey);
		applyJ51(getPlugin52(this).m34(), b.getWorld(), b.getX(), b.getY(), b.getZ());
		applyAy53(getPlugin54(this).m293(), b.getWorld(), b.getX(), b.getY(), b.getZ());
	}

	/**
	 * Same steps as burning, through slots 58 to 65.
	 */
	@EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
	public void m417(BlockFadeEvent event) {
		Block b = event.getBlock();
		long worldKey = worldKey55(b.getWorld());
		long blockKey = blockKey56(b.getX(), b.getY(), b.getZ());
		checkAu57(getPlugin58(this).m232(), worldKey, blockKey);
		applyJ59(getPlugin60(this).m34(), b.getWorld(), b.getX(), b.getY(), b.getZ());
		applyAy61(getPlugin62(this).m293(), b.getWorld(), b.getX(), b.getY(), b.getZ());
	}

	/**
	 * Passes the piston block and the event's list of moved blocks to a (bd, Block, List) call
	 * site in slot 66. Retraction below uses slot 67 with the same types.
	 */
	@EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
	public void m441(BlockPistonExtendEvent event) {
		onPiston63(this, event.getBlock(), event.getBlocks());
	}

	@EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
	public void m442(BlockPistonRetractEvent event) {
		onPiston64(this, event.getBlock(), event.getBlocks());
	}

	/**
	 * Works from the base block's Location. Its chunk coordinates go to the ChunkSweeper from
	 * m28(), then its block coordinates go to the j and the ay, in that order.
	 */
	private void m620(Block base, List<Block> movedBlocks) {
		// getBlockX and getBlockZ give whole block coordinates, and the arithmetic shift by four
		// floors them to 16-block chunks, negatives included. For example, x = 35 gives 2, x = -17
		// gives -2 where -17 / 16 would give -1, and x = -1 gives -1.
		Location baseLoc = base.getLocation();
		// Координаты чанка поршня (>> 4)
		updateAq65(getPlugin66(this).m28(), base.getWorld(),
				baseLoc.getBlockX() >> 4,
				baseLoc.getBlockZ() >> 4);
		// These use the unshifted block coordinates of the piston, not the chunk coordinates
		// passed just above.
		applyJ67(getPlugin68(this).m34(), base.getWorld(), baseLoc.getBlockX(), baseLoc.getBlockY(), baseLoc.getBlockZ());
		applyAy69(getPlugin70(this).m293(), base.getWorld(), baseLoc.getBlockX(), baseLoc.getBlockY(), baseLoc.getBlockZ());
	}

	// --------- Линкнутые вызовы ---------

	private static void applyJ0(j target, World world, int x, int y, int z) {
		// On first use slot 0 is empty, so the wrapper links. methodBootstrap supplies the handle,
		// and callSite passes it the lookup, the name v, and the call type with the receiver j
		// first. It then passes the class j, a string constant, the receiver-free type from
		// methodType2, and the class i. After that the call goes straight to the cached CallSite.
		Linkage linked = Linkage.cells.get(0);
		// A null slot means no attempt has finished yet. Two threads can both link here, but keep
		// stores only the first result, and both go on with it.
		if (linked == null) {
			try {
				linked = Linkage.keep(0,
						Linkage.callSite(methodBootstrap(), MethodHandles.lookup(), "v", methodType1(), j.class,
								"3:vG7m7UlisA3jKt_aQHVGa7I-CCS1ZAihCTLCnU0Rdx0", methodType2(), i.class),
						null);
			} catch (LinkageError ex) {
				// A LinkageError is stored in slot 0, so every later call rethrows that same error
				// without trying to link again. This includes the BootstrapMethodError that
				// callSite raises for any failure that is not an Error. An Error of another kind
				// is not caught, so the slot stays empty and the next call tries again.
				linked = Linkage.keep(0, null, ex);
			}
		}
		// get() throws the stored error if linking failed. Otherwise invokeExact needs these
		// argument types and the void result to match the target exactly, and callSite has already
		// checked that against methodType1().
		try {
			((CallSite) linked.get()).getTarget().invokeExact(target, world, x, y, z);
		} catch (Throwable t) {
			// pass rethrows whatever the target throws, checked or unchecked, as it is. The throw
			// keyword here only tells the compiler that this branch ends.
			throw Linkage.pass(t);
		}
	}

	/**
	 * Looks up the static bootstrap m800 in c with the exact signature of bootstrapType, cached in
	 * slot 1. If the lookup fails, every wrapper that bootstraps through this handle gets the
	 * stored error from get(). Since that error is a LinkageError, the wrapper's catch also stores
	 * it in the wrapper's own slot.
	 */
	private static MethodHandle methodBootstrap() {
		// Slot 1 is written only by this method, so it holds either this handle or the error from
		// looking it up.
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				// findStatic needs the name and bootstrapType to match the declaration exactly. Any
				// mismatch becomes a NoSuchMethodError through failure().
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(c.class, "m800", bootstrapType()),
						null);
			} catch (ReflectiveOperationException ex) {
				// findStatic reports a missing or inaccessible method as a checked
				// ReflectiveOperationException. failure turns it into the matching LinkageError so
				// it is stored like any other linkage error.
				linked = Linkage.keep(1, null, Linkage.failure(ex));
			} catch (LinkageError ex) {
				// A LinkageError raised while resolving c, for example a class that cannot be
				// loaded, is stored as it is.
				linked = Linkage.keep(1, null, ex);
			}
		}
		// The cast cannot fail, because this slot only ever holds a MethodHandle as its value.
		return (MethodHandle) linked.get();
	}

	/**
	 * Bootstrap signature for m800 and m651: lookup, name and call type, then a Class, a String, a
	 * MethodType and a second Class constant, returning a CallSite. It must stay in step with the
	 * argument lists passed to Linkage.callSite by the methodBootstrap and staticBootstrap wrappers.
	 */
	private static MethodType bootstrapType() {
		// Order matters: findStatic compares the whole parameter list by position, so swapping the
		// String and MethodType entries would no longer find m800 or m651.
		Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, Class.class,
				String.class, MethodType.class, Class.class};
		return MethodType.methodType(CallSite.class, parameters);
	}

	/**
	 * Call type for the j wrappers in slots 0, 31, 46, 54, 62 and 70. callSite rejects any linked
	 * target whose type is not exactly this, with the receiver first and a void result.
	 */
	private static MethodType methodType1() {
		Class<?>[] parameters = {j.class, World.class, int.class, int.class, int.class};
		return MethodType.methodType(void.class, parameters);
	}

	/**
	 * Receiver-free form passed as the MethodType constant by both the j and the ay wrappers.
	 * Changing it changes what all twelve of those links pass to m800.
	 */
	private static MethodType methodType2() {
		Class<?>[] parameters = {World.class, int.class, int.class, int.class};
		return MethodType.methodType(void.class, parameters);
	}

	private static AegishiderPlugin getPlugin1(bd target) {
		// Slot 2 links through fieldBootstrap with the name f and the call type
		// (bd)AegishiderPlugin. Where the method wrappers pass a MethodType, it passes two string
		// constants, then i. The returned plugin supplies m34() for the j call on placement.
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2,
						Linkage.callSite(fieldBootstrap(), MethodHandles.lookup(), "f", methodType4(),
								bd.class,
								"3:Y7eOKhjHx3dDfxIIi1Y6AYJRnUT4RdvYnhNt4wvrLZo",
								"3:ZOthQYQjHXxyIl8dnsAakgfrWFHFEZy5OT6yM5FchAvxbygFNP8LrQjsIjVc-zoilDoOQ3d9NkiT6I1vsK0dDaEwTykI",
								i.class),
						null);
			} catch (LinkageError ex) {
				// As in every wrapper, a failed link is kept in this slot. The placement handler
				// then fails at this point on every later event.
				linked = Linkage.keep(2, null, ex);
			}
		}
		try {
			// The cast fixes the symbolic return type that invokeExact matches against
			// methodType4(). Casting to a different type would fail at the call with
			// WrongMethodTypeException.
			return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Works like methodBootstrap, but for m211, whose bootstrap takes two String constants where m800
	 * takes a String and a MethodType (fieldBootstrapType). Cached in slot 3.
	 */
	private static MethodHandle fieldBootstrap() {
		// All twenty-four getPlugin wrappers link through this one cached handle. A single failed
		// lookup of m211 therefore makes every one of them fail with the same stored error.
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3,
						MethodHandles.lookup().findStatic(c.class, "m211", fieldBootstrapType()), null);
			} catch (ReflectiveOperationException ex) {
				// NoSuchMethodException here, for example from a signature that does not match
				// m211, becomes NoSuchMethodError.
				linked = Linkage.keep(3, null, Linkage.failure(ex));
			} catch (LinkageError ex) {
				// Errors from resolving c are stored unchanged.
				linked = Linkage.keep(3, null, ex);
			}
		}
		// Returns the handle, or throws the error cached in slot 3.
		return (MethodHandle) linked.get();
	}

	/**
	 * Bootstrap signature for m211: like bootstrapType but with two String constants. If it does not
	 * match the declaration of m211 exactly, the lookup fails and slot 3 keeps the error.
	 */
	private static MethodType fieldBootstrapType() {
		Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, Class.class,
				String.class, String.class, Class.class};
		return MethodType.methodType(CallSite.class, parameters);
	}

	/**
	 * Shared call type of every getPlugin wrapper: a bd in, the plugin out. These wrappers pass it
	 * once, as the call type only.
	 */
	private static MethodType methodType4() {
		Class<?>[] parameters = {bd.class};
		return MethodType.methodType(AegishiderPlugin.class, parameters);
	}

	private static void applyAy2(ay target, World world, int x, int y, int z) {
		// Slot 4 has the same shape as the j wrapper, with ay as the receiver class and
		// methodType5 as the call type. methodType2 is reused as the receiver-free constant.
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4,
						Linkage.callSite(methodBootstrap(), MethodHandles.lookup(), "v", methodType5(), ay.class,
								"3:qsoHSYmFugPzrF5wG-2Z2QR5iYg3vBN2qqocXIUxF0k", methodType2(), i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(4, null, ex);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(target, world, x, y, z);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Call type for the ay wrappers in slots 4, 33, 48, 56, 64 and 72.
	 */
	private static MethodType methodType5() {
		Class<?>[] parameters = {ay.class, World.class, int.class, int.class, int.class};
		return MethodType.methodType(void.class, parameters);
	}

	private static AegishiderPlugin getPlugin3(bd target) {
		// Slot 5 supplies m293() for the ay call on placement. Each getPlugin wrapper has its own
		// pair of string constants, so these slots are not interchangeable even though their call
		// types match.
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5,
						Linkage.callSite(fieldBootstrap(), MethodHandles.lookup(), "f", methodType4(),
								bd.class,
								"3:YdUEq-QuJ83sOiUVSdywGAwXmd87KII3bSivjHOeU-8",
								"3:8VzAZwzRqR6ZKVjE9ScacN5RIOZzmbJafDc9VfYZ-qp49rYNM1SJ_SbBtkmFppLlNImS7QJg8XHDnspFjwTAtCxriySd",
								i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(5, null, ex);
			}
		}
		try {
			return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static s lookupS4(m target, String worldName) {
		// Slot 6 is (m, String)s. The m comes from m88() and the String is the world's name, so
		// worlds are told apart by name here.
		Linkage linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage.keep(6,
						Linkage.callSite(methodBootstrap(), MethodHandles.lookup(), "v", methodType6(), m.class,
								"3:AUZqD9wWvv_u9UYHrx_5WpU-Zh-AbF8Mf90ZKMnfqCc", methodType7(), i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(6, null, ex);
			}
		}
		try {
			return (s) ((CallSite) linked.get()).getTarget().invokeExact(target, worldName);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Call type with receiver m. It is also used by the break handler's lookup in slot 37.
	 */
	private static MethodType methodType6() {
		Class<?>[] parameters = {m.class, String.class};
		return MethodType.methodType(s.class, parameters);
	}

	/**
	 * Receiver-free form of the lookup type, shared by slots 6 and 37.
	 */
	private static MethodType methodType7() {
		Class<?>[] parameters = {String.class};
		return MethodType.methodType(s.class, parameters);
	}

	private static AegishiderPlugin getPlugin5(bd target) {
		// Slot 7 supplies m88() for the world lookup on placement.
		Linkage linked = Linkage.cells.get(7);
		if (linked == null) {
			try {
				linked = Linkage.keep(7,
						Linkage.callSite(fieldBootstrap(), MethodHandles.lookup(), "f", methodType4(),
								bd.class,
								"3:HLKOhaYAuoQfO3Y4XLkBfmTNC3xyLir6PXS3_LDntmw",
								"3:aUtz0M9p7f8axQ-ckw_8ovN7k5Xmhq5X6QBqehyOmyrglADdsXDjzwAl9rwGEvQFi9E_IecYdwiPyyKdF3mjqxvGsaht",
								i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(7, null, ex);
			}
		}
		try {
			return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static boolean isEnabledS6(s target) {
		// Slot 8 is (s)boolean. A false result ends the placement handler before any key is
		// computed or any au call is made.
		Linkage linked = Linkage.cells.get(8);
		if (linked == null) {
			try {
				linked = Linkage.keep(8,
						Linkage.callSite(methodBootstrap(), MethodHandles.lookup(), "v", methodType8(), s.class,
								"3:gnU-Cd7e746pndG_qOIW639gjoELw_JrKdb4rLnB9g", methodType9(), i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(8, null, ex);
			}
		}
		try {
			// The primitive (boolean) cast makes the symbolic return type boolean, which matches
			// methodType8(). A Boolean cast would not match.
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Call type with receiver s and a boolean result.
	 */
	private static MethodType methodType8() {
		Class<?>[] parameters = {s.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	/**
	 * Zero-argument boolean type. It serves as the receiver-free constant for both isEnabledS6 and
	 * hasProtection13.
	 */
	private static MethodType methodType9() {
		Class<?>[] parameters = {};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static boolean checkMaterial7(s.BlockProtection target, Material material) {
		// Slot 9 is (BlockProtection, Material)boolean, with s.BlockProtection as the receiver
		// class. On placement the Material is the placed block's type, read from the Block after
		// the event.
		Linkage linked = Linkage.cells.get(9);
		if (linked == null) {
			try {
				linked = Linkage.keep(9,
						Linkage.callSite(methodBootstrap(), MethodHandles.lookup(), "v", methodType10(),
								s.BlockProtection.class,
								"3:rt7FlfZmhavBA8XBO-8hyylfwwKvY9NslTUuQBsbz8I", methodType11(), i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(9, null, ex);
			}
		}
		try {
			// A false result returns from the placement handler, so the au check and the write
			// below are skipped for that Material.
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(target, material);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Call type with receiver s.BlockProtection and one Material argument.
	 */
	private static MethodType methodType10() {
		Class<?>[] parameters = {s.BlockProtection.class, Material.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	/**
	 * Receiver-free form of the material check, used only by slot 9.
	 */
	private static MethodType methodType11() {
		Class<?>[] parameters = {Material.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static s.BlockProtection protectionOf8(s target) {
		// Slot 10 is the first of four wrappers with identical types, in slots 10, 17, 22 and 24.
		// Each has its own string constant, and this one feeds the material check.
		Linkage linked = Linkage.cells.get(10);
		if (linked == null) {
			try {
				linked = Linkage.keep(10,
						Linkage.callSite(methodBootstrap(), MethodHandles.lookup(), "v", methodType12(), s.class,
								"3:FaP3SSXRXXzA4n3JWrN0HnAvQkfOx4o1E-dx85rLIg", methodType13(), i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(10, null, ex);
			}
		}
		try {
			return (s.BlockProtection) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Call type shared by all four protectionOf wrappers. methodType13 is their receiver-free
	 * form.
	 */
	private static MethodType methodType12() {
		Class<?>[] parameters = {s.class};
		return MethodType.methodType(s.BlockProtection.class, parameters);
	}

	private static MethodType methodType13() {
		Class<?>[] parameters = {};
		return MethodType.methodType(s.BlockProtection.class, parameters);
	}

	private static long worldKey9(World target) {
		// Slot 11 links through staticBootstrap with the name m and the owner class aj. There is
		// no receiver: the World is an ordinary argument, and methodType14 is passed both as the
		// call type and as the constant.
		Linkage linked = Linkage.cells.get(11);
		if (linked == null) {
			try {
				linked = Linkage.keep(11,
						Linkage.callSite(staticBootstrap(), MethodHandles.lookup(), "m", methodType14(),
								aj.class, "3:DqzjSCuvnjLjidq3vpUfH_o6ZyIVbyY7L19NmanDAHQ",
								methodType14(), i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(11, null, ex);
			}
		}
		try {
			// Returns a primitive long. The (long) cast matches the type that callSite checked
			// against methodType14.
			return (long) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Bootstrap m651 has the same signature as m800 (bootstrapType) and is cached in slot 12. The
	 * wrappers that use it have no receiver in their call type, and they pass one MethodType as
	 * both the call type and the extra constant.
	 */
	private static MethodHandle staticBootstrap() {
		// Slot 12 is used only by the worldKey, blockKey and findMaterial wrappers, the ones whose
		// call types carry no receiver.
		Linkage linked = Linkage.cells.get(12);
		if (linked == null) {
			try {
				linked = Linkage.keep(12,
						MethodHandles.lookup().findStatic(c.class, "m651", bootstrapType()), null);
			} catch (ReflectiveOperationException ex) {
				// A lookup failure for m651 leaves all eleven wrappers that use this handle
				// failing with the same stored error.
				linked = Linkage.keep(12, null, Linkage.failure(ex));
			} catch (LinkageError ex) {
				linked = Linkage.keep(12, null, ex);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * (World)long, used by all five worldKey wrappers, in slots 11, 27, 42, 50 and 58.
	 */
	private static MethodType methodType14() {
		Class<?>[] parameters = {World.class};
		return MethodType.methodType(long.class, parameters);
	}

	private static long blockKey10(int x, int y, int z) {
		// Slot 13 is a static call on class cz with (int, int, int)long. The three block
		// coordinates go in unchanged and one long comes back; how the long is formed depends on
		// the linked target.
		Linkage linked = Linkage.cells.get(13);
		if (linked == null) {
			try {
				linked = Linkage.keep(13,
						Linkage.callSite(staticBootstrap(), MethodHandles.lookup(), "m", methodType15(), cz.class,
								"3:bG53X4N6pCcC4plh-B4SL1g0GWhALjxKs3xNgyzqaY0", methodType15(), i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(13, null, ex);
			}
		}
		try {
			return (long) ((CallSite) linked.get()).getTarget().invokeExact(x, y, z);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Used by all five blockKey wrappers, in slots 13, 28, 43, 51 and 59, as both call type and
	 * constant.
	 */
	private static MethodType methodType15() {
		Class<?>[] parameters = {int.class, int.class, int.class};
		return MethodType.methodType(long.class, parameters);
	}

	private static boolean checkAu11(au target, long tile, long key) {
		// Slot 14 is (au, long, long)boolean, with the world key first and the block key second.
		// Both are long, so swapping them would still pass the type check; the order has to be
		// kept by hand at every call.
		Linkage linked = Linkage.cells.get(14);
		if (linked == null) {
			try {
				linked = Linkage.keep(14,
						Linkage.callSite(methodBootstrap(), MethodHandles.lookup(), "v", methodType16(), au.class,
								"3:5CIIrKskt5RcVMEPomShj7DtnfbiLvhXZgZTpFKvTrA", methodType17(), i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(14, null, ex);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(target, tile, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Call type with receiver au, shared by the check wrappers in slots 14, 29, 44, 52 and 60.
	 */
	private static MethodType methodType16() {
		Class<?>[] parameters = {au.class, long.class, long.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	/**
	 * Receiver-free form of the au check.
	 */
	private static MethodType methodType17() {
		Class<?>[] parameters = {long.class, long.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static AegishiderPlugin getPlugin12(bd target) {
		// Slot 15 supplies m232() for the check on placement.
		Linkage linked = Linkage.cells.get(15);
		if (linked == null) {
			try {
				linked = Linkage.keep(15,
						Linkage.callSite(fieldBootstrap(), MethodHandles.lookup(), "f", methodType4(),
								bd.class,
								"3:JRQIaZAPNbrXFt7kdXMWqori8dSqX3go402_ljQZYGE",
								"3:aICAdC6l_KPvqmvJxwgmo0p1ULH-wM55xZ9U5omqDYM5Vz1hETGf9suHPia8W9LY_oiwA-6rGgZs73pBvktU33KSgU8y",
								i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(15, null, ex);
			}
		}
		try {
			return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static boolean hasProtection13(s.BlockProtection target) {
		// Slot 16 is (BlockProtection)boolean and reuses methodType9 as the receiver-free
		// constant. A true result leads to the write in the placement handler.
		Linkage linked = Linkage.cells.get(16);
		if (linked == null) {
			try {
				linked = Linkage.keep(16,
						Linkage.callSite(methodBootstrap(), MethodHandles.lookup(), "v", methodType18(),
								s.BlockProtection.class,
								"3:yVbwo-Cq_fNYW5Hji7r0fBoZgqZ6LxbGapXW-lyd", methodType9(), i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(16, null, ex);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Call type with receiver s.BlockProtection and a boolean result.
	 */
	private static MethodType methodType18() {
		Class<?>[] parameters = {s.BlockProtection.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static s.BlockProtection protectionOf14(s target) {
		// Slot 17 returns the BlockProtection that is the receiver of hasProtection13.
		Linkage linked = Linkage.cells.get(17);
		if (linked == null) {
			try {
				linked = Linkage.keep(17,
						Linkage.callSite(methodBootstrap(), MethodHandles.lookup(), "v", methodType12(), s.class,
								"3:5ObCNQGioCWshodNkwtwMpwoB1roo8ND-KRGlZEX8w", methodType13(), i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(17, null, ex);
			}
		}
		try {
			return (s.BlockProtection) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static void writeAu15(au target, long tile, long key, Material material) {
		// Slot 18 is (au, long, long, Material)void. Its Material argument is evaluated before
		// this wrapper runs, so on a first placement slot 20 is linked before slot 18.
		Linkage linked = Linkage.cells.get(18);
		if (linked == null) {
			try {
				linked = Linkage.keep(18,
						Linkage.callSite(methodBootstrap(), MethodHandles.lookup(), "v", methodType19(), au.class,
								"3:2P-0dH4h8JKRuINAQxdVrEAjGFjxRrJ6-TKs4gCENFQ", methodType20(), i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(18, null, ex);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(target, tile, key, material);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Call type for the write, with the same key order as the check: world key, then block key.
	 */
	private static MethodType methodType19() {
		Class<?>[] parameters = {au.class, long.class, long.class, Material.class};
		return MethodType.methodType(void.class, parameters);
	}

	/**
	 * Receiver-free form of the write.
	 */
	private static MethodType methodType20() {
		Class<?>[] parameters = {long.class, long.class, Material.class};
		return MethodType.methodType(void.class, parameters);
	}

	private static AegishiderPlugin getPlugin16(bd target) {
		// Slot 19 is a separate call site from slot 15, even though both fetch the au through
		// m232().
		Linkage linked = Linkage.cells.get(19);
		if (linked == null) {
			try {
				linked = Linkage.keep(19,
						Linkage.callSite(fieldBootstrap(), MethodHandles.lookup(), "f", methodType4(),
								bd.class,
								"3:gSJapKbuU6KL9sN4-D98rLWGL7Pcz4xZw0TP7YmsDK4",
								"3:dhFDDzCwaxouUMLKGfBVvbfytNwDp--f-ypsobiQTr5fFFLf-JBOmQYj4xlIlvYd3tQ44XmbfO8i6X29KAAXtMEq6Uvk",
								i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(19, null, ex);
			}
		}
		try {
			return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static Material findMaterial17(World world, int fx, int fy, int fz,
			Set protectedBlocks, Material fallback) {
		// Slot 20 is a static call on BlockNeighbors with (World, int, int, int, Set,
		// Material)Material. The Set comes from protectedSet18 and the last argument is the
		// fallback from protectedMaterial20; which Material is returned is decided by the target.
		Linkage linked = Linkage.cells.get(20);
		if (linked == null) {
			try {
				linked = Linkage.keep(20,
						Linkage.callSite(staticBootstrap(), MethodHandles.lookup(), "m", methodType21(), BlockNeighbors.class,
								"3:o7ocbC9z0F-N5MfOn8Kt04LmyNFMCzcl4t3likeBng", methodType21(), i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(20, null, ex);
			}
		}
		try {
			// The arguments are passed in declaration order. A call that swapped the ints or moved
			// the Set would not compile against this wrapper, but passing the coordinates in a
			// different order would go unnoticed.
			return (Material) ((CallSite) linked.get()).getTarget().invokeExact(world, fx, fy, fz,
					protectedBlocks, fallback);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * The Set parameter is the raw interface type. callSite needs the linked target's type to
	 * equal this exactly, so Set itself rather than any subtype.
	 */
	private static MethodType methodType21() {
		Class<?>[] parameters = {World.class, int.class, int.class, int.class, Set.class, Material.class};
		return MethodType.methodType(Material.class, parameters);
	}

	private static Set protectedSet18(s.BlockProtection target) {
		// Slot 21 is (BlockProtection)Set, read from the same world's s as the material check.
		Linkage linked = Linkage.cells.get(21);
		if (linked == null) {
			try {
				linked = Linkage.keep(21,
						Linkage.callSite(methodBootstrap(), MethodHandles.lookup(), "v", methodType22(),
								s.BlockProtection.class,
								"3:2OvkBsQ49fJRut_EAIqfDLlZq8D1raEVmu7X38t4", methodType23(), i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(21, null, ex);
			}
		}
		try {
			// The Set is passed on as returned, with no copy made here.
			return (Set) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Call type with receiver s.BlockProtection and a raw Set result.
	 */
	private static MethodType methodType22() {
		Class<?>[] parameters = {s.BlockProtection.class};
		return MethodType.methodType(Set.class, parameters);
	}

	/**
	 * Receiver-free form, used only by slot 21.
	 */
	private static MethodType methodType23() {
		Class<?>[] parameters = {};
		return MethodType.methodType(Set.class, parameters);
	}

	private static s.BlockProtection protectionOf19(s target) {
		// Slot 22 supplies the receiver for protectedSet18.
		Linkage linked = Linkage.cells.get(22);
		if (linked == null) {
			try {
				linked = Linkage.keep(22,
						Linkage.callSite(methodBootstrap(), MethodHandles.lookup(), "v", methodType12(), s.class,
								"3:iMA8fJN3Y-iHMU26DbHy7OI-wcG7Hh-xa6T07Zz-Xw", methodType13(), i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(22, null, ex);
			}
		}
		try {
			return (s.BlockProtection) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static Material protectedMaterial20(s.BlockProtection target) {
		// Slot 23 is (BlockProtection)Material and supplies the fallback argument of
		// findMaterial17.
		Linkage linked = Linkage.cells.get(23);
		if (linked == null) {
			try {
				linked = Linkage.keep(23,
						Linkage.callSite(methodBootstrap(), MethodHandles.lookup(), "v", methodType24(),
								s.BlockProtection.class,
								"3:-XAALToKmCqJIZwNzY_K75lURy8sXmEUhLbkNjpb", methodType25(), i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(23, null, ex);
			}
		}
		try {
			return (Material) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Call type with receiver s.BlockProtection and a Material result.
	 */
	private static MethodType methodType24() {
		Class<?>[] parameters = {s.BlockProtection.class};
		return MethodType.methodType(Material.class, parameters);
	}

	/**
	 * Receiver-free form, used only by slot 23.
	 */
	private static MethodType methodType25() {
		Class<?>[] parameters = {};
		return MethodType.methodType(Material.class, parameters);
	}

	private static s.BlockProtection protectionOf21(s target) {
		// Slot 24 supplies the receiver for protectedMaterial20.
		Linkage linked = Linkage.cells.get(24);
		if (linked == null) {
			try {
				linked = Linkage.keep(24,
						Linkage.callSite(methodBootstrap(), MethodHandles.lookup(), "v", methodType12(), s.class,
								"3:Kes1ZgHa8b5KeHpKDW4gH9xfgGQFvFFtJm5BAX1_lA", methodType13(), i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(24, null, ex);
			}
		}
		try {
			return (s.BlockProtection) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static void notifyCx22(cx target, World world, Block block) {
		// Slot 25 is (cx, World, Block)void, the form used after a placement. Breaking uses slot
		// 35 with an extra s argument, so the two cannot share a call site.
		Linkage linked = Linkage.cells.get(25);
		if (linked == null) {
			try {
				linked = Linkage.keep(25,
						Linkage.callSite(methodBootstrap(), MethodHandles.lookup(), "v", methodType26(), cx.class,
								"3:3Bz1q_KCyAF3XiUg5416kqm3R68ziYa_vSP2TFUwhLw", methodType27(), i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(25, null, ex);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(target, world, block);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Call type with receiver cx, used only by slot 25.
	 */
	private static MethodType methodType26() {
		Class<?>[] parameters = {cx.class, World.class, Block.class};
		return MethodType.methodType(void.class, parameters);
	}

	/**
	 * Receiver-free form of the placement notification.
	 */
	private static MethodType methodType27() {
		Class<?>[] parameters = {World.class, Block.class};
		return MethodType.methodType(void.class, parameters);
	}

	private static AegishiderPlugin getPlugin23(bd target) {
		// Slot 26 supplies m762() for the placement notification.
		Linkage linked = Linkage.cells.get(26);
		if (linked == null) {
			try {
				linked = Linkage.keep(26,
						Linkage.callSite(fieldBootstrap(), MethodHandles.lookup(), "f", methodType4(),
								bd.class,
								"3:pDrFHy1zW9IA8SPnMoSDpDGPknFwSi8wa8Ze6z_icGA",
								"3:uJyEKFCSQ3zgyVzFihi3HtOjljKP7dkXDh-ZgyhzVRswxnalNauubxHAE7o_Y4YzINmwbQueX6LuW53o_pUWc3bjLgVD",
								i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(26, null, ex);
			}
		}
		try {
			return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static long worldKey24(World target) {
		// Slot 27 uses the same link as slot 11 but its own string constant. It gives the break
		// handler's world key.
		Linkage linked = Linkage.cells.get(27);
		if (linked == null) {
			try {
				linked = Linkage.keep(27,
						Linkage.callSite(staticBootstrap(), MethodHandles.lookup(), "m", methodType14(),
								aj.class, "3:oHNpdHgsCz_E1xJMQRNVBHmDMNPP9KzNHkyauX9sO4E",
								methodType14(), i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(27, null, ex);
			}
		}
		try {
			return (long) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static long blockKey25(int x, int y, int z) {
		// Slot 28 gives the break handler's block key from the broken block's coordinates.
		Linkage linked = Linkage.cells.get(28);
		if (linked == null) {
			try {
				linked = Linkage.keep(28,
						Linkage.callSite(staticBootstrap(), MethodHandles.lookup(), "m", methodType15(), cz.class,
								"3:zN7cxbEeucMQSK-PEOwPxF7ue3dUd7G15gsx-yVlVQI", methodType15(), i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(28, null, ex);
			}
		}
		try {
			return (long) ((CallSite) linked.get()).getTarget().invokeExact(x, y, z);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static boolean checkAu26(au target, long tile, long key) {
		// Slot 29 is the first component call in the break handler, made before the j and ay
		// calls; its result is discarded.
		Linkage linked = Linkage.cells.get(29);
		if (linked == null) {
			try {
				linked = Linkage.keep(29,
						Linkage.callSite(methodBootstrap(), MethodHandles.lookup(), "v", methodType16(), au.class,
								"3:gJ9sTKU0ztlcb4sNHjCkM_yfVwaR-v3Kc4dxKgt4ZL0", methodType17(), i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(29, null, ex);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(target, tile, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static AegishiderPlugin getPlugin27(bd target) {
		// Slot 30 supplies m232() for the break check.
		Linkage linked = Linkage.cells.get(30);
		if (linked == null) {
			try {
				linked = Linkage.keep(30,
						Linkage.callSite(fieldBootstrap(), MethodHandles.lookup(), "f", methodType4(),
								bd.class,
								"3:brzPnDS6wgm4cCCk2mVUaw7dbKqaAvIC16Bprd0n7DQ",
								"3:hSYyu2R6TSZYj6HDgxHH4aV1wzyQDXL84Wt2wEHdLrVkbzDL3tMu4Ck2Q8F5kd2OJ8NhO6tXBCc-5atJUKdSDgmmPtok",
								i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(30, null, ex);
			}
		}
		try {
			return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static void applyJ28(j target, World world, int x, int y, int z) {
		// Slot 31 is the j call on break, made with the broken block's coordinates.
		Linkage linked = Linkage.cells.get(31);
		if (linked == null) {
			try {
				linked = Linkage.keep(31,
						Linkage.callSite(methodBootstrap(), MethodHandles.lookup(), "v", methodType1(), j.class,
								"3:_dIHOg8bhkEiM0ADC43efte1w2-lVSPsMYKW77KDB6Q", methodType2(), i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(31, null, ex);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(target, world, x, y, z);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static AegishiderPlugin getPlugin29(bd target) {
		// Slot 32 supplies m34() on break.
		Linkage linked = Linkage.cells.get(32);
		if (linked == null) {
			try {
				linked = Linkage.keep(32,
						Linkage.callSite(fieldBootstrap(), MethodHandles.lookup(), "f", methodType4(),
								bd.class,
								"3:nnpKAzulTCZxLlubPuI8a410oFgW5NwB11cMlNWyaS8",
								"3:WhIKOynRc-NfbABg3X-quIfrib8DrOkJrpyAq_3sd0sQ0oNUUZykv_fKUDSgN3NLYPtFUocBJFd6EpQla44ZKjPCTyaz",
								i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(32, null, ex);
			}
		}
		try {
			return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static void applyAy30(ay target, World world, int x, int y, int z) {
		// Slot 33 is the ay call on break, made after the j call.
		Linkage linked = Linkage.cells.get(33);
		if (linked == null) {
			try {
				linked = Linkage.keep(33,
						Linkage.callSite(methodBootstrap(), MethodHandles.lookup(), "v", methodType5(), ay.class,
								"3:WBBlX7kvVde6MvQtNUp1lJVktZVS2Lth7L1LaJjCnrk", methodType2(), i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(33, null, ex);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(target, world, x, y, z);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static AegishiderPlugin getPlugin31(bd target) {
		// Slot 34 supplies m293() on break.
		Linkage linked = Linkage.cells.get(34);
		if (linked == null) {
			try {
				linked = Linkage.keep(34,
						Linkage.callSite(fieldBootstrap(), MethodHandles.lookup(), "f", methodType4(),
								bd.class,
								"3:BmmWiZkHW9-9hw7-gGQhUY1Rsz2DlrVEk5WttSTf_qM",
								"3:ypQz0dSUuEKa_RePrSQ29oMqNV0qRkXK88pSHI0pT2MGrz60c3lniQ5Oj6VQxsIcHX8IRiD6fgvXZlQD4oYkdO2dNGLG",
								i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(34, null, ex);
			}
		}
		try {
			return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static void notifyCx32(cx target, World world, Block block, s worldProtection) {
		// Slot 35 is (cx, World, Block, s)void. The s argument is whatever lookupS34 returned,
		// passed on without any check in this class.
		Linkage linked = Linkage.cells.get(35);
		if (linked == null) {
			try {
				linked = Linkage.keep(35,
						Linkage.callSite(methodBootstrap(), MethodHandles.lookup(), "v", methodType28(), cx.class,
								"3:B1Zxyik3TBsw9otG5ErcCEHIKKMU1aikWyG2s7MI2LU", methodType29(), i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(35, null, ex);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(target, world, block, worldProtection);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Call type with receiver cx and the s argument, used only by slot 35.
	 */
	private static MethodType methodType28() {
		Class<?>[] parameters = {cx.class, World.class, Block.class, s.class};
		return MethodType.methodType(void.class, parameters);
	}

	/**
	 * Receiver-free form of the break notification.
	 */
	private static MethodType methodType29() {
		Class<?>[] parameters = {World.class, Block.class, s.class};
		return MethodType.methodType(void.class, parameters);
	}

	private static AegishiderPlugin getPlugin33(bd target) {
		// Slot 36 supplies m762() on break.
		Linkage linked = Linkage.cells.get(36);
		if (linked == null) {
			try {
				linked = Linkage.keep(36,
						Linkage.callSite(fieldBootstrap(), MethodHandles.lookup(), "f", methodType4(),
								bd.class,
								"3:6FtPe4UQxyldvCHGmQo7Qwv0kvDL3vZJrSRrLbWYjUc",
								"3:5lneUJyPlSAThq8_wkbBor5m98JvD-YXeM_QtKV0KhklvpM3YEpljbPNwKVgH23dF0plLWLC2EDfjoJugFBrQVT65iaL",
								i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(36, null, ex);
			}
		}
		try {
			return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static s lookupS34(m target, String worldName) {
		// Slot 37 has the same types as slot 6 and is used by the break handler.
		Linkage linked = Linkage.cells.get(37);
		if (linked == null) {
			try {
				linked = Linkage.keep(37,
						Linkage.callSite(methodBootstrap(), MethodHandles.lookup(), "v", methodType6(), m.class,
								"3:Yi5SgpOYpsMx2H95Cx-4yXzwQIOWk6ClsD4dQzqhzXw", methodType7(), i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(37, null, ex);
			}
		}
		try {
			return (s) ((CallSite) linked.get()).getTarget().invokeExact(target, worldName);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static AegishiderPlugin getPlugin35(bd target) {
		// Slot 38 supplies m88() on break.
		Linkage linked = Linkage.cells.get(38);
		if (linked == null) {
			try {
				linked = Linkage.keep(38,
						Linkage.callSite(fieldBootstrap(), MethodHandles.lookup(), "f", methodType4(),
								bd.class,
								"3:XR0oBZElnGW1nMQhqjoSA0lZ1JW3pi9_Lqs2_iym1pw",
								"3:lTMmDyawSzB_PODp4lNitx_jd56fduajNwfQgXy_A3FvxSwUwEvv4HdAS45b-sOHyujJf7xhv5-Ke3LLqrNEgkBvqxSy",
								i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(38, null, ex);
			}
		}
		try {
			return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static AegishiderPlugin getPlugin36(bd target) {
		// Slot 39 returns the plugin whose m575 receives the BlockBreakEvent, the last step of the
		// break handler.
		Linkage linked = Linkage.cells.get(39);
		if (linked == null) {
			try {
				linked = Linkage.keep(39,
						Linkage.callSite(fieldBootstrap(), MethodHandles.lookup(), "f", methodType4(),
								bd.class,
								"3:ayzdSsTeREG42VvcYjWKDOerlAf_TsqISBb9WpnP07w",
								"3:tZE_PFYi2_hwG_YATZtItLlJZQ89JAUmIG6xN_KxV9YpgqN1EJe9WWhPs-8UZzLgVh2hvdxkQTrPU00df34Z2xM6UZJy",
								i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(39, null, ex);
			}
		}
		try {
			return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static void removeAll37(bd target, List blockList) {
		// Slot 40 is (bd, List)void with bd as the receiver class. The block explosion's blockList
		// is passed as a raw List.
		Linkage linked = Linkage.cells.get(40);
		if (linked == null) {
			try {
				linked = Linkage.keep(40,
						Linkage.callSite(methodBootstrap(), MethodHandles.lookup(), "v", methodType30(),
								bd.class,
								"3:4qSQR0EE3q4bOXVWQOW3SbJVZQHMX1xf3um3HdAvP6OiDmsOMA", methodType31(),
								i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(40, null, ex);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(target, blockList);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * With a raw List, the Block element type is erased and is not part of the type check in
	 * callSite.
	 */
	private static MethodType methodType30() {
		Class<?>[] parameters = {bd.class, List.class};
		return MethodType.methodType(void.class, parameters);
	}

	/**
	 * Receiver-free form, shared by slots 40 and 41.
	 */
	private static MethodType methodType31() {
		Class<?>[] parameters = {List.class};
		return MethodType.methodType(void.class, parameters);
	}

	private static void removeAll38(bd target, List blockList) {
		// Slot 41 handles entity explosions with the same types as slot 40 but its own string
		// constant.
		Linkage linked = Linkage.cells.get(41);
		if (linked == null) {
			try {
				linked = Linkage.keep(41,
						Linkage.callSite(methodBootstrap(), MethodHandles.lookup(), "v", methodType30(),
								bd.class,
								"3:qbjRDK0rmQ14fq3heoOu_Y6aMBj5nOEoN4WQpfbgCXpGBfAPIQ", methodType31(),
								i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(41, null, ex);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(target, blockList);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static long worldKey39(World target) {
		// Slot 42 gives the world key for each block in an explosion's list.
		Linkage linked = Linkage.cells.get(42);
		if (linked == null) {
			try {
				linked = Linkage.keep(42,
						Linkage.callSite(staticBootstrap(), MethodHandles.lookup(), "m", methodType14(),
								aj.class, "3:Mvq8g3H_t-sqKb2peIrKPcxbN6Qu0BWWEcrCUqTChPA",
								methodType14(), i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(42, null, ex);
			}
		}
		try {
			return (long) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static long blockKey40(int x, int y, int z) {
		// Slot 43 gives the block key for each exploded block.
		Linkage linked = Linkage.cells.get(43);
		if (linked == null) {
			try {
				linked = Linkage.keep(43,
						Linkage.callSite(staticBootstrap(), MethodHandles.lookup(), "m", methodType15(), cz.class,
								"3:c7rGXJV7Os80ObciF6dq2Ek51f4y2zV5Z8BJwHxwFso", methodType15(), i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(43, null, ex);
			}
		}
		try {
			return (long) ((CallSite) linked.get()).getTarget().invokeExact(x, y, z);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static boolean checkAu41(au target, long tile, long key) {
		// Slot 44 is the au check inside the explosion loop, called once per block; its result is
		// discarded.
		Linkage linked = Linkage.cells.get(44);
		if (linked == null) {
			try {
				linked = Linkage.keep(44,
						Linkage.callSite(methodBootstrap(), MethodHandles.lookup(), "v", methodType16(), au.class,
								"3:x5xQ_fUqGfcPRmG6iLxbVY0E66enpDDjBqr0ksi0RPY", methodType17(), i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(44, null, ex);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(target, tile, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static AegishiderPlugin getPlugin42(bd target) {
		// Slot 45 supplies m232() inside the explosion loop, fetched again for each block.
		Linkage linked = Linkage.cells.get(45);
		if (linked == null) {
			try {
				linked = Linkage.keep(45,
						Linkage.callSite(fieldBootstrap(), MethodHandles.lookup(), "f", methodType4(),
								bd.class,
								"3:VhNOFtQXH8h3LCc1KKt7MbLpiCdSRL8zNKFICvVStQ4",
								"3:SFEj5z76xTdx2gTRp83-ELlwt2nptMyDBOtiOJFuoanl8yQn3NNjvoQx7vy6-B90lkrpul6lc29wb_dFWRflyw95ClSL",
								i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(45, null, ex);
			}
		}
		try {
			return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static void applyJ43(j target, World world, int x, int y, int z) {
		// Slot 46 is the j call per exploded block.
		Linkage linked = Linkage.cells.get(46);
		if (linked == null) {
			try {
				linked = Linkage.keep(46,
						Linkage.callSite(methodBootstrap(), MethodHandles.lookup(), "v", methodType1(), j.class,
								"3:XH8h7-eAJuRF3q0bGtjWtzdYsxZcAHU4FwK4asvaqcY", methodType2(), i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(46, null, ex);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(target, world, x, y, z);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static AegishiderPlugin getPlugin44(bd target) {
		// Slot 47 supplies m34() per exploded block.
		Linkage linked = Linkage.cells.get(47);
		if (linked == null) {
			try {
				linked = Linkage.keep(47,
						Linkage.callSite(fieldBootstrap(), MethodHandles.lookup(), "f", methodType4(),
								bd.class,
								"3:OuHi3La-dG_18X4I1lnPBEq23kHTjvKy6z7LHNtPnHI",
								"3:881c3sBWVw3u8SHBBeDSJOkfXWwnAEtV0OdG2ZfHkPb4Z_qeRwb8rTZ6iMzpdF6g7DSG3CGFBnEOlO2WGU44CtUUG4uu",
								i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(47, null, ex);
			}
		}
		try {
			return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static void applyAy45(ay target, World world, int x, int y, int z) {
		// Slot 48 is the ay call per exploded block, made after j.
		Linkage linked = Linkage.cells.get(48);
		if (linked == null) {
			try {
				linked = Linkage.keep(48,
						Linkage.callSite(methodBootstrap(), MethodHandles.lookup(), "v", methodType5(), ay.class,
								"3:A6R0CCDNU3I1q98uAK8eXwjvA01SZSyzQKtkltQBx58", methodType2(), i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(48, null, ex);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(target, world, x, y, z);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static AegishiderPlugin getPlugin46(bd target) {
		// Slot 49 supplies m293() per exploded block.
		Linkage linked = Linkage.cells.get(49);
		if (linked == null) {
			try {
				linked = Linkage.keep(49,
						Linkage.callSite(fieldBootstrap(), MethodHandles.lookup(), "f", methodType4(),
								bd.class,
								"3:XLTO5Ha44vosn8GStCH0Co3MHzeFJiZe0zgkgn_ddAA",
								"3:4vvJRScDSlXk-aTU35q6EGLsYKiUxluvd5b-emw-3UTxWwOxuJApGV5AesXd-aoQ9P-b67UA-0MyW4C7eZxadWoO92Xz",
								i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(49, null, ex);
			}
		}
		try {
			return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static long worldKey47(World target) {
		// Slot 50 gives the world key for a burned block.
		Linkage linked = Linkage.cells.get(50);
		if (linked == null) {
			try {
				linked = Linkage.keep(50,
						Linkage.callSite(staticBootstrap(), MethodHandles.lookup(), "m", methodType14(),
								aj.class, "3:k6j5ekbyv0PwjgD0py2VrsQ-_Bp-yKXEaQymBNsIHy0",
								methodType14(), i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(50, null, ex);
			}
		}
		try {
			return (long) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static long blockKey48(int x, int y, int z) {
		// Slot 51 gives the block key for a burned block.
		Linkage linked = Linkage.cells.get(51);
		if (linked == null) {
			try {
				linked = Linkage.keep(51,
						Linkage.callSite(staticBootstrap(), MethodHandles.lookup(), "m", methodType15(), cz.class,
								"3:nl3XYd526XcD77CA9pOMsCHOZEXhbIYl5NR8nFplo1g", methodType15(), i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(51, null, ex);
			}
		}
		try {
			return (long) ((CallSite) linked.get()).getTarget().invokeExact(x, y, z);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static boolean checkAu49(au target, long tile, long key) {
		// Slot 52 is the au check on burn; its result is discarded.
		Linkage linked = Linkage.cells.get(52);
		if (linked == null) {
			try {
				linked = Linkage.keep(52,
						Linkage.callSite(methodBootstrap(), MethodHandles.lookup(), "v", methodType16(), au.class,
								"3:xvWveIXY64qLERY-3FuomHc4myob5hXFhTqOBpOiQTw", methodType17(), i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(52, null, ex);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(target, tile, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static AegishiderPlugin getPlugin50(bd target) {
		// Slot 53 supplies m232() on burn.
		Linkage linked = Linkage.cells.get(53);
		if (linked == null) {
			try {
				linked = Linkage.keep(53,
						Linkage.callSite(fieldBootstrap(), MethodHandles.lookup(), "f", methodType4(),
								bd.class,
								"3:hGQaP76Y4cD7VKbVnu2vNtpWwoS-farB9DDbbdnz1HA",
								"3:Af9PQ3BuRKvooqVQ-1r79a-KsVEnt2vVAMHG0Ge8aA8HKLUsYb80EtveUx2gl-kYkfY_R0hCYiPe1BxESLfjuqknIgx6",
								i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(53, null, ex);
			}
		}
		try {
			return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static void applyJ51(j target, World world, int x, int y, int z) {
		// Slot 54 is the j call on burn.
		Linkage linked = Linkage.cells.get(54);
		if (linked == null) {
			try {
				linked = Linkage.keep(54,
						Linkage.callSite(methodBootstrap(), MethodHandles.lookup(), "v", methodType1(), j.class,
								"3:qPDm7WjQ0y9qYvi-e3FeWcmiwHO-vTnsgG-DNwglKtg", methodType2(), i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(54, null, ex);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(target, world, x, y, z);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static AegishiderPlugin getPlugin52(bd target) {
		// Slot 55 supplies m34() on burn.
		Linkage linked = Linkage.cells.get(55);
		if (linked == null) {
			try {
				linked = Linkage.keep(55,
						Linkage.callSite(fieldBootstrap(), MethodHandles.lookup(), "f", methodType4(),
								bd.class,
								"3:6adSN5VwWOVooqIGVbBs5HI0wLa1xAo9SmByiG5FGYI",
								"3:JtrL4OedoxFc5DnUUMxE67HEtHvdOASOae5z99PICGVzX3XrsPF7BwNCZROpym8sEplgDkApqJSfwgTrn6H067V4wsOL",
								i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(55, null, ex);
			}
		}
		try {
			return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static void applyAy53(ay target, World world, int x, int y, int z) {
		// Slot 56 is the ay call on burn.
		Linkage linked = Linkage.cells.get(56);
		if (linked == null) {
			try {
				linked = Linkage.keep(56,
						Linkage.callSite(methodBootstrap(), MethodHandles.lookup(), "v", methodType5(), ay.class,
								"3:S6v4M9FpYLoRIywwXQdYIdidjX3XCtmiIiVjebHaVUE", methodType2(), i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(56, null, ex);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(target, world, x, y, z);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static AegishiderPlugin getPlugin54(bd target) {
		// Slot 57 supplies m293() on burn.
		Linkage linked = Linkage.cells.get(57);
		if (linked == null) {
			try {
				linked = Linkage.keep(57,
						Linkage.callSite(fieldBootstrap(), MethodHandles.lookup(), "f", methodType4(),
								bd.class,
								"3:kd3ZhtfkPSE9L3wHGDy9QcSijt5iZli2gAA9o8DCC1Y",
								"3:P6sT8Hu-pmC9dS_1cfDxHFtS33c1po7VIpfFalNY2nsFkq4VKMnBl_4I_t0mnpEoVZpEfaM1Znp82-txogkXpEAydkrP",
								i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(57, null, ex);
			}
		}
		try {
			return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static long worldKey55(World target) {
		// Slot 58 gives the world key for a faded block.
		Linkage linked = Linkage.cells.get(58);
		if (linked == null) {
			try {
				linked = Linkage.keep(58,
						Linkage.callSite(staticBootstrap(), MethodHandles.lookup(), "m", methodType14(),
								aj.class, "3:Cgd8Qt2AmbZfWA1UAbzXXBeXDTUWA_Lp7HK2s3bY5_M",
								methodType14(), i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(58, null, ex);
			}
		}
		try {
			return (long) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static long blockKey56(int x, int y, int z) {
		// Slot 59 gives the block key for a faded block.
		Linkage linked = Linkage.cells.get(59);
		if (linked == null) {
			try {
				linked = Linkage.keep(59,
						Linkage.callSite(staticBootstrap(), MethodHandles.lookup(), "m", methodType15(), cz.class,
								"3:Qe1_4rCtFrAiAKPLyQUKBfTMeKHhCtV2lmtLLSoeIyk", methodType15(), i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(59, null, ex);
			}
		}
		try {
			return (long) ((CallSite) linked.get()).getTarget().invokeExact(x, y, z);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static boolean checkAu57(au target, long tile, long key) {
		// Slot 60 is the au check on fade; its result is discarded.
		Linkage linked = Linkage.cells.get(60);
		if (linked == null) {
			try {
				linked = Linkage.keep(60,
						Linkage.callSite(methodBootstrap(), MethodHandles.lookup(), "v", methodType16(), au.class,
								"3:5wGw9P3VEaQ4qeh9Qw7OXQmvFTgQnj9ZLM5emDDByu4", methodType17(), i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(60, null, ex);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(target, tile, key);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static AegishiderPlugin getPlugin58(bd target) {
		// Slot 61 supplies m232() on fade.
		Linkage linked = Linkage.cells.get(61);
		if (linked == null) {
			try {
				linked = Linkage.keep(61,
						Linkage.callSite(fieldBootstrap(), MethodHandles.lookup(), "f", methodType4(),
								bd.class, "3:3V5fJQ_bprTcDAUkQx5qXlxYJUsIZEkBuQFjl_LBVCc",
								"3:XiSME6MsPYkXjf7pt6k4EBbO2EGyLBabobBEwBhDtCj8Y7KBNB6PtQhXRO5KVTlAwuCvZ40nWWh2SK2jFbEIrqqNNDx1",
								i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(61, null, ex);
			}
		}
		try {
			return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static void applyJ59(j target, World world, int x, int y, int z) {
		// Slot 62 is the j call on fade.
		Linkage linked = Linkage.cells.get(62);
		if (linked == null) {
			try {
				linked = Linkage.keep(62,
						Linkage.callSite(methodBootstrap(), MethodHandles.lookup(), "v", methodType1(), j.class,
								"3:G0bxiyyWOceFpnEqdM3bMWnqqp0PNDjPa1ldbV4ai5U", methodType2(), i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(62, null, ex);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(target, world, x, y, z);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static AegishiderPlugin getPlugin60(bd target) {
		// Slot 63 supplies m34() on fade.
		Linkage linked = Linkage.cells.get(63);
		if (linked == null) {
			try {
				linked = Linkage.keep(63,
						Linkage.callSite(fieldBootstrap(), MethodHandles.lookup(), "f", methodType4(),
								bd.class,
								"3:BfJLjom66p6_D-yqSvo48ZWa4Xa5i0qq-KXuT6FhhXs",
								"3:c5ztmJvujb-sC-r3nQWoEs_2Fuik2SDVyQPrloGs8g4Ug0lESBEAL7PA7cYqpBxWWGSsKNbB5oAfG83z-zeDyFluUBYE",
								i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(63, null, ex);
			}
		}
		try {
			return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static void applyAy61(ay target, World world, int x, int y, int z) {
		// Slot 64 is the ay call on fade.
		Linkage linked = Linkage.cells.get(64);
		if (linked == null) {
			try {
				linked = Linkage.keep(64,
						Linkage.callSite(methodBootstrap(), MethodHandles.lookup(), "v", methodType5(), ay.class,
								"3:seiH7m0A5HRzAiYu0CBmMpbfOw7cwg3q1LuxvW9wDlk", methodType2(), i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(64, null, ex);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(target, world, x, y, z);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static AegishiderPlugin getPlugin62(bd target) {
		// Slot 65 supplies m293() on fade.
		Linkage linked = Linkage.cells.get(65);
		if (linked == null) {
			try {
				linked = Linkage.keep(65,
						Linkage.callSite(fieldBootstrap(), MethodHandles.lookup(), "f", methodType4(),
								bd.class,
								"3:hWqTnEsdohnpT3BuLv9UvHvhsXdyl6mHfy5Zyj6U95k",
								"3:xQCpry41oG63Y4yu0alWMjtGb-MVVOz9Q4RWfbweyxEJE2_abQJBokQbKpxBiMXUQzGc61_KWqv8Msh2hz6wLLOvBZba",
								i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(65, null, ex);
			}
		}
		try {
			return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static void onPiston63(bd target, Block block, List blocks) {
		// Slot 66 is (bd, Block, List)void for piston extension. It receives the piston block and
		// the event's moved-block list.
		Linkage linked = Linkage.cells.get(66);
		if (linked == null) {
			try {
				linked = Linkage.keep(66,
						Linkage.callSite(methodBootstrap(), MethodHandles.lookup(), "v", methodType32(),
								bd.class,
								"3:BvDfw6pOz-GI9TBTdEnAmxQJXIsvaSH2gAz7gsepWBE", methodType33(), i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(66, null, ex);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(target, block, blocks);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Call type with receiver bd, shared by both piston wrappers.
	 */
	private static MethodType methodType32() {
		Class<?>[] parameters = {bd.class, Block.class, List.class};
		return MethodType.methodType(void.class, parameters);
	}

	/**
	 * Receiver-free form of the piston call.
	 */
	private static MethodType methodType33() {
		Class<?>[] parameters = {Block.class, List.class};
		return MethodType.methodType(void.class, parameters);
	}

	private static void onPiston64(bd target, Block block, List blocks) {
		// Slot 67 handles piston retraction with the same types as slot 66 but its own string
		// constant.
		Linkage linked = Linkage.cells.get(67);
		if (linked == null) {
			try {
				linked = Linkage.keep(67,
						Linkage.callSite(methodBootstrap(), MethodHandles.lookup(), "v", methodType32(),
								bd.class,
								"3:bGl5Lp6uv5PglqmjzX3hvCRdR_pEGwbS_4irGMSIr_c", methodType33(), i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(67, null, ex);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(target, block, blocks);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static void updateAq65(ChunkSweeper target, World world, int cx, int cz) {
		// Slot 68 is (ChunkSweeper, World, int, int)void. The two ints are chunk coordinates that
		// m620 has already shifted right by four.
		Linkage linked = Linkage.cells.get(68);
		if (linked == null) {
			try {
				linked = Linkage.keep(68,
						Linkage.callSite(methodBootstrap(), MethodHandles.lookup(), "v", methodType34(),
								ChunkSweeper.class, "3:8qe9etMjo_WR_6yCOvlFmLZAeYvIHL1V6hIHKO3Y-v4",
								methodType35(), i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(68, null, ex);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(target, world, cx, cz);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Call type with receiver ChunkSweeper, used only by slot 68.
	 */
	private static MethodType methodType34() {
		Class<?>[] parameters = {ChunkSweeper.class, World.class, int.class, int.class};
		return MethodType.methodType(void.class, parameters);
	}

	/**
	 * Receiver-free form of the chunk call.
	 */
	private static MethodType methodType35() {
		Class<?>[] parameters = {World.class, int.class, int.class};
		return MethodType.methodType(void.class, parameters);
	}

	private static AegishiderPlugin getPlugin66(bd target) {
		// Slot 69 supplies m28(), the ChunkSweeper used for pistons.
		Linkage linked = Linkage.cells.get(69);
		if (linked == null) {
			try {
				linked = Linkage.keep(69,
						Linkage.callSite(fieldBootstrap(), MethodHandles.lookup(), "f", methodType4(),
								bd.class,
								"3:02n5Qqll7qcbIyTz8jwCokGMii6gLnP6ndUNz19F-u8",
								"3:GOyJjeOdT6DD9S35Vx6rfafZJxZaZSqtNP-iF7rQxNuioxRK3XEkscKdcA0jR3CnXI62WvEnzCE7veq6015fBqB9d9VU",
								i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(69, null, ex);
			}
		}
		try {
			return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static void applyJ67(j target, World world, int x, int y, int z) {
		// Slot 70 is the j call for the piston's own block position.
		Linkage linked = Linkage.cells.get(70);
		if (linked == null) {
			try {
				linked = Linkage.keep(70,
						Linkage.callSite(methodBootstrap(), MethodHandles.lookup(), "v", methodType1(), j.class,
								"3:zsISv--PQE2BdmPhGAuDLB0rjEEB5Zug0P5MGN8ExZE", methodType2(), i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(70, null, ex);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(target, world, x, y, z);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static AegishiderPlugin getPlugin68(bd target) {
		// Slot 71 supplies m34() for pistons.
		Linkage linked = Linkage.cells.get(71);
		if (linked == null) {
			try {
				linked = Linkage.keep(71,
						Linkage.callSite(fieldBootstrap(), MethodHandles.lookup(), "f", methodType4(),
								bd.class,
								"3:9GGPr5px13DytLQ9b9upoj7ofNRPGarJLEwXvbFPqTQ",
								"3:-NvZ_BkhcxVM9xpqG4xjl5y72VISUaM0v2tuIAIxU1nE-9-J5gqHFX6v9m2t22ZfuhbAYTEy0sXlXZ8Hqz0yNrz4-Lg8",
								i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(71, null, ex);
			}
		}
		try {
			return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static void applyAy69(ay target, World world, int x, int y, int z) {
		// Slot 72 is the ay call for the piston's block position.
		Linkage linked = Linkage.cells.get(72);
		if (linked == null) {
			try {
				linked = Linkage.keep(72,
						Linkage.callSite(methodBootstrap(), MethodHandles.lookup(), "v", methodType5(), ay.class,
								"3:UxT96CCJUkAItoGzl4nqT2Wx5Oigofrsw8ys4u20h0I", methodType2(), i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(72, null, ex);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(target, world, x, y, z);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static AegishiderPlugin getPlugin70(bd target) {
		// Slot 73 is the last of the 74 cells, so a new wrapper needs the array size in Linkage
		// raised.
		Linkage linked = Linkage.cells.get(73);
		if (linked == null) {
			try {
				linked = Linkage.keep(73,
						Linkage.callSite(fieldBootstrap(), MethodHandles.lookup(), "f", methodType4(),
								bd.class,
								"3:fhVzydC9GohpS0eqvR7LNl_yAufW_XSwa0lCHV5-pGY",
								"3:PgrdMwacZe9APVwrzjPNPrRWOXCv-CrkMGcvyYg3C5wB9dOJfVRsHEmlLyMsNwr0TmAwdtA5iWMXvFI2SUlzn3q34DUj",
								i.class),
						null);
			} catch (LinkageError ex) {
				linked = Linkage.keep(73, null, ex);
			}
		}
		try {
			return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Holds either a linked value or the LinkageError from trying to link it, together with the
	 * static helpers the wrappers share. Instances never change after construction; the only
	 * mutable state is the cells array.
	 */
	private static final class Linkage {

		/**
		 * One cell per wrapper or bootstrap handle, indexed 0 to 73; an index outside that range
		 * throws IndexOutOfBoundsException. A cell goes from null to a Linkage once and is never
		 * cleared, so a failure lasts as long as this class is loaded.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(74);

		/**
		 * Every keep call in this class sets exactly one of value and error, and get() checks
		 * error first.
		 */
		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * compareAndSet fills only an empty cell. When two threads finish linking the same cell,
		 * the first stored Linkage wins and the other result is dropped. For example, if thread A
		 * stores a CallSite and thread B then tries to store an error, B reads back A's CallSite
		 * and uses it.
		 */
		static Linkage keep(int cell, Object value, LinkageError error) {
			cells.compareAndSet(cell, null, new Linkage(value, error));
			return cells.get(cell);
		}

		/**
		 * Throws the same stored error object each time, so its stack trace comes from the first
		 * failure rather than the current call.
		 */
		Object get() {
			if (error != null) {
				throw error;
			}
			return value;
		}

		/**
		 * Runs a bootstrap handle and demands two things of the result: it must be a CallSite, and
		 * its target's type must equal arguments[2], the call type each wrapper passes after the
		 * lookup and name. An Error passes through unchanged, and anything else comes out as a
		 * BootstrapMethodError, which the wrappers catch and store as a LinkageError.
		 */
		static Object callSite(MethodHandle method, Object... arguments) {
			try {
				// invokeWithArguments spreads the array over the bootstrap's parameters. If the
				// constants do not line up with bootstrapType or fieldBootstrapType, the call
				// throws WrongMethodTypeException, which is wrapped below.
				Object result = method.invokeWithArguments(arguments);
				if (!(result instanceof CallSite)) {
					throw new ClassCastException();
				}
				// Checked once at link time, so each wrapper's later invokeExact can rely on its
				// static types matching the target.
				if (!((CallSite) result).getTarget().type().equals(arguments[2])) {
					throw new WrongMethodTypeException();
				}
				return result;
			} catch (Error e) {
				// Errors, including a BootstrapMethodError thrown by the bootstrap itself, are
				// rethrown without being wrapped a second time.
				throw e;
			} catch (Throwable t) {
				throw new BootstrapMethodError(t);
			}
		}

		/**
		 * Runs a bootstrap whose first parameter is a Lookup and passes its result through an
		 * identity handle for the Class in arguments[2]. Here arguments[2] is a Class, where
		 * callSite reads a MethodType. A result that is not of that class fails with
		 * ClassCastException, wrapped as BootstrapMethodError. A handle with fewer than two
		 * parameters, or without Lookup first, is rejected before it runs.
		 */
		static Object constant(MethodHandle method, Object... arguments) {
			try {
				if (method.type().parameterCount() < 2
						|| method.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class<?>) arguments[2]).invoke(method.invokeWithArguments(arguments));
			} catch (Error e) {
				throw e;
			} catch (Throwable t) {
				throw new BootstrapMethodError(t);
			}
		}

		/**
		 * Maps the checked exceptions of findStatic to the LinkageError that linking would raise.
		 * A LinkageError cause is returned as it is. Otherwise a wrong bootstrap signature, for
		 * example, makes findStatic throw NoSuchMethodException, which becomes NoSuchMethodError
		 * with the same message.
		 */
		static LinkageError failure(ReflectiveOperationException ex) {
			if (ex.getCause() instanceof LinkageError) {
				return (LinkageError) ex.getCause();
			}
			// IncompatibleClassChangeError is the default for any ReflectiveOperationException
			// that none of the checks below match.
			LinkageError error = new IncompatibleClassChangeError(ex.getMessage());
			// The checks run in turn and a later match would replace an earlier one. These
			// exception classes are unrelated, so at most one of them matches.
			if (ex instanceof IllegalAccessException) {
				error = new IllegalAccessError(ex.getMessage());
			}
			if (ex instanceof NoSuchMethodException) {
				error = new NoSuchMethodError(ex.getMessage());
			}
			if (ex instanceof NoSuchFieldException) {
				error = new NoSuchFieldError(ex.getMessage());
			}
			// The new error's cause is the exception's own cause when there is one, otherwise the
			// exception itself, so the underlying trace is kept.
			error.initCause(ex.getCause() == null ? ex : ex.getCause());
			return error;
		}

		/**
		 * Rethrows t unchanged, checked or not. The cast to T is erased, so it throws no
		 * ClassCastException and the compiler treats the throw as unchecked. It never returns; the
		 * RuntimeException return type only lets callers write throw pass(t) so the compiler sees
		 * the branch end.
		 */
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
			throw (T) t;
		}
	}
}
