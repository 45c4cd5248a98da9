/*
 * Cancels an item pickup when a player without thor.use picks up a diamond axe whose display name
 * equals options.hammer.name, translated from & codes, and tells that player why, using the
 * configured prefix and the no-permission-to-hold message. Players with thor.use, entities other
 * than players, and every other item are left alone.
 */
package me.pririnix.thorsHammer.HammerEvents;

import me.pririnix.thorsHammer.SettingsManager;
import me.pririnix.thorsHammer.Thor;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityPickupItemEvent;
import org.bukkit.inventory.ItemStack;

//Stop players without permission from picking up a dropped hammer
public class UnauthorizedHold implements Listener {
	//Setup the config
	private Thor plugin = Thor.getPlugin(Thor.class);
	SettingsManager settings = SettingsManager.getInstance();
	
	@EventHandler
	public void onPickup(EntityPickupItemEvent e) {
		if (!(e.getEntity() instanceof Player)) {
			return;
		}
		Player player = (Player) e.getEntity();
		// The check works on the picked-up stack, so it applies whoever dropped the hammer.
		ItemStack item = e.getItem().getItemStack();
		
		if (player.hasPermission("thor.use")) {
			return;
		} else if (item.getType() == Material.DIAMOND_AXE && item.hasItemMeta() && item.getItemMeta().hasDisplayName()) {
			if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("options.hammer.name")))) {
				//The hammer stays on the ground
				e.setCancelled(true);
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix")) + ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.no-permission-to-hold")));
			}
		}
	}
}
