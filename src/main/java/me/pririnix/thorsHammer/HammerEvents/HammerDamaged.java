/*
 * Cancels durability loss on the hammer, which is a diamond axe named like the translated
 * configured hammer name, but only for players with the thor.use permission.
 */
package me.pririnix.thorsHammer.HammerEvents;

import me.pririnix.thorsHammer.Thor;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemDamageEvent;
import org.bukkit.inventory.ItemStack;

public class HammerDamaged implements Listener {
	//Setup the config
	private Thor plugin = Thor.getPlugin(Thor.class);
	
	/* Prevent Hammer damage */
	@EventHandler
	public void onHammerDamage(PlayerItemDamageEvent e) {
		ItemStack item = e.getItem();
		Player player = e.getPlayer();
		
	
		// Without thor.use, the hammer takes durability damage like any other item.
		if (!player.hasPermission("thor.use")) {
			return;
		} else if(item.getType() == Material.DIAMOND_AXE && item.hasItemMeta() && item.getItemMeta().hasDisplayName()) {
			// Translating '&' codes lets a config value such as "&cName" match the coloured
			// display name.
			if(item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("options.hammer.name")))) {
			
				//The hammer never loses durability
				e.setCancelled(true);
			}
		}
	}
}
