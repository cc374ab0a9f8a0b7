// Bukkit stand-in.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public class PluginManager {
	public Listener listener;
	/**
	 * This stub keeps only the latest listener, whereas Bukkit keeps every one.
	 */
	public void registerEvents(Listener listener, Object plugin) { this.listener = listener; }
}
