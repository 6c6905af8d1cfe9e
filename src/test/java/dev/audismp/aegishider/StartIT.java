/*
 * Runs a real server process and checks the plug-in's whole life from its output. The expected
 * output has exit code zero, the enable line naming the copied jar, config.yml written, every
 * handler registered, one task per tick for five ticks and the disable line last. The plugin.jar,
 * server.jar and example.input system properties must be set by the build.
 */
package dev.audismp.aegishider;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The README's start: the stand-in server runs the example input with the built jar in its
 * plugins folder.
 */
class StartIT {
    @Test
    void enablesFromItsJarRegistersItsListenersDrainsEveryTickAndDisables(@TempDir Path dir) throws Exception {
        Path plugins = Files.createDirectories(dir.resolve("plugins"));
        // The enable line asserted below names the jar by this file name.
        Files.copy(Path.of(System.getProperty("plugin.jar")), plugins.resolve("Security.jar"));
        // Uses the Java runtime the test runs on; merging stderr into stdout puts every message in
        // one stream.
        Process server = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-jar", System.getProperty("server.jar"), plugins.toString(), System.getProperty("example.input"))
                .redirectErrorStream(true).start();
        // Reading to end of stream before waitFor stops the child from blocking on a full output
        // pipe.
        String output = new String(server.getInputStream().readAllBytes(), UTF_8);

        // Passing the output as the message prints the server log whenever an assertion fails.
        assertEquals(0, server.waitFor(), output);
        assertTrue(output.startsWith("[Server] INFO: Enabling Security v1.0.0 from Security.jar"), output);
        assertTrue(Files.isRegularFile(plugins.resolve("Security/config.yml")));
        for (String handler : List.of("bd.m418 for BlockPlaceEvent", "bd.m413 for BlockBreakEvent",
                "bd.m416 for BlockExplodeEvent", "bd.m429 for EntityExplodeEvent", "bd.m414 for BlockBurnEvent",
                "bd.m417 for BlockFadeEvent", "bd.m441 for BlockPistonExtendEvent",
                "bd.m442 for BlockPistonRetractEvent", "ChunkListener.onChunkLoad for ChunkLoadEvent",
                "ChunkListener.onChunkUnload for ChunkUnloadEvent",
                "EntityLifecycleListener.onEntitySpawn for EntitySpawnEvent",
                "EntityLifecycleListener.onCreatureSpawn for CreatureSpawnEvent",
                "EntityLifecycleListener.onItemSpawn for ItemSpawnEvent",
                "EntityLifecycleListener.onEntitiesLoad for EntitiesLoadEvent",
                "EntityLifecycleListener.onEntitiesUnload for EntitiesUnloadEvent",
                "EntityLifecycleListener.onEntityRemove for EntityRemoveEvent",
                "EntityLifecycleListener.onItemMerge for ItemMergeEvent")) {
            // The trailing newline makes each entry match the end of a line, not just the start of
            // a longer name.
            assertTrue(output.contains("Security registered " + handler + "\n"), handler);
        }
        // The example runs five ticks; the drain task is the plug-in's only one.
        assertEquals(5, output.lines().filter(line -> line.matches(".*tick \\d: 1 task\\(s\\) ran")).count(), output);
        // The disable line has to be the last thing the server prints.
        assertTrue(output.endsWith("[Server] INFO: Disabling Security\n"), output);
    }
}
