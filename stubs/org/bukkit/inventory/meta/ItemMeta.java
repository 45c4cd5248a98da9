// Stand-in for the Bukkit/Spigot server API (1.13.2): in memory, only what the plug-in and the host example call.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemFlag;

public class ItemMeta {

	private String displayName;
	private List<String> lore;

	public boolean hasDisplayName() {
		return displayName != null;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public void setLore(List<String> lines) {
		lore = lines == null ? null : new ArrayList<>(lines);
	}

	/** The flags hide tooltip lines; this server shows no tooltips, so they are not kept. */
	public void addItemFlags(ItemFlag... itemFlags) {
	}

	public ItemMeta copy() {
		ItemMeta copy = new ItemMeta();
		copy.displayName = displayName;
		copy.setLore(lore);
		return copy;
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder();
		if (displayName != null) {
			text.append(" | ").append(displayName);
		}
		if (lore != null) {
			for (String line : lore) {
				text.append(" | ").append(line);
			}
		}
		return text.toString();
	}
}
