// Bukkit stand-in.
package org.bukkit.event.player;

public interface PlayerKickEvent extends PlayerEvent {}
