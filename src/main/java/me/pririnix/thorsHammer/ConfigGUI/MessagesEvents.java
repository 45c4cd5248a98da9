/*
 * Lets a player change the plugin's message texts in two steps: a click in the messages menu picks
 * which config key to edit, and the player's next chat line becomes its new value. InvenClick
 * matches the clicked item's display name, adds the player to the pending list for that key,
 * closes the menu and sends a prompt. acceptChatInput later checks each list, takes the chat line,
 * and either cancels or writes the line to the config through the shared SettingsManager, then
 * saves and reloads it. The lists are the only state carried from one event to the other, so
 * nothing is stored unless a click comes before the chat line.
 */
package me.pririnix.thorsHammer.ConfigGUI;

import java.util.ArrayList;
import java.util.List;

import me.pririnix.thorsHammer.SettingsManager;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Pending edits live only in this object's instance fields, so they last as long as this listener
 * and are not written anywhere else until a reply arrives.
 */
public class MessagesEvents implements Listener {
	
	/**
	 * Shared settings singleton. Every prompt and confirmation reads messages.messages-prefix from
	 * it, and every completed edit writes through it.
	 */
	SettingsManager settings = SettingsManager.getInstance();
	
	/**
	 * Each list holds players who clicked one menu button and whose next chat line will be written
	 * to one config key. Membership is tested with contains and cleared with remove once the line
	 * arrives or the edit is cancelled. prefixMod goes with messages.messages-prefix.
	 */
	List<Player> prefixMod = new ArrayList<Player>();
	/**
	 * Under messages, lsmMod goes with lightning-strike-message, npMod with no-permission-to-hold,
	 * bbmMod with cannot-break-blocks, crMod with config-reloaded, isMod with invalid-subcommand
	 * and scmMod with help-message.sub-command-message.
	 */
	List<Player> lsmMod = new ArrayList<Player>();
	List<Player> npMod = new ArrayList<Player>();
	List<Player> bbmMod = new ArrayList<Player>();
	List<Player> crMod = new ArrayList<Player>();
	List<Player> isMod = new ArrayList<Player>();
	List<Player> scmMod = new ArrayList<Player>();
	/**
	 * The five cHelpT lists go with the messages.help-message.command-help subkeys thor-get,
	 * thor-reload, thor-config, thor-home and thor-sethome, in that order.
	 */
	List<Player> cHelpTGetMod = new ArrayList<Player>();
	List<Player> cHelpTReloadMod = new ArrayList<Player>();
	List<Player> cHelpTConfigMod = new ArrayList<Player>();
	List<Player> cHelpTHomeMod = new ArrayList<Player>();
	List<Player> cHelpTSethomeMod = new ArrayList<Player>();
	/**
	 * paMod, pdMod and hsMod go with messages.powers-activated, messages.powers-deactivated and
	 * messages.home-set.
	 */
	List<Player> paMod = new ArrayList<Player>();
	List<Player> pdMod = new ArrayList<Player>();
	List<Player> hsMod = new ArrayList<Player>();
	
	/**
	 * Runs for every inventory click on the server. The title check below limits handling to the
	 * messages menu, and clicks in any other inventory pass through untouched.
	 */
	@EventHandler
	public void InvenClick(InventoryClickEvent e){
		// getWhoClicked returns a HumanEntity, so the cast is needed to play sounds, send messages
		// and open the config GUI for this clicker.
		Player player = (Player) e.getWhoClicked();
		
		// Sounds below are played through Player.playSound at this location, so only the clicking
		// player hears them; volume 1 and pitch 1 give the plain click.
		final Location loc = player.getLocation();
		
		// The top inventory is the menu itself. Testing it rather than the clicked inventory means
		// clicks in the player's own inventory below the menu are cancelled too.
		final Inventory gui = e.getView().getTopInventory();
		
		final ItemStack item = e.getCurrentItem();
		
		// Built on every click, but only the Back button uses it, to reopen the main menu.
		ConfigGUI configGUI = new ConfigGUI();
		
		// The menu is recognised only by this color-translated title. An inventory under any other
		// title is ignored by this handler, so the title and this string must stay in step.
		if(gui.getTitle().equals(ChatColor.translateAlternateColorCodes('&', "&3&lThor >> &7&lMessages"))){
			// Cancelling before any item check stops players from taking or moving menu items, and
			// it also covers clicks on empty slots and unnamed items that return just below.
			e.setCancelled(true);
			// Empty slots and unnamed items are skipped because there is no display name to match.
			if(item == null || item.getType() == Material.AIR || !item.hasItemMeta() || !item.getItemMeta().hasDisplayName()) return;
			
			// Buttons are told apart only by exact display name, color codes included, so each
			// string must match the item's name character for character. The checks are separate
			// ifs, but the strings all differ, so at most one of them matches a click.
			if(item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&3&lPrefix"))){
				prefixMod.add(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				// Closing the menu frees the chat box for the reply. The pending state stays in
				// prefixMod until the player's next chat line is handled by acceptChatInput.
				player.getOpenInventory().close();
				// The current prefix is placed in front of the prompt, and the whole string is
				// translated so the '&' codes in both show as colors.
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix") + "&7Your next chat message will be set as the &bprefix &7for messages. You can use color codes starting with '&'. Type \"cancel\" to cancel modification."));
			}
			
			// The remaining buttons repeat the four steps of Prefix: add the player to the list
			// for one key, play the click, close the menu, and send a prompt naming the message
			// being edited.
			if(item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&3&lLightning strike"))){
				lsmMod.add(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				player.getOpenInventory().close();
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix") + "&7Your next chat message will be set as the &blightning strike &7message. You can use color codes starting with '&'. Type \"cancel\" to cancel modification."));
			}
			
