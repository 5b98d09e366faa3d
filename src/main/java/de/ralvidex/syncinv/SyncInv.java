/*
 * Bukkit plugin entry point that registers the saveinv command and inventory listeners, reads the
 * world list and metrics flag from config, connects to MySQL and creates the inventory and armor
 * tables, then schedules a recurring InventorySync; onDisable closes the connection.
 */
package de.ralvidex.syncinv;

import de.ralvidex.syncinv.listeners_commands.COMMAND_SaveInv;
import de.ralvidex.syncinv.listeners_commands.InvListeners;
import de.ralvidex.syncinv.mysql.MySQL;
import de.ralvidex.syncinv.mysql.MySQLFile;
import de.ralvidex.syncinv.util.InventorySync;
import de.ralvidex.syncinv.util.Metrics;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class SyncInv extends JavaPlugin {
    /**
     * Read by InvListeners to match a player's world name exactly, case-sensitive; filled by
     * setupSyncInv.
     */
    public static List<String> worlds_syncinv;
    private boolean metrics;

    @Override
    public void onEnable() {
        //Listeners/Commands
        getCommand("saveinv").setExecutor(new COMMAND_SaveInv());
        Bukkit.getPluginManager().registerEvents(new InvListeners(this), this);

        //Config
        createConfig();
        // Runs after createConfig so the worlds default exists when the list is read.
        setupSyncInv();


        // Metrics
        if (!metrics) return;
        // An IOException from starting metrics is ignored and the plugin keeps running.
        try {
            new Metrics(this).start();
        } catch (IOException ignored) {

        }


    }

    @Override
    public void onDisable() {
        MySQL.disconnect();
    }

    private void setupSyncInv() {
        worlds_syncinv = getConfig().getStringList("worlds");
        try {
            setupMySQL();
        } catch (Exception exe) {
            getLogger().log(Level.WARNING, "[SyncInv] Can't connect to MySQL! disabling...");
            Bukkit.getPluginManager().disablePlugin(this);
            return;
        }

        // 1200 ticks is 60 seconds at 20 ticks per second, so the sync first runs after one
        // minute, then every minute on the main thread.
        Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new InventorySync(), 1200L, 1200L);
    }

    private void setupMySQL() {
        MySQLFile sql = new MySQLFile();
        sql.setStandard();
        sql.readData();
        MySQL.connect();

        try {
            // IF NOT EXISTS lets this run on every start without touching existing rows.
            PreparedStatement ps = MySQL.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS SyncInv (UUID VARCHAR(100),Spielername VARCHAR(100), Inv TEXT)");
            ps.executeUpdate();

            PreparedStatement ps2 = MySQL.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS SyncArmor (UUID VARCHAR(100),Spielername VARCHAR(100), Armor TEXT)");
            ps2.executeUpdate();

            ps.close();
            ps2.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    private void createConfig() {
        getConfig().options().copyDefaults(true);
        getConfig().addDefault("worlds", Arrays.asList("world"));
        getConfig().addDefault("metrics", true);
        metrics = getConfig().getBoolean("metrics");
        saveConfig();
    }
}
