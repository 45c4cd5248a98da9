/*
 * Sends the player a help screen for the thor command. The screen has a decorated header, two
 * fixed info lines, a prefixed introduction from the config, five clickable command lines and a
 * closing rule. Each command line is a gold chat component: hovering shows a short prompt,
 * clicking runs that command as the player, and its description from the config follows it. Every
 * configurable text is read through SettingsManager at call time rather than kept in fields.
 */
package me.pririnix.thorsHammer;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.entity.Player;

public class ClickableCMDs {
	
	SettingsManager settings = SettingsManager.getInstance();
    	
	@SuppressWarnings("deprecation")
	public void clickable(Player player) {
    	
		// translateAlternateColorCodes turns '&' codes in the hover prompt and the descriptions
		// into colour codes, while the label gets its colour from setColor.
		TextComponent getline = new TextComponent("   /thor get: ");
		getline.setColor(ChatColor.GOLD);
		getline.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(ChatColor.translateAlternateColorCodes('&',"&b&oClick!")).create()));
		// RUN_COMMAND makes the client send the text as if the player typed it, so the click goes
		// back through the command executor under the player's own permissions.
		getline.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/thor get"));
		TextComponent getdesc = new TextComponent(ChatColor.translateAlternateColorCodes('&',
				settings.getConfig().getString("messages.help-message.command-help.thor-get")));
		// Added as a child so the description follows the label on the same line. In the chat
		// component format a child inherits the parent's colour, hover and click unless it sets
		// its own, so the whole line is clickable.
		getline.addExtra(getdesc);
			
		TextComponent reloadline = new TextComponent("   /thor reload: ");
		reloadline.setColor(ChatColor.GOLD);
		reloadline.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(ChatColor.translateAlternateColorCodes('&',"&b&oClick!")).create()));
		reloadline.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/thor reload"));
		TextComponent reloaddesc = new TextComponent(ChatColor.translateAlternateColorCodes('&',
				settings.getConfig().getString("messages.help-message.command-help.thor-reload")));
		reloadline.addExtra(reloaddesc);
		
		TextComponent configline = new TextComponent("   /thor config: ");
		configline.setColor(ChatColor.GOLD);
		configline.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(ChatColor.translateAlternateColorCodes('&',"&b&oClick!")).create()));
		configline.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/thor config"));
		TextComponent configdesc = new TextComponent(ChatColor.translateAlternateColorCodes('&',
				settings.getConfig().getString("messages.help-message.command-help.thor-config")));
		configline.addExtra(configdesc);
		
		TextComponent homeline = new TextComponent("   /thor home: ");
		homeline.setColor(ChatColor.GOLD);
		homeline.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(ChatColor.translateAlternateColorCodes('&',"&b&oClick!")).create()));
		homeline.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/thor home"));
		TextComponent homedesc = new TextComponent(ChatColor.translateAlternateColorCodes('&',
				settings.getConfig().getString("messages.help-message.command-help.thor-home")));
		homeline.addExtra(homedesc);
		
		TextComponent sethomeline = new TextComponent("   /thor sethome: ");
		sethomeline.setColor(ChatColor.GOLD);
		sethomeline.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(ChatColor.translateAlternateColorCodes('&',"&b&oClick!")).create()));
		sethomeline.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/thor sethome"));
		TextComponent sethomedesc = new TextComponent(ChatColor.translateAlternateColorCodes('&',
				settings.getConfig().getString("messages.help-message.command-help.thor-sethome")));
		sethomeline.addExtra(sethomedesc);
    	
		player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&m&l===========&r&f&l [ &r&3&lGod Of Thunder&f&l ] "
				+ "&r&7&m&l==========="));
		player.sendMessage("   " + ChatColor.BOLD + "Version: " + ChatColor.RED + "2.0");
		player.sendMessage("   " + ChatColor.BOLD + "Author: " + ChatColor.RED + "Quillmoor");
		// The prefix and introduction are translated separately and then joined, so any codes in
		// the prefix carry into the introduction unless it resets them.
		player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix"))
				+ ChatColor.translateAlternateColorCodes('&',
				settings.getConfig().getString("messages.help-message.sub-command-message")));
		player.spigot().sendMessage(getline);
		player.spigot().sendMessage(reloadline);
		player.spigot().sendMessage(configline);
		player.spigot().sendMessage(homeline);
		player.spigot().sendMessage(sethomeline);
		player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&m&l======================================"));	
	}
}