			if(item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&3&lNo permission to hold hammer"))){
				npMod.add(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				player.getOpenInventory().close();
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix") + "&7Your next chat message will be set as the &bno permission &7message. You can use color codes starting with '&'. Type \"cancel\" to cancel modification."));
			}
			
			if(item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&3&lBlock break"))){
				bbmMod.add(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				player.getOpenInventory().close();
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix") + "&7Your next chat message will be set as the &bblock break &7message. You can use color codes starting with '&'. Type \"cancel\" to cancel modification."));
			}
			
			if(item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&3&lConfig reloaded"))){
				crMod.add(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				player.getOpenInventory().close();
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix") + "&7Your next chat message will be set as the &bconfig reload &7message. You can use color codes starting with '&'. Type \"cancel\" to cancel modification."));
			}
			
			if(item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&3&lInvalid Sub-command"))){
				isMod.add(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				player.getOpenInventory().close();
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix") + "&7Your next chat message will be set as the &binvalid sub-command &7message. You can use color codes starting with '&'. Type \"cancel\" to cancel modification."));
			}
			
			if(item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&3&lPowers activated"))){
				paMod.add(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				player.getOpenInventory().close();
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix") + "&7Your next chat message will be set as the &bpowers activated &7message. You can use color codes starting with '&'. Type \"cancel\" to cancel modification."));
			}
			
			if(item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&3&lPowers deactivated"))){
				pdMod.add(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				player.getOpenInventory().close();
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix") + "&7Your next chat message will be set as the &bpowers deactivated &7message. You can use color codes starting with '&'. Type \"cancel\" to cancel modification."));
			}
			
			if(item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&3&lHome set"))){
				hsMod.add(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				player.getOpenInventory().close();
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix") + "&7Your next chat message will be set as the &bhome set &7message. You can use color codes starting with '&'. Type \"cancel\" to cancel modification."));
			}
			
			if(item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&3&lSub-command help"))){
				scmMod.add(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				player.getOpenInventory().close();
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix") + "&7Your next chat message will be set as the &bsub-command help &7message. You can use color codes starting with '&'. Type \"cancel\" to cancel modification."));
			}
			
			// Command-help buttons color the command differently inside the name, so each match
			// string carries both the &3&l and the &b&l codes.
			if(item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&3&lCommand help: &b&l/thor get"))){
				cHelpTGetMod.add(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				player.getOpenInventory().close();
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix") + "&7Your next chat message will be set as the &bcommand help message &7for the &6&l/thor get &7command. You can use color codes starting with '&'. Type \"cancel\" to cancel modification."));
			}
			
			if(item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&3&lCommand help: &b&l/thor reload"))){
				cHelpTReloadMod.add(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				player.getOpenInventory().close();
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix") + "&7Your next chat message will be set as the &bcommand help message &7for the &6&l/thor reload &7command. You can use color codes starting with '&'. Type \"cancel\" to cancel modification."));
			}
			
			if(item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&3&lCommand help: &b&l/thor config"))){
				cHelpTConfigMod.add(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				player.getOpenInventory().close();
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix") + "&7Your next chat message will be set as the &bcommand help message &7for the &6&l/thor config &7command. You can use color codes starting with '&'. Type \"cancel\" to cancel modification."));
			}
			
			if(item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&3&lCommand help: &b&l/thor home"))){
				cHelpTHomeMod.add(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				player.getOpenInventory().close();
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix") + "&7Your next chat message will be set as the &bcommand help message &7for the &6&l/thor home &7command. You can use color codes starting with '&'. Type \"cancel\" to cancel modification."));
			}
			
			if(item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&3&lCommand help: &b&l/thor sethome"))){
				cHelpTSethomeMod.add(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				player.getOpenInventory().close();
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix") + "&7Your next chat message will be set as the &bcommand help message &7for the &6&l/thor sethome &7command. You can use color codes starting with '&'. Type \"cancel\" to cancel modification."));
			}
			
			// Back records no pending edit. It only plays the click and switches the player to the
			// main configuration menu.
			if(item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&c&lBack"))){
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				configGUI.mainGUI(player);
			}
			
		}
		
	}
	
	/**
	 * Completes the edits started by InvenClick. The blocks are separate ifs, not else-if, so a
	 * player waiting in several lists has the same chat line applied to each of those keys, in the
	 * order written here.
	 */
	@EventHandler
	public void acceptChatInput(AsyncPlayerChatEvent e){
		Player player = e.getPlayer();
		// The raw chat text is stored as typed. Its '&' codes are kept untranslated in the config,
		// and only the prompts and confirmations here translate codes when sending.
		String message = e.getMessage();
		Location loc = player.getLocation();
		
		// A player in none of the lists skips every block, and their chat goes through normally.
		if(prefixMod.contains(player)){
			// Cancelling keeps the reply out of public chat, both when it is "cancel" and when it
			// is a new value.
			e.setCancelled(true);
			// The check ignores case, so "Cancel" or "CANCEL" also abort, and the word cancel
			// itself can never be stored as a message.
			if(e.getMessage().equalsIgnoreCase("cancel")){
				prefixMod.remove(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix")+"&cAction cancelled!"));
			}else{
				// The key is the same one the prompts read, so the new prefix takes effect in
				// every message sent after the reload.
				// Stored with a trailing space because every message is built as prefix + text
				// with no separator. For example, typing "&3Thor" stores "&3Thor ", which later
				// shows as "&3Thor &aPrefix successfully set!".
				settings.getConfig().set("messages.messages-prefix", message + " ");
				// Each completed edit runs set, then saveConfig, then reloadConfig on the shared
				// SettingsManager. Every block below repeats this sequence with its own key.
				settings.saveConfig();
				settings.reloadConfig();
				// Removing the player ends the edit, so their next chat line reaches public chat
				// again unless they are still waiting in another list.
				prefixMod.remove(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix") + "&aPrefix successfully set!"));
			}
		}
		
		if(lsmMod.contains(player)){
			e.setCancelled(true);
			if(e.getMessage().equalsIgnoreCase("cancel")){
				lsmMod.remove(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				// The cancel notice uses the current prefix, which stays unchanged because nothing
				// was written.
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix")+"&cAction cancelled!"));
			}else{
				// Unlike the prefix, the line is stored exactly as typed with no trailing space.
				// For example, typing "&cThunder!" stores "&cThunder!".
				settings.getConfig().set("messages.lightning-strike-message", message);
				settings.saveConfig();
				settings.reloadConfig();
				lsmMod.remove(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				// The confirmation is the same for every non-prefix key and does not name which
				// message changed; it is shown with the current prefix.
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix") + "&aMessage successfully set!"));
			}
		}
		
		if(npMod.contains(player)){
			e.setCancelled(true);
			if(e.getMessage().equalsIgnoreCase("cancel")){
				npMod.remove(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix")+"&cAction cancelled!"));
			}else{
				// The same cancel-or-store pattern repeats for each remaining list, with only the
				// list and the config key changing from block to block.
				settings.getConfig().set("messages.no-permission-to-hold", message);
				settings.saveConfig();
				settings.reloadConfig();
				npMod.remove(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix") + "&aMessage successfully set!"));
			}
		}
		
		if(bbmMod.contains(player)){
			e.setCancelled(true);
			if(e.getMessage().equalsIgnoreCase("cancel")){
				bbmMod.remove(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix")+"&cAction cancelled!"));
			}else{
				settings.getConfig().set("messages.cannot-break-blocks", message);
				settings.saveConfig();
				settings.reloadConfig();
				bbmMod.remove(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix") + "&aMessage successfully set!"));
			}
		}
		
		if(crMod.contains(player)){
			e.setCancelled(true);
			if(e.getMessage().equalsIgnoreCase("cancel")){
				crMod.remove(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix")+"&cAction cancelled!"));
			}else{
				settings.getConfig().set("messages.config-reloaded", message);
				settings.saveConfig();
				settings.reloadConfig();
				crMod.remove(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix") + "&aMessage successfully set!"));
			}
		}
		
		if(isMod.contains(player)){
			e.setCancelled(true);
			if(e.getMessage().equalsIgnoreCase("cancel")){
				isMod.remove(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix")+"&cAction cancelled!"));
			}else{
				settings.getConfig().set("messages.invalid-subcommand", message);
				settings.saveConfig();
				settings.reloadConfig();
				isMod.remove(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix") + "&aMessage successfully set!"));
			}
		}
		
		if(scmMod.contains(player)){
			e.setCancelled(true);
			if(e.getMessage().equalsIgnoreCase("cancel")){
				scmMod.remove(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix")+"&cAction cancelled!"));
			}else{
				// Sub-command help is stored under help-message, beside the command-help entries
				// written by the last five blocks.
				settings.getConfig().set("messages.help-message.sub-command-message", message);
				settings.saveConfig();
				settings.reloadConfig();
				scmMod.remove(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix") + "&aMessage successfully set!"));
			}
		}
		
		// The blocks run in a different order from the menu buttons. The order only matters when
		// one player waits in more than one list, since it decides which key is written first.
		if(hsMod.contains(player)){
			e.setCancelled(true);
			if(e.getMessage().equalsIgnoreCase("cancel")){
				hsMod.remove(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix")+"&cAction cancelled!"));
			}else{
				settings.getConfig().set("messages.home-set", message);
				settings.saveConfig();
				settings.reloadConfig();
				hsMod.remove(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix") + "&aMessage successfully set!"));
			}
		}
		
		if(paMod.contains(player)){
			e.setCancelled(true);
			if(e.getMessage().equalsIgnoreCase("cancel")){
				paMod.remove(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix")+"&cAction cancelled!"));
			}else{
				settings.getConfig().set("messages.powers-activated", message);
				settings.saveConfig();
				settings.reloadConfig();
				paMod.remove(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix") + "&aMessage successfully set!"));
			}
		}
		
		if(pdMod.contains(player)){
			e.setCancelled(true);
			if(e.getMessage().equalsIgnoreCase("cancel")){
				pdMod.remove(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix")+"&cAction cancelled!"));
			}else{
				settings.getConfig().set("messages.powers-deactivated", message);
				settings.saveConfig();
				settings.reloadConfig();
				pdMod.remove(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix") + "&aMessage successfully set!"));
			}
		}
		
		if(cHelpTGetMod.contains(player)){
			e.setCancelled(true);
			if(e.getMessage().equalsIgnoreCase("cancel")){
				cHelpTGetMod.remove(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix")+"&cAction cancelled!"));
			}else{
				// The five command-help blocks write under messages.help-message.command-help, one
				// key for each /thor subcommand named in the menu buttons.
				settings.getConfig().set("messages.help-message.command-help.thor-get", message);
				settings.saveConfig();
				settings.reloadConfig();
				cHelpTGetMod.remove(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix") + "&aMessage successfully set!"));
			}
		}
		
		if(cHelpTReloadMod.contains(player)){
			e.setCancelled(true);
			if(e.getMessage().equalsIgnoreCase("cancel")){
				cHelpTReloadMod.remove(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix")+"&cAction cancelled!"));
			}else{
				settings.getConfig().set("messages.help-message.command-help.thor-reload", message);
				settings.saveConfig();
				settings.reloadConfig();
				cHelpTReloadMod.remove(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix") + "&aMessage successfully set!"));
			}
		}
		
		if(cHelpTConfigMod.contains(player)){
			e.setCancelled(true);
			if(e.getMessage().equalsIgnoreCase("cancel")){
				cHelpTConfigMod.remove(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix")+"&cAction cancelled!"));
			}else{
				settings.getConfig().set("messages.help-message.command-help.thor-config", message);
				settings.saveConfig();
				settings.reloadConfig();
				cHelpTConfigMod.remove(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix") + "&aMessage successfully set!"));
			}
		}
		
		if(cHelpTHomeMod.contains(player)){
			e.setCancelled(true);
			if(e.getMessage().equalsIgnoreCase("cancel")){
				cHelpTHomeMod.remove(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix")+"&cAction cancelled!"));
			}else{
				settings.getConfig().set("messages.help-message.command-help.thor-home", message);
				settings.saveConfig();
				settings.reloadConfig();
				cHelpTHomeMod.remove(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix") + "&aMessage successfully set!"));
			}
		}
		
		if(cHelpTSethomeMod.contains(player)){
			e.setCancelled(true);
			if(e.getMessage().equalsIgnoreCase("cancel")){
				cHelpTSethomeMod.remove(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix")+"&cAction cancelled!"));
			}else{
				// Last of the pending lists. After this block a player who was waiting in any list
				// has been removed from it, whether the reply was stored or cancelled.
				settings.getConfig().set("messages.help-message.command-help.thor-sethome", message);
				settings.saveConfig();
				settings.reloadConfig();
				cHelpTSethomeMod.remove(player);
				player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1);
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix") + "&aMessage successfully set!"));
			}
		}
		
	}
}
