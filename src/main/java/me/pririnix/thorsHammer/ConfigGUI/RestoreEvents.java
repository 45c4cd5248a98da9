/*
 * Handles clicks in the Confirm menu opened by Restore. Every click in that view is cancelled. Yes
 * deletes config.yml from the plugin data folder, runs the settings setup again, closes the menu
 * and reports the reset. No closes the menu and reopens the main config menu.
 */
package me.pririnix.thorsHammer.ConfigGUI;

import java.io.File;

import me.pririnix.thorsHammer.SettingsManager;
import me.pririnix.thorsHammer.Thor;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class RestoreEvents implements Listener {

	private Plugin plugin = Thor.getPlugin();
	SettingsManager settings = SettingsManager.getInstance();
	
	@EventHandler
	public void InvenClick (InventoryClickEvent e)
	{
		Player player = (Player) e.getWhoClicked();
		Location loc = player.getLocation();
		Inventory gui = e.getView().getTopInventory();
		ItemStack item = e.getCurrentItem();
		
		ConfigGUI configGUI = new ConfigGUI();
		
		// The menu is found only by its title, which must match the one Restore uses.
		if (gui.getTitle().equals(ChatColor.translateAlternateColorCodes('&', "&c&lConfirm")))
		{
			// Cancelling first stops items being taken from the menu, whatever slot was clicked.
			e.setCancelled(true);
			
			// Skip empty slots and items without a display name
			if (item == null || !item.hasItemMeta() || !item.getItemMeta().hasDisplayName())
				{return;}
			
			if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&a&lYes")))
			{
				// Setup runs after the file is deleted, so the prefix read below comes from the
				// config as setup leaves it.
				File configFile = new File(plugin.getDataFolder(), "config.yml");
				configFile.delete();
				settings.setup(plugin);
				
				player.getOpenInventory().close();
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1.0f, 1.0f);
				// The prefix is joined to the message before colour codes are translated, so any &
				// codes inside the prefix are converted too.
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix") + "&aConfiguration file reset!"));
			}
			
			if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&c&lNo")))
			{
				player.getOpenInventory().close();
				configGUI.mainGUI(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1.0f, 1.0f);
			}
		}
		
	}
	
	
	
}
