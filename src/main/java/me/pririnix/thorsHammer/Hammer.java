package me.pririnix.thorsHammer;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Builds the hammer: a diamond axe named options.hammer.name with the lines of options.hammer.lore.
 */
public class Hammer {

	public static void giveHammer(Player player) {
		SettingsManager settings = SettingsManager.getInstance();
		ItemStack hammer = new ItemStack(Material.DIAMOND_AXE);
		ItemMeta hammerMeta = hammer.getItemMeta();
		// The hammer listeners compare the translated options.hammer.name, so the name is
		// translated the same way here.
		hammerMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("options.hammer.name")));
		List<String> lore = new ArrayList<>();
		for (String line : settings.getConfig().getStringList("options.hammer.lore")) {
			lore.add(ChatColor.translateAlternateColorCodes('&', line));
		}
		hammerMeta.setLore(lore);
		hammer.setItemMeta(hammerMeta);
		player.getInventory().addItem(hammer);
	}
}
