/*
 * Opens a one-row, 9-slot confirmation menu titled Confirm, with a Yes emerald block, a No
 * redstone block and blank-named barriers in the other slots. RestoreEvents acts on clicks here by
 * matching this title and the Yes and No display names, so those strings must stay the same in
 * both files.
 */
package me.pririnix.thorsHammer.ConfigGUI;

import me.pririnix.thorsHammer.Thor;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class Restore {

	private Plugin plugin = Thor.getPlugin();
	
	public void restoreConfirmation (Player player)
	{
		Inventory inventory = this.plugin.getServer().createInventory(null, 9, ChatColor.translateAlternateColorCodes('&', "&c&lConfirm"));
		
		// Filler
		ItemStack empty = new ItemStack(Material.BARRIER);
		ItemMeta emptyMeta = empty.getItemMeta();
		// A single-space name counts as a display name, so clicks on filler reach the name checks
		// in RestoreEvents but match neither button.
		emptyMeta.setDisplayName(" ");
		empty.setItemMeta(emptyMeta);
		
		// Yes Button
		ItemStack yes = new ItemStack(Material.EMERALD_BLOCK);
		ItemMeta yesMeta = yes.getItemMeta();
		yesMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&a&lYes"));
		yes.setItemMeta(yesMeta);
		
		// No Button
		ItemStack no = new ItemStack(Material.REDSTONE_BLOCK);
		ItemMeta noMeta = no.getItemMeta();
		noMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&c&lNo"));
		no.setItemMeta(noMeta);
		
		
		inventory.setItem(0, empty);
		inventory.setItem(1, empty);
		// Yes sits in slot 2 and No in slot 6, each two slots in from its end of the 9-slot row.
		inventory.setItem(2, yes);
		inventory.setItem(3, empty);
		inventory.setItem(4, empty);
		inventory.setItem(5, empty);
		inventory.setItem(6, no);
		inventory.setItem(7, empty);
		inventory.setItem(8, empty);
			
		player.openInventory(inventory);
	}
	
}
