/*
 * Listens for inventory clicks and reacts only when the top inventory of the clicked view carries
 * the main config title that ConfigGUI.mainGUI builds. In that case a click on one of its named
 * buttons plays a click sound and opens the matching submenu for the player who clicked. Matching
 * is done purely on colour-translated title and display-name strings, so any change to those
 * strings in ConfigGUI must be mirrored here.
 */
package me.pririnix.thorsHammer.ConfigGUI;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class ConfigEvents implements Listener {

    @EventHandler
    public void InvenClick(InventoryClickEvent e) {
        Player player = (Player) e.getWhoClicked();

        Location
                loc = player.getLocation();

        Inventory
                gui = e.getView().getTopInventory();

        ItemStack
                item = e.getCurrentItem();

        HammerMenu
                hammermenu = new HammerMenu();

        LightningOptions
                lOpt = new LightningOptions();

        Messages
                msg = new Messages();

        PowerMenu
                powerMenu = new PowerMenu();

        Restore
                restore = new Restore();

        if (gui.getTitle().equals(ChatColor.translateAlternateColorCodes('&', "&3&lThor >> &f&lConfig"))) {
            // Cancelling first keeps every item in the menu fixed, including filler barriers and
            // clicks on empty slots, before the early return below.
            e.setCancelled(true);
            // Empty slots and items without meta or a display name cannot be buttons, and checking
            // null first avoids calling getItemMeta on a missing item.
            if (item == null || !item.hasItemMeta() || !item.getItemMeta().hasDisplayName())
                return;

            // Each name is compared independently, and since the five button names differ, at most
            // one branch fires per click.
            if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&3&lHammer Options"))) {
                player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
                hammermenu.hammerMenu(player);
            }

            if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&a&lLightning Options"))) {
                player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
                lOpt.lightningOpt(player);
            }

            if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&d&lRestore Defaults"))) {
                player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
                restore.restoreConfirmation(player);
            }

            if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&b&lMessages"))) {
                player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
                msg.messages(player);
            }

            if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&e&lPowers"))) {
                player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
                powerMenu.powerMenu(player);
            }
        }
    }
}
