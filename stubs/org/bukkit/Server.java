// Stand-in for the Bukkit/Spigot server API (1.13.2): in memory, only what the plug-in and the host example call.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	/** Each command under its name and under each of its aliases. */
	private final Map<String, Command> commands = new HashMap<>();
	private String version = "stand-in (MC: 1.13.2)";

	public String getVersion() {
		return version;
	}

	/** What getVersion answers, for a host that plays another game version. */
	public void setVersion(String version) {
		this.version = version;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(size, title);
	}

	public void registerCommand(Command command) {
		commands.put(command.getName().toLowerCase(), command);
		for (String alias : command.getAliases()) {
			commands.put(alias.toLowerCase(), command);
		}
	}

	public Command getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/** Runs a command line without its slash, such as "thor get", for the sender. */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		Command command = getPluginCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
