// Bukkit stand-in.
package org.bukkit.inventory;

public interface PlayerInventory {
    ItemStack[] getContents();
    void setContents(ItemStack[] items);
    ItemStack[] getArmorContents();
    void setArmorContents(ItemStack[] items);
}
