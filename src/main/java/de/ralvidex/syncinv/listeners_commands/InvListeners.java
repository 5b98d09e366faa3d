/*
 * Loads or saves a player's inventory through InventorySync when the world involved is listed in
 * SyncInv.worlds_syncinv. Loading happens only when a player joins in a listed world; quits,
 * kicks, world changes and cross-world teleports each save the contents held in the world being
 * left.
 */
package de.ralvidex.syncinv.listeners_commands;

import de.ralvidex.syncinv.SyncInv;
import de.ralvidex.syncinv.util.InventorySync;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerTeleportEvent;

public class InvListeners implements Listener {

    /**
     * The plugin instance passed in is not kept.
     */
    public InvListeners(SyncInv syncInv) {

    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        if (SyncInv.worlds_syncinv.contains(e.getPlayer().getLocation().getWorld().getName())) {
            InventorySync.loadInventory(e.getPlayer());
        }
    }

    @EventHandler
    public void onLeave(PlayerQuitEvent e) {
        if (SyncInv.worlds_syncinv.contains(e.getPlayer().getLocation().getWorld().getName())) {
            InventorySync.saveInventory(e.getPlayer());
        }
    }

    @EventHandler
    public void onLeave(PlayerKickEvent e) {
        // A kicked player also fires a quit event, so a kick from a listed world saves twice.
        if (SyncInv.worlds_syncinv.contains(e.getPlayer().getLocation().getWorld().getName())) {
            InventorySync.saveInventory(e.getPlayer());
        }
    }

    @EventHandler
    public void onWorldJoin(PlayerChangedWorldEvent e) {
        // The location already points at the new world here; getFrom is the world left.
        if (SyncInv.worlds_syncinv.contains(e.getFrom().getName())) {
            InventorySync.saveInventory(e.getPlayer());
        }
    }

    @EventHandler
    public void onTeleport(PlayerTeleportEvent e) {
        // The world names are compared ignoring case, and a same-world teleport returns here. The
        // event fires before the move, so the player's location is still the source world, and
        // that world decides the save.
        if (e.getTo().getWorld().getName().equalsIgnoreCase(e.getPlayer().getLocation().getWorld().getName())) {
            return;
        }
        if (SyncInv.worlds_syncinv.contains(e.getPlayer().getLocation().getWorld().getName())) {
            InventorySync.saveInventory(e.getPlayer());
        }
    }
}
