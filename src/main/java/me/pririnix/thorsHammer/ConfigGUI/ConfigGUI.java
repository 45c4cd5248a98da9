/*
 * Builds and opens the 27-slot main configuration menu for one player. The menu is a
 * barrier-filled 3x9 grid with five named buttons, and its title and button names are the exact
 * strings ConfigEvents compares against to route clicks. A new Inventory is created on each call,
 * so nothing is shared between players or between openings.
 */
package me.pririnix.thorsHammer.ConfigGUI;

import me.pririnix.thorsHammer.Thor;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class ConfigGUI {
    /**
     * Resolved once per ConfigGUI instance through the plugin's main class, and only its server is
     * used here, to create the inventory.
     */
    private Plugin
            plugin = Thor.getPlugin(Thor.class);

    public void mainGUI(Player player) {
        Inventory
                i = plugin.getServer().createInventory(null, 27, ChatColor.translateAlternateColorCodes('&', "&3&lThor >> &f&lConfig"));

        // Creating the barrier filler item
        ItemStack
                empty = new ItemStack(Material.BARRIER);

        ItemMeta
                emptyMeta = empty.getItemMeta();

        // The single-space name gives the filler a display name that matches no button, so
        // ConfigEvents cancels a click on it and does nothing else.
        emptyMeta.setDisplayName(" ");
        empty.setItemMeta(emptyMeta);

        // Creating buttons
        ItemStack
                hammer = new ItemStack(Material.DIAMOND_AXE);

        ItemMeta
                hammerMeta = hammer.getItemMeta();

        // Hiding attributes and enchantments keeps the axe's combat stat lines out of the tooltip,
        // leaving only the button name.
        hammerMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        hammerMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        hammerMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&3&lHammer Options"));
        hammer.setItemMeta(hammerMeta);

        ItemStack
                restore = new ItemStack(Material.MAGMA_CREAM);

        ItemMeta
                rmeta = restore.getItemMeta();

        rmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&d&lRestore Defaults"));
        restore.setItemMeta(rmeta);

        ItemStack
                lightning = new ItemStack(Material.BEACON);

        ItemMeta
                lMeta = lightning.getItemMeta();

        lMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&a&lLightning Options"));
        lightning.setItemMeta(lMeta);

        ItemStack
                msg = new ItemStack(Material.NAME_TAG);

        ItemMeta
                msgMeta = msg.getItemMeta();

        msgMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&b&lMessages"));
        msg.setItemMeta(msgMeta);

        ItemStack
                power = new ItemStack(Material.DIAMOND_SWORD);

        ItemMeta
                pMeta = power.getItemMeta();

        pMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lPowers"));
        pMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        pMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        power.setItemMeta(pMeta);

        // Placing into the menu
        // Placing barriers on the top panel
        i.setItem(0, empty);
        i.setItem(1, empty);
        i.setItem(2, empty);
        i.setItem(3, empty);
        i.setItem(4, empty);
        i.setItem(5, empty);
        i.setItem(6, empty);
        i.setItem(7, empty);
        i.setItem(8, empty);

        // Placing barriers on the middle panel
        i.setItem(9, empty);
        // Slots are row-major with nine per row, so 9–17 is the middle row and the four buttons
        // sit at 10, 12, 14 and 16 with a barrier between each.
        i.setItem(10, hammer);
        i.setItem(11, empty);
        i.setItem(12, lightning);
        i.setItem(13, empty);
        i.setItem(14, msg);
        i.setItem(15, empty);
        i.setItem(16, power);
        i.setItem(17, empty);

        // Placing barriers on the bottom panel
        i.setItem(18, empty);
        i.setItem(19, empty);
        i.setItem(20, empty);
        i.setItem(21, empty);
        // Slot 22 is the centre of the bottom row (18 + 4), which keeps Restore Defaults apart
        // from the option buttons.
        i.setItem(22, restore);
        i.setItem(23, empty);
        i.setItem(24, empty);
        i.setItem(25, empty);
        i.setItem(26, empty);

        // Opening it makes this the top inventory of the player's view, which is where
        // ConfigEvents reads the title from.
        player.openInventory(i);
    }
}
