/*
 * Handles clicks in the menu whose title is "&7&lCommon to all" and turns them into config
 * changes. Every click in that view is cancelled, and clicks on slots without a named item are
 * ignored. The "Flying blocks" button flips the flying-blocks flag under
 * options.lightning.common-to-all, then saves and reloads the config, plays a click sound and
 * reopens the menu through LightningCommon. "Back" returns to the LightningOptions menu.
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

/**
 * Must be registered as a Bukkit listener to receive clicks; it keeps no state between events
 * apart from the plugin handle.
 */
public class LightningCommonEvents implements Listener {

    private Plugin plugin = Thor.getPlugin();

    @EventHandler
    public void InvenClick(InventoryClickEvent e) {
        // The clicker is cast straight to Player.
        Player player = (Player) e.getWhoClicked();
        Location loc = player.getLocation();
        Inventory gui = e.getView().getTopInventory();
        ItemStack item = e.getCurrentItem();
        LightningOptions lOpt = new LightningOptions();
        LightningCommon lCom = new LightningCommon();

        // The title is compared after colour-code translation and must match exactly, colour codes
        // included, so the menu's title and this string have to change together.
        if (gui.getTitle().equals(ChatColor.translateAlternateColorCodes('&', "&7&lCommon to all"))) {

            // Cancelling comes before the item check, so clicks on empty slots, and clicks in the
            // player's own lower inventory while this view is on top, are blocked too.
            e.setCancelled(true);

            // Air, items without meta and unnamed items match no button, so the handler stops
            // here.
            if (item == null || !item.hasItemMeta() || !item.getItemMeta().hasDisplayName()) {
                return;
            }

            // FLYING BLOCKS
            if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&c&lFlying blocks"))) {
                // getBoolean gives false for a missing key, so on a fresh config the first click
                // enables the option.
                Boolean isFBenabled = plugin.getConfig().getBoolean("options.lightning.common-to-all.flying-blocks-upon-explosion");
                if (isFBenabled) {
                    // Disable
                    plugin.getConfig().set("options.lightning.common-to-all.flying-blocks-upon-explosion", false);
                    // Saving writes the flipped value to disk and reloading reads it back, so the
                    // reopened menu shows the stored state.
                    plugin.saveConfig();
                    plugin.reloadConfig();
                    // Sound
                    player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
                    // Re-open the gui to refresh the indicators
                    lCom.lightningCommon(player);
                } else {
                    // Enable
                    plugin.getConfig().set("options.lightning.common-to-all.flying-blocks-upon-explosion", true);
                    plugin.saveConfig();
                    plugin.reloadConfig();
                    // Sound
                    player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
                    // Re-open the gui to refresh the indicators
                    lCom.lightningCommon(player);
                }
            }


            // BACK
            if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&c&lBack"))) {
                // Back plays the same click sound and replaces this view with the lightning
                // options menu.
                player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
                lOpt.lightningOpt(player);
            }


        }
    }
}
