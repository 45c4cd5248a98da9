/*
 * Handles clicks while the power options menu from PowerMenu is open. It spots the menu by the top
 * inventory's title, cancels the click and matches the clicked item by display name. Rainfall or
 * Invincible flips that boolean in the settings config, saves and reloads it, then reopens a fresh
 * menu so the lore and indicators show the new state. Back returns to the main config menu.
 */
package me.pririnix.thorsHammer.ConfigGUI;

import me.pririnix.thorsHammer.SettingsManager;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class PowerMenuEvents implements Listener {
	
	SettingsManager settings = SettingsManager.getInstance();
	
	@EventHandler
	public void invenClick (InventoryClickEvent e)
	{
		// The cast assumes every clicker is a Player.
		Player player = (Player) e.getWhoClicked();
		Location loc = player.getLocation();
		Inventory gui = e.getView().getTopInventory();
		ItemStack item = e.getCurrentItem();
		// Fresh menu builders are made per click; no state carries between events.
		ConfigGUI configGUI = new ConfigGUI();
		PowerMenu powerMenu = new PowerMenu();
		
		// Testing the top inventory's title means clicks in the player's own inventory below are
		// also caught while this menu is open.
		if (gui.getTitle().equals(ChatColor.translateAlternateColorCodes('&', "&3&lThor >> &f&lPower Options")))
		{
			// Cancelled before any item checks, so no item can be moved in or out of this view.
			e.setCancelled(true);
			
			// Skip empty slots and items without a display name
			if (item != null && item.hasItemMeta() && item.getItemMeta().hasDisplayName())
			{
				if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&1&lRainfall")))
				{
					// The current saved value is read at click time and written back as its
					// opposite.
					Boolean powerrain = settings.getConfig().getBoolean("options.power.rainfall");
					player.playSound(loc, Sound.UI_BUTTON_CLICK, 1.0f, 1.0f);
					
					if (powerrain)
					{
						settings.getConfig().set("options.power.rainfall", false);
						// Saving before reloading keeps the new value, which the reopened menu
						// then reads.
						settings.saveConfig();
						settings.reloadConfig();
						powerMenu.powerMenu(player);
					}
					
					else
					{
						settings.getConfig().set("options.power.rainfall", true);
						settings.saveConfig();
						settings.reloadConfig();
						powerMenu.powerMenu(player);
					}
				}
				
				if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&d&lInvincible")))
				{
					Boolean powerinvin = settings.getConfig().getBoolean("options.power.invincible");
					player.playSound(loc, Sound.UI_BUTTON_CLICK, 1.0f, 1.0f);
					
					if (powerinvin)
					{
						settings.getConfig().set("options.power.invincible", false);
						// Invulnerability changes at once only for a player carrying the
						// godofthunder metadata; others get just the config change.
						if (player.hasMetadata("godofthunder"))
						{
							player.setInvulnerable(false);
						}
						settings.saveConfig();
						settings.reloadConfig();
						powerMenu.powerMenu(player);
					}
					
					else
					{
						settings.getConfig().set("options.power.invincible", true);
						if (player.hasMetadata("godofthunder"))
						{
							player.setInvulnerable(true);
						}
						settings.saveConfig();
						settings.reloadConfig();
						powerMenu.powerMenu(player);
					}
				}
				
				if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&c&lBack")))
				{
					// The current view is closed before the main menu is opened.
					player.getOpenInventory().close();
					player.playSound(loc, Sound.UI_BUTTON_CLICK, 1.0f, 1.0f);
					configGUI.mainGUI(player);
				}
				
			}
		}
	}
}
