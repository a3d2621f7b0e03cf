/* Stand-in of the Bukkit API, as the plug-in calls it; not in the jar. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {

	private static final Map<Class<?>, JavaPlugin> PLUGINS = new HashMap<>();

	private final Map<String, PluginCommand> commands = new HashMap<>();
	private Server server;
	private PluginDescriptionFile description;
	private File dataFolder;
	private FileConfiguration config;

	protected JavaPlugin() {
		PLUGINS.put(getClass(), this);
	}

	/** The instance of that class that the host created. */
	public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
		// Null when no instance of that class exists; Bukkit's getPlugin throws instead.
		return clazz.cast(PLUGINS.get(clazz));
	}

	/** The host's part: hands the plug-in its server, plugin.yml and data folder before onEnable. */
	public final void init(Server server, PluginDescriptionFile description, File dataFolder) {
		this.server = server;
		this.description = description;
		this.dataFolder = dataFolder;
		for (String name : description.getCommands().keySet()) {
			// Only names are stored, so plugin.yml aliases find nothing here, unlike Bukkit.
			commands.put(name.toLowerCase(), new PluginCommand(name));
		}
	}

	/** Loads config.yml from the data folder the first time. */
	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		// No defaults from the jar's config.yml are set here, unlike Bukkit's reloadConfig.
		config = new FileConfiguration(new File(dataFolder, "config.yml"));
	}

	/** Copies config.yml from the jar into the data folder when it is not there. */
	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (file.exists()) {
			return;
		}
		file.getParentFile().mkdirs();
		try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			Files.copy(in, file.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** A command that plugin.yml declares, ignoring case, or null. */
	public PluginCommand getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public Server getServer() {
		return server;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Logger getLogger() {
		return Logger.getLogger(description.getName());
	}

	public void onEnable() {
	}
}
