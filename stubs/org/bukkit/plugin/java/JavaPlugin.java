// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {
    public void onEnable() {}
    public void onDisable() {}
    public Command getCommand(String name) { return null; }
    /**
     * Returns null here, whereas Bukkit returns the plugin's config.yml.
     */
    public YamlConfiguration getConfig() { return null; }
    public void saveConfig() {}
    public Logger getLogger() { return null; }
}
