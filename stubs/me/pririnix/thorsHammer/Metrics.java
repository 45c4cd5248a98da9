// Stand-in for the plug-in statistics client, whose server can't be had here: it sends nothing
// and opens no connection. It ships in the plug-in jar, as Thor creates it at enable.
package me.pririnix.thorsHammer;

import java.io.IOException;

import org.bukkit.plugin.Plugin;

public class Metrics {

	/** Declares IOException, as a client that reads its settings file at creation would. */
	public Metrics(Plugin plugin) throws IOException {
	}

	public void start() {
	}
}
