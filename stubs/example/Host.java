// Host example: plays the server's part for the plug-in in the stand-in server API of stubs/. It
// loads plugin.yml, enables the main class that it names, joins Admin (an op) and Guest (no
// permissions), and turns typed player actions into events; see the README for the actions.
package example;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityPickupItemEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemDamageEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.yaml.snakeyaml.Yaml;

public class Host {

	/**
	 * Server and World are interfaces in Bukkit that a server implements; in these stubs they are
	 * plain classes built here.
	 */
	public final Server server = new Server();
	public final World world = new World();
	public final JavaPlugin plugin;
	public final Player admin;
	public final Player guest;
	private final List<Entity> spawned = new ArrayList<>();
	private final List<String> out = new ArrayList<>();
	private Player actor;

	/** Starts a server whose folder is the given one, enables the plug-in and joins the players. */
	public Host(File folder) throws Exception {
		Bukkit.setServer(server);
		Map<String, Object> description;
		try (InputStream in = Host.class.getResourceAsStream("/plugin.yml")) {
			description = new Yaml().load(in);
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(server, description, new File(folder, "plugins/" + description.get("name")));
		plugin.onEnable();
		admin = join("Admin", true);
		guest = join("Guest", false);
		actor = admin;
	}

	private Player join(String name, boolean op) {
		// Player is an interface in Bukkit; here it is a class constructed from a name, an op flag
		// and a location.
		Player player = new Player(server, name, op, new Location(world, 0, 64, 0));
		world.addEntity(player);
		return player;
	}

	public static void main(String[] args) throws Exception {
		Host host = new Host(new File("target/server"));
		System.out.print(host.report());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			if (!line.trim().isEmpty()) {
				System.out.println("> " + line);
				System.out.print(host.run(line));
			}
		}
		System.out.print(host.stop());
	}

	public String stop() {
		plugin.onDisable();
		return report();
	}

	/** Runs one action of the acting player and answers what followed it. */
	public String run(String line) {
		try {
			act(line, line.trim().split(" +"));
		} catch (RuntimeException e) {
			out.add("not understood (" + e + "): " + line);
		}
		return report();
	}

	private void act(String line, String[] words) {
		switch (words[0]) {
			case "console":
				server.dispatchCommand(server.getConsoleSender(), line.substring(line.indexOf('/') + 1));
				break;
			case "as":
				actor = words[1].equalsIgnoreCase(guest.getName()) ? guest : admin;
				break;
			case "place":
				block(words, 1).setType(Material.valueOf(words[4].toUpperCase()));
				break;
			case "spawn":
				spawned.add(world.spawnEntity(new Location(world, number(words[2]), number(words[3]), number(words[4])),
						EntityType.valueOf(words[1].toUpperCase())));
				out.add(words[1].toUpperCase() + " is entity " + spawned.size());
				break;
			case "walk":
				actor.setLocation(new Location(world, number(words[1]), number(words[2]), number(words[3])));
				actor.setOnGround(true);
				fire(new PlayerMoveEvent(actor));
				break;
			case "jump":
				jump();
				break;
			case "sneak":
			case "stand":
				actor.setSneaking(words[0].equals("sneak"));
				break;
			case "hold":
				actor.getInventory().setHeldItemSlot(Integer.parseInt(words[1]));
				break;
			case "rightclick":
			case "leftclick":
				click(words);
				break;
			case "shoot":
				actor.launchProjectile(Arrow.class);
				break;
			case "land":
				land(words);
				break;
			case "break":
				breakBlock(block(words, 1));
				break;
			case "attack":
				attack(entity(words[1]));
				break;
			case "hurt":
				EntityDamageEvent hurt = fire(new EntityDamageEvent(actor, DamageCause.valueOf(words[1].toUpperCase()), 1));
				if (!hurt.isCancelled()) {
					out.add(actor.getName() + " took " + hurt.getDamage() + " damage");
				}
				break;
			case "hunger":
				FoodLevelChangeEvent hunger = fire(new FoodLevelChangeEvent(actor, actor.getFoodLevel() - 1));
				if (!hunger.isCancelled()) {
					actor.setFoodLevel(hunger.getFoodLevel());
				}
				break;
			case "drop":
				drop();
				break;
			case "pickup":
				pickup();
				break;
			case "click":
				if (actor.getOpenInventory().getTopInventory() == null) {
					out.add(actor.getName() + " has no menu open");
				} else {
					fire(new InventoryClickEvent(actor.getOpenInventory(), Integer.parseInt(words[1])));
				}
				break;
			case "status":
				status();
				break;
			case "quit":
				fire(new PlayerQuitEvent(actor));
				break;
			case "kick":
				fire(new PlayerKickEvent(actor));
				break;
			default:
				if (line.startsWith("/")) {
					actor.performCommand(line.substring(1));
				} else if (!fire(new AsyncPlayerChatEvent(actor, line)).isCancelled()) {
					out.add("<" + actor.getName() + "> " + line);
				}
		}
	}

