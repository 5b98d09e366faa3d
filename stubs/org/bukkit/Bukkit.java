// Bukkit stand-in.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
    public static Bukkit getPluginManager() { return null; }
    public static Bukkit getScheduler() { return null; }
    /**
     * Returns null here, whereas Bukkit gives the online players.
     */
    public static Collection<? extends Player> getOnlinePlayers() { return null; }
    public void registerEvents(Listener listener, JavaPlugin plugin) {}
    public void disablePlugin(JavaPlugin plugin) {}
    public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) { return 0; }
}
