/*
 * Builds and opens a 45-slot menu showing the entity-lightning settings read from
 * options.lightning.entity in the plugin config. Each button is a named item, and
 * LightningEntityEvents matches clicks by those exact display names. The lore shows the current
 * count and explosion size and whether each toggle is on. Emerald or redstone blocks under the
 * particle and message buttons show their state. LightningEntityEvents calls this method again
 * after every change so the player sees fresh values.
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
 * Holds no per-player state, so a new instance is created for each rebuild.
 */
public class LightningEntity {

    private Plugin plugin = Thor.getPlugin();

    public void lightningEntity(Player player) {
        // 45 slots is five rows of nine. The title must equal the string that
        // LightningEntityEvents checks, or clicks in this menu will not be handled.
        Inventory i = plugin.getServer().createInventory(null, 45, ChatColor.translateAlternateColorCodes('&', "&2&lLightning on entity"));


        // EMPTY SLOTS
        ItemStack empty = new ItemStack(Material.BARRIER);
        // Filler is named with a single space, so it passes the click handler's display-name check
        // but matches no button and does nothing.
        ItemMeta emptyMeta = empty.getItemMeta();
        emptyMeta.setDisplayName(" ");
        empty.setItemMeta(emptyMeta);


        // BACK
        ItemStack back = new ItemStack(Material.NETHER_STAR);
        ItemMeta backMeta = back.getItemMeta();
        // This name must match the "Back" check in LightningEntityEvents exactly.
        backMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&c&lBack"));
        back.setItemMeta(backMeta);


        // LIGHTNING COUNT
        ItemStack lCount = new ItemStack(Material.BLAZE_ROD);
        ItemMeta lcMeta = lCount.getItemMeta();
        lcMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&b&lLightning count"));
        ArrayList<String> lcLore = new ArrayList<>();
        // getInt gives 0 if the key is missing, so the lore would then read 0.
        int lightningCount = plugin.getConfig().getInt("options.lightning.entity.lightning-count");
        lcLore.add(ChatColor.translateAlternateColorCodes('&',"&7Modify the number of lightning"));
        lcLore.add(ChatColor.translateAlternateColorCodes('&',"&7strikes spawned"));
        lcLore.add(" ");
        // The number is appended after translation, with its own colour, so it shows as a dark
        // aqua value after grey text.
        lcLore.add(ChatColor.translateAlternateColorCodes('&',"&7Lightning count: ")+ChatColor.DARK_AQUA+lightningCount);
        lcMeta.setLore(lcLore);
        lCount.setItemMeta(lcMeta);

        // INCREASE LIGHTNING COUNT
        ItemStack incLC = new ItemStack(Material.GOLD_INGOT);
        ItemMeta incLCMeta = incLC.getItemMeta();
        // The "+1"/"-1" names are the only link to their handlers; editing the text here without
        // editing LightningEntityEvents disconnects the button.
        incLCMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&a&l+1 lightning count"));
        incLC.setItemMeta(incLCMeta);

        // DECREASE LIGHTNING COUNT
        ItemStack decLC = new ItemStack(Material.IRON_INGOT);
        ItemMeta decLCMeta = decLC.getItemMeta();
        decLCMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&c&l-1 lightning count"));
        decLC.setItemMeta(decLCMeta);


        // EXPLOSION
        ItemStack exp = new ItemStack(Material.TNT);
        ItemMeta expMeta = exp.getItemMeta();
        expMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&5&lExplosion"));
        ArrayList<String> expLore = new ArrayList<>();
        // The explosion toggle has no indicator block, so its state and size are shown only in
        // this lore.
        Boolean expEnabled = plugin.getConfig().getBoolean("options.lightning.entity.explosion.enabled");
        int expSize = plugin.getConfig().getInt("options.lightning.entity.explosion.size");
        expLore.add(ChatColor.translateAlternateColorCodes('&',"&7Creates an explosion on"));
        expLore.add(ChatColor.translateAlternateColorCodes('&',"&7lightning site"));
        expLore.add(" ");
        // The hint names the action a click will take, the opposite of the current state; for
        // example, if enabled is true, the lore offers "disable" and shows "Enabled".
        if (expEnabled) {
            expLore.add(ChatColor.translateAlternateColorCodes('&',"&7Click to &cdisable"));
            expLore.add(ChatColor.translateAlternateColorCodes('&',"&7State: &f&lEnabled"));
        } else {
            expLore.add(ChatColor.translateAlternateColorCodes('&',"&7Click to &aenable"));
            expLore.add(ChatColor.translateAlternateColorCodes('&',"&7State: &f&lDisabled"));
        }
        expLore.add(ChatColor.translateAlternateColorCodes('&',"&7Size: ")+ChatColor.DARK_AQUA+expSize);
        expMeta.setLore(expLore);
        exp.setItemMeta(expMeta);

        // INCREASE EXPLOSION SIZE
        ItemStack incES = new ItemStack(Material.GOLD_INGOT);
        ItemMeta incESMeta = incES.getItemMeta();
        incESMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&a&l+1 explosion size"));
        incES.setItemMeta(incESMeta);

        // DECREASE EXPLOSION SIZE
        ItemStack decES = new ItemStack(Material.IRON_INGOT);
        ItemMeta decESMeta = decES.getItemMeta();
        decESMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&c&l-1 explosion size"));
        decES.setItemMeta(decESMeta);


        // PARTICLES
        ItemStack par = new ItemStack(Material.SUGAR);
        ItemMeta parMeta = par.getItemMeta();
        parMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&d&lParticles"));
        ArrayList<String> parLore = new ArrayList<>();
        // Read once and reused both for the lore hint and for the indicator chosen in slot 19, so
        // the two always agree within one build.
        Boolean parEnabled =plugin.getConfig().getBoolean("options.lightning.entity.particle.enabled");
        parLore.add(ChatColor.translateAlternateColorCodes('&',"&7Spawns particles at lightning"));
        parLore.add(ChatColor.translateAlternateColorCodes('&',"&7site"));
        parLore.add(" ");
        if (parEnabled) {
            parLore.add(ChatColor.translateAlternateColorCodes('&',"&7Click to &cdisable"));
        } else {
            parLore.add(ChatColor.translateAlternateColorCodes('&',"&7Click to &aenable"));
        }
        parMeta.setLore(parLore);
        par.setItemMeta(parMeta);


        // LIGHTNING STRIKE MESSAGE
        ItemStack lmsg = new ItemStack(Material.NAME_TAG);
        ItemMeta lmsgMeta = lmsg.getItemMeta();
        lmsgMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&f&lLightning strike message"));
        ArrayList<String> lmsgLore = new ArrayList<>();
        // Like parEnabled, this value drives both the lore and the indicator in slot 25.
        Boolean lmsgEnabled =plugin.getConfig().getBoolean("options.lightning.entity.messages.lightning-strike-message");
        lmsgLore.add(ChatColor.translateAlternateColorCodes('&',"&7Sends you a message upon"));
        lmsgLore.add(ChatColor.translateAlternateColorCodes('&',"&7lightning strike"));
        lmsgLore.add(" ");
        if (lmsgEnabled) {
            lmsgLore.add(ChatColor.translateAlternateColorCodes('&',"&7Click to &cdisable"));
        } else {
            lmsgLore.add(ChatColor.translateAlternateColorCodes('&',"&7Click to &aenable"));
        }
        lmsgMeta.setLore(lmsgLore);
        lmsg.setItemMeta(lmsgMeta);


        // BOOLEAN INDICATOR
        ItemStack indicatoron = new ItemStack(Material.EMERALD_BLOCK);
        ItemMeta onMeta = indicatoron.getItemMeta();
        onMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&a&lEnabled"));
        indicatoron.setItemMeta(onMeta);

        ItemStack indicatoroff = new ItemStack(Material.REDSTONE_BLOCK);
        ItemMeta offMeta = indicatoroff.getItemMeta();
        offMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&c&lDisabled"));
        indicatoroff.setItemMeta(offMeta);


        // PRODUCE SLOTS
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
        i.setItem(10,par);
        i.setItem(11, empty);
        i.setItem(12,incLC);
        i.setItem(13, empty);
        i.setItem(14,incES);
        i.setItem(15, empty);
        i.setItem(16,lmsg);
        i.setItem(17, empty);
        i.setItem(18, empty);
        // Slot 19 sits directly below the particles button in slot 10.
        if (parEnabled) {
            i.setItem(19, indicatoron);
        } else {
            i.setItem(19, indicatoroff);
        }
        i.setItem(20, empty);
        i.setItem(21,lCount);
        i.setItem(22, empty);
        i.setItem(23,exp);
        i.setItem(24, empty);
        // Slot 25 sits directly below the message button in slot 16.
        if (lmsgEnabled) {
            i.setItem(25,indicatoron);
        } else {
            i.setItem(25,indicatoroff);
        }
        i.setItem(26, empty);
        i.setItem(27, empty);
        i.setItem(28, empty);
        i.setItem(29, empty);
        i.setItem(30,decLC);
        i.setItem(31, empty);
        i.setItem(32,decES);
        i.setItem(33, empty);
        i.setItem(34, empty);
        i.setItem(35, empty);
        i.setItem(36, empty);
        i.setItem(37, empty);
        i.setItem(38, empty);
        i.setItem(39, empty);
        i.setItem(40,back);
        i.setItem(41, empty);
        i.setItem(42, empty);
        i.setItem(43, empty);
        i.setItem(44, empty);


        // Opening this inventory replaces whatever view the player had, which is how the click
        // handler refreshes the values after a change.
        player.openInventory(i);

    }
}
