// Stand-in for the Bukkit/Spigot server API (1.13.2): in memory, only what the plug-in and the host example call.
package org.bukkit;

import org.bukkit.block.data.BlockData;

public enum Material {
	AIR, STONE, TNT, BARRIER, BEACON, BLAZE_ROD, BOOK, CLAY_BALL, DIAMOND_AXE, DIAMOND_SWORD, DRAGON_EGG,
	EMERALD_BLOCK, ENDER_PEARL, FEATHER, GOLD_INGOT, GRASS, IRON_INGOT, MAGMA_CREAM, NAME_TAG, NETHER_STAR,
	REDSTONE_BLOCK, SHIELD, SIGN, STRUCTURE_BLOCK, SUGAR, WATER_BUCKET;

	public BlockData createBlockData() {
		return new BlockData();
	}
}
