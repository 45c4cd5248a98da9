// Stand-in for the Bukkit/Spigot server API (1.13.2): in memory, only what the plug-in and the host example call.
package org.bukkit.metadata;

import org.bukkit.plugin.Plugin;

/** A value that a plug-in sets on an entity under a key. */
public class FixedMetadataValue implements MetadataValue {

	private final Plugin owningPlugin;
	private final Object value;

	public FixedMetadataValue(Plugin owningPlugin, Object value) {
		this.owningPlugin = owningPlugin;
		this.value = value;
	}

	@Override
	public Plugin getOwningPlugin() {
		return owningPlugin;
	}

	@Override
	public Object value() {
		return value;
	}
}
