package me.pririnix.thorsHammer.HammerEvents;

import me.pririnix.thorsHammer.SettingsManager;
import me.pririnix.thorsHammer.Thor;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

/**
 * Right-clicking an entity with the hammer runs lightning effects and, per config, an explosion, a
 * message and particles.
 */
public class StrikeEntity implements Listener {
	//Setup the config
	private Thor plugin = Thor.getPlugin(Thor.class);
	SettingsManager settings = SettingsManager.getInstance();
	
	
	/* On entity click to strike and make explosion */
	@EventHandler
	public void onClickEntity(PlayerInteractEntityEvent e) {
		Player player = e.getPlayer();
		ItemStack item = player.getInventory().getItemInMainHand();
		
		World world = player.getWorld();
		//Strike and explode config options. Used to know what to do when dealing with striking and exploding
		Boolean willexplode = plugin.getConfig().getBoolean("options.lightning.entity.explosion.enabled");
		Boolean lmessage = plugin.getConfig().getBoolean("options.lightning.entity.messages.lightning-strike-message");
		Boolean particleisenabled = plugin.getConfig().getBoolean("options.lightning.entity.particle.enabled");
		Boolean rainfall = plugin.getConfig().getBoolean("options.hammer.toggles.rainfall");
		int explodesize = plugin.getConfig().getInt("options.lightning.entity.explosion.size");
		// Determine how many strikes of lightning there will be when hit
		int lcount = plugin.getConfig().getInt("options.lightning.entity.lightning-count");	
		
		EquipmentSlot hand = e.getHand();

		//check to make sure the user is clicking the entity with the hammer
		if (item.getType() == Material.DIAMOND_AXE && item.hasItemMeta() && item.getItemMeta().hasDisplayName()) {
			if(item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("options.hammer.name")))) {
				if (player.hasPermission("thor.use")) {

					//Only handle the main hand
					if (hand != EquipmentSlot.HAND) {
						// This event fires once per hand, so ignoring the off hand keeps the
						// effects from running twice.
						return;
					} else {
					//Setup location of the clicked entity
					Location loc = e.getRightClicked().getLocation();
					// Cancelling before the effects stops the normal interaction with the clicked
					// entity.
					e.setCancelled(true);
					int lnum = 1;
						
					//Start rainy day weather if its clear
					Boolean isRaining = world.hasStorm();
					if(rainfall == true && isRaining == false) {
						world.setStorm(true);
						world.setWeatherDuration(200);
					}
						
					//We'll start by striking the entity
					while(lnum <= lcount) {
						// strikeLightningEffect is visual only, unlike StrikeBlock's
						// strikeLightning, so only the optional explosion deals damage. An lcount
						// of 0 or less shows no strikes.
						world.strikeLightningEffect(loc);
						lnum++;
					}
																
					if(willexplode.equals(true)) {
					//Make explosion on hit
						world.createExplosion(loc, explodesize);
					}
					//Send message when entity is clicked with hammer
					if(lmessage.equals(true)) {
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.lightning-strike-message")));
					}
					if(particleisenabled.equals(true)) {
					//Spawn large explosion particle on hit
						world.spawnParticle(Particle.EXPLOSION_HUGE, loc, 1);
					} 	
				}
			}
		}
	}
	}
}
