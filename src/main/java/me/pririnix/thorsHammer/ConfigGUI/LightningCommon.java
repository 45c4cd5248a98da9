/*
 * Opens a four-row menu for one player that shows whether blocks fly on explosion, read from the
 * config each time it is called. Barriers fill every slot first, then the toggle, its coloured
 * indicator and Back overwrite their own slots. Nothing is written back here, so after the setting
 * changes the menu shows the new state only once it is opened again.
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
 * Builds the "Common to all" menu from the current config values. LightningCommonEvents finds it
 * by its title and its buttons by their display names.
 */
public class LightningCommon {

    /**
     * Read once, when this object is created, and reused for every menu it opens.
     */
    private Plugin plugin = Thor.getPlugin();

    public void lightningCommon(Player player) {
        // 36 slots make four rows of nine: the toggle at 13, its indicator at 22 and Back at 31.
        Inventory i = plugin.getServer().createInventory(null, 36, ChatColor.translateAlternateColorCodes('&', "&7&lCommon to all"));

        ItemStack empty = new ItemStack(Material.BARRIER);
        ItemMeta emptyMeta = empty.getItemMeta();
        // The single-space name gives the filler barriers no visible label.
        emptyMeta.setDisplayName(" ");
        empty.setItemMeta(emptyMeta);

        ItemStack flying = new ItemStack(Material.FEATHER);
        ItemMeta fMeta = flying.getItemMeta();
        fMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&c&lFlying blocks"));
        // A missing key reads as false, so the menu then shows Disabled and offers to enable.
        boolean isFBenabled = plugin.getConfig().getBoolean("options.lightning.common-to-all.flying-blocks-upon-explosion");
        ArrayList<String> fLore = new ArrayList<>();
        fLore.add(ChatColor.translateAlternateColorCodes('&', "&7Blocks fly into the air"));
        fLore.add(ChatColor.translateAlternateColorCodes('&', "&7upon explosion"));
        fLore.add(" ");
        // The lore offers the opposite of the current state.
        if (isFBenabled) {
            fLore.add(ChatColor.translateAlternateColorCodes('&', "&7Click to &cdisable"));
        } else {
            fLore.add(ChatColor.translateAlternateColorCodes('&', "&7Click to &aenable"));
        }
        fMeta.setLore(fLore);
        flying.setItemMeta(fMeta);

        ItemStack indicatoron = new ItemStack(Material.EMERALD_BLOCK);
        ItemMeta onMeta = indicatoron.getItemMeta();
        onMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&a&lEnabled"));
        indicatoron.setItemMeta(onMeta);

        ItemStack indicatoroff = new ItemStack(Material.REDSTONE_BLOCK);
        ItemMeta offMeta = indicatoroff.getItemMeta();
        offMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&c&lDisabled"));
        indicatoroff.setItemMeta(offMeta);

        ItemStack back = new ItemStack(Material.NETHER_STAR);
        ItemMeta backMeta = back.getItemMeta();
        backMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&c&lBack"));
        back.setItemMeta(backMeta);

        // Filling all 36 slots first leaves no empty slot; the setItem calls below then replace
        // the barriers at 13, 22 and 31.
        for (int slot = 0; slot < i.getSize(); slot++) {
            i.setItem(slot, empty);
        }
        i.setItem(13, flying);
        // The indicator sits directly below the toggle: 13 + 9 = 22.
        if (isFBenabled) {
            i.setItem(22, indicatoron);
        } else {
            i.setItem(22, indicatoroff);
        }
        i.setItem(31, back);

        // Each call builds a new inventory, so reopening after a toggle shows the current config
        // value.
        player.openInventory(i);
    }
}
