// Stand-in for a Paper server, the host's part and no more: it loads each plug-in jar of a plugins
// folder by its plugin.yml, enables it, builds worlds in memory and fires events as an input file
// says, runs the scheduled tasks tick by tick, then disables the plug-ins and exits.
//
// Usage: java -jar stand-in-server.jar PLUGINS_FOLDER INPUT_FILE
// The input is plain text, one line each ('#' starts a comment); coordinates are whole numbers:
//   world NAME                          block WORLD X Y Z MATERIAL
//   chunk-load WORLD CX CZ              chunk-unload WORLD CX CZ
//   block-place WORLD X Y Z MATERIAL    block-break | block-burn | block-fade WORLD X Y Z
//   block-explode WORLD X Y Z [X Y Z]...       entity-explode WORLD ENTITY [X Y Z]...
//   piston-extend | piston-retract WORLD X Y Z [X Y Z]...   (the piston, then the blocks it moves)
//   entity-spawn | creature-spawn | item-spawn | entity-remove ENTITY
//   entities-load | entities-unload WORLD CX CZ ENTITY...   item-merge ENTITY TARGET
//   ticks N
// A placed block is set before its event fires; broken, burnt, faded and exploded blocks turn to
// air after theirs. Pistons move nothing. An entity is known by its name.
package standin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.jar.JarFile;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Chunk;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockBurnEvent;
import org.bukkit.event.block.BlockExplodeEvent;
import org.bukkit.event.block.BlockFadeEvent;
import org.bukkit.event.block.BlockPistonExtendEvent;
import org.bukkit.event.block.BlockPistonRetractEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.EntityRemoveEvent;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.event.entity.ItemMergeEvent;
import org.bukkit.event.entity.ItemSpawnEvent;
import org.bukkit.event.world.ChunkLoadEvent;
import org.bukkit.event.world.ChunkUnloadEvent;
import org.bukkit.event.world.EntitiesLoadEvent;
import org.bukkit.event.world.EntitiesUnloadEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class StandInServer {
    private final Server server = new Server();
    private final Logger logger = server.getLogger();
    private final Map<String, World> worlds = new HashMap<>();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private long tick;

    public static void main(String[] args) throws IOException {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %4$s: %5$s%n");
        if (args.length != 2) {
            System.err.println("usage: java -jar stand-in-server.jar PLUGINS_FOLDER INPUT_FILE");
            System.exit(2);
        }
        StandInServer host = new StandInServer();
        host.loadPlugins(new File(args[0]));
        for (String line : Files.readAllLines(Path.of(args[1]), StandardCharsets.UTF_8)) {
            String text = line.replaceFirst("#.*", "").trim();
            if (!text.isEmpty()) {
                host.run(text.split("\\s+"));
            }
        }
        host.stop();
    }

    private void loadPlugins(File folder) throws IOException {
        File[] jars = folder.listFiles((dir, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            Map<?, ?> description;
            try (JarFile file = new JarFile(jar); InputStream in = file.getInputStream(file.getEntry("plugin.yml"))) {
                description = new Yaml().load(in);
            }
            String name = String.valueOf(description.get("name"));
            logger.info("Enabling " + name + " v" + description.get("version") + " from " + jar.getName());
            try {
                ClassLoader loader = new URLClassLoader(new URL[]{jar.toURI().toURL()}, getClass().getClassLoader());
                JavaPlugin plugin = (JavaPlugin) Class.forName(String.valueOf(description.get("main")), true, loader)
                        .getDeclaredConstructor().newInstance();
                plugin.init(server, name, jar, new File(folder, name));
                server.getPluginManager().addPlugin(plugin);
                plugin.onEnable();
                plugins.add(plugin);
            } catch (Throwable thrown) {
                logger.log(Level.SEVERE, "Error occurred while enabling " + name + ": " + thrown);
            }
        }
    }

    private void run(String[] line) {
        switch (line[0]) {
            case "world" -> worlds.put(line[1], new World(line[1]));
            case "block" -> block(line, 2).setType(Material.valueOf(line[5]));
            case "chunk-load" -> fire(new ChunkLoadEvent(chunk(line)));
            case "chunk-unload" -> {
                fire(new ChunkUnloadEvent(chunk(line)));
                world(line).unloadChunk(number(line, 2), number(line, 3));
            }
            case "block-place" -> {
                block(line, 2).setType(Material.valueOf(line[5]));
                fire(new BlockPlaceEvent(block(line, 2)));
            }
            case "block-break" -> clearAfter(new BlockBreakEvent(block(line, 2)), List.of(block(line, 2)));
            case "block-burn" -> clearAfter(new BlockBurnEvent(block(line, 2)), List.of(block(line, 2)));
            case "block-fade" -> clearAfter(new BlockFadeEvent(block(line, 2)), List.of(block(line, 2)));
            case "block-explode" -> clearAfter(new BlockExplodeEvent(block(line, 2), blocks(line, 5)),
                    blocks(line, 2));
            case "entity-explode" -> clearAfter(new EntityExplodeEvent(entity(line[2]), blocks(line, 3)),
                    blocks(line, 3));
            case "piston-extend" -> fire(new BlockPistonExtendEvent(block(line, 2), blocks(line, 5)));
            case "piston-retract" -> fire(new BlockPistonRetractEvent(block(line, 2), blocks(line, 5)));
            case "entity-spawn" -> fire(new EntitySpawnEvent(entity(line[1])));
            case "creature-spawn" -> fire(new CreatureSpawnEvent(entity(line[1])));
            case "item-spawn" -> fire(new ItemSpawnEvent(entity(line[1])));
            case "entity-remove" -> fire(new EntityRemoveEvent(entity(line[1])));
            case "item-merge" -> fire(new ItemMergeEvent(entity(line[1]), entity(line[2])));
            case "entities-load" -> fire(new EntitiesLoadEvent(chunk(line), entities(line)));
            case "entities-unload" -> fire(new EntitiesUnloadEvent(chunk(line), entities(line)));
            case "ticks" -> {
                for (int count = 0; count < number(line, 1); count++) {
                    logger.info("tick " + ++tick + ": " + server.getScheduler().tick() + " task(s) ran");
                }
            }
            default -> throw new IllegalArgumentException("unknown input line: " + String.join(" ", line));
        }
    }

    private void stop() {
        for (JavaPlugin plugin : plugins) {
            logger.info("Disabling " + plugin.getName());
            plugin.onDisable();
        }
    }

    private void fire(Event event) {
        server.getPluginManager().callEvent(event);
    }

    private void clearAfter(Event event, List<Block> destroyed) {
        fire(event);
        destroyed.forEach(block -> block.setType(Material.AIR));
    }

    private World world(String[] line) {
        World world = worlds.get(line[1]);
        if (world == null) {
            throw new IllegalArgumentException("no world " + line[1] + " declared before: " + String.join(" ", line));
        }
        return world;
    }

    private Chunk chunk(String[] line) {
        return world(line).getChunkAt(number(line, 2), number(line, 3));
    }

    private static int number(String[] line, int index) {
        return Integer.parseInt(line[index]);
    }

    private Block block(String[] line, int index) {
        return world(line).getBlockAt(number(line, index), number(line, index + 1), number(line, index + 2));
    }

    private List<Block> blocks(String[] line, int from) {
        List<Block> found = new ArrayList<>();
        for (int index = from; index + 2 < line.length; index += 3) {
            found.add(block(line, index));
        }
        return found;
    }

    private static Entity entity(String name) {
        UUID id = UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
        return () -> id;
    }

    private static List<Entity> entities(String[] line) {
        return Arrays.stream(line, 4, line.length).map(StandInServer::entity).toList();
    }
}
