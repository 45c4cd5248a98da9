// Stand-in for the Bukkit/Spigot server API (1.13.2): in memory, only what the plug-in and the host example call.
package org.bukkit.entity;

import org.bukkit.Location;

public class FallingBlock extends Entity {

	public FallingBlock(Location location) {
		super(EntityType.FALLING_BLOCK, location);
	}

	/** Nothing falls or lands in this world, so whether a landing block drops an item is not kept. */
	public void setDropItem(boolean dropItem) {
	}
}
