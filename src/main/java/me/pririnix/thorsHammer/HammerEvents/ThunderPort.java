/*
 * When a projectile tagged "ThunderPort" hits something and the ThunderPort toggle is on, strikes
 * real lightning at the hit block or entity and teleports the shooter one block above that point.
 * A teleport sound plays there, and Thor.hasNewSoundNames() picks its enum name.
 */
package me.pririnix.thorsHammer.HammerEvents;

import me.pririnix.thorsHammer.Thor;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.projectiles.ProjectileSource;

//Teleport the shooter with lightning to where the ThunderPort pearl lands
		public class ThunderPort implements Listener {
			//Setup the config
			private Plugin plugin = Thor.getPlugin(Thor.class);
				
				@EventHandler
				public void onProjectileHit(ProjectileHitEvent e) {
					Projectile entity = e.getEntity();
					ProjectileSource shooter = e.getEntity().getShooter();
					// As with the lightning bomb, the hit block is used if present, otherwise the
					// hit entity.
					World world = e.getHitBlock() != null ? e.getHitBlock().getWorld() : e.getHitEntity().getWorld();
					Location loc = e.getHitBlock() != null ? e.getHitBlock().getLocation() : e.getHitEntity().getLocation();


					
					Boolean isEnabled = plugin.getConfig().getBoolean("options.hammer.toggles.ThunderPort");
					if(entity.hasMetadata("ThunderPort")) {
						// The toggle is read when the projectile hits, not when it was thrown.
						if(isEnabled == true) { 
						Player player = (Player) shooter;
						
						//Make a lightning strike effect
						world.strikeLightning(loc);
						// Location.add changes loc itself, so the sound below also plays one block
						// up.
						player.teleport(loc.add(0,1,0));
						//The teleport sound name differs between server versions
						if(Thor.hasNewSoundNames()) {
							// Sound.valueOf throws IllegalArgumentException for a name the running
							// server lacks, so the flag must choose the name that exists.
							player.playSound(loc, Sound.valueOf("ENTITY_ENDERMAN_TELEPORT"), 1, 1);
						} else {
							player.playSound(loc, Sound.valueOf("ENTITY_ENDERMEN_TELEPORT"), 1, 1);
						}					
					} 
				}
			}
		}
