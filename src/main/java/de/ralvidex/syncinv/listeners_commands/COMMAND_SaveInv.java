/*
 * Saves the sender's inventory and armor to MySQL through InventorySync and replies in chat;
 * senders that are not players, such as the console, only get a refusal.
 */
package de.ralvidex.syncinv.listeners_commands;

import de.ralvidex.syncinv.util.InventorySync;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /saveinv saves the inventory of the player who types it.
 */
public class COMMAND_SaveInv implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            InventorySync.saveInventory((Player) sender);
            sender.sendMessage("[SyncInv] Inventory saved.");
        } else {
            sender.sendMessage("[SyncInv] Only players can save an inventory.");
        }
        // Returns true in both branches, so Bukkit never prints the command's usage text.
        return true;
    }
}
