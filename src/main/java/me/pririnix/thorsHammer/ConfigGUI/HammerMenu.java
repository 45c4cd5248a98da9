/*
 * Builds and opens a 36-slot hammer settings menu that reflects the plugin's current config for
 * one player. Three boolean toggles are read from options.hammer.toggles. Each becomes a button
 * whose last lore line offers the opposite action, with an emerald or redstone indicator in the
 * slot directly below it. The configured hammer name and lore are shown read-only on name-tag
 * items under the Name and Lore buttons, and a Back button sits in the bottom row. The menu is
 * rebuilt from config on every call, so reopening it shows any changed values.
 */
package me.pririnix.thorsHammer.ConfigGUI;

import java.util.ArrayList;
import java.util.List;

import me.pririnix.thorsHammer.Thor;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class HammerMenu  {

    /**
     * Looked up once per instance, and its config supplies every toggle, name and lore value shown
     * in the menu.
     */
    private Plugin
            plugin = Thor.getPlugin(Thor.class);

    public void hammerMenu(Player player) {
        // 36 slots give four rows of nine, numbered 0–35.
        Inventory
                i = plugin.getServer().createInventory(null, 36, ChatColor.translateAlternateColorCodes('&', "&3&lThor >> &f&lHammer Options"));

        // Creating the barrier filler item
        ItemStack
                empty = new ItemStack(Material.BARRIER);

        ItemMeta
                emptyMeta = empty.getItemMeta();

        // The single-space name replaces the barrier's default item name in its tooltip.
        emptyMeta.setDisplayName(" ");
        empty.setItemMeta(emptyMeta);

        // Block Break Message
        ItemStack
                blockbreakmsg = new ItemStack(Material.GRASS);

        ItemMeta
                bbmsgMeta = blockbreakmsg.getItemMeta();

        bbmsgMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&3&lBlock break message"));
        // getBoolean yields false when the key is absent, so a missing toggle shows as disabled
        // with an enable prompt.
        boolean blockbreakmessage = plugin.getConfig().getBoolean("options.hammer.toggles.block-break-message");

        ArrayList<String>
                bblore = new ArrayList<>();

        bblore.add(ChatColor.translateAlternateColorCodes('&', "&7Sends you a message upon"));
        bblore.add(ChatColor.translateAlternateColorCodes('&', "&7breaking a block"));
        bblore.add(" ");

        String
                bbloreEnable = ChatColor.translateAlternateColorCodes('&', "&7Click to &aenable"),
                bbloreDisable = ChatColor.translateAlternateColorCodes('&', "&7Click to &cdisable");

        // The prompt describes what a click would do, so an enabled toggle offers to disable and a
        // disabled one offers to enable. For example, block-break-message set to true gives "Click
        // to disable" here and the emerald indicator at slot 19.
        if (blockbreakmessage) {
            bblore.add(bbloreDisable);
            bbmsgMeta.setLore(bblore);
        } else {
            bblore.add(bbloreEnable);
            bbmsgMeta.setLore(bblore);
        }

        blockbreakmsg.setItemMeta(bbmsgMeta);

        // Rainfall option
        ItemStack
                rainfall = new ItemStack(Material.WATER_BUCKET);

        ItemMeta
                rainMeta = rainfall.getItemMeta();

        rainMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&1&lRainfall"));
        // Boxed from the primitive getBoolean result, so it is never null when unboxed in the
        // checks below.
        Boolean
                isRainfallEnabled = plugin.getConfig().getBoolean("options.hammer.toggles.rainfall");

        ArrayList<String>
                rlore = new ArrayList<>();

        rlore.add(ChatColor.translateAlternateColorCodes('&', "&7Toggles rainfall for a few"));
        rlore.add(ChatColor.translateAlternateColorCodes('&', "&7seconds after lightning strike"));
        rlore.add(" ");

        String
                rloreEnable = ChatColor.translateAlternateColorCodes('&', "&7Click to &aenable"),
                rloreDisable = ChatColor.translateAlternateColorCodes('&', "&7Click to &cdisable");

        if (isRainfallEnabled) {
            rlore.add(rloreDisable);
            rainMeta.setLore(rlore);
        }
        else {
            rlore.add(rloreEnable);
            rainMeta.setLore(rlore);
        }

        rainfall.setItemMeta(rainMeta);

        // ThunderPort
        ItemStack
                thunderport = new ItemStack(Material.ENDER_PEARL);

        ItemMeta
                tpmeta = thunderport.getItemMeta();

        tpmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&3&lThunderPort™"));
        Boolean
                isThunderPortEnabled = plugin.getConfig().getBoolean("options.hammer.toggles.ThunderPort");

        ArrayList<String>
                tplore = new ArrayList<>();

        tplore.add(ChatColor.translateAlternateColorCodes('&', "&7Allows you to throw an ender pearl"));
        tplore.add(ChatColor.translateAlternateColorCodes('&', "&7by shift-right-clicking the air with"));
        tplore.add(ChatColor.translateAlternateColorCodes('&', "&7the hammer"));
        tplore.add(" ");

        String
                tploreEnable = ChatColor.translateAlternateColorCodes('&', "&7Click to &aenable"),
                tploreDisable = ChatColor.translateAlternateColorCodes('&', "&7Click to &cdisable");

        if (isThunderPortEnabled) {
            tplore.add(tploreDisable);
            tpmeta.setLore(tplore);
        }
        else {
            tplore.add(tploreEnable);
            tpmeta.setLore(tplore);
        }

        thunderport.setItemMeta(tpmeta);

        // Indicator
        ItemStack
                indicatoron = new ItemStack(Material.EMERALD_BLOCK);

        ItemMeta
                onMeta = indicatoron.getItemMeta();

        // The two indicator stacks are shared by all three toggles, and which one goes into each
        // indicator slot is chosen per toggle when placing.
        onMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&a&lEnabled"));
        indicatoron.setItemMeta(onMeta);

        ItemStack
                indicatoroff = new ItemStack(Material.REDSTONE_BLOCK);

        ItemMeta
                offMeta = indicatoroff.getItemMeta();

        offMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&c&lDisabled"));
        indicatoroff.setItemMeta(offMeta);

        // Setting name button
        ItemStack
                name = new ItemStack(Material.SIGN);

        ItemMeta
                nameMeta = name.getItemMeta();

        nameMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&6&lName"));

        ArrayList<String>
                nlore = new ArrayList<>();

        nlore.add(ChatColor.translateAlternateColorCodes('&', "&7Sets the name of the hammer"));
        nlore.add(" ");
        nlore.add(ChatColor.translateAlternateColorCodes('&', "&7Click to set the name"));
        nameMeta.setLore(nlore);
        name.setItemMeta(nameMeta);

        ItemStack
                nameinfo = new ItemStack(Material.NAME_TAG);

        ItemMeta
                infoMeta = nameinfo.getItemMeta();

        // The configured name is colour-translated, so & codes in the config render as colours,
        // and a missing key concatenates as the text null.
        infoMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&7Current name: " + plugin.getConfig().getString("options.hammer.name")));
        nameinfo.setItemMeta(infoMeta);

        // Setting lore button
        ItemStack
                lore = new ItemStack(Material.SIGN);

        ItemMeta
                loreMeta = lore.getItemMeta();

        loreMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&b&lLore"));

        ArrayList<String>
                llore = new ArrayList<>();

        llore.add(ChatColor.translateAlternateColorCodes('&', "&7Sets the hammer's lore"));
        llore.add(" ");
        llore.add(ChatColor.translateAlternateColorCodes('&',"&7Click to set the lore"));

        loreMeta.setLore(llore);
        lore.setItemMeta(loreMeta);

        ItemStack
                loreinfo = new ItemStack(Material.NAME_TAG);

        ItemMeta
                linfoMeta = loreinfo.getItemMeta();

        linfoMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&7Current lore:"));

        List<String>
                lInLore = new ArrayList<>();

        // Each configured lore line is colour-translated on its own, and an absent or empty list
        // leaves the info item with only its "Current lore:" title.
        for (String lores : plugin.getConfig().getStringList("options.hammer.lore")) {
            lInLore.add(ChatColor.translateAlternateColorCodes('&', lores));
        }

        linfoMeta.setLore(lInLore);

        loreinfo.setItemMeta(linfoMeta);

        ItemStack
                back = new ItemStack(Material.NETHER_STAR);

        ItemMeta
                backMeta = back.getItemMeta();

        backMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&c&lBack"));
        back.setItemMeta(backMeta);

        // Placing into the menu
        // Placing barriers on the first panel
        i.setItem(0, empty);
        i.setItem(1, empty);
        i.setItem(2, empty);
        i.setItem(3, empty);
        // ThunderPort sits in the top row at slot 4, with its indicator directly beneath it at 13
        // (4 + 9).
        i.setItem(4, thunderport);
        i.setItem(5, empty);
        i.setItem(6, empty);
        i.setItem(7, empty);
        i.setItem(8, empty);

        // Placing barriers on the second panel
        i.setItem(9, empty);
        // The block-break and rainfall buttons at 10 and 11 have their indicators one row down, at
        // 19 and 20.
        i.setItem(10, blockbreakmsg);
        i.setItem(11, rainfall);
        i.setItem(12, empty);
        if (isThunderPortEnabled) {
            i.setItem(13, indicatoron);
        }
        else {
            i.setItem(13, indicatoroff);
        }
        i.setItem(14, empty);
        i.setItem(15, name);
        i.setItem(16, lore);
        i.setItem(17, empty);

        // Placing barriers on the third panel
        i.setItem(18, empty);

        if (blockbreakmessage) {
            i.setItem(19, indicatoron);
        }
        else {
            i.setItem(19, indicatoroff);
        }

        if (isRainfallEnabled) {
            i.setItem(20, indicatoron);
        } else {
            rlore.add(rloreDisable);
            i.setItem(20, indicatoroff);
        }

        i.setItem(21, empty);
        i.setItem(22, empty);
        i.setItem(23, empty);
        // The name and lore info items at 24 and 25 sit directly below the Name and Lore buttons
        // at 15 and 16.
        i.setItem(24, nameinfo);
        i.setItem(25, loreinfo);
        i.setItem(26, empty);

        // Placing barriers on the fourth panel
        i.setItem(27, empty);
        i.setItem(28, empty);
        i.setItem(29, empty);
        i.setItem(30, empty);
        // Slot 31 is the centre of the fourth row (27 + 4).
        i.setItem(31, back);
        i.setItem(32, empty);
        i.setItem(33, empty);
        i.setItem(34, empty);
        i.setItem(35, empty);

        // Only the finished inventory is opened, and none of the built items are kept after this
        // call.
        player.openInventory(i);
    }
}
