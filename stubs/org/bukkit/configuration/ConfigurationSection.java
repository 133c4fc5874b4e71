// Stand-in for Bukkit's ConfigurationSection.
package org.bukkit.configuration;

import java.util.*;
import java.util.stream.Collectors;

public class ConfigurationSection {
    private final Map<?, ?> map;

    public ConfigurationSection(Map<?, ?> map) { this.map = map; }

    private Object get(String path) {
        Object value = map;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }

    private List<?> getList(String path) { return get(path) instanceof List ? (List<?>) get(path) : List.of(); }

    public ConfigurationSection getConfigurationSection(String path) { return get(path) instanceof Map ? new ConfigurationSection((Map<?, ?>) get(path)) : null; }
    /**
     * Ignores deep and gives only top-level keys; Bukkit adds nested paths when deep is true.
     */
    public Set<String> getKeys(boolean deep) { return map.keySet().stream().map(String::valueOf).collect(Collectors.toCollection(LinkedHashSet::new)); }
    public String getString(String path) { return Objects.toString(get(path), null); }
    public int getInt(String path) { return (int) getDouble(path); }
    public double getDouble(String path) { return get(path) instanceof Number ? ((Number) get(path)).doubleValue() : 0; }
    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
    public List<String> getStringList(String path) { return getList(path).stream().map(String::valueOf).collect(Collectors.toList()); }
    /**
     * A non-number entry throws here; Bukkit parses numeric strings and skips other entries.
     */
    public List<Integer> getIntegerList(String path) { return getList(path).stream().map(v -> ((Number) v).intValue()).collect(Collectors.toList()); }
}
