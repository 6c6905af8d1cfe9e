/*
 * Builds the plug-in's shared objects when the server enables it and serves them through getters.
 * One bk is shared by the au index and the ChunkSweeper, and the three listeners receive the
 * plug-in itself. A task drains the sweeper's queue every tick, and onDisable clears the sweeper.
 */
package dev.audismp.aegishider;

import aegis.shield.ChunkListener;
import aegis.shield.ChunkSweeper;
import aegis.shield.EntityLifecycleListener;
import aegis.shield.an;
import aegis.shield.au;
import aegis.shield.ay;
import aegis.shield.bd;
import aegis.shield.bk;
import aegis.shield.cx;
import aegis.shield.j;
import aegis.shield.m;

import org.bukkit.block.Block;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's start: reads the settings, builds the index and its sweeper, registers the
 * listeners and drains the sweep queue every tick.
 */
public final class AegishiderPlugin extends JavaPlugin {
    private m settings;
    private au index;
    private ChunkSweeper sweeper;
    private j j;
    private ay ay;
    private cx cx;
    private an an;

    @Override
    public void onEnable() {
        // Writes the bundled config.yml into the data folder if none is there yet, so getConfig
        // reads a file even on first start.
        saveDefaultConfig();
        settings = new m(getConfig());
        bk metrics = new bk();
        index = new au(metrics);
        sweeper = new ChunkSweeper(this, index, metrics);
        j = new j();
        ay = new ay();
        cx = new cx();
        an = new an();
        PluginManager plugins = getServer().getPluginManager();
        plugins.registerEvents(new bd(this), this);
        plugins.registerEvents(new ChunkListener(this), this);
        plugins.registerEvents(new EntityLifecycleListener(this), this);
        // A delay and period of one tick each run processQueue on the main thread once per tick,
        // from the next tick on.
        getServer().getScheduler().scheduleSyncRepeatingTask(this, sweeper::processQueue, 1L, 1L);
    }

    @Override
    public void onDisable() {
        // sweeper is assigned only in onEnable, so this relies on onEnable having got that far.
        sweeper.clear();
    }

    public m m88() {
        return settings;
    }

    public ChunkSweeper m28() {
        return sweeper;
    }

    public an m518() {
        return an;
    }

    public au m232() {
        return index;
    }

    public ay m293() {
        return ay;
    }

    public j m34() {
        return j;
    }

    public cx m762() {
        return cx;
    }

    /** A broken block's chunk is swept again, as after a piston move. */
    public void m575(BlockBreakEvent event) {
        Block block = event.getBlock();
        // Shifting right by 4 is floor division by 16, which is right for negative coordinates
        // too: x = -1 gives chunk -1, x = 17 gives chunk 1.
        sweeper.queueChunk(block.getWorld(), block.getX() >> 4, block.getZ() >> 4);
    }
}
