// Stand-in for the Bukkit/Spigot server API (1.13.2): in memory, only what the plug-in and the host example call.
package org.bukkit.event.entity;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Projectile;
import org.bukkit.event.Event;

/** A projectile that hit a block or, with no block, an entity. */
public class ProjectileHitEvent extends Event {

	private final Projectile projectile;
	private final Block hitBlock;
	private final Entity hitEntity;

	public ProjectileHitEvent(Projectile projectile, Block hitBlock, Entity hitEntity) {
		this.projectile = projectile;
		this.hitBlock = hitBlock;
		this.hitEntity = hitEntity;
	}

	public Projectile getEntity() {
		return projectile;
	}

	public Block getHitBlock() {
		return hitBlock;
	}

	public Entity getHitEntity() {
		return hitEntity;
	}
}
