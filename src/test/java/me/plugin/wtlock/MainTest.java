/*
 * Runs the stub server twice and checks that the captured console output plus the saved config
 * contain the expected fragments: once with the config deleted, and once after writing
 * "Weatherlock: STORM".
 */
package me.plugin.wtlock;

import static org.junit.Assert.*;
import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
	Path config = Path.of("plugins/WTLock/config.yml");

	void start(String... lines) throws IOException {
		var out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(new String[0]);
		// Appending the config text lets saved settings be matched as well as log lines.
		String log = out.toString("UTF-8") + Files.readString(config);
		// Each assertion's message is the fragment that was not found.
		for (String line : lines) assertTrue(line, log.contains(line));
	}

	@Test
	public void startDoesEachJob() throws IOException {
		Files.deleteIfExists(config);
		start("Version: 1.0", "starts: world time 0, storm false, thunder false", "on: world time 6000", "tasks 1", "§cNo permission!", "§aWeather", "Disabling");
		Files.writeString(config, "Weatherlock: STORM");
		start("ends: world time 0, storm true, thunder false", "Weatherlock: STORM", "Timelock: 6000");
	}
}
