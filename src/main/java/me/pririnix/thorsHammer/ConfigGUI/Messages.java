/*
 * Builds and opens a 36-slot chest menu that lists the plugin's editable messages as name tags,
 * each showing its value as read from the config when the menu is built. Every tag follows one
 * pattern: a coloured display name, grey description lines, a Current line with the stored text,
 * and a white italic edit hint. Barrier items with a blank name fill the unused slots, and a
 * nether star labelled Back sits in the centre of the bottom row. The method only builds the view
 * and holds no per-player state.
 */
package me.pririnix.thorsHammer.ConfigGUI;

import java.util.ArrayList;

import me.pririnix.thorsHammer.SettingsManager;
import me.pririnix.thorsHammer.Thor;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class Messages {
    /**
     * Fetched once when the object is constructed; here it is used only to reach the server that
     * creates the inventory.
     */
    private Plugin plugin = Thor.getPlugin();
    /**
     * Shared settings holder, queried once per key on every call to messages(), so the lore is
     * rebuilt each time the menu opens rather than cached in this object.
     */
    SettingsManager settings = SettingsManager.getInstance();
    /**
     * Builds every item again and opens a new inventory for the given player on each call; nothing
     * is reused between calls.
     */
    public void messages(Player player) {
        // A null holder gives an inventory that is not tied to any block or entity. The size 36 is
        // four rows of nine, and Bukkit requires chest sizes to be multiples of nine. The
        // translated title is the exact text a click listener would have to compare against.
        Inventory inv = plugin.getServer().createInventory(null, 36, ChatColor.translateAlternateColorCodes('&', "&3&lThor >> &7&lMessages"));

        // Filler is a barrier whose name is a single space, so hovering over it shows a blank name
        // instead of the item's default name.
        ItemStack empty = new ItemStack(Material.BARRIER);
        ItemMeta emptyMeta = empty.getItemMeta();
        emptyMeta.setDisplayName(" ");
        empty.setItemMeta(emptyMeta);

        // The translated Back label must stay character-for-character identical to any string a
        // click handler compares it with, as LightningOptionsEvents does for its own Back button.
        ItemStack back = new ItemStack(Material.NETHER_STAR);
        ItemMeta backMeta = back.getItemMeta();
        backMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&c&lBack"));
        back.setItemMeta(backMeta);

        // This is the template repeated for every message tag below: display name, grey
        // description lines, the Current line, then the edit hint, all passed through & colour
        // translation.
        ItemStack prefix = new ItemStack(Material.NAME_TAG);
        ItemMeta prefixMeta = prefix.getItemMeta();
        prefixMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&3&lPrefix"));
        ArrayList<String> prefixLore = new ArrayList<>();
        // Read as a raw string. If getString returns null, the Current line shows the word null,
        // because Java string concatenation turns a null reference into that text.
        String prefixInConf = settings.getConfig().getString("messages.messages-prefix");
        prefixLore.add(ChatColor.translateAlternateColorCodes('&', "&7The prefix for each message"));
        prefixLore.add(ChatColor.translateAlternateColorCodes('&', "&7sent by the plugin"));
        // The stored value is joined to the label before translation, so & codes inside the
        // configured message render as colours in the lore. For example, a stored value of &eHi
        // shows as a grey Current: followed by a yellow Hi.
        prefixLore.add(ChatColor.translateAlternateColorCodes('&', "&7Current: " + prefixInConf));
        // The &f&o prefix makes the hint white and italic.
        prefixLore.add(ChatColor.translateAlternateColorCodes('&', "&f&oCLICK TO EDIT"));
        prefixMeta.setLore(prefixLore);
        // setItemMeta must come after the edits, because the meta obtained from getItemMeta is
        // applied to the stack only when it is set back.
        prefix.setItemMeta(prefixMeta);

        ItemStack lsm = new ItemStack(Material.NAME_TAG);
        ItemMeta lsmMeta = lsm.getItemMeta();
        lsmMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&3&lLightning strike"));
        ArrayList<String> lsmLore = new ArrayList<>();
        String lsmInConf = settings.getConfig().getString("messages.lightning-strike-message");
        lsmLore.add(ChatColor.translateAlternateColorCodes('&', "&7The message sent to player"));
        lsmLore.add(ChatColor.translateAlternateColorCodes('&', "&7upon lightning strike"));
        lsmLore.add(ChatColor.translateAlternateColorCodes('&', "&7Current: " + lsmInConf));
        lsmLore.add(ChatColor.translateAlternateColorCodes('&', "&f&oCLICK TO EDIT"));
        lsmMeta.setLore(lsmLore);
        lsm.setItemMeta(lsmMeta);

        // This description runs to three lines instead of two, so this lore list holds five
        // entries rather than four.
        ItemStack np = new ItemStack(Material.NAME_TAG);
        ItemMeta npMeta = np.getItemMeta();
        npMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&3&lNo permission to hold hammer"));
        ArrayList<String> npLore = new ArrayList<>();
        String npInConf = settings.getConfig().getString("messages.no-permission-to-hold");
        npLore.add(ChatColor.translateAlternateColorCodes('&', "&7The message sent to the player"));
        npLore.add(ChatColor.translateAlternateColorCodes('&', "&7when trying to pick up dropped"));
        npLore.add(ChatColor.translateAlternateColorCodes('&', "&7hammer without permission"));
        npLore.add(ChatColor.translateAlternateColorCodes('&', "&7Current: " + npInConf));
        npLore.add(ChatColor.translateAlternateColorCodes('&', "&f&oCLICK TO EDIT"));
        npMeta.setLore(npLore);
        np.setItemMeta(npMeta);

        ItemStack bbm = new ItemStack(Material.NAME_TAG);
        ItemMeta bbmMeta = bbm.getItemMeta();
        bbmMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&3&lBlock break"));
        ArrayList<String> bbmLore = new ArrayList<>();
        String bbmInConf = settings.getConfig().getString("messages.cannot-break-blocks");
        bbmLore.add(ChatColor.translateAlternateColorCodes('&', "&7The message sent to player upon"));
        bbmLore.add(ChatColor.translateAlternateColorCodes('&', "&7breaking a block with the hammer"));
        bbmLore.add(ChatColor.translateAlternateColorCodes('&', "&7Current: " + bbmInConf));
        bbmLore.add(ChatColor.translateAlternateColorCodes('&', "&f&oCLICK TO EDIT"));
        bbmMeta.setLore(bbmLore);
        bbm.setItemMeta(bbmMeta);

        ItemStack cr = new ItemStack(Material.NAME_TAG);
        ItemMeta crMeta = cr.getItemMeta();
        crMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&3&lConfig reloaded"));
        ArrayList<String> crLore = new ArrayList<>();
        String crInConf = settings.getConfig().getString("messages.config-reloaded");
        crLore.add(ChatColor.translateAlternateColorCodes('&', "&7The message sent to player when"));
        crLore.add(ChatColor.translateAlternateColorCodes('&', "&7the config file is reloaded"));
        crLore.add(ChatColor.translateAlternateColorCodes('&', "&7Current: " + crInConf));
        crLore.add(ChatColor.translateAlternateColorCodes('&', "&f&oCLICK TO EDIT"));
        crMeta.setLore(crLore);
        cr.setItemMeta(crMeta);

        ItemStack is = new ItemStack(Material.NAME_TAG);
        ItemMeta isMeta = is.getItemMeta();
        isMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&3&lInvalid Sub-command"));
        ArrayList<String> isLore = new ArrayList<>();
        String isInConf = settings.getConfig().getString("messages.invalid-subcommand");
        isLore.add(ChatColor.translateAlternateColorCodes('&', "&7The message sent to player when"));
        isLore.add(ChatColor.translateAlternateColorCodes('&', "&7the sub-command is not valid"));
        isLore.add(ChatColor.translateAlternateColorCodes('&', "&7Current: " + isInConf));
        isLore.add(ChatColor.translateAlternateColorCodes('&', "&f&oCLICK TO EDIT"));
        isMeta.setLore(isLore);
        is.setItemMeta(isMeta);

        ItemStack hs = new ItemStack(Material.NAME_TAG);
        ItemMeta hsMeta = hs.getItemMeta();
        hsMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&3&lHome set"));
        ArrayList<String> hsLore = new ArrayList<>();
        String hsInConf = settings.getConfig().getString("messages.home-set");
        hsLore.add(ChatColor.translateAlternateColorCodes('&', "&7The message sent to player when"));
        hsLore.add(ChatColor.translateAlternateColorCodes('&', "&7home location is set"));
        hsLore.add(ChatColor.translateAlternateColorCodes('&', "&7Current: " + hsInConf));
        hsLore.add(ChatColor.translateAlternateColorCodes('&', "&f&oCLICK TO EDIT"));
        hsMeta.setLore(hsLore);
        hs.setItemMeta(hsMeta);

        ItemStack pa = new ItemStack(Material.NAME_TAG);
        ItemMeta paMeta = pa.getItemMeta();
        paMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&3&lPowers activated"));
        ArrayList<String> paLore = new ArrayList<>();
        String paInConf = settings.getConfig().getString("messages.powers-activated");
        paLore.add(ChatColor.translateAlternateColorCodes('&', "&7The message sent to player when"));
        paLore.add(ChatColor.translateAlternateColorCodes('&', "&7powers are activated"));
        paLore.add(ChatColor.translateAlternateColorCodes('&', "&7Current: " + paInConf));
        paLore.add(ChatColor.translateAlternateColorCodes('&', "&f&oCLICK TO EDIT"));
        paMeta.setLore(paLore);
        pa.setItemMeta(paMeta);

        ItemStack pd = new ItemStack(Material.NAME_TAG);
        ItemMeta pdMeta = pd.getItemMeta();
        pdMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&3&lPowers deactivated"));
        ArrayList<String> pdLore = new ArrayList<>();
        String pdInConf = settings.getConfig().getString("messages.powers-deactivated");
        pdLore.add(ChatColor.translateAlternateColorCodes('&', "&7The message sent to player when"));
        pdLore.add(ChatColor.translateAlternateColorCodes('&', "&7powers are deactivated"));
        pdLore.add(ChatColor.translateAlternateColorCodes('&', "&7Current: " + pdInConf));
        pdLore.add(ChatColor.translateAlternateColorCodes('&', "&f&oCLICK TO EDIT"));
        pdMeta.setLore(pdLore);
        pd.setItemMeta(pdMeta);

        ItemStack scm = new ItemStack(Material.NAME_TAG);
        ItemMeta scmMeta = scm.getItemMeta();
        scmMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&3&lSub-command help"));
        ArrayList<String> scmLore = new ArrayList<>();
        // Help keys sit one level deeper, under messages.help-message, and the per-command entries
        // sit further down under its command-help section.
        String scmInConf = settings.getConfig().getString("messages.help-message.sub-command-message");
        scmLore.add(ChatColor.translateAlternateColorCodes('&', "&7The sub-command help message"));
        scmLore.add(ChatColor.translateAlternateColorCodes('&', "&7the player gets when the help"));
        scmLore.add(ChatColor.translateAlternateColorCodes('&', "&7command is executed"));
        scmLore.add(ChatColor.translateAlternateColorCodes('&', "&7Current: " +scmInConf));
        scmLore.add(ChatColor.translateAlternateColorCodes('&', "&f&oCLICK TO EDIT"));
        scmMeta.setLore(scmLore);
        scm.setItemMeta(scmMeta);

        ItemStack cHelptGet = new ItemStack(Material.NAME_TAG);
        ItemMeta cHelptGetMeta = cHelptGet.getItemMeta();
        // The display name mixes two colour runs: the label in bold dark aqua (&3&l) and the
        // command in bold aqua (&b&l).
        cHelptGetMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&3&lCommand help: &b&l/thor get"));
        ArrayList<String> cHelptGetLore = new ArrayList<>();
        // Each /thor subcommand has its own key under command-help, and its lore names the command
        // in bold gold (&6&l).
        String cHelptGetInConf = settings.getConfig().getString("messages.help-message.command-help.thor-get");
        cHelptGetLore.add(ChatColor.translateAlternateColorCodes('&', "&7Help message for the &6&l/thor get"));
        cHelptGetLore.add(ChatColor.translateAlternateColorCodes('&', "&7command"));
        cHelptGetLore.add(ChatColor.translateAlternateColorCodes('&', "&7Current: " + cHelptGetInConf));
        cHelptGetLore.add(ChatColor.translateAlternateColorCodes('&', "&f&oCLICK TO EDIT"));
        cHelptGetMeta.setLore(cHelptGetLore);
        cHelptGet.setItemMeta(cHelptGetMeta);

        ItemStack cHelptReload = new ItemStack(Material.NAME_TAG);
        ItemMeta cHelptReloadMeta = cHelptReload.getItemMeta();
        cHelptReloadMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&3&lCommand help: &b&l/thor reload"));
        ArrayList<String> cHelptReloadLore = new ArrayList<>();
        String cHelptReloadInConf = settings.getConfig().getString("messages.help-message.command-help.thor-reload");
        cHelptReloadLore.add(ChatColor.translateAlternateColorCodes('&', "&7Help message for the &6&l/thor reload"));
        cHelptReloadLore.add(ChatColor.translateAlternateColorCodes('&', "&7command"));
        cHelptReloadLore.add(ChatColor.translateAlternateColorCodes('&', "&7Current: " + cHelptReloadInConf));
        cHelptReloadLore.add(ChatColor.translateAlternateColorCodes('&', "&f&oCLICK TO EDIT"));
        cHelptReloadMeta.setLore(cHelptReloadLore);
        cHelptReload.setItemMeta(cHelptReloadMeta);

        ItemStack cHelptConfig = new ItemStack(Material.NAME_TAG);
        ItemMeta cHelptConfigMeta = cHelptConfig.getItemMeta();
        cHelptConfigMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&3&lCommand help: &b&l/thor config"));
        ArrayList<String> cHelptConfigLore = new ArrayList<>();
        String cHelptConfigInConf = settings.getConfig().getString("messages.help-message.command-help.thor-config");
        cHelptConfigLore.add(ChatColor.translateAlternateColorCodes('&', "&7Help message for the &6&l/thor config"));
        cHelptConfigLore.add(ChatColor.translateAlternateColorCodes('&', "&7command"));
        cHelptConfigLore.add(ChatColor.translateAlternateColorCodes('&', "&7Current: " + cHelptConfigInConf));
        cHelptConfigLore.add(ChatColor.translateAlternateColorCodes('&', "&f&oCLICK TO EDIT"));
        cHelptConfigMeta.setLore(cHelptConfigLore);
        cHelptConfig.setItemMeta(cHelptConfigMeta);

        ItemStack cHelptHome = new ItemStack(Material.NAME_TAG);
        ItemMeta cHelptHomeMeta = cHelptHome.getItemMeta();
        cHelptHomeMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&3&lCommand help: &b&l/thor home"));
        ArrayList<String> cHelptHomeLore = new ArrayList<>();
        String cHelptHomeInConf = settings.getConfig().getString("messages.help-message.command-help.thor-home");
        cHelptHomeLore.add(ChatColor.translateAlternateColorCodes('&', "&7Help message for the &6&l/thor home"));
        cHelptHomeLore.add(ChatColor.translateAlternateColorCodes('&', "&7command"));
        cHelptHomeLore.add(ChatColor.translateAlternateColorCodes('&', "&7Current: " + cHelptHomeInConf));
        cHelptHomeLore.add(ChatColor.translateAlternateColorCodes('&', "&f&oCLICK TO EDIT"));
        cHelptHomeMeta.setLore(cHelptHomeLore);
        cHelptHome.setItemMeta(cHelptHomeMeta);

        ItemStack cHelptSethome = new ItemStack(Material.NAME_TAG);
        ItemMeta cHelptSethomeMeta = cHelptSethome.getItemMeta();
        cHelptSethomeMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&3&lCommand help: &b&l/thor sethome"));
        ArrayList<String> cHelptSethomeLore = new ArrayList<>();
        String cHelptSethomeInConf = settings.getConfig().getString("messages.help-message.command-help.thor-sethome");
        cHelptSethomeLore.add(ChatColor.translateAlternateColorCodes('&', "&7Help message for the &6&l/thor sethome"));
        cHelptSethomeLore.add(ChatColor.translateAlternateColorCodes('&', "&7command"));
        cHelptSethomeLore.add(ChatColor.translateAlternateColorCodes('&', "&7Current: " + cHelptSethomeInConf));
        cHelptSethomeLore.add(ChatColor.translateAlternateColorCodes('&', "&f&oCLICK TO EDIT"));
        cHelptSethomeMeta.setLore(cHelptSethomeLore);
        cHelptSethome.setItemMeta(cHelptSethomeMeta);

        // Slots are numbered row by row from 0: row one is 0-8, row two is 9-17, row three is
        // 18-26 and row four is 27-35. Slot 4 centres the prefix tag on the top row.
        inv.setItem(0, empty);
        inv.setItem(1, empty);
        inv.setItem(2, empty);
        inv.setItem(3, empty);
        inv.setItem(4, prefix);
        inv.setItem(5, empty);
        inv.setItem(6, empty);
        inv.setItem(7, empty);
        inv.setItem(8, empty);
        // Slots 9 and 17, the ends of row two, stay as filler so the seven tags in slots 10-16 are
        // framed.
        inv.setItem(9, empty);
        inv.setItem(10, hs);
        inv.setItem(11, lsm);
        inv.setItem(12, np);
        inv.setItem(13, bbm);
        inv.setItem(14, cr);
        inv.setItem(15, is);
        inv.setItem(16, scm);
        inv.setItem(17, empty);
        // Row three repeats that frame, with filler at 18 and 26 around the seven tags in 19-25;
        // the powers activated and deactivated tags sit side by side at 19 and 20.
        inv.setItem(18, empty);
        inv.setItem(19, pa);
        inv.setItem(20, pd);
        inv.setItem(21, cHelptGet);
        inv.setItem(22, cHelptReload);
        inv.setItem(23, cHelptConfig);
        inv.setItem(24, cHelptHome);
        inv.setItem(25, cHelptSethome);
        inv.setItem(26, empty);
        // The bottom row is filler except slot 31, which is 27 + 4, the centre column, where Back
        // is placed.
        inv.setItem(27, empty);
        inv.setItem(28, empty);
        inv.setItem(29, empty);
        inv.setItem(30, empty);
        inv.setItem(31, back);
        inv.setItem(32, empty);
        inv.setItem(33, empty);
        inv.setItem(34, empty);
        inv.setItem(35, empty);

        // Opening this inventory replaces whatever inventory the player has open with the new one.
        player.openInventory(inv);
    }
}
