// Stand-in for the Bukkit/Spigot server API (1.13.2): in memory, only what the plug-in and the host example call.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/** An item that is about to lose durability in the player's hands. */
public class PlayerItemDamageEvent extends PlayerEvent {

	private final ItemStack item;

	public PlayerItemDamageEvent(Player player, ItemStack item) {
		super(player);
		this.item = item;
	}

	public ItemStack getItem() {
		return item;
	}
}
