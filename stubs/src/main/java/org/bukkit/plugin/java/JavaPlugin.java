// Stand-in for the Bukkit API: the base of a plug-in's main class. The stand-in server calls init
// before onEnable; the data folder is the plug-in's name inside the plugins folder.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
    private Server server;
    private String name;
    private File file;
    private File dataFolder;
    private FileConfiguration config;

    public final void init(Server server, String name, File file, File dataFolder) {
        this.server = server;
        this.name = name;
        this.file = file;
        this.dataFolder = dataFolder;
    }

    @Override
    public String getName() {
        return name;
    }

    public Server getServer() {
        return server;
    }

    public Logger getLogger() {
        return Logger.getLogger(name);
    }

    /** Copies config.yml from the plug-in's jar into its data folder, unless one is there. */
    public void saveDefaultConfig() {
        File target = new File(dataFolder, "config.yml");
        if (target.exists()) {
            return;
        }
        try (JarFile jar = new JarFile(file); InputStream in = jar.getInputStream(jar.getEntry("config.yml"))) {
            Files.createDirectories(dataFolder.toPath());
            Files.copy(in, target.toPath());
        } catch (IOException failure) {
            throw new UncheckedIOException(failure);
        }
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            try (Reader reader = new FileReader(new File(dataFolder, "config.yml"), StandardCharsets.UTF_8)) {
                Map<?, ?> values = new Yaml().load(reader);
                config = new FileConfiguration(values == null ? Map.of() : values);
            } catch (IOException failure) {
                throw new UncheckedIOException(failure);
            }
        }
        return config;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
