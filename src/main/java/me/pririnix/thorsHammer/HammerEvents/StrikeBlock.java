package me.pririnix.thorsHammer.HammerEvents;

import java.util.List;

import me.pririnix.thorsHammer.SettingsManager;
import me.pririnix.thorsHammer.Thor;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.EnderPearl;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.util.Vector;

/**
 * Handles hammer clicks. Right-click air launches projectiles, left-click air strikes or dashes,
 * right-click block strikes lightning, and left-click block explodes when experimental features
 * are on.
 */
public class StrikeBlock implements Listener {
	//Setup the config
	private Thor plugin = Thor.getPlugin(Thor.class);
	SettingsManager settings = SettingsManager.getInstance();
	
	
	/* On block click with hammer */
	@EventHandler
	public void onClick(PlayerInteractEvent e) {
		Player player = e.getPlayer();
		ItemStack item = player.getInventory().getItemInMainHand();
		
		
		final World world = player.getWorld();
		// This toggle comes from SettingsManager's config, while the other options come from the
		// plugin config.
		Boolean expfeatures = settings.getConfig().getBoolean("enable-experimental-features");
		//Strike and explode config options. Used to know what to do when dealing with striking and exploding
		Boolean willexplode = plugin.getConfig().getBoolean("options.lightning.block.explosion.enabled");
		Boolean lmessage = plugin.getConfig().getBoolean("options.lightning.block.messages.lightning-strike-message");
		Boolean particleisenabled = plugin.getConfig().getBoolean("options.lightning.block.particle.enabled");
		Boolean rainfall = plugin.getConfig().getBoolean("options.hammer.toggles.rainfall");
		Boolean isThunderPortEnabled = plugin.getConfig().getBoolean("options.hammer.toggles.ThunderPort");
		int explodesize = plugin.getConfig().getInt("options.lightning.block.explosion.size");
		//Determine how many strikes of lightning there will be when hit
		int lcount = plugin.getConfig().getInt("options.lightning.block.lightning-count");	
		
		EquipmentSlot hand = e.getHand();

		//check to make sure the user is holding the hammer
		if (item.getType() == Material.DIAMOND_AXE && item.hasItemMeta() && item.getItemMeta().hasDisplayName()) {
			if(item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("options.hammer.name")))) {
				if (player.hasPermission("thor.use")) {
				
				/****************************************
				*******(RIGHT CLICK AIR OPTIONS)********
				****************************************/
				//Right click in air to shoot a projectile that makes lightning and explodes
				if(e.getAction().equals(Action.RIGHT_CLICK_AIR)) {
					//Create lightning ball
					if (player.isSneaking() == false) {
						Snowball snowball = player.launchProjectile(Snowball.class);
						// LightningBomb looks for this "projectile" key when the snowball lands.
						snowball.setMetadata("projectile", new FixedMetadataValue(plugin, "bomb"));
						// Pitch 2 here and pitch 1 for the pearl make the two shots sound
						// different.
						player.playSound(player.getLocation(), Sound.ENTITY_ARROW_SHOOT, 1f, 2f);
						e.setCancelled(true);
						return;
					//Create a thunder portable pearl
					} else if(isThunderPortEnabled == true && player.isSneaking()) {
						EnderPearl enderpearl = player.launchProjectile(EnderPearl.class);
						// ThunderPort matches this "ThunderPort" key when the pearl lands.
						enderpearl.setMetadata("ThunderPort", new FixedMetadataValue(plugin, "ttpPearl"));
						player.playSound(player.getLocation(), Sound.ENTITY_ARROW_SHOOT, 1f, 1f);
						e.setCancelled(true);
						return;
					}
			
				/****************************************
				*******(LEFT CLICK AIR OPTIONS)*********
				****************************************/
					
				//left click in air to strike nearby entities, or dash when experimental features are on
				} else if(e.getAction().equals(Action.LEFT_CLICK_AIR)) {
						// Left-click air does nothing unless the player carries "godofthunder"
						// metadata.
						if(player.hasMetadata("godofthunder")) {
							if (player.isOnGround()) { 
								//Find entities within the given radius and strike them with lightning
								Location loc = player.getLocation();
								double radius = 7;
								// Every entity in the world is scanned and filtered to within 7
								// blocks, so cost grows with the world's entity count.
								List<Entity> near = loc.getWorld().getEntities();
								for(Entity ent : near) {
									if(ent.getLocation().distance(loc) <= radius) {
										// Players are never struck, including the user. Sneaking
										// adds a power 5 explosion at each struck entity.
										if(ent.getType() != EntityType.PLAYER) {
											ent.getWorld().strikeLightning(ent.getLocation());
											if(player.isSneaking()) {
												world.createExplosion(ent.getLocation(), 5f);
											}
										}	
									}	
								}
									
								return;
									
							} else {											
								//Spin attack (experimental)
								if(expfeatures) {
									if(!player.getAllowFlight()) {
										// Flight is switched on here and never switched off in
										// this class.
										player.setAllowFlight(true);
									} 
									Location loc = player.getLocation();
									//Send player off into a specific direction
									if(player.isSneaking()) {
										// Sneaking doubles the look direction and forces Y to -2,
										// driving the player downward. Otherwise the look
										// direction is multiplied by 4.
										Vector vec = loc.getDirection().multiply(2f).setY(-2);
										player.setVelocity(vec);
									} else {
										Vector vec = loc.getDirection().multiply(4f);
										player.setVelocity(vec);
									}
								//Draw a circle of particles around the player
									for(int degree = 0; degree < 360; degree++) {
										double radians = Math.toRadians(degree);
										double x = Math.cos(radians);
										double z = Math.sin(radians);
										// The same offset is added and then subtracted, so loc
										// returns to the player after each particle. The 360 steps
										// trace a ring of radius one block, and the lightning
										// effect afterwards relies on loc being restored.
										loc.add(x,0,z);
										loc.getWorld().spawnParticle(Particle.DRIP_LAVA, loc, 1);
										loc.subtract(x,0,z);
									}
							
									//Lightning effect at the player's location
									loc.getWorld().strikeLightningEffect(loc);
									
									}
								}
							}	
						} else if(e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
						/****************************************
						*******(RIGHT CLICK BLOCK OPTIONS)*******
						****************************************/
					
						
						//Only handle the main hand
						if (hand != EquipmentSlot.HAND) {
							return;
						} else {
						//Setup location and get block at said location
						final Location loc = e.getClickedBlock().getLocation();
						// The block type is read before lightning or explosions can change it.
						Material block = loc.getBlock().getType();
						int lnum = 1;
						
						//Start rainy day weather if its clear
						Boolean isRaining = world.hasStorm();
						if(rainfall == true && isRaining == false) {
							world.setStorm(true);
							world.setWeatherDuration(200);
						}
						
						//Loop through lightning strikes
						while(lnum <= lcount) {
							world.strikeLightning(loc);
							lnum++;
						}
						//If the clicked block is TNT, break it and make a big explosion
						if(block.equals(Material.TNT)) {
							// breakNaturally removes the TNT block with its drop before the power
							// 4 blast at the same spot.
							loc.getBlock().breakNaturally();
							world.createExplosion(loc, 4f);
						}
						if (particleisenabled.equals(true)) {
							//Spawn large explosion particle on hit block
							world.spawnParticle(Particle.EXPLOSION_HUGE, loc, 1);
						}
						//Send message when block is clicked with hammer
						if(lmessage.equals(true)) {
							player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.lightning-strike-message")));
						}
						//Make explosion on hit
						if (willexplode.equals(true)) {
							world.createExplosion(loc, explodesize);
						}	
						// The cancel comes after all effects and stops the axe's normal
						// right-click use on the block.
						e.setCancelled(true);		
					} 
				/****************************************
				*******(LEFT CLICK BLOCK OPTIONS)********
				****************************************/
				} else if(e.getAction().equals(Action.LEFT_CLICK_BLOCK)) {
					//Only handle the main hand
					if(expfeatures) {
						if (hand != EquipmentSlot.HAND) {
							return;
						} else {
							e.setCancelled(true);
							final Location loc = e.getClickedBlock().getLocation();
							// A power 10 blast at the clicked block, with the click itself already
							// cancelled.
							loc.getWorld().createExplosion(loc, 10f);	
					    } 
					} 
				}
				}
			}
		}
	}	
}
