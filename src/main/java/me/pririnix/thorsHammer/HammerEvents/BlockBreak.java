/*
 * Stops a block from breaking when the player's main-hand item is a diamond axe whose display name
 * equals the configured hammer name after '&' colour codes are translated. If the
 * block-break-message toggle is on, it also tells the player why. The toggle and the hammer name
 * come from the plugin config, and the message text comes from the SettingsManager config.
 */
package me.pririnix.thorsHammer.HammerEvents;

import me.pririnix.thorsHammer.SettingsManager;
import me.pririnix.thorsHammer.Thor;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class BlockBreak implements Listener {
	//Setup the config
	private Thor plugin = Thor.getPlugin(Thor.class);
	SettingsManager settings = SettingsManager.getInstance();
	
	//Stop block break when hitting with hammer
	@EventHandler
	public void onBlockBreak(BlockBreakEvent e) {
		Player player = e.getPlayer();
		ItemStack item = player.getInventory().getItemInMainHand();
		// getBoolean returns false for a missing key, so an absent toggle turns the message off.
		Boolean blockbreakmessage = plugin.getConfig().getBoolean("options.hammer.toggles.block-break-message");

		
		// The meta and display-name checks come first so getDisplayName is only read from items
		// that carry a name.
		if (item.getType() == Material.DIAMOND_AXE && item.hasItemMeta() && item.getItemMeta().hasDisplayName()) {
			if(item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("options.hammer.name")))) {
				
				// The break is cancelled before the toggle is checked, so the block stays
				// protected even with the message off.
				e.setCancelled(true);
				
				if (blockbreakmessage == false) {
					return;
				} else {
				/* Message that is sent to player when they try to break a block */
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix")) + ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.cannot-break-blocks")));
				}
			}
		}
	}
}
