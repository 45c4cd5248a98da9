// Stand-in for the Bukkit/Spigot server API (1.13.2): in memory, only what the plug-in and the host example call.
package org.bukkit.entity;

public class Arrow extends Projectile {

	public Arrow(Player shooter) {
		super(EntityType.ARROW, shooter);
	}
}
