// Bukkit stand-in.
package org.bukkit.configuration;

import java.util.Properties;

public class Configuration extends Properties {
    public Configuration() { super(new Properties()); }
    public void addDefault(String path, Object value) { defaults.setProperty(path, String.valueOf(value)); }
    public Configuration options() { return this; }

    public void copyDefaults(boolean copy) {
        if (copy) {
            defaults.forEach(this::putIfAbsent);
        }
    }

    public boolean getBoolean(String path) { return Boolean.parseBoolean(getProperty(path)); }
    /**
     * A missing value throws here, where Bukkit returns 0.
     */
    public double getDouble(String path) { return Double.parseDouble(getProperty(path)); }
}
