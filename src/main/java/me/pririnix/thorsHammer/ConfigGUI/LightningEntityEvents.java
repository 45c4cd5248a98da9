/*
 * Handles clicks in the "&2&lLightning on entity" menu built by LightningEntity and writes the
 * results to options.lightning.entity in the plugin config. Once the item is checked, the handler
 * matches its display name against each button in turn. Each change is saved, the config is
 * reloaded, a click sound plays, and the menu is rebuilt so its lore and indicators show the
 * stored value. Count and explosion size step by one and never go below 1 through the decrease
 * buttons. Back opens the lightning options menu.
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
 * Registered as a Bukkit listener, it receives every inventory click on the server and acts only
 * on this menu's title.
 */
public class LightningEntityEvents implements Listener {

    private Plugin plugin = Thor.getPlugin();

    @EventHandler
    public void InvenClick(InventoryClickEvent e) {
        // The clicker is cast straight to Player.
        Player player = (Player) e.getWhoClicked();
        Location loc = player.getLocation();
        Inventory gui = e.getView().getTopInventory();
        ItemStack item = e.getCurrentItem();
        LightningOptions lOpt = new LightningOptions();
        LightningEntity lEntity = new LightningEntity();

        // An exact match on the translated title, colour codes included, is what links this
        // handler to LightningEntity's menu.
        if (gui.getTitle().equals(ChatColor.translateAlternateColorCodes('&', "&2&lLightning on entity"))) {

            // Cancelling every click in the view keeps the button items from being taken or moved,
            // including clicks in the player's lower inventory.
            e.setCancelled(true);

            // Empty slots and unnamed items stop here, so the later getDisplayName calls always
            // have a name to read.
            if (item == null || !item.hasItemMeta() || !item.getItemMeta().hasDisplayName()) {
                return;
            }

            // INCREASE LIGHTNING COUNT
            int lc = plugin.getConfig().getInt("options.lightning.entity.lightning-count");
            // The checks that follow are separate ifs, but every button name is different, so one
            // click runs at most one branch.
            if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&a&l+1 lightning count"))) {
                // For example, a count of 3 becomes 4 on disk before the menu is rebuilt.
                plugin.getConfig().set("options.lightning.entity.lightning-count", lc + 1);
                plugin.saveConfig();
                plugin.reloadConfig();
                player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
                // Re-open the gui to refresh the indicators
                lEntity.lightningEntity(player);
            }

            // DECREASE LIGHTNING COUNT
            if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&c&l-1 lightning count"))) {
                // A floor of 1: at 1 the click only plays a sound and the menu is not rebuilt; at
                // 3 the count becomes 2.
                if (lc == 1) {
                    // Sound only due to limit
                    player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
                } else {
                    plugin.getConfig().set("options.lightning.entity.lightning-count", lc - 1);
                    plugin.saveConfig();
                    plugin.reloadConfig();
                    player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
                    // Re-open the gui to refresh the indicators
                    lEntity.lightningEntity(player);
                }
            }

            // TOGGLE EXPLOSION
            if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&5&lExplosion"))) {
                // getBoolean gives false for a missing key, so the first click on a fresh config
                // enables the option.
                Boolean expEnabled = plugin.getConfig().getBoolean("options.lightning.entity.explosion.enabled");
                if (expEnabled) {
                    // Disable
                    plugin.getConfig().set("options.lightning.entity.explosion.enabled", false);
                    // Saving and then reloading makes the rebuilt menu read back the value that
                    // was just written.
                    plugin.saveConfig();
                    plugin.reloadConfig();
                    // Sound
                    player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
                    // Re-open the gui to refresh the indicators
                    lEntity.lightningEntity(player);
                } else {
                    // Enable
                    plugin.getConfig().set("options.lightning.entity.explosion.enabled", true);
                    plugin.saveConfig();
                    plugin.reloadConfig();
                    // Sound
                    player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
                    // Re-open the gui to refresh the indicators
                    lEntity.lightningEntity(player);
                }
            }

            // INCREASE EXPLOSION SIZE
            if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&a&l+1 explosion size"))) {
                // Size is read inside the branch, because no other button uses it.
                int es = plugin.getConfig().getInt("options.lightning.entity.explosion.size");
                plugin.getConfig().set("options.lightning.entity.explosion.size", es + 1);
                plugin.saveConfig();
                plugin.reloadConfig();
                player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
                // Re-open the gui to refresh the indicators
                lEntity.lightningEntity(player);
            }

            // DECREASE EXPLOSION SIZE
            if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&c&l-1 explosion size"))) {
                int es = plugin.getConfig().getInt("options.lightning.entity.explosion.size");
                // Same floor as the count: at size 1 nothing is written; at size 4 the new size is
                // 3.
                if (es == 1) {
                    // Sound only due to limit
                    player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
                } else {
                    plugin.getConfig().set("options.lightning.entity.explosion.size", es - 1);
                    plugin.saveConfig();
                    plugin.reloadConfig();
                    player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
                    // Re-open the gui to refresh the indicators
                    lEntity.lightningEntity(player);
                }
            }

            // TOGGLE PARTICLE EFFECT
            if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&d&lParticles"))) {
                // The rebuilt menu reads this flag for both the particle lore and the indicator
                // block in slot 19.
                Boolean parEnabled = plugin.getConfig().getBoolean("options.lightning.entity.particle.enabled");
                if (parEnabled) {
                    // Disable
                    plugin.getConfig().set("options.lightning.entity.particle.enabled", false);
                    plugin.saveConfig();
                    plugin.reloadConfig();
                    // Sound
                    player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
                    // Re-open the gui to refresh the indicators
                    lEntity.lightningEntity(player);
                } else {
                    // Enable
                    plugin.getConfig().set("options.lightning.entity.particle.enabled", true);
                    plugin.saveConfig();
                    plugin.reloadConfig();
                    // Sound
                    player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
                    // Re-open the gui to refresh the indicators
                    lEntity.lightningEntity(player);
                }
            }

            // LIGHTNING STRIKE MESSAGE
            if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&f&lLightning strike message"))) {
                // This flag drives both the message lore and the indicator block in slot 25.
                Boolean lmsgEnabled = plugin.getConfig().getBoolean("options.lightning.entity.messages.lightning-strike-message");
                if (lmsgEnabled) {
                    // Disable
                    plugin.getConfig().set("options.lightning.entity.messages.lightning-strike-message", false);
                    plugin.saveConfig();
                    plugin.reloadConfig();
                    // Sound
                    player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
                    // Re-open the gui to refresh the indicators
                    lEntity.lightningEntity(player);
                } else {
                    // Enable
                    plugin.getConfig().set("options.lightning.entity.messages.lightning-strike-message", true);
                    plugin.saveConfig();
                    plugin.reloadConfig();
                    // Sound
                    player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
                    // Re-open the gui to refresh the indicators
                    lEntity.lightningEntity(player);
                }
            }

            // BACK
            if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&c&lBack"))) {
                // Back does not touch the config; it only opens the options menu, which replaces
                // this view.
                player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
                lOpt.lightningOpt(player);
            }

        }

    }
}
