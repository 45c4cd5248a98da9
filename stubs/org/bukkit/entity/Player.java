// Stand-in for the Bukkit/Spigot server API (1.13.2): in memory, only what the plug-in and the host example call.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.projectiles.ProjectileSource;

/**
 * A player: an op holds every permission and any other player none. It keeps the lines that it
 * was sent and the menus that were opened for it, for the host to print.
 */
public class Player extends Entity implements CommandSender, ProjectileSource {

	private final Server server;
	private final String name;
	private final boolean op;
	private final List<String> received = new ArrayList<>();
	private final List<Inventory> opened = new ArrayList<>();
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	private final PlayerInventory inventory = new PlayerInventory();
	private InventoryView openView;
	private final GameMode gameMode = GameMode.SURVIVAL;
	private boolean allowFlight;
	private boolean flying;
	private boolean sneaking;
	private int foodLevel = 20;

	public Player(Server server, String name, boolean op, Location location) {
		super(EntityType.PLAYER, location);
		this.server = server;
		this.name = name;
		this.op = op;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean hasPermission(String permission) {
		return op;
	}

	@Override
	public void sendMessage(String message) {
		received.add(message);
	}

	/** The lines received, for the host to print and clear. */
	public List<String> getReceived() {
		return received;
	}

	public Spigot spigot() {
		return new Spigot();
	}

	/** Chat components; a clickable line is kept with the command that a click runs. */
	public class Spigot {

		public void sendMessage(BaseComponent component) {
			String line = component.toLegacyText();
			if (component.getClickEvent() != null) {
				line += " [click: " + component.getClickEvent().getValue() + "]";
			}
			received.add(line);
		}
	}

	public boolean performCommand(String command) {
		return server.dispatchCommand(this, command);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		getWorld().record("sound " + sound + " for " + name);
	}

	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		return true;
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return effects.values();
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public InventoryView openInventory(Inventory top) {
		openView = new InventoryView(this, top);
		opened.add(top);
		return openView;
	}

	/** The open menu's view; with no menu open, a view without one. */
	public InventoryView getOpenInventory() {
		return openView != null ? openView : new InventoryView(this, null);
	}

	public void closeInventory() {
		openView = null;
	}

	/** The menus opened, for the host to print and clear. */
	public List<Inventory> getOpened() {
		return opened;
	}

	public <T extends Projectile> T launchProjectile(Class<T> type) {
		try {
			T projectile = type.getConstructor(Player.class).newInstance(this);
			getWorld().addEntity(projectile);
			return projectile;
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(type + " cannot be launched", e);
		}
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	/** Flight that is no longer allowed stops too. */
	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
		flying &= allowFlight;
	}

	public boolean isFlying() {
		return flying;
	}

	public void setFlying(boolean flying) {
		this.flying = flying;
	}

	public boolean isSneaking() {
		return sneaking;
	}

	public void setSneaking(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}
}
