/*
 * Builds and opens a 36-slot chest menu for the two power options, rainfall and invincibility,
 * whose current values come from the settings config. Each option gets a clickable item whose lore
 * offers the opposite of its current state, with an emerald or redstone indicator block directly
 * below it showing that state. Every slot except the two toggles, their indicators and the back
 * button is filled with a blank-named barrier. PowerMenuEvents finds this menu by its exact title
 * and its items by display name, so those strings must stay identical in both files; it calls
 * powerMenu again after each toggle to redraw.
 */
package me.pririnix.thorsHammer.ConfigGUI;

import java.util.ArrayList;

import me.pririnix.thorsHammer.SettingsManager;
import me.pririnix.thorsHammer.Thor;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class PowerMenu {

	/**
	 * Used only to reach the server so the inventory can be created.
	 */
	private Plugin plugin = Thor.getPlugin(Thor.class);
	/**
	 * The config is read every time the menu is built, so a menu reopened after a toggle shows the
	 * saved value.
	 */
	SettingsManager settings = SettingsManager.getInstance();
	
	/* The inventory will be a 4 row chest. Slots 12 and 14 hold the rainfall and invincibility toggles, slots 21 and 23 their indicators. Slot 31 is the back button */
	
	public void powerMenu (Player player)
	{
		// Create the inventory
		Inventory inventory = this.plugin.getServer().createInventory(null, 36, ChatColor.translateAlternateColorCodes('&', "&3&lThor >> &f&lPower Options"));
		
		// Filler
		ItemStack empty = new ItemStack(Material.BARRIER);
		ItemMeta emptyMeta = empty.getItemMeta();
		// A single space still counts as a display name, so filler items pass the display-name
		// check in PowerMenuEvents but match no button and do nothing.
		emptyMeta.setDisplayName(" ");
		empty.setItemMeta(emptyMeta);
		
		// Rainfall toggle	
		ItemStack rain = new ItemStack(Material.WATER_BUCKET);
		ItemMeta rainMeta = rain.getItemMeta();
		rainMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&1&lRainfall"));
		
		// This one value drives both the lore's action line and the indicator placed in slot 21.
		Boolean isRainfallEnabled = settings.getConfig().getBoolean("options.power.rainfall");
		
		// Description lines come first, then a blank spacer, then the click action added below.
		ArrayList<String> rlore = new ArrayList<String>();
		rlore.add(ChatColor.translateAlternateColorCodes('&', "&7Toggles rainfall on when"));
		rlore.add(ChatColor.translateAlternateColorCodes('&', "&7power is activated, off"));
		rlore.add(ChatColor.translateAlternateColorCodes('&', "&7when power is deactivated"));
		rlore.add(" ");
		
		String rloreEnable = ChatColor.translateAlternateColorCodes('&', "&7Click to &aenable");
		String rloreDisable = ChatColor.translateAlternateColorCodes('&', "&7Click to &cdisable");
		
		// The lore names what a click will do, not the current state: when rainfall is on it reads
		// "Click to disable", when off "Click to enable".
		if (isRainfallEnabled)
		{
			rlore.add(rloreDisable);
			rainMeta.setLore(rlore);
		}
		
		else
		{
			rlore.add(rloreEnable);
			rainMeta.setLore(rlore);
		}
		
		rain.setItemMeta(rainMeta);
		
		// Invincibility toggle
		ItemStack invin = new ItemStack(Material.SHIELD);
		ItemMeta invinMeta = invin.getItemMeta();
		invinMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&d&lInvincible"));
		
		// Drives the lore action line and the slot 23 indicator, the same way rainfall does.
		Boolean isInvinEnabled = settings.getConfig().getBoolean("options.power.invincible");
		
		ArrayList<String> iLore = new ArrayList<String>();
		iLore.add(ChatColor.translateAlternateColorCodes('&', "&7Makes you invincible when"));
		iLore.add(ChatColor.translateAlternateColorCodes('&', "&7your powers are active"));
		iLore.add(" ");
		
		String iLoreEnable = ChatColor.translateAlternateColorCodes('&', "&7Click to &aenable");
		String iLoreDisable = ChatColor.translateAlternateColorCodes('&', "&7Click to &cdisable");
		
		if (isInvinEnabled)
		{
			iLore.add(iLoreDisable);
			invinMeta.setLore(iLore);
		}
		
		else
		{
			iLore.add(iLoreEnable);
			invinMeta.setLore(iLore);
		}
		invin.setItemMeta(invinMeta);
		
		// Indicators
		
		ItemStack indicatoron = new ItemStack(Material.EMERALD_BLOCK);
		// The on and off indicators are built once and placed in both indicator slots as needed.
		ItemMeta onMeta = indicatoron.getItemMeta();
		
		onMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&a&lEnabled"));
		indicatoron.setItemMeta(onMeta);
		
		ItemStack indicatoroff = new ItemStack(Material.REDSTONE_BLOCK);
		ItemMeta offMeta = indicatoroff.getItemMeta();
		
		offMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&c&lDisabled"));
		indicatoroff.setItemMeta(offMeta);
		
		// Back Button
		ItemStack back = new ItemStack(Material.NETHER_STAR);
		ItemMeta backMeta = back.getItemMeta();
		backMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&c&lBack"));
		back.setItemMeta(backMeta);
		
		// Set items
		inventory.setItem(0, empty);
		inventory.setItem(1, empty);
		inventory.setItem(2, empty);
		inventory.setItem(3, empty);
		inventory.setItem(4, empty);
		inventory.setItem(5, empty);
		inventory.setItem(6, empty);
		inventory.setItem(7, empty);
		inventory.setItem(8, empty);
		inventory.setItem(9, empty);
		inventory.setItem(10, empty);
		inventory.setItem(11, empty);
		// Slot index is row times 9 plus column, so slot 12 is row 1, column 3 and slot 14 is row
		// 1, column 5, leaving one barrier between the toggles.
		inventory.setItem(12, rain);
		inventory.setItem(13, empty);
		inventory.setItem(14, invin);
		inventory.setItem(15, empty);
		inventory.setItem(16, empty);
		inventory.setItem(17, empty);
		
		inventory.setItem(18, empty);
		inventory.setItem(19, empty);
		inventory.setItem(20, empty);
		// Each indicator sits 9 slots below its toggle: 12 + 9 = 21 for rainfall, 14 + 9 = 23 for
		// invincibility.
		if (isRainfallEnabled == true)
		{
			inventory.setItem(21, indicatoron);
		}
		else
		{
			inventory.setItem(21, indicatoroff);
		}
		inventory.setItem(22, empty);
		if (isInvinEnabled == true)
		{
			inventory.setItem(23, indicatoron);
		}
		else
		{
			inventory.setItem(23, indicatoroff);
		}
		inventory.setItem(24, empty);
		inventory.setItem(25, empty);
		inventory.setItem(26, empty);
		
		inventory.setItem(27, empty);
		inventory.setItem(28, empty);
		inventory.setItem(29, empty);
		inventory.setItem(30, empty);
		// 31 = 3 × 9 + 4, the centre of the bottom row.
		inventory.setItem(31, back);
		inventory.setItem(32, empty);
		inventory.setItem(33, empty);
		inventory.setItem(34, empty);
		inventory.setItem(35, empty);
		
		// Open the inventory
		player.openInventory(inventory);
		
	}
}
