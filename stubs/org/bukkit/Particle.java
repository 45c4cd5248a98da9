// Stand-in for the Bukkit/Spigot server API (1.13.2): in memory, only what the plug-in and the host example call.
package org.bukkit;

import org.bukkit.block.data.BlockData;

/** Each particle with the type of the data that it needs, Void where it needs none. */
public enum Particle {
	FLAME(Void.class), EXPLOSION_HUGE(Void.class), DRIP_LAVA(Void.class), FALLING_DUST(BlockData.class),
	FIREWORKS_SPARK(Void.class);

	private final Class<?> dataType;

	Particle(Class<?> dataType) {
		this.dataType = dataType;
	}

	public Class<?> getDataType() {
		return dataType;
	}
}
