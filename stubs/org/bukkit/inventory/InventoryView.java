// Stand-in for the Bukkit/Spigot server API (1.13.2): in memory, only what the plug-in and the host example call.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

/** A menu as one player sees it open. */
public class InventoryView {

	private final Player player;
	private final Inventory top;

	public InventoryView(Player player, Inventory top) {
		this.player = player;
		this.top = top;
	}

	public Player getPlayer() {
		return player;
	}

	/** The menu, or null in the view of a player who has none open. */
	public Inventory getTopInventory() {
		return top;
	}

	/** The item at a raw slot: the menu's slots, then the player's 27 storage slots and the hotbar. */
	public ItemStack getItem(int rawSlot) {
		if (rawSlot < top.getSize()) {
			return top.getItem(rawSlot);
		}
		int slot = rawSlot - top.getSize();
		return player.getInventory().getItem(slot < 27 ? slot + 9 : slot - 27);
	}

	public void close() {
		player.closeInventory();
	}
}
