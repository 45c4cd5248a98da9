/*
 * Gives players carrying the "godofthunder" metadata lightning-themed powers by listening to
 * Bukkit events: melee hits and arrow impacts call down lightning, walking leaves a dust trail,
 * and a jump while airborne launches the player. onMove and doubleJump share the flight flag:
 * landing re-enables flight, and the next flight toggle is cancelled, turned into a launch and
 * disables flight again. Hunger is frozen when the config allows it, and on quit or kick the
 * player is made to run the "t" command.
 */
package me.pririnix.thorsHammer.Power;

import me.pririnix.thorsHammer.SettingsManager;
import me.pririnix.thorsHammer.Thor;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.data.BlockData;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.projectiles.ProjectileSource;
import org.bukkit.util.Vector;

public class PowerEffects implements Listener {

	SettingsManager settings = SettingsManager.getInstance();
	/* The block that the trail's falling dust takes its colour from */
	BlockData dust = Material.STONE.createBlockData();

	@EventHandler // when a player hits another entity
	public void onAttack(EntityDamageByEntityEvent e) {
		Entity victim = e.getEntity();
		Entity damager = e.getDamager();
		Location vicloc = victim.getLocation();
		if(damager instanceof Player) {
			Player player = (Player) e.getDamager();
			if(player.hasMetadata("godofthunder")) {		
				// Sets the hit to a flat 10 damage points, replacing whatever the weapon would
				// have dealt. The lightning that follows damages the victim in its own events,
				// where the damager is a lightning strike rather than a player, so this handler
				// does not fire again for it.
				e.setDamage(10);
				victim.getWorld().strikeLightning(vicloc);
				victim.getWorld().strikeLightning(victim.getLocation());
			}
		}
	}

	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player player = e.getPlayer();
		Location loc = player.getLocation();
		if(player.hasMetadata("godofthunder")) {
			player.getWorld().spawnParticle(Particle.FALLING_DUST, loc, 1, dust); /* Player trail particle effect */
			// Location.add changes loc itself, so the three particles sit at the feet, one block
			// up and two blocks up.
			player.getWorld().spawnParticle(Particle.FALLING_DUST, loc.add(0, 1, 0), 1, dust);
			player.getWorld().spawnParticle(Particle.FALLING_DUST, loc.add(0, 1, 0), 1, dust);
			if(player.isOnGround()) {
				// Giving flight back only on the ground means one air jump per landing, since
				// doubleJump turns flight off again.
				if(!player.getAllowFlight()) {
					if(player.getGameMode() != GameMode.CREATIVE && player.getGameMode() != GameMode.SPECTATOR) {
						player.setAllowFlight(true);} else {
							return;
						}
				}
			}
		}
	}

	@EventHandler
	     public void doubleJump(PlayerToggleFlightEvent e) {
		     Player player = e.getPlayer();
			 if(player.getGameMode() == GameMode.CREATIVE || player.getGameMode() == GameMode.SPECTATOR) { /* Leave normal flight in creative/spectator untouched */
				     return;
			 } else {
				     // Cancelling happens for every survival or adventure player, not just those
				     // with the metadata, so none of them can start normal flight.
				     e.setCancelled(true); /* Unable to fly until landing on ground (double jump) */
			 }
		     if(player.hasMetadata("godofthunder")) {
				     player.setFlying(false);
				     player.setAllowFlight(false);
				     Location loc = player.getLocation();
				     // setY replaces the vertical part rather than adding to it, so looking
				     // straight down still launches the player upward with Y = 2.0.
				     Vector vec = loc.getDirection().multiply(2f).setY(2.0D); /* Direction player is looking at, doubled, with a fixed upward push */
				     player.setVelocity(vec);
					 // Draws a ring of 360 sparks with a radius of one block around the player,
					 // one per degree. Subtracting the offset after each spark puts loc back at
					 // the centre for the next step and for the sound.
					 for(int degree = 0; degree < 360; degree++) {
				         double radians = Math.toRadians(degree);
				         double x = Math.cos(radians);
				         double z = Math.sin(radians);
				         loc.add(x, 0, z);
				         loc.getWorld().spawnParticle(Particle.FIREWORKS_SPARK, loc, 1);
				         loc.subtract(x, 0, z);
					 }
					 // The sound is looked up by its name string, chosen by
					 // Thor.hasNewSoundNames(), because the constant has different names on
					 // different server versions.
					 if(Thor.hasNewSoundNames()) {
						 loc.getWorld().playSound(loc, Sound.valueOf("ENTITY_FIREWORK_ROCKET_BLAST"), 1, 0.2f);
				     } else {
				    	 loc.getWorld().playSound(loc, Sound.valueOf("ENTITY_FIREWORK_BLAST"), 1, 0.2f); 
				     }
					 // strikeLightningEffect only shows the bolt and does no damage, unlike
					 // strikeLightning in the other handlers.
					 loc.getWorld().strikeLightningEffect(loc);
		      }
     }
	
	@EventHandler
	public void onProjectileHit(ProjectileHitEvent e) {
		Projectile entity = e.getEntity();
		ProjectileSource shooter = e.getEntity().getShooter();
		// The lightning lands on the block that was hit if there is one, otherwise on the entity
		// that was hit.
		World world = e.getHitBlock() != null ? e.getHitBlock().getWorld() : e.getHitEntity().getWorld();
		Location loc = e.getHitBlock() != null ? e.getHitBlock().getLocation() : e.getHitEntity().getLocation();
		if(entity.getType() == EntityType.ARROW) {
			if(shooter instanceof Player) {
				Player player = (Player) shooter;
				if(player.hasMetadata("godofthunder")) {
				entity.setGlowing(true); /* Makes the arrow glow */
				world.strikeLightning(loc);
				}
			}
		}
	}
	                   /* Invincibility */
	
	@EventHandler // works only if option in config is set to true
	public void onHunger(FoodLevelChangeEvent e) {
		if(e.getEntity() instanceof Player) {
		   Player player = (Player) e.getEntity();
		   if(player.hasMetadata("godofthunder")) {
		      Boolean powerinvinc = settings.getConfig().getBoolean("options.power.invincible");
		      if(powerinvinc) {
		         // 20 is a full hunger bar, so the player never gets hungry while the option is
		         // on.
		         e.setFoodLevel(20);
			 }
		  }
		}
	}
	
	@EventHandler
	public void onDisconnect(PlayerQuitEvent e) {
		Player player = e.getPlayer();
		if(player.hasMetadata("godofthunder")) {
			// Runs the "t" command as the leaving player; onKick does the same for kicked players.
			player.performCommand("t");
		}
	}
	
	@EventHandler
	public void onKick(PlayerKickEvent e) {
		Player player = e.getPlayer();
		if(player.hasMetadata("godofthunder")) {
			player.performCommand("t");
		}
	}
}
