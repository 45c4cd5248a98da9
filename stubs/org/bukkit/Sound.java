// Stand-in for the Bukkit/Spigot server API (1.13.2): in memory, only what the plug-in and the host example call.
package org.bukkit;

/** The 1.13 names that the plug-in looks up, as this server reports 1.13.2. */
public enum Sound {
	BLOCK_NOTE_BLOCK_CHIME, BLOCK_NOTE_BLOCK_PLING, ENTITY_ENDERMAN_TELEPORT, ENTITY_FIREWORK_ROCKET_BLAST,
	UI_BUTTON_CLICK, ENTITY_ARROW_SHOOT
}
