// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.Map;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends ConfigurationSection {
    private YamlConfiguration(Map<?, ?> map) { super(map == null ? Map.of() : map); }

    public static YamlConfiguration loadConfiguration(File file) {
        // Malformed YAML throws here, where Bukkit logs it and returns an empty configuration.
        try (Reader reader = new FileReader(file)) {
            return new YamlConfiguration(new Yaml().load(reader));
        } catch (IOException e) {
            return new YamlConfiguration(null);
        }
    }
}
