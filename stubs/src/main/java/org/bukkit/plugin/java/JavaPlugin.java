// Stands in for Bukkit's JavaPlugin, with Plugin folded in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private Server server;
	private File dataFolder;
	private FileConfiguration config;

	public final void init(Server server, File dataFolder) {
		this.server = server;
		this.dataFolder = dataFolder;
	}

	public abstract void onEnable();

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public Server getServer() {
		return server;
	}

	public FileConfiguration getConfig() {
		if (config == null)
			reloadConfig();
		return config;
	}

	public void saveDefaultConfig() {
		dataFolder.mkdirs();
		try {
			Files.copy(getClass().getResourceAsStream("/config.yml"), new File(dataFolder, "config.yml").toPath());
		} catch (Exception e) {
		}
	}

	public void reloadConfig() {
		Yaml yaml = new Yaml();
		Map<String, Object> values = yaml.load(getClass().getResourceAsStream("/config.yml"));
		try (InputStream in = new FileInputStream(new File(dataFolder, "config.yml"))) {
			// Keys are merged at the top level only, so nested sections are not combined key by
			// key as in Bukkit, and file errors are silently dropped.
			values.putAll(yaml.load(in));
		} catch (Exception e) {
		}
		config = new FileConfiguration(values);
	}
}
