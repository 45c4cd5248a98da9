// Stand-in for the Bukkit/Spigot server API (1.13.2): in memory, only what the plug-in and the host example call.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;

public class PlayerInteractEntityEvent extends PlayerEvent {

	private final Entity rightClicked;
	private final EquipmentSlot hand;

	public PlayerInteractEntityEvent(Player player, Entity rightClicked, EquipmentSlot hand) {
		super(player);
		this.rightClicked = rightClicked;
		this.hand = hand;
	}

	public Entity getRightClicked() {
		return rightClicked;
	}

	public EquipmentSlot getHand() {
		return hand;
	}
}
