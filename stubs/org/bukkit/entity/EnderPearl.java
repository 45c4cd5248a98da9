// Stand-in for the Bukkit/Spigot server API (1.13.2): in memory, only what the plug-in and the host example call.
package org.bukkit.entity;

public class EnderPearl extends Projectile {

	public EnderPearl(Player shooter) {
		super(EntityType.ENDER_PEARL, shooter);
	}
}
