// Bukkit stand-in.
package org.bukkit.event.player;

public interface PlayerJoinEvent extends PlayerEvent {}
