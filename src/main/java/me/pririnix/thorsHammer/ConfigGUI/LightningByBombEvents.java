/*
 * Applies clicks in the ThunderBomb lightning menu built by LightningByBomb to the
 * options.lightning.bomb section of the plugin config. A click counts only when the top
 * inventory's title equals that menu's title. It is then cancelled and matched by display name to
 * one button. Counter buttons add or subtract one and toggle buttons flip a boolean; each applied
 * change is saved, reloaded and followed by a click sound and lightningBomb, which rebuilds the
 * menu from the new values. Back opens the lightning options menu without touching the config.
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

public class LightningByBombEvents implements Listener {
	
	private Plugin plugin = Thor.getPlugin();
	
	@EventHandler
	public void InvenClick(InventoryClickEvent e) {
		Player player = (Player) e.getWhoClicked();
		Location loc = player.getLocation();
		// Because the top inventory's title is checked, clicks in the player's own inventory below
		// the menu are cancelled as well.
		Inventory gui = e.getView().getTopInventory();
		ItemStack item = e.getCurrentItem();

		LightningOptions lOpt = new LightningOptions();
		// Used to reopen the menu after a change; each call rebuilds every item from the current
		// config.
		LightningByBomb lBomb = new LightningByBomb();
		
		// Must equal the title passed to createInventory in LightningByBomb exactly, color codes
		// included.
		if(gui.getTitle().equals(ChatColor.translateAlternateColorCodes('&', "&1&lLightning by ThunderBomb™"))) {
			e.setCancelled(true);	
			// Filler barriers are named with a single space, so they pass this check and then
			// match no branch.
			if (item == null || !item.hasItemMeta() || !item.getItemMeta().hasDisplayName()) return;
			
			int lc = plugin.getConfig().getInt("options.lightning.bomb.lightning-count");
			// All the display names checked differ, so at most one of these independent ifs runs
			// per click.
			if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&a&l+1 lightning count"))) {
				// Example: a stored count of 4 becomes 5, and the rebuilt menu's lore reads 5.
				plugin.getConfig().set("options.lightning.bomb.lightning-count", lc+1);
				plugin.saveConfig();
				// Reloading right after saving rebuilds the in-memory config from the file just
				// written, and the menu rebuild then reads it.
				plugin.reloadConfig();
				
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				lBomb.lightningBomb(player);
			}
			
			if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&c&l-1 lightning count"))) {
				// Lowering stops at 1; a click at 1 only plays the sound and leaves the open menu
				// as it is.
				if (lc == 1) {
					player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				} else {
					plugin.getConfig().set("options.lightning.bomb.lightning-count", lc-1);
					plugin.saveConfig();
					plugin.reloadConfig();
					
					player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
					lBomb.lightningBomb(player);
				}
			}
			
			if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&5&lExplosion"))) {
				// The toggle stores the opposite of the current value; both arms differ only in
				// the value written.
				Boolean expEnabled = plugin.getConfig().getBoolean("options.lightning.bomb.explosion.enabled");
				if(expEnabled) {
					plugin.getConfig().set("options.lightning.bomb.explosion.enabled", false);
					plugin.saveConfig();
					plugin.reloadConfig();
					
					player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
					lBomb.lightningBomb(player);
				} else {
					plugin.getConfig().set("options.lightning.bomb.explosion.enabled", true);
					plugin.saveConfig();
					plugin.reloadConfig();
					
					player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
					lBomb.lightningBomb(player);
				}
			}
			
			if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&a&l+1 explosion size"))) {
				int es = plugin.getConfig().getInt("options.lightning.bomb.explosion.size");
				plugin.getConfig().set("options.lightning.bomb.explosion.size", es+1);
				plugin.saveConfig();
				plugin.reloadConfig();
				
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				lBomb.lightningBomb(player);
			}
			
			if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&c&l-1 explosion size"))) {
				int es = plugin.getConfig().getInt("options.lightning.bomb.explosion.size");
				// Explosion size uses the same floor of 1 as the lightning count.
				if (es == 1) {
					player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				} else {
					plugin.getConfig().set("options.lightning.bomb.explosion.size", es-1);
					plugin.saveConfig();
					plugin.reloadConfig();
					
					player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
					lBomb.lightningBomb(player);
				}
			}
			
			if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&d&lParticles"))) {
				Boolean parEnabled = plugin.getConfig().getBoolean("options.lightning.bomb.particle.enabled");
				if(parEnabled) {
					plugin.getConfig().set("options.lightning.bomb.particle.enabled", false);
					plugin.saveConfig();
					plugin.reloadConfig();
					
					player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
					lBomb.lightningBomb(player);
				} else {
					plugin.getConfig().set("options.lightning.bomb.particle.enabled", true);
					plugin.saveConfig();
					plugin.reloadConfig();
					
					player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
					lBomb.lightningBomb(player);
				}
			}
			
			if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&f&lLightning strike message"))) {
				// Only the config flag changes here; the indicator block below the item updates
				// when lightningBomb rebuilds the menu.
				Boolean lmsgEnabled = plugin.getConfig().getBoolean("options.lightning.bomb.messages.lightning-strike-message");
				if(lmsgEnabled) {
					plugin.getConfig().set("options.lightning.bomb.messages.lightning-strike-message", false);
					plugin.saveConfig();
					plugin.reloadConfig();
					
					player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
					lBomb.lightningBomb(player);
				} else {
					plugin.getConfig().set("options.lightning.bomb.messages.lightning-strike-message", true);
					plugin.saveConfig();
					plugin.reloadConfig();
					
					player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
					lBomb.lightningBomb(player);
				}
			}
			
			
			// Back saves nothing; it swaps this menu for the one built by lightningOpt.
			if(item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&c&lBack"))) {
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				lOpt.lightningOpt(player);
			}
		}
	}
}
