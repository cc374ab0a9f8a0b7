// Bukkit stand-in.
package org.bukkit;

public class World {
	String name;
	long time;
	boolean storm, thunder;
	public World(String name) { this.name = name; }
	public String getName() { return name; }
	public long getTime() { return time; }
	public void setTime(long time) { this.time = time; }
	public void setStorm(boolean storm) { this.storm = storm; }
	public void setThundering(boolean thunder) { this.thunder = thunder; }
	/**
	 * This stub ignores the duration, unlike Bukkit.
	 */
	public void setWeatherDuration(int ticks) {}
	public String toString() { return name + " time " + time + ", storm " + storm + ", thunder " + thunder; }
}
