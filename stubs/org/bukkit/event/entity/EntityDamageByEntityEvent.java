// Stand-in for the Bukkit/Spigot server API (1.13.2): in memory, only what the plug-in and the host example call.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent {

	private final Entity damager;

	public EntityDamageByEntityEvent(Entity damager, Entity victim, DamageCause cause, double damage) {
		super(victim, cause, damage);
		this.damager = damager;
	}

	public Entity getDamager() {
		return damager;
	}
}
