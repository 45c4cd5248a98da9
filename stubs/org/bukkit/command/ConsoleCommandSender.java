// Stand-in for the Bukkit/Spigot server API (1.13.2): in memory, only what the plug-in and the host example call.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

/** The console holds every permission and keeps the lines that it was sent. */
public class ConsoleCommandSender implements CommandSender {

	private final List<String> received = new ArrayList<>();

	@Override
	public void sendMessage(String message) {
		received.add(message);
	}

	@Override
	public boolean hasPermission(String permission) {
		return true;
	}

	/** The lines received, for the host to print and clear. */
	public List<String> getReceived() {
		return received;
	}
}
