// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.Location;

public interface PlayerTeleportEvent extends PlayerEvent {
    Location getTo();
}
