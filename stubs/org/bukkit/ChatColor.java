// Bukkit stand-in.
package org.bukkit;

public class ChatColor {
	/**
	 * Unlike Bukkit, this stub does not lowercase the code letter.
	 */
	public static String translateAlternateColorCodes(char code, String text) { return text.replaceAll("(?i)" + code + "(?=[0-9a-fk-or])", "§"); }
}
