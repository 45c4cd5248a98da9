/*
 * Builds and opens the 27-slot "Lightning Options" menu. It offers four option groups, a Back item
 * and barrier filler. Each group button is a named item with lore that says when its options
 * apply. Nothing is read from the config here, so the menu looks the same every time.
 * LightningEntityEvents and LightningCommonEvents return here through their Back buttons.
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

/**
 * Holds no state besides the plugin handle, so callers create a new instance each time they open
 * the menu.
 */
public class LightningOptions {

    private Plugin plugin = Thor.getPlugin();

    public void lightningOpt(Player player) {
        // 27 slots is three rows of nine. The title is the string that any handler for this menu
        // has to match exactly.
        Inventory i = plugin.getServer().createInventory(null, 27, ChatColor.translateAlternateColorCodes('&', "&3&lThor >> &b&lLightning Options"));


        ItemStack empty = new ItemStack(Material.BARRIER);
        // Filler is named with a single space, so it passes a display-name check but matches no
        // button.
        ItemMeta emptyMeta = empty.getItemMeta();
        emptyMeta.setDisplayName(" ");
        empty.setItemMeta(emptyMeta);


        ItemStack common = new ItemStack(Material.BOOK);
        ItemMeta cMeta = common.getItemMeta();
        // This button's name uses different colour codes from the "Common to all" menu title that
        // LightningCommonEvents checks, so the two strings are matched separately.
        cMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&a&lCommon to all"));
        ArrayList<String> cLore = new ArrayList<>();
        cLore.add(ChatColor.translateAlternateColorCodes('&',"&7These options apply to when"));
        cLore.add(ChatColor.translateAlternateColorCodes('&',"&7lightning is striked on a block,"));
        cLore.add(ChatColor.translateAlternateColorCodes('&',"&7entity or by a ThunderBomb\u2122"));
        cMeta.setLore(cLore);
        common.setItemMeta(cMeta);

        ItemStack block = new ItemStack(Material.STRUCTURE_BLOCK);
        ItemMeta bMeta = block.getItemMeta();
        bMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&6&lBlock"));
        ArrayList<String> bLore = new ArrayList<>();
        bLore.add(ChatColor.translateAlternateColorCodes('&',"&7These options apply to when"));
        bLore.add(ChatColor.translateAlternateColorCodes('&',"&7lightning strikes on a block"));
        bMeta.setLore(bLore);
        block.setItemMeta(bMeta);

        ItemStack entity = new ItemStack(Material.DRAGON_EGG);
        ItemMeta eMeta = entity.getItemMeta();
        eMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&9&lEntity"));
        ArrayList<String> eLore = new ArrayList<>();
        eLore.add(ChatColor.translateAlternateColorCodes('&',"&7These options apply to when"));
        eLore.add(ChatColor.translateAlternateColorCodes('&',"&7lightning strikes on an entity"));
        eMeta.setLore(eLore);
        entity.setItemMeta(eMeta);

        ItemStack bomb = new ItemStack(Material.CLAY_BALL);
        ItemMeta bombMeta = bomb.getItemMeta();
        // The ThunderBomb name ends in the same escaped trademark sign, so any handler that
        // matches this name has to include it.
        bombMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&4&lThunderBomb\u2122"));
        ArrayList<String> bombLore = new ArrayList<>();
        bombLore.add(ChatColor.translateAlternateColorCodes('&',"&7These options apply to when"));
        bombLore.add(ChatColor.translateAlternateColorCodes('&',"&7lightning is striked by a ThunderBomb\u2122"));
        bombMeta.setLore(bombLore);
        bomb.setItemMeta(bombMeta);

        ItemStack back = new ItemStack(Material.NETHER_STAR);
        ItemMeta backMeta = back.getItemMeta();
        backMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&c&lBack"));
        back.setItemMeta(backMeta);


        // Slot is row times nine plus column. The four group buttons take slots 10, 12, 14 and 16
        // in the middle row, with filler between them, and Back is at 22, the centre of the bottom
        // row.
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
        i.setItem(10, common);
        i.setItem(11, empty);
        i.setItem(12, block);
        i.setItem(13, empty);
        i.setItem(14, entity);
        i.setItem(15, empty);
        i.setItem(16, bomb);
        i.setItem(17, empty);
        i.setItem(18, empty);
        i.setItem(19, empty);
        i.setItem(20, empty);
        i.setItem(21, empty);
        i.setItem(22, back);
        i.setItem(23, empty);
        i.setItem(24, empty);
        i.setItem(25, empty);
        i.setItem(26, empty);

        // Opening this inventory replaces the player's current view, which is how the Back buttons
        // in the sub-menus switch to it.
        player.openInventory(i);

    }

}
