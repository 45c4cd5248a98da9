// Stand-in for the Bukkit/Spigot server API (1.13.2): in memory, only what the plug-in and the host example call.
package org.bukkit.entity;

import org.bukkit.projectiles.ProjectileSource;

/** A projectile in flight from the player who launched it. */
public class Projectile extends Entity {

	private final ProjectileSource shooter;

	protected Projectile(EntityType type, Player shooter) {
		super(type, shooter.getLocation().add(0, 1.5, 0));
		this.shooter = shooter;
	}

	public ProjectileSource getShooter() {
		return shooter;
	}
}
