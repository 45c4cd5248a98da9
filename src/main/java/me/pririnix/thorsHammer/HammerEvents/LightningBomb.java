/*
 * Reacts to every projectile hit, but acts only on projectiles tagged with "projectile" metadata.
 * For those it can start a storm, strikes lightning a configured number of times at the hit block
 * or entity, and then optionally explodes, messages the shooter and shows a large explosion
 * particle. Each toggle is read from the plugin config on every hit, while the message text comes
 * from the SettingsManager config.
 */
package me.pririnix.thorsHammer.HammerEvents;

import me.pririnix.thorsHammer.SettingsManager;
import me.pririnix.thorsHammer.Thor;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.projectiles.ProjectileSource;

public class LightningBomb implements Listener {
	//Setup the config
	private Thor plugin = Thor.getPlugin(Thor.class);
	SettingsManager settings = SettingsManager.getInstance();
	
	/* Lightning bomb option */
	@EventHandler
	public void onProjectileHit(ProjectileHitEvent e) {
		Projectile entity = e.getEntity();
		ProjectileSource shooter = e.getEntity().getShooter();
		// The hit block is preferred, and the hit entity is used when no block was struck.
		World world = e.getHitBlock() != null ? e.getHitBlock().getWorld() : e.getHitEntity().getWorld();
		Location loc = e.getHitBlock() != null ? e.getHitBlock().getLocation() : e.getHitEntity().getLocation();		
		
		Boolean willexplode = plugin.getConfig().getBoolean("options.lightning.bomb.explosion.enabled");
		Boolean lmessage = plugin.getConfig().getBoolean("options.lightning.bomb.messages.lightning-strike-message");
		Boolean particleisenabled = plugin.getConfig().getBoolean("options.lightning.bomb.particle.enabled");
		Boolean rainfall = plugin.getConfig().getBoolean("options.hammer.toggles.rainfall");
		int explodesize = plugin.getConfig().getInt("options.lightning.bomb.explosion.size");
		// The loop below runs this many times, so zero or a negative value gives no strikes.
		int lcount = plugin.getConfig().getInt("options.lightning.bomb.lightning-count");

	   
		if(entity.hasMetadata("projectile")) {
			// A tagged projectile is expected to have a player as its shooter, since the shooter
			// is cast to Player.
			Player player = (Player) shooter;
		
			int lnum = 1;
			//Start rainy day weather if its clear
			Boolean isRaining = world.hasStorm();
			// The storm only starts when none is active, so a running storm keeps its own
			// duration.
			if(rainfall == true && isRaining == false) {
				world.setStorm(true);
				// The duration is counted in ticks, so 200 is ten seconds at 20 ticks per second.
				world.setWeatherDuration(200);
			}
			//Strike lightning at projectile, and repeat to create a "bomb" effect once projectile lands
			while(lnum <= lcount) {
				// With lightning-count 3, lnum takes the values 1, 2 and 3, giving three strikes
				// at the same spot.
				world.strikeLightning(loc);
				lnum++;	
			}
					
			// The integer size is widened to the float explosion power, so a value of 4 gives
			// power 4.0.
			if(willexplode == true) {
			//Make explosion when hit
			world.createExplosion(loc, explodesize);			
			} 
				
			if(lmessage == true) {
			//Send message on lightning strike
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.lightning-strike-message")));
			}
			if(particleisenabled == true) {
			//Spawn explosion particle on bomb hit
			world.spawnParticle(Particle.EXPLOSION_HUGE, loc, 1);
			}
		}	
	}
}
