// Stand-in for the Bukkit/Spigot server API (1.13.2): in memory, only what the plug-in and the host example call.
package org.bukkit.block.data;

/** The state of a block, which particles such as FALLING_DUST take; this server keeps none of it. */
public class BlockData {
}
