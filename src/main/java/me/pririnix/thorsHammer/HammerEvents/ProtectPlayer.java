package me.pririnix.thorsHammer.HammerEvents;

import me.pririnix.thorsHammer.Thor;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.ItemStack;

//Protect players from receiving damage when holding the hammer
public class ProtectPlayer implements Listener {
	//Setup the config
	private Thor plugin = Thor.getPlugin(Thor.class);
	
	//Event to protect
	@EventHandler
	public void onPlayerDamage(EntityDamageEvent e) {
		//DamageCause and EntityType used to detect what is hurting you
		EntityDamageEvent.DamageCause cause = e.getCause();
		EntityType target = e.getEntityType(); 
		
		//Check permissions
		if(!e.getEntity().hasPermission("thor.use")) {
			return;
		} else if(!e.getEntity().hasPermission("thor.protect")) {
			return;
		
		} else { 	
			if(target == EntityType.PLAYER) {
				// The cast relies on the PLAYER type check just above.
				Player player = (Player) e.getEntity();
				ItemStack item = player.getInventory().getItemInMainHand();
				
				//Check to see if the player is holding a hammer in their main hand
				if(item.getType().equals(Material.DIAMOND_AXE) && item.hasItemMeta() && item.getItemMeta().hasDisplayName()) {
					if(item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("options.hammer.name")))){
						//Prevent damage via lightning
						if(cause == EntityDamageEvent.DamageCause.LIGHTNING) {
							e.setCancelled(true);
						}
						//Prevent damage via standing in fire
						if(cause == EntityDamageEvent.DamageCause.FIRE) {
							e.setCancelled(true);
						}
						//Prevent damage via burning
						if(cause == EntityDamageEvent.DamageCause.FIRE_TICK) {
							e.setCancelled(true);
						}
					}
				} 
			}
		} 
	}
}
