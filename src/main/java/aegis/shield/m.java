/*
 * Turns the configuration into a debug flag and a map from world name to profile, built once in
 * the constructor; profile then answers lookups from that map.
 */
package aegis.shield;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;

/**
 * The settings read from config.yml: a debug flag and one profile per world.
 */
public final class m {
    /**
     * Every world the config does not list gets this profile: not enabled, no hidden materials,
     * STONE as fallback, no disguise.
     */
    private static final s DISABLED = new s(false, new s.BlockProtection(Set.of(), Material.STONE, false));

    private final boolean debug;
    private final Map<String, s> profiles = new HashMap<>();

    public m(ConfigurationSection config) {
        debug = config.getBoolean("debug");
        ConfigurationSection worlds = config.getConfigurationSection("worlds");
        // A config with no worlds section leaves the map empty, so every world gets DISABLED.
        for (String name : worlds == null ? Set.<String>of() : worlds.getKeys(false)) {
            ConfigurationSection world = worlds.getConfigurationSection(name);
            Set<Material> hidden = EnumSet.noneOf(Material.class);
            // Material.valueOf throws IllegalArgumentException for a name that is no constant, so
            // one misspelt entry aborts the constructor.
            world.getStringList("hidden").forEach(material -> hidden.add(Material.valueOf(material)));
            profiles.put(name, new s(world.getBoolean("enabled"), new s.BlockProtection(hidden,
                    Material.valueOf(world.getString("fallback")), world.getBoolean("disguise"))));
        }
    }

    /** The world's profile; a world the config does not name is not protected. */
    public s profile(String world) {
        return profiles.getOrDefault(world, DISABLED);
    }

    public boolean debug() {
        return debug;
    }
}