	/** On the ground a jump leaves it; in the air with flight allowed it toggles flight. */
	private void jump() {
		if (actor.isOnGround()) {
			actor.setOnGround(false);
			actor.setLocation(actor.getLocation().add(0, 1, 0));
			fire(new PlayerMoveEvent(actor));
		} else if (actor.getAllowFlight() && !fire(new PlayerToggleFlightEvent(actor)).isCancelled()) {
			actor.setFlying(true);
		}
	}

	private void click(String[] words) {
		boolean right = words[0].equals("rightclick");
		if (words[1].equals("entity")) {
			fire(new PlayerInteractEntityEvent(actor, entity(words[2]), EquipmentSlot.HAND));
		} else if (words[1].equals("block")) {
			fire(new PlayerInteractEvent(actor, right ? Action.RIGHT_CLICK_BLOCK : Action.LEFT_CLICK_BLOCK, block(words, 2), EquipmentSlot.HAND));
		} else {
			fire(new PlayerInteractEvent(actor, right ? Action.RIGHT_CLICK_AIR : Action.LEFT_CLICK_AIR, null, EquipmentSlot.HAND));
		}
	}

	/** The newest projectile still in flight hits a block or an entity. */
	private void land(String[] words) {
		Projectile projectile = newest(Projectile.class);
		if (projectile == null) {
			out.add("no projectile in flight");
			return;
		}
		projectile.remove();
		if (words[1].equals("entity")) {
			fire(new ProjectileHitEvent(projectile, null, entity(words[2])));
		} else {
			fire(new ProjectileHitEvent(projectile, block(words, 1), null));
		}
	}

	/** The entity of that kind that came into the world last, or null. */
	private <T extends Entity> T newest(Class<T> kind) {
		T found = null;
		for (Entity entity : world.getEntities()) {
			if (kind.isInstance(entity)) {
				found = kind.cast(entity);
			}
		}
		return found;
	}

	private void breakBlock(Block block) {
		if (!fire(new BlockBreakEvent(block, actor)).isCancelled()) {
			out.add(block.getType() + " broken");
			block.setType(Material.AIR);
			damageHeldItem();
		}
	}

	private void attack(Entity victim) {
		EntityDamageByEntityEvent attack = fire(new EntityDamageByEntityEvent(actor, victim, DamageCause.ENTITY_ATTACK, 1));
		if (!attack.isCancelled()) {
			out.add("damage dealt: " + attack.getDamage());
		}
		damageHeldItem();
	}

	private void damageHeldItem() {
		ItemStack held = actor.getInventory().getItemInMainHand();
		if (held.getType() != Material.AIR && !fire(new PlayerItemDamageEvent(actor, held)).isCancelled()) {
			out.add(held.getType() + " lost durability");
		}
	}

	private void drop() {
		PlayerInventory inventory = actor.getInventory();
		ItemStack held = inventory.getItem(inventory.getHeldItemSlot());
		if (held != null) {
			inventory.setItem(inventory.getHeldItemSlot(), null);
			// Item is an interface in Bukkit whose entities the server creates; this stub builds
			// one directly from a location and a stack.
			world.addEntity(new Item(actor.getLocation(), held));
			out.add(actor.getName() + " dropped " + held.getType());
		}
	}

