/*
 * Stores each player's main inventory and armor in the MySQL tables SyncInv and SyncArmor as
 * Base64 text of a Bukkit-serialized ItemStack array. Each row holds the UUID string, the player
 * name and the item data. saveInventory and loadInventory call the private save and load helpers
 * once per table, over the shared MySQL connection, so MySQL.connect must have succeeded first. As
 * a Runnable, run saves every online player whose current world is listed in
 * SyncInv.worlds_syncinv. The helpers print SQL and stream errors instead of throwing them.
 */
package de.ralvidex.syncinv.util;

import de.ralvidex.syncinv.SyncInv;
import de.ralvidex.syncinv.mysql.MySQL;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Base64;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.io.BukkitObjectInputStream;
import org.bukkit.util.io.BukkitObjectOutputStream;

/**
 * Inventory and armor in MySQL; as a task it saves the players in synced worlds.
 */
public class InventorySync implements Runnable {

    @Override
    public void run() {
        for (Player p : Bukkit.getOnlinePlayers()) {
            // Matches on world name, so the list must hold names exactly as the worlds report
            // them.
            if (SyncInv.worlds_syncinv.contains(p.getLocation().getWorld().getName())) {
                saveInventory(p);
            }
        }
    }

    public static void saveInventory(Player p) {
        save(p, "SyncInv", p.getInventory().getContents());
        save(p, "SyncArmor", p.getInventory().getArmorContents());
    }

    public static void loadInventory(Player p) {
        ItemStack[] inv = load(p, "SyncInv");
        // A null from load, meaning no row or a failure, leaves that part of the inventory as it
        // is.
        if (inv != null) p.getInventory().setContents(inv);
        ItemStack[] armor = load(p, "SyncArmor");
        if (armor != null) p.getInventory().setArmorContents(armor);
    }

    private static void save(Player p, String table, ItemStack[] items) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            BukkitObjectOutputStream out = new BukkitObjectOutputStream(bytes);
            out.writeObject(items);
            // Closing flushes the object stream's buffer, which the bytes read by toByteArray
            // below depend on.
            out.close();
            // Deleting before inserting keeps one row per UUID, provided only this method writes
            // the table. The table name is joined into the SQL because JDBC cannot bind
            // identifiers, and only the two fixed names reach this method.
            PreparedStatement ps = MySQL.getConnection().prepareStatement("DELETE FROM " + table + " WHERE UUID = ?");
            ps.setString(1, p.getUniqueId().toString());
            ps.executeUpdate();
            ps.close();
            ps = MySQL.getConnection().prepareStatement("INSERT INTO " + table + " VALUES (?, ?, ?)");
            ps.setString(1, p.getUniqueId().toString());
            ps.setString(2, p.getName());
            // Column 3 holds the data that load decodes.
            ps.setString(3, Base64.getEncoder().encodeToString(bytes.toByteArray()));
            ps.executeUpdate();
            ps.close();
        } catch (IOException | SQLException e) {
            // If the insert fails after the delete has run, the player has no row and load later
            // returns null.
            e.printStackTrace();
        }
    }

    private static ItemStack[] load(Player p, String table) {
        // Closing the statement also closes its ResultSet.
        try (PreparedStatement ps = MySQL.getConnection().prepareStatement("SELECT * FROM " + table + " WHERE UUID = ?")) {
            ps.setString(1, p.getUniqueId().toString());
            ResultSet rs = ps.executeQuery();
            // With no row there is nothing saved yet, and null tells loadInventory to keep the
            // current items.
            if (!rs.next()) return null;
            // Reverses save by decoding column 3 from Base64, deserializing it and casting the
            // result to ItemStack[].
            return (ItemStack[]) new BukkitObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(rs.getString(3)))).readObject();
        } catch (IOException | SQLException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
