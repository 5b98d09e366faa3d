// Bukkit stand-in.
package org.bukkit.event.player;

public interface PlayerChangedWorldEvent extends PlayerEvent {}
