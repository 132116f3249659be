// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.nio.file.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private final PluginDescriptionFile description = Bukkit.getServer().description;
	private final Path config = Path.of("plugins", (String) description.yml().get("name"), "config.yml");
	private FileConfiguration values;

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

	public Server getServer() {
		return Bukkit.getServer();
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public void saveDefaultConfig() {
		try {
			Files.createDirectories(config.getParent());
			Files.copy(getClass().getResourceAsStream("/config.yml"), config);
		} catch (FileAlreadyExistsException alreadySaved) {
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public FileConfiguration getConfig() {
		if (values == null) {
			reloadConfig();
		}
		return values;
	}

	/**
	 * A missing or unreadable file throws, where Bukkit leaves an empty config, and the jar's
	 * config.yml defaults are not applied either.
	 */
	public void reloadConfig() {
		try {
			values = new FileConfiguration(new Yaml().load(Files.readString(config)));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
