package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit 1.8.8's FileConfiguration: a YAML file's values, read by dotted paths such as MySQL.host. */
public class FileConfiguration {

    private Object values;

    /** An absent file has no values. */
    public FileConfiguration(File file) {
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values = new Yaml().load(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public FileConfigurationOptions options() {
        return new FileConfigurationOptions();
    }

    /**
     * A path missing from the file gives null, false or 0 here. Bukkit would fall back to defaults
     * from the bundled config.yml.
     */
    private Object get(String path) {
        Object value = values;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }
}
