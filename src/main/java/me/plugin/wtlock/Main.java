/*
 * Locks the weather and time of the worlds named in the config's "Worlds" list. Weather changes
 * that move away from the "Weatherlock" state are cancelled, and the world is forced back to that
 * state. The first join into a world starts a repeating task that resets that world's time to
 * "Timelock" whenever it differs. /wtlock reloads the config, and both checks read the new values
 * on their next run.
 */
package me.plugin.wtlock;

import java.util.HashSet;
import java.util.Set;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin implements Listener, CommandExecutor{
	
	/**
	 * Worlds that already have a time task, so each world gets at most one task while the plugin
	 * runs.
	 */
	private final Set<World> timeLockedWorlds = new HashSet<>();
	
	public void onEnable() {
		System.out.println("################## Weather & Time Lock ##################");
		System.out.println("Author: " + this.getDescription().getAuthors());
		System.out.println("Version: " + this.getDescription().getVersion());
		getCommand("wtlock").setExecutor(this);
		System.out.println("Registering listeners....");
		PluginManager pm = Bukkit.getServer().getPluginManager();
		pm.registerEvents(this, this);
		System.out.println("Listeners registered!");
		System.out.println("Loading configuration...");
		// Copies any missing default keys into the loaded config, and saveConfig then writes them
		// to config.yml.
		this.getConfig().options().copyDefaults(true);
		saveConfig();
		System.out.println("Configutation file loaded!");
		System.out.println("Plugin has been enabled succesfully!");
		System.out.println("################## Weather & Time Lock ##################");
	}
	
	public void onDisable() {
		System.out.println("################## Weather & Time Lock ##################");
		System.out.println("Author: " + this.getDescription().getAuthors());
		System.out.println("Version: " + this.getDescription().getVersion());
		System.out.println("Disabling plugin...");
		System.out.println("Plugin disabled!");
		System.out.println("################## Weather & Time Lock ##################");
	}
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onWeatherChange(WeatherChangeEvent e) {
		// The list is read on every event, so a reload takes effect at once; worlds not in the
		// list are left alone.
		if(getConfig().getStringList("Worlds").contains(e.getWorld().getName())) {
			if(getConfig().getString("Weatherlock").equalsIgnoreCase("CLEAR"))
			{
				// toWeatherState() is true when the world is turning to rain, so under CLEAR only
				// that direction is cancelled.
				if(e.toWeatherState()) 
				{
					e.setCancelled(true);
					e.getWorld().setStorm(false);
					e.getWorld().setThundering(false);
					e.getWorld().setWeatherDuration(0);
				}
			}else if (getConfig().getString("Weatherlock").equalsIgnoreCase("STORM"))
			{
				if(!e.toWeatherState()) 
				{
					e.setCancelled(true);
					e.getWorld().setStorm(true);
					e.getWorld().setThundering(false);
					e.getWorld().setWeatherDuration(0);
				}
			}else
			{
				// Any other value sends this warning to every online player each time the weather
				// changes in a listed world.
				Bukkit.broadcastMessage("§cWrong config input at 'Weatherlock'! It has to be either STORM or CLEAR!");
			}
		}
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		
		final World world = p.getWorld();
		// add returns false for a world already in the set, so a later join into that world starts
		// no second task.
		if(!timeLockedWorlds.add(world)) return;
		// Keeps the world's time pinned to the configured value
		new BukkitRunnable() {
			// The first run comes after 20 ticks, and later runs come every 40 ticks.
			public void run() {
				
				// Together the two branches reset the time whenever it differs from Timelock. For
				// example, with Timelock 6000 and a time of 6040, the time is set back to 6000.
				if(world.getTime() > getConfig().getLong("Timelock") && getConfig().getStringList("Worlds").contains(world.getName())) 
				{
					world.setTime(getConfig().getLong("Timelock"));
				}else if (world.getTime() < getConfig().getLong("Timelock") && getConfig().getStringList("Worlds").contains(world.getName()))
				{
					world.setTime(getConfig().getLong("Timelock"));
				}
			}
		}.runTaskTimer(this, 20, 40);
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) 
	{
		if(label.equalsIgnoreCase("wtlock")) 
		{
			// The permission is checked before reloading. Denied senders get the configured
			// message with its & colour codes translated.
			if(!sender.hasPermission("tr.wtlock")) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NoPermissionMessage")));
				return true;
			}
			
			this.reloadConfig();
			sender.sendMessage("§aWeather & Time lock -plugin was reloaded!");
		}
		// Returning true in every case means Bukkit never shows the command's usage message.
		return true;
	}
}
