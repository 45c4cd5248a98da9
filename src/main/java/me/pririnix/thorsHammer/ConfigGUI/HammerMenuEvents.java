/*
 * Handles clicks in the hammer options chest menu and turns chat messages into hammer name and
 * lore edits. InvenClick recognizes the menu by its exact top-inventory title and each button by
 * its exact display name, so these strings must match the labels the menu is built with. Toggle
 * buttons flip a boolean in the plugin config, save, reload and reopen the menu. The Name and Lore
 * buttons close the menu and add the player to nameMod or loreMod. acceptChatInput then consumes
 * that player's chat until they finish or cancel, so both handlers share those two lists.
 */
package me.pririnix.thorsHammer.ConfigGUI;

import java.util.ArrayList;
import java.util.List;

import me.pririnix.thorsHammer.SettingsManager;
import me.pririnix.thorsHammer.Thor;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class HammerMenuEvents implements Listener {

  private Plugin plugin = Thor.getPlugin(Thor.class);
  /**
   * Only used to read the chat message prefix; every edited value goes to the plugin's own config.
   */
  SettingsManager settings = SettingsManager.getInstance();

  /**
   * Players whose next chat message becomes the hammer name; filled by the Name button, emptied by
   * acceptChatInput.
   */
  List<Player> nameMod = new ArrayList<>();
  /**
   * Players whose chat messages are appended as lore lines until they type cancel or done.
   */
  List<Player> loreMod = new ArrayList<>();

  /**
   * Runs for every inventory click on the server; clicks in any other menu fall through untouched.
   */
  @EventHandler
  public void InvenClick(InventoryClickEvent e) {
    Player player = (Player) e.getWhoClicked();
    Location loc = player.getLocation();
    Inventory gui = e.getView().getTopInventory();
    ItemStack item = e.getCurrentItem();
    ConfigGUI configGUI = new ConfigGUI();
    HammerMenu hammermenu = new HammerMenu();

    if (gui.getTitle()
        .equals(ChatColor.translateAlternateColorCodes('&', "&3&lThor >> &f&lHammer Options"))) {
      // Cancelling every click while this menu is on top, including clicks in the player's own
      // inventory below it, stops items being taken out or moved in.
      e.setCancelled(true);
      // Clicking an empty slot gives a null item; an unnamed item matches no button.
      if (item == null || !item.hasItemMeta() || !item.getItemMeta().hasDisplayName()) {
        return;
      }

      //Block break message
      if (item.getItemMeta().getDisplayName()
          .equals(ChatColor.translateAlternateColorCodes('&', "&3&lBlock break message"))) {
        // getBoolean returns false for a missing path, so the first click on an unset toggle turns
        // it on.
        boolean blockbreakmessage = plugin
            .getConfig().getBoolean("options.hammer.toggles.block-break-message");
        player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);

        // Example: with the option true, the click writes false, saveConfig writes it to disk,
        // reloadConfig re-reads the file, and hammerMenu opens a new menu for the player.
        if (blockbreakmessage) {
          plugin.getConfig().set("options.hammer.toggles.block-break-message", false);
          plugin.saveConfig();
          plugin.reloadConfig();
          hammermenu.hammerMenu(player);
        } else {
          plugin.getConfig().set("options.hammer.toggles.block-break-message", true);
          plugin.saveConfig();
          plugin.reloadConfig();
          hammermenu.hammerMenu(player);
        }
      }
      //Thor rainfall
      if (item.getItemMeta().getDisplayName()
          .equals(ChatColor.translateAlternateColorCodes('&', "&1&lRainfall"))) {
        // The button checks are separate ifs; every label is distinct, so at most one of them
        // matches a click.
        Boolean isRainfallEnabled = plugin
            .getConfig().getBoolean("options.hammer.toggles.rainfall");
        player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);

        if (isRainfallEnabled) {
          plugin.getConfig().set("options.hammer.toggles.rainfall", false);
          plugin.saveConfig();
          plugin.reloadConfig();
          hammermenu.hammerMenu(player);
        } else {
          plugin.getConfig().set("options.hammer.toggles.rainfall", true);
          plugin.saveConfig();
          plugin.reloadConfig();
          hammermenu.hammerMenu(player);
        }
      }

      //ThunderPort
      if (item.getItemMeta().getDisplayName()
          .equals(ChatColor.translateAlternateColorCodes('&', "&3&lThunderPort\u2122"))) {
        // Config paths are case-sensitive, so this key must keep its capitalisation.
        Boolean isThunderPortEnabled = plugin
            .getConfig().getBoolean("options.hammer.toggles.ThunderPort");
        player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);

        if (isThunderPortEnabled) {
          plugin.getConfig().set("options.hammer.toggles.ThunderPort", false);
          plugin.saveConfig();
          plugin.reloadConfig();
          hammermenu.hammerMenu(player);
        } else {
          plugin.getConfig().set("options.hammer.toggles.ThunderPort", true);
          plugin.saveConfig();
          plugin.reloadConfig();
          hammermenu.hammerMenu(player);
        }
      }
      //Name
      if (item.getItemMeta().getDisplayName()
          .equals(ChatColor.translateAlternateColorCodes('&', "&6&lName"))) {
        // Closing the menu lets the player type; they stay in nameMod until acceptChatInput sees
        // their next message.
        player.getOpenInventory().close();
        nameMod.add(player);
        player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
        player.sendMessage(
            ChatColor.translateAlternateColorCodes('&',
                settings.getConfig().getString("messages.messages-prefix") +
                    "&7Your next chat message will be the hammer name. You can use color codes starting with '&'. Type in \"cancel\" to cancel renaming."));
      }
      //Lore
      if (item.getItemMeta().getDisplayName()
          .equals(ChatColor.translateAlternateColorCodes('&', "&b&lLore"))) {
        player.getOpenInventory().close();
        // Each lore message is saved as soon as it arrives, not when the player types done.
        loreMod.add(player);
        player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
        player.sendMessage(
            ChatColor.translateAlternateColorCodes('&',
                settings.getConfig().getString("messages.messages-prefix") +
                    "&7Your next chat messages will be the hammer's lore. Each separate message will be one line. You can use color codes starting with '&'. Type in \"cancel\" to cancel. Type \"done\" when you've got enough lines."));
      }
      //Back button
      if (item.getItemMeta().getDisplayName()
          .equals(ChatColor.translateAlternateColorCodes('&', "&c&lBack"))) {
        player.getOpenInventory().close();
        player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
        configGUI.mainGUI(player);
      }
    }
  }

  /**
   * Runs for every chat message; only players in nameMod or loreMod are affected, and their
   * messages are cancelled so others don't see them.
   */
  @EventHandler
  public void acceptChatInput(AsyncPlayerChatEvent e) {
    Player player = e.getPlayer();
    String message = e.getMessage();
    Location loc = player.getLocation();

    if (nameMod.contains(player)) {
      e.setCancelled(true);

      // The match ignores case, so "Cancel" also aborts; any other text is stored exactly as
      // typed, with '&' codes untranslated.
      if (e.getMessage().equalsIgnoreCase("cancel")) {
        nameMod.remove(player);
        player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
        player.sendMessage(ChatColor.translateAlternateColorCodes('&',
            settings.getConfig().getString("messages.messages-prefix") + "&cAction cancelled!"));

      } else {
        plugin.getConfig().set("options.hammer.name", message);
        plugin.saveConfig();
        plugin.reloadConfig();

        nameMod.remove(player);
        player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
        player.sendMessage(ChatColor.translateAlternateColorCodes('&',
            settings.getConfig().getString("messages.messages-prefix") + "&aHammer renaming successful!"));
      }
    }
    // This is a separate if, so a player in both lists has the same message handled here too.
    if (loreMod.contains(player)) {
      e.setCancelled(true);
      // Cancel only stops collecting; lines already added stay in the config because each was
      // saved when typed.
      if (message.equalsIgnoreCase("cancel")) {

        loreMod.remove(player);
        player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
        player.sendMessage(ChatColor.translateAlternateColorCodes('&',
            settings.getConfig().getString("messages.messages-prefix") + "&cAction cancelled!"));

      } else if (message.equalsIgnoreCase("done")) {
        // Nothing new is written here; the save and reload only persist what is already in memory.
        loreMod.remove(player);
        plugin.saveConfig();
        plugin.reloadConfig();
        player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
        player.sendMessage(ChatColor.translateAlternateColorCodes('&',
            settings.getConfig().getString("messages.messages-prefix") + "&aLore successfully saved!"));
      } else if (message.equalsIgnoreCase("clear")) {
        // Empties the stored lore list in place and keeps the player in loreMod, so later messages
        // start a new lore.
        plugin.getConfig().getList("options.hammer.lore").clear();
        plugin.saveConfig();
        plugin.reloadConfig();
        player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
        player.sendMessage(ChatColor.translateAlternateColorCodes('&',
            settings.getConfig().getString("messages.messages-prefix") + "&aLore cleared!"));

      } else {
        // An absent key gives an empty list, so the first message starts the lore; the list is
        // written back with set before saving. Example: lore [a, b] plus message "c" is saved as
        // [a, b, c].
        List<String> currentLore = plugin.getConfig().getStringList("options.hammer.lore");
        currentLore.add(message);
        plugin.getConfig().set("options.hammer.lore", currentLore);
        plugin.saveConfig();
        plugin.reloadConfig();
        player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
        player.sendMessage(ChatColor.translateAlternateColorCodes('&',
            settings.getConfig().getString("messages.messages-prefix") + "&aLine added!"));
      }
    }
  }
}
