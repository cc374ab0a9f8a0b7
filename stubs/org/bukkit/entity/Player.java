// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	World world;
	/**
	 * The player is never op, so every permission check fails.
	 */
	public Player(String name, World world) { super(name, false); this.world = world; }
	public World getWorld() { return world; }
}
