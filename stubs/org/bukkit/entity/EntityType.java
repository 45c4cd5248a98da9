// Stand-in for the Bukkit/Spigot server API (1.13.2): in memory, only what the plug-in and the host example call.
package org.bukkit.entity;

public enum EntityType {
	PLAYER, ZOMBIE, COW, ARROW, SNOWBALL, ENDER_PEARL, DROPPED_ITEM, FALLING_BLOCK
}