	private void pickup() {
		Item item = newest(Item.class);
		if (item == null) {
			out.add("no item on the ground");
		} else if (!fire(new EntityPickupItemEvent(actor, item)).isCancelled()) {
			item.remove();
			actor.getInventory().addItem(item.getItemStack());
			out.add(actor.getName() + " picked up " + item.getItemStack().getType());
		}
	}

	private void status() {
		out.add(actor.getName() + " at " + actor.getLocation() + (actor.isOnGround() ? " on the ground" : " in the air")
				+ ", food " + actor.getFoodLevel() + ", velocity " + actor.getVelocity());
		StringBuilder metadata = new StringBuilder("metadata:");
		for (Map.Entry<String, MetadataValue> entry : actor.getMetadata().entrySet()) {
			metadata.append(' ').append(entry.getKey()).append('=').append(entry.getValue().value());
		}
		out.add(metadata.toString());
		StringBuilder effects = new StringBuilder("effects:");
		for (PotionEffect effect : actor.getActivePotionEffects()) {
			effects.append(' ').append(effect.getType()).append(' ').append(effect.getAmplifier() + 1);
		}
		out.add(effects.toString());
		out.add("glowing " + actor.isGlowing() + ", invulnerable " + actor.isInvulnerable() + ", flight allowed "
				+ actor.getAllowFlight() + ", flying " + actor.isFlying() + ", sneaking " + actor.isSneaking());
		PlayerInventory inventory = actor.getInventory();
		out.add("held slot " + inventory.getHeldItemSlot());
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			if (inventory.getItem(slot) != null) {
				out.add("slot " + slot + ": " + inventory.getItem(slot));
			}
		}
		out.add("world: storm " + world.hasStorm() + ", spawn " + world.getSpawnLocation());
	}

	private <E extends Event> E fire(E event) {
		server.getPluginManager().callEvent(event);
		// isCancelled is called on every Event here, whereas in Bukkit only events that implement
		// Cancellable have it.
		if (event.isCancelled()) {
			out.add(event.getClass().getSimpleName() + " cancelled");
		}
		return event;
	}

	/** What followed the last action: the action's own lines, then the lines each player and the
	 * console received, the menus opened, and what the world recorded, identical lines folded. */
	public String report() {
		List<String> lines = new ArrayList<>(out);
		out.clear();
		for (Player player : new Player[] { admin, guest }) {
			// getReceived and getOpened have no Bukkit counterpart; these stub players keep the
			// messages they were sent and the inventories they opened, for report to read.
			for (String message : take(player.getReceived())) {
				lines.add("[" + player.getName() + "] " + message);
			}
			for (Inventory menu : take(player.getOpened())) {
				lines.add("[" + player.getName() + "] menu " + menu.getTitle());
				for (int slot = 0; slot < menu.getSize(); slot++) {
					ItemStack item = menu.getItem(slot);
					if (item != null && !(item.getType() == Material.BARRIER && " ".equals(item.getItemMeta().getDisplayName()))) {
						lines.add("  " + slot + ": " + item);
					}
				}
			}
		}
		for (String message : take(server.getConsoleSender().getReceived())) {
			lines.add("[console] " + message);
		}
		Map<String, Integer> record = new LinkedHashMap<>();
		for (String happened : take(world.getRecord())) {
			record.merge(happened, 1, Integer::sum);
		}
		for (Map.Entry<String, Integer> happened : record.entrySet()) {
			lines.add(happened.getKey() + (happened.getValue() > 1 ? " (x" + happened.getValue() + ")" : ""));
		}
		StringBuilder text = new StringBuilder();
		for (String each : lines) {
			text.append(plain(each)).append(System.lineSeparator());
		}
		return text.toString();
	}

	/** The list's lines, which it no longer holds. */
	private static <T> List<T> take(List<T> list) {
		List<T> taken = new ArrayList<>(list);
		list.clear();
		return taken;
	}

	/** The text without its colour and format codes. */
	private static String plain(String text) {
		return text.replaceAll(ChatColor.COLOR_CHAR + ".", "");
	}

	private Block block(String[] words, int from) {
		return world.getBlockAt(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
	}

	private Entity entity(String number) {
		return spawned.get(Integer.parseInt(number) - 1);
	}

	private static double number(String word) {
		return Double.parseDouble(word);
	}
}
