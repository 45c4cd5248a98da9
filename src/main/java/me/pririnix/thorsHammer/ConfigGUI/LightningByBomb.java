/*
 * Builds and opens a 45-slot chest menu that shows and edits the lightning settings stored under
 * options.lightning.bomb. Current config values are read each time the menu is built, so building
 * it again after a change refreshes the lore text and the status blocks. Each button is an item
 * whose colored display name is the key the click listener matches on. Every slot is filled, most
 * of them with named barrier filler. The menu has no inventory holder and is recognized only by
 * its title.
 */
package me.pririnix.thorsHammer.ConfigGUI;

import java.util.ArrayList;

import me.pririnix.thorsHammer.Thor;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class LightningByBomb {
	
	/**
	 * Plugin handle whose configuration supplies every value shown in the menu.
	 */
	private Plugin plugin = Thor.getPlugin();
	
	public void lightningBomb(Player player) {
		// The click listener recognizes this menu by this exact title, so changing it here means
		// changing the comparison there too; 45 slots give five rows of nine.
		Inventory i = plugin.getServer().createInventory(null, 45, ChatColor.translateAlternateColorCodes('&', "&1&lLightning by ThunderBomb™"));

		//Barrier block for everything
		ItemStack empty = new ItemStack(Material.BARRIER);
		ItemMeta emptyMeta = empty.getItemMeta();
		// A single-space name hides the barrier's default name on hover and matches none of the
		// button names, so clicking filler is only cancelled.
		emptyMeta.setDisplayName(" ");
		empty.setItemMeta(emptyMeta);
		
		//Nether star to return user back after making changes
		ItemStack back = new ItemStack(Material.NETHER_STAR);
		ItemMeta backMeta = back.getItemMeta();
		// The listener compares names like this one exactly, so wording and color codes here must
		// stay identical to the strings there.
		backMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&c&lBack")); 
		back.setItemMeta(backMeta);
		
		//Option: - Lightning Count
		ItemStack lCount = new ItemStack(Material.BLAZE_ROD);
		ItemMeta lcMeta = lCount.getItemMeta();
		lcMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&b&lLightning count"));
		
		ArrayList<String> lcLore = new ArrayList<String>();
		// The value is read now and baked into the lore text; the lore only changes when the menu
		// is built again.
		int lightningCount = plugin.getConfig().getInt("options.lightning.bomb.lightning-count");
		lcLore.add(ChatColor.translateAlternateColorCodes('&', "&7Modify the number of lightning"));
		lcLore.add(ChatColor.translateAlternateColorCodes('&', "&7strikes spawned"));
		lcLore.add(" ");
		// Color codes are translated before concatenation and the number follows
		// ChatColor.DARK_AQUA, so a stored count of 3 shows as "Lightning count: 3" with the 3 in
		// dark aqua.
		lcLore.add(ChatColor.translateAlternateColorCodes('&', "&7" + "Lightning count: ") + ChatColor.DARK_AQUA + lightningCount);
		lcMeta.setLore(lcLore);
		lCount.setItemMeta(lcMeta);
		
		ItemStack incLC = new ItemStack(Material.GOLD_INGOT);
		ItemMeta incLCMeta = incLC.getItemMeta();
		incLCMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&a&l+1 lightning count"));
		incLC.setItemMeta(incLCMeta);
		
		ItemStack decLC = new ItemStack(Material.IRON_INGOT);
		ItemMeta decLCMeta = decLC.getItemMeta();
		decLCMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&c&l-1 lightning count"));
		decLC.setItemMeta(decLCMeta);
		
		
		//Option: Explosion
		ItemStack exp = new ItemStack(Material.TNT);
		ItemMeta expMeta = exp.getItemMeta();
		expMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&5&lExplosion"));
				
		ArrayList<String> expLore = new ArrayList<String>();
		// Explosion state and size both go into this one item's lore, while particles and messages
		// show their state through separate indicator blocks.
		Boolean expEnabled = plugin.getConfig().getBoolean("options.lightning.bomb.explosion.enabled");
		int expSize = plugin.getConfig().getInt("options.lightning.bomb.explosion.size");
		expLore.add(ChatColor.translateAlternateColorCodes('&', "&7Creates an explosion on"));
		expLore.add(ChatColor.translateAlternateColorCodes('&', "&7lightning site"));
		expLore.add(" ");
		if(expEnabled) {
			expLore.add(ChatColor.translateAlternateColorCodes('&', "&7" + "Click to &cdisable"));
			expLore.add(ChatColor.translateAlternateColorCodes('&', "&7" + "State: &f&lEnabled"));
		} else {
			expLore.add(ChatColor.translateAlternateColorCodes('&', "&7" + "Click to &aenable"));
			expLore.add(ChatColor.translateAlternateColorCodes('&', "&7" + "State: &f&lDisabled"));
		}
		// The size line is added in both states, so a disabled explosion still shows its stored
		// size.
		expLore.add(ChatColor.translateAlternateColorCodes('&', "&7" + "Size: ") + ChatColor.DARK_AQUA + expSize);
		expMeta.setLore(expLore);
		exp.setItemMeta(expMeta);
		
		ItemStack incES = new ItemStack(Material.GOLD_INGOT);
		ItemMeta incESMeta = incES.getItemMeta();
		incESMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&a&l+1 explosion size"));
		incES.setItemMeta(incESMeta);
		
		ItemStack decES = new ItemStack(Material.IRON_INGOT);
		ItemMeta decESMeta = decES.getItemMeta();
		decESMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&c&l-1 explosion size"));
		decES.setItemMeta(decESMeta);
		
		
		//Option: Particles
		ItemStack par = new ItemStack(Material.SUGAR);
		ItemMeta parMeta = par.getItemMeta();
		parMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&d&lParticles"));
				
		ArrayList<String> parLore = new ArrayList<String>();
		// The same flag also selects which indicator is placed under the particles item.
		Boolean parEnabled = plugin.getConfig().getBoolean("options.lightning.bomb.particle.enabled");
		parLore.add(ChatColor.translateAlternateColorCodes('&', "&7Spawns particles at lightning"));
		parLore.add(ChatColor.translateAlternateColorCodes('&', "&7site"));
		parLore.add(" ");
		if(parEnabled) {
			parLore.add(ChatColor.translateAlternateColorCodes('&', "&7" + "Click to &cdisable"));
		} else {
			parLore.add(ChatColor.translateAlternateColorCodes('&', "&7" + "Click to &aenable"));
		}
		parMeta.setLore(parLore);
		par.setItemMeta(parMeta);
		
		
		//Option: Lightning strike message
		ItemStack lmsg = new ItemStack(Material.NAME_TAG);
		ItemMeta lmsgMeta = lmsg.getItemMeta();
		lmsgMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&f&lLightning strike message"));
						
		ArrayList<String> lmsgLore = new ArrayList<String>();
		Boolean lmsgEnabled = plugin.getConfig().getBoolean("options.lightning.bomb.messages.lightning-strike-message");
		lmsgLore.add(ChatColor.translateAlternateColorCodes('&', "&7Sends you a message upon"));
		lmsgLore.add(ChatColor.translateAlternateColorCodes('&', "&7lightning strike"));
		lmsgLore.add(" ");
		if(lmsgEnabled) {
			lmsgLore.add(ChatColor.translateAlternateColorCodes('&', "&7" + "Click to &cdisable"));
		} else {
			lmsgLore.add(ChatColor.translateAlternateColorCodes('&', "&7" + "Click to &aenable"));
		}
		lmsgMeta.setLore(lmsgLore);
		lmsg.setItemMeta(lmsgMeta);
		
		
		//Status indicator (Enabled)
		ItemStack indicatoron = new ItemStack(Material.EMERALD_BLOCK);
		ItemMeta onMeta = indicatoron.getItemMeta();
		onMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&a&lEnabled"));
		indicatoron.setItemMeta(onMeta);
		
		//Status indicator (Disabled)
		ItemStack indicatoroff = new ItemStack(Material.REDSTONE_BLOCK);
		ItemMeta offMeta = indicatoroff.getItemMeta();
		offMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&c&lDisabled"));
		indicatoroff.setItemMeta(offMeta);
						
		//Place items in inventory
		
		i.setItem(0, empty);
		i.setItem(1, empty);
		i.setItem(2, empty);
		i.setItem(3, empty);
		i.setItem(4, empty);
		i.setItem(5, empty);
		i.setItem(6, empty);
		i.setItem(7, empty);
		i.setItem(8, empty);
		
		i.setItem(9, empty);
		i.setItem(10, par);
			// Slot 19 is 10 + 9, directly below the particles item, so the indicator lines up with
			// its toggle.
			if(parEnabled) {i.setItem(19, indicatoron);} else {i.setItem(19, indicatoroff);}
		i.setItem(11, empty);
		// Column 3 stacks +1 (12), the count display (21) and -1 (30); column 5 does the same for
		// explosion size at 14, 23 and 32, with the explosion toggle as the middle item.
		i.setItem(12, incLC);
			i.setItem(21, lCount);
		i.setItem(30, decLC);
		i.setItem(13, empty);
		i.setItem(14, incES);
			i.setItem(23, exp);
		i.setItem(32, decES);
		i.setItem(15, empty);
		i.setItem(16, lmsg);
		// Slot 25 is 16 + 9, directly below the message item.
		if(lmsgEnabled) {i.setItem(25, indicatoron);} else {i.setItem(25, indicatoroff);}
		i.setItem(17, empty);
		
		// The remaining slots are filled so all 45 slots of the menu hold a named item.
		i.setItem(18, empty);
		i.setItem(20, empty);
		i.setItem(22, empty);
		i.setItem(24, empty);
		i.setItem(26, empty);
		
		i.setItem(27, empty);
		i.setItem(28, empty);
		i.setItem(29, empty);
		i.setItem(31, empty);
		i.setItem(33, empty);
		i.setItem(34, empty);
		i.setItem(35, empty);
		
		i.setItem(36, empty);
		i.setItem(37, empty);
		i.setItem(38, empty);
		i.setItem(39, empty);
		// Back sits in the middle of the bottom row, at 36 + 4.
		i.setItem(40, back);
		i.setItem(41, empty);
		i.setItem(42, empty);
		i.setItem(43, empty);
		i.setItem(44, empty);
		
		// Opening this inventory replaces whatever the player had open, which is how the
		// listener's call after each change refreshes the view.
		player.openInventory(i);
	}
}
