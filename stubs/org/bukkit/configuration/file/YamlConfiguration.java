// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class YamlConfiguration {
    /**
     * Returns null here, whereas Bukkit returns the loaded file.
     */
    public static YamlConfiguration loadConfiguration(File file) { return null; }
    public void save(File file) throws IOException {}
    public String getString(String path) { return null; }
    public boolean getBoolean(String path) { return false; }
    public List<String> getStringList(String path) { return null; }
    public void addDefault(String path, Object value) {}
    public YamlConfiguration options() { return null; }
    public void copyDefaults(boolean value) {}
}
