/*
 * Handles clicks in the lightning options menu. When the top inventory has that menu's coloured
 * title, the click is cancelled so nothing can be moved, and the clicked item's display name is
 * matched against five button labels. A match plays a click sound and opens the matching submenu,
 * or goes back to the main config menu.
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

public class LightningOptionsEvents implements Listener {

    @EventHandler
    public void InvenClick(InventoryClickEvent e) {
        // getWhoClicked returns a HumanEntity, and this cast assumes the clicker is a player.
        Player player = (Player) e.getWhoClicked();
        Location loc = player.getLocation();
        Inventory gui = e.getView().getTopInventory();
        ItemStack item = e.getCurrentItem();

        // The main menu and the four submenu builders are created on every click, whatever
        // inventory is open; each one is used only by its own button.
        ConfigGUI configGUI = new ConfigGUI();
        LightningCommon lCom = new LightningCommon();
        LightningBlock lBlock = new LightningBlock();
        LightningEntity lEntity = new LightningEntity();
        LightningByBomb lBomb = new LightningByBomb();

        // Translating the & codes gives §-coded text, so this only matches a title built from
        // exactly the same & string; changing either string breaks the match.
        if (gui.getTitle().equals(ChatColor.translateAlternateColorCodes('&', "&3&lThor >> &b&lLightning Options"))) {
            e.setCancelled(true);

            // Empty slots and items without a display name are not buttons
            if (item == null || !item.hasItemMeta() || !item.getItemMeta().hasDisplayName()) return;

            // These checks are separate ifs rather than else-if, but the five labels all differ,
            // so at most one branch runs per click.
            if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&a&lCommon to all"))) {
                player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
                lCom.lightningCommon(player);
            }

            if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&c&lBack"))) {
                player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
                configGUI.mainGUI(player);
            }

            if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&6&lBlock"))) {
                player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
                lBlock.lightningBlock(player);
            }

            if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&9&lEntity"))) {
                player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
                lEntity.lightningEntity(player);
            }

            if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&4&lThunderBomb™"))) {
                player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
                lBomb.lightningBomb(player);
            }
        }
    }
}
