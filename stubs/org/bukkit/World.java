// Stand-in for the Bukkit/Spigot server API (1.13.2): in memory, only what the plug-in and the host example call.
package org.bukkit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;
import org.bukkit.event.block.BlockExplodeEvent;

/**
 * A world held in memory: blocks that are air unless set, its entities, weather and spawn. What
 * happens in it (lightning, explosions, particles, sounds, weather, teleports) is recorded as lines.
 */
public class World {

	private final Map<String, Block> blocks = new LinkedHashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final List<String> record = new ArrayList<>();
	private boolean storm;
	private Location spawn = new Location(this, 0, 64, 0);

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(x + " " + y + " " + z, key -> new Block(this, x, y, z));
	}

	/** A copy, so that a caller may spawn or remove entities while it walks the list. */
	public List<Entity> getEntities() {
		return new ArrayList<>(entities);
	}

	public Entity spawnEntity(Location location, EntityType type) {
		Entity entity = new Entity(type, location.clone());
		addEntity(entity);
		return entity;
	}

	public void addEntity(Entity entity) {
		entities.add(entity);
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	public void record(String line) {
		record.add(line);
	}

	/** What happened, a line each, for the host to print and clear. */
	public List<String> getRecord() {
		return record;
	}

	public boolean hasStorm() {
		return storm;
	}

	public void setStorm(boolean storm) {
		this.storm = storm;
		record("storm " + (storm ? "on" : "off"));
	}

	public void setWeatherDuration(int ticks) {
		record("weather duration " + ticks + " ticks");
	}

	public Location getSpawnLocation() {
		return spawn.clone();
	}

	public boolean setSpawnLocation(Location location) {
		spawn = location.clone();
		return true;
	}

	public void strikeLightning(Location location) {
		record("lightning at " + location);
	}

	public void strikeLightningEffect(Location location) {
		record("lightning effect at " + location);
	}

	public void spawnParticle(Particle particle, Location location, int count) {
		spawnParticle(particle, location, count, null);
	}

	/** A particle that needs data, such as FALLING_DUST its block, is refused without it. */
	public <T> void spawnParticle(Particle particle, Location location, int count, T data) {
		if (data == null ? particle.getDataType() != Void.class : !particle.getDataType().isInstance(data)) {
			throw new IllegalArgumentException("data should be " + particle.getDataType() + " got " + data);
		}
		record("particle " + particle);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		record("sound " + sound);
	}

	public FallingBlock spawnFallingBlock(Location location, Material type, byte data) {
		record("falling block " + type + " at " + location);
		return new FallingBlock(location.clone());
	}

	/**
	 * Records the explosion and fires a BlockExplodeEvent with every non-air block within power
	 * blocks of the centre; the blocks still listed after it become air.
	 */
	public boolean createExplosion(Location location, float power) {
		record("explosion of power " + power + " at " + location);
		List<Block> hit = new ArrayList<>();
		for (Block block : blocks.values()) {
			if (block.getType() != Material.AIR && block.getLocation().distance(location) <= power) {
				hit.add(block);
			}
		}
		BlockExplodeEvent event = new BlockExplodeEvent(hit);
		Bukkit.getServer().getPluginManager().callEvent(event);
		if (!event.isCancelled()) {
			for (Block block : event.blockList()) {
				if (block.getType() != Material.AIR) {
					record(block.getType() + " destroyed at " + block.getLocation());
				}
				block.setType(Material.AIR);
			}
		}
		return true;
	}
}
