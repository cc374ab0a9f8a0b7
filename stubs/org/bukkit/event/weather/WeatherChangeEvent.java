// Bukkit stand-in.
package org.bukkit.event.weather;

import org.bukkit.World;

public class WeatherChangeEvent {
	World world;
	boolean rain;
	/**
	 * A public field stands in for Bukkit's isCancelled() getter.
	 */
	public boolean cancelled;
	public WeatherChangeEvent(World world, boolean rain) { this.world = world; this.rain = rain; }
	public World getWorld() { return world; }
	public boolean toWeatherState() { return rain; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
