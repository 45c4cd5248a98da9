/*
 * Handles clicks in the "Lightning on block" settings menu and turns each button press into a
 * change under options.lightning.block in the plugin config. A click is first matched to the menu
 * by the top inventory's title and cancelled so no item moves. It is then matched to a button by
 * the clicked item's colored display name. Each accepted change is written with saveConfig,
 * re-read with reloadConfig, and followed by a click sound and a call to lightningBlock for the
 * player, while the Back button calls lightningOpt instead.
 */
package me.pririnix.thorsHammer.ConfigGUI;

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

public class LightningBlockEvents implements Listener {
	
	/**
	 * Plugin handle taken once per listener instance; every config read and write below goes
	 * through its getConfig().
	 */
	private Plugin plugin = Thor.getPlugin();
	
	@EventHandler
	public void InvenClick(InventoryClickEvent e) {
		Player player = (Player) e.getWhoClicked();
		Location loc = player.getLocation();
		// The top inventory's title is checked even when the click lands in the player's own
		// inventory below, so those clicks are cancelled as well.
		Inventory gui = e.getView().getTopInventory();
		ItemStack item = e.getCurrentItem();

		// Both menu objects are created on every click, including clicks in unrelated inventories,
		// because this happens before the title check.
		LightningOptions lOpt = new LightningOptions();
		LightningBlock lBlock = new LightningBlock();
		
		// Only the title identifies this menu, so this string must match the title it was opened
		// with character for character, color codes included.
		if(gui.getTitle().equals(ChatColor.translateAlternateColorCodes('&', "&e&lLightning on block"))) {
			e.setCancelled(true);	
			// Empty slots and items without a custom name are dropped after cancelling; filler
			// items named with a single space pass this check but match none of the names below.
			if (item == null || !item.hasItemMeta() || !item.getItemMeta().hasDisplayName()) return;
			
			// Read before any branch, but used only by the two lightning count buttons.
			int lc = plugin.getConfig().getInt("options.lightning.block.lightning-count");
			if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&a&l+1 lightning count"))) {
				plugin.getConfig().set("options.lightning.block.lightning-count", lc+1);
				// Saving then reloading keeps the file and the in-memory config in step before
				// lightningBlock is called.
				plugin.saveConfig();
				plugin.reloadConfig();
				
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				lBlock.lightningBlock(player);
			}
			
			if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&c&l-1 lightning count"))) {
				// A count of 1 is not lowered: the click only plays the sound and lightningBlock
				// is not called. For example 3 becomes 2, then 1, and further clicks leave it at
				// 1.
				if (lc == 1) {
					player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				} else {
					plugin.getConfig().set("options.lightning.block.lightning-count", lc-1);
					plugin.saveConfig();
					plugin.reloadConfig();
					
					player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
					lBlock.lightningBlock(player);
				}
			}
			
			if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&5&lExplosion"))) {
				// The toggle writes the opposite of the stored value; the two arms differ only in
				// the value written.
				Boolean expEnabled = plugin.getConfig().getBoolean("options.lightning.block.explosion.enabled");
				if(expEnabled) {
					plugin.getConfig().set("options.lightning.block.explosion.enabled", false);
					plugin.saveConfig();
					plugin.reloadConfig();
					
					player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
					lBlock.lightningBlock(player);
				} else {
					plugin.getConfig().set("options.lightning.block.explosion.enabled", true);
					plugin.saveConfig();
					plugin.reloadConfig();
					
					player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
					lBlock.lightningBlock(player);
				}
			}
			
			if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&a&l+1 explosion size"))) {
				int es = plugin.getConfig().getInt("options.lightning.block.explosion.size");
				plugin.getConfig().set("options.lightning.block.explosion.size", es+1);
				plugin.saveConfig();
				plugin.reloadConfig();
				
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				lBlock.lightningBlock(player);
			}
			
			if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&c&l-1 explosion size"))) {
				int es = plugin.getConfig().getInt("options.lightning.block.explosion.size");
				// Explosion size keeps the same floor as the lightning count: a size of 1 stays 1.
				if (es == 1) {
					player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				} else {
					plugin.getConfig().set("options.lightning.block.explosion.size", es-1);
					plugin.saveConfig();
					plugin.reloadConfig();
					
					player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
					lBlock.lightningBlock(player);
				}
			}
			
			// The display names compared in this method are all different, so at most one of these
			// independent ifs runs per click.
			if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&d&lParticles"))) {
				Boolean parEnabled = plugin.getConfig().getBoolean("options.lightning.block.particle.enabled");
				if(parEnabled) {
					plugin.getConfig().set("options.lightning.block.particle.enabled", false);
					plugin.saveConfig();
					plugin.reloadConfig();
					
					player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
					lBlock.lightningBlock(player);
				} else {
					plugin.getConfig().set("options.lightning.block.particle.enabled", true);
					plugin.saveConfig();
					plugin.reloadConfig();
					
					player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
					lBlock.lightningBlock(player);
				}
			}
			
			if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&f&lLightning strike message"))) {
				Boolean lmsgEnabled = plugin.getConfig().getBoolean("options.lightning.block.messages.lightning-strike-message");
				if(lmsgEnabled) {
					plugin.getConfig().set("options.lightning.block.messages.lightning-strike-message", false);
					plugin.saveConfig();
					plugin.reloadConfig();
					
					player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
					lBlock.lightningBlock(player);
				} else {
					plugin.getConfig().set("options.lightning.block.messages.lightning-strike-message", true);
					plugin.saveConfig();
					plugin.reloadConfig();
					
					player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
					lBlock.lightningBlock(player);
				}
			}
			
			
			// Back changes no setting; it leaves this menu for the one built by lightningOpt.
			if(item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&c&lBack"))) {
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				lOpt.lightningOpt(player);
			}
		}
	}
}
