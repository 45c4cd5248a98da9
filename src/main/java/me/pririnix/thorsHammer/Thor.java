/*
 * Plugin entry point. On enable it sets up the settings, stores itself in a static field, starts
 * Metrics, binds the thor command to a Commands executor and registers twenty listeners from the
 * hammer, config menu and power packages. On disable it only logs. It also offers the check the
 * command code uses to choose sound names.
 */
package me.pririnix.thorsHammer;

import java.io.IOException;

import me.pririnix.thorsHammer.ConfigGUI.ConfigEvents;
import me.pririnix.thorsHammer.ConfigGUI.HammerMenuEvents;
import me.pririnix.thorsHammer.ConfigGUI.LightningBlockEvents;
import me.pririnix.thorsHammer.ConfigGUI.LightningByBombEvents;
import me.pririnix.thorsHammer.ConfigGUI.LightningCommonEvents;
import me.pririnix.thorsHammer.ConfigGUI.LightningEntityEvents;
import me.pririnix.thorsHammer.ConfigGUI.LightningOptionsEvents;
import me.pririnix.thorsHammer.ConfigGUI.MessagesEvents;
import me.pririnix.thorsHammer.ConfigGUI.PowerMenuEvents;
import me.pririnix.thorsHammer.ConfigGUI.RestoreEvents;
import me.pririnix.thorsHammer.HammerEvents.BlockBreak;
import me.pririnix.thorsHammer.HammerEvents.FlyingBlocks;
import me.pririnix.thorsHammer.HammerEvents.HammerDamaged;
import me.pririnix.thorsHammer.HammerEvents.LightningBomb;
import me.pririnix.thorsHammer.HammerEvents.ProtectPlayer;
import me.pririnix.thorsHammer.HammerEvents.StrikeBlock;
import me.pririnix.thorsHammer.HammerEvents.StrikeEntity;
import me.pririnix.thorsHammer.HammerEvents.ThunderPort;
import me.pririnix.thorsHammer.HammerEvents.UnauthorizedHold;
import me.pririnix.thorsHammer.Power.PowerEffects;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Thor extends JavaPlugin {

	SettingsManager settings = SettingsManager.getInstance();
	/**
	 * Assigned in onEnable after settings.setup, so getPlugin() returns null before that point.
	 */
	private static Thor plugin;

	public static Thor getPlugin() {
		return plugin;
	}

	/**
	 * Sound constants were renamed in 1.13; the sound sites look them up by string, so this tells
	 * which names the running server has: the old ones only before 1.13.
	 */
	public static boolean hasNewSoundNames() {
		// matches needs the whole string to fit, hence the .* at both ends. For '(MC: 1.12)',
		// '1[0-2]' takes '12' and \b holds before ')', so it matches and the method returns false.
		// For '(MC: 1.13)', '[0-9]' takes '1' but no word boundary follows, and '1[0-2]' fails on
		// '13', so it returns true.
		return !Bukkit.getVersion().matches(".*\\(MC: 1\\.([0-9]|1[0-2])\\b.*");
	}

	public void onEnable() {
		// Settings come first so the config is ready before any executor or listener is built.
		settings.setup(this);
		plugin = this;
			
		// An IOException from Metrics is only printed, and enabling carries on.
		try {
			Metrics metrics = new Metrics(this);
			metrics.start();
		} catch (IOException e) {
			e.printStackTrace();
		}
		Commands commands = new Commands();
		// getCommand returns null for a name the plugin does not declare, so commandName must
		// match the plugin's command declaration.
		getCommand(commands.commandName).setExecutor(commands);
				
		// Each listener is a new instance registered under this plugin, so Bukkit unregisters them
		// all when the plugin is disabled.
		getServer().getPluginManager().registerEvents(new ProtectPlayer(), this);
		getServer().getPluginManager().registerEvents(new FlyingBlocks(), this);
		getServer().getPluginManager().registerEvents(new StrikeBlock(), this);
		getServer().getPluginManager().registerEvents(new StrikeEntity(), this);
		getServer().getPluginManager().registerEvents(new BlockBreak(), this);
		getServer().getPluginManager().registerEvents(new HammerDamaged(), this);
		getServer().getPluginManager().registerEvents(new UnauthorizedHold(), this);
		getServer().getPluginManager().registerEvents(new LightningBomb(), this);
		getServer().getPluginManager().registerEvents(new ThunderPort(), this);
		getServer().getPluginManager().registerEvents(new ConfigEvents(), this);
		getServer().getPluginManager().registerEvents(new HammerMenuEvents(), this);
		getServer().getPluginManager().registerEvents(new LightningCommonEvents(), this);
		getServer().getPluginManager().registerEvents(new LightningOptionsEvents(), this);
		getServer().getPluginManager().registerEvents(new LightningBlockEvents(), this);
		getServer().getPluginManager().registerEvents(new LightningEntityEvents(), this);
		getServer().getPluginManager().registerEvents(new LightningByBombEvents(), this);
		getServer().getPluginManager().registerEvents(new MessagesEvents(), this);
		getServer().getPluginManager().registerEvents(new PowerMenuEvents(), this);
		getServer().getPluginManager().registerEvents(new RestoreEvents(), this);
		getServer().getPluginManager().registerEvents(new PowerEffects(), this);
				
		getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&',
				"&3GOT >> &aGod Of Thunder has been enabled!"));
	}

	public void onDisable() {
		getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&',
				"&3GOT >> &cGod Of Thunder has been disabled!"));
	}
}
