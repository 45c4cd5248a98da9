package me.pririnix.thorsHammer;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * The one shared access to config.yml. Every call is handed on to the plugin's own configuration,
 * so settings.getConfig() and plugin.getConfig() are always the same values.
 */
public class SettingsManager {

	private static SettingsManager instance = new SettingsManager();

	private Plugin plugin;

	private SettingsManager() {
	}

	public static SettingsManager getInstance() {
		return instance;
	}

	/**
	 * Writes the bundled config.yml into the data folder when it is absent, then loads it. The
	 * plugin is passed in, as Thor.getPlugin() is not yet set when Thor calls this.
	 */
	public void setup(Plugin p) {
		plugin = p;
		plugin.saveDefaultConfig();
		plugin.reloadConfig();
	}

	public FileConfiguration getConfig() {
		return plugin.getConfig();
	}

	public void saveConfig() {
		plugin.saveConfig();
	}

	public void reloadConfig() {
		plugin.reloadConfig();
	}
}
