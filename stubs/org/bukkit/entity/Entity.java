// Stand-in for the Bukkit/Spigot server API (1.13.2): in memory, only what the plug-in and the host example call.
package org.bukkit.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.plugin.Plugin;
import org.bukkit.util.Vector;

/** Any entity; one that is not a player holds no permission. */
public class Entity {

	private final EntityType type;
	private Location location;
	private final Map<String, MetadataValue> metadata = new LinkedHashMap<>();
	private boolean glowing;
	private boolean invulnerable;
	private boolean onGround = true;
	private Vector velocity = new Vector(0, 0, 0);

	public Entity(EntityType type, Location location) {
		this.type = type;
		this.location = location;
	}

	public EntityType getType() {
		return type;
	}

	public String getName() {
		return type.name();
	}

	/** A copy: changing it moves nothing. */
	public Location getLocation() {
		return location.clone();
	}

	public void setLocation(Location location) {
		this.location = location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location destination) {
		getWorld().record("teleport " + getName() + " to " + destination);
		setLocation(destination);
		return true;
	}

	public void remove() {
		getWorld().removeEntity(this);
	}

	public boolean hasPermission(String permission) {
		return false;
	}

	/**
	 * One value is kept per key, so another plug-in's value replaces it; Bukkit keeps a value per
	 * key for each owning plug-in.
	 */
	public void setMetadata(String key, MetadataValue value) {
		metadata.put(key, value);
	}

	public boolean hasMetadata(String key) {
		return metadata.containsKey(key);
	}

	public void removeMetadata(String key, Plugin owningPlugin) {
		MetadataValue value = metadata.get(key);
		if (value != null && value.getOwningPlugin() == owningPlugin) {
			metadata.remove(key);
		}
	}

	public Map<String, MetadataValue> getMetadata() {
		return metadata;
	}

	public boolean isGlowing() {
		return glowing;
	}

	public void setGlowing(boolean glowing) {
		this.glowing = glowing;
	}

	public boolean isInvulnerable() {
		return invulnerable;
	}

	public void setInvulnerable(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	public boolean isOnGround() {
		return onGround;
	}

	public void setOnGround(boolean onGround) {
		this.onGround = onGround;
	}

	/**
	 * This is the stored vector itself, so changing it changes the velocity; Bukkit returns a new
	 * vector.
	 */
	public Vector getVelocity() {
		return velocity;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}
}
