// Bukkit stand-in: the server, whose start runs this plugin.
package org.bukkit;

import java.util.*;
import me.plugin.wtlock.Main;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.plugin.PluginManager;

public class Bukkit {
	static Bukkit server;
	PluginManager pluginManager = new PluginManager();
	public List<Runnable> tasks = new ArrayList<>();
	public static Bukkit getServer() { return server; }
	public PluginManager getPluginManager() { return pluginManager; }
	/**
	 * This stub only prints the message, unlike Bukkit, which also sends it to online players.
	 */
	public static void broadcastMessage(String message) { System.out.println("[Broadcast] " + message); }

	public static void main(String[] args) {
		server = new Bukkit();
		Main plugin = new Main();
		plugin.onEnable();
		Main listener = (Main) server.pluginManager.listener;
		World world = new World("world");
		Player player = new Player("Steve", world);
		for (boolean rain : new boolean[] {true, false}) {
			listener.onJoin(new PlayerJoinEvent(player));
			var event = new WeatherChangeEvent(world, rain);
			listener.onWeatherChange(event);
			if (!event.cancelled) world.storm = rain;
			System.out.println((rain ? "Rain starts: " : "Rain ends: ") + world);
		}
		world.time += 100;
		// Each scheduled task runs only once here, whereas Bukkit repeats timer tasks every
		// period.
		server.tasks.forEach(Runnable::run);
		System.out.println("100 ticks on: " + world + ", tasks " + server.tasks.size());
		Command command = plugin.getCommand("wtlock");
		for (CommandSender sender : List.of(player, new CommandSender("CONSOLE", true))) command.executor.onCommand(sender, command, "wtlock", args);
		plugin.onDisable();
	}
}
