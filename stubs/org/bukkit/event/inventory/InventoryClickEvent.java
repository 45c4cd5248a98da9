// Stand-in for the Bukkit/Spigot server API (1.13.2): in memory, only what the plug-in and the host example call.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

/** A click on a raw slot of an open menu's view; it keeps the view and the item of the moment of the click. */
public class InventoryClickEvent extends Event {

	private final InventoryView view;
	private final ItemStack currentItem;

	public InventoryClickEvent(InventoryView view, int slot) {
		this.view = view;
		this.currentItem = view.getItem(slot);
	}

	public Player getWhoClicked() {
		return view.getPlayer();
	}

	public InventoryView getView() {
		return view;
	}

	public ItemStack getCurrentItem() {
		return currentItem;
	}
}
