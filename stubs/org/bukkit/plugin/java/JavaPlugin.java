/*
 * Stand-in for the Bukkit API, not the real one: the base of a plug-in's main class. Its config.yml lies in
 * the data folder, with the jar's config.yml as defaults.
 */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private File dataFolder;
	private FileConfiguration config;
	private boolean enabled;

	/** Called by the server before onEnable. */
	public final void init(File dataFolder) {
		this.dataFolder = dataFolder;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	private File configFile() {
		return new File(dataFolder, "config.yml");
	}

	private InputStream defaultConfig() {
		return getClass().getClassLoader().getResourceAsStream("config.yml");
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = new YamlConfiguration();
		FileConfiguration defaults = new YamlConfiguration();
		// Unlike Bukkit, which skips the defaults when the jar has no config.yml, this stub then
		// fails with a NullPointerException, before the data folder's file is loaded.
		try (InputStream in = defaultConfig()) {
			defaults.load(new InputStreamReader(in, StandardCharsets.UTF_8));
			config.setDefaults(defaults);
			if (configFile().exists()) {
				config.load(configFile());
			}
		} catch (IOException e) {
			Bukkit.getServer().report("config.yml", e);
		}
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile());
		} catch (IOException e) {
			Bukkit.getServer().report("config.yml", e);
		}
	}

	public void saveDefaultConfig() {
		if (configFile().exists()) {
			return;
		}
		dataFolder.mkdirs();
		try (InputStream in = defaultConfig()) {
			Files.copy(in, configFile().toPath());
		} catch (IOException e) {
			Bukkit.getServer().report("config.yml", e);
		}
	}

	public boolean isEnabled() {
		return enabled;
	}

	/** Called by the server: enabling runs onEnable, disabling runs onDisable. */
	public final void setEnabled(boolean enabled) {
		if (this.enabled != enabled) {
			this.enabled = enabled;
			if (enabled) {
				onEnable();
			} else {
				onDisable();
			}
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
