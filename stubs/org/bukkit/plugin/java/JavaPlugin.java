// Bukkit stand-in: plugin.yml and plugins/NAME/config.yml.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	Yaml yaml = new Yaml();
	Map<String, Object> yml = yaml.load(getClass().getResourceAsStream("/plugin.yml")), defaults = yaml.load(getClass().getResourceAsStream("/config.yml"));
	Path file = Path.of("plugins/" + yml.get("name") + "/config.yml");
	Command command = new Command();
	Config config;
	{ reloadConfig(); }

	public Description getDescription() { return new Description(yml.getOrDefault("authors", List.of()), yml.get("version")); }
	public Command getCommand(String name) { return ((Map<?, ?>) yml.get("commands")).containsKey(name) ? command : null; }
	public Config getConfig() { return config; }

	public void reloadConfig() {
		config = new Config();
		try { if (Files.exists(file)) config.putAll(yaml.load(Files.readString(file))); } catch (IOException e) { e.printStackTrace(); }
	}

	public void saveConfig() {
		try { Files.createDirectories(file.getParent()); Files.writeString(file, yaml.dump(getConfig())); } catch (IOException e) { e.printStackTrace(); }
	}

	public record Description(Object getAuthors, Object getVersion) {}

	public class Config extends LinkedHashMap<String, Object> {
		public Config options() { return this; }
		public void copyDefaults(boolean copy) { if (copy) defaults.forEach(this::putIfAbsent); }
		public Object get(Object key) { return getOrDefault(key, defaults.get(key)); }
		/**
		 * A missing key gives the text "null" here, whereas Bukkit returns null.
		 */
		public String getString(String key) { return String.valueOf(get(key)); }
		/**
		 * A missing or non-number value throws here, whereas Bukkit returns 0.
		 */
		public long getLong(String key) { return ((Number) get(key)).longValue(); }
		public List<?> getStringList(String key) { return (List<?>) get(key); }
	}
}
