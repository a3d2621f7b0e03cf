/*
 * Prepares a temporary server folder, a version file and an edited config before the server is
 * built. It then sends commands and returns replies with colours stripped, as plain text. The
 * folder and server sit in static fields that each start replaces.
 */
package me.zennolio.flyutility;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

import standin.StandInPlayer;
import standin.StandInSender;
import standin.StandInServer;

/**
 * Starts the plug-in as the server does, on a temporary folder, with the shipped config.yml
 * changed by the given lines. The update check reads a local file that holds the given version.
 * One server per test class: the plug-in keeps static state, as a server does until it restarts.
 */
abstract class PluginTest {

	static Path folder;
	static StandInServer server;

	/**
	 * Written before the server is built, since saveDefaultConfig copies the shipped file only
	 * where none exists.
	 */
	static void start(String newestVersion, String... configLines) throws Exception {
		folder = Files.createTempDirectory("server");
		Files.write(folder.resolve("version.txt"), newestVersion.getBytes(StandardCharsets.UTF_8));
		writeConfig(configLines);
		server = new StandInServer(folder.toFile());
	}

	/** Writes plugins/FlyUtility/config.yml: the shipped one with each "Key: value" line put in place of its key's line. */
	static void writeConfig(String... configLines) throws Exception {
		// Starts from the shipped file on each call, so lines from an earlier call are lost. The
		// update URL line is always added so a rewrite still points at version.txt.
		String config = new String(Files.readAllBytes(Paths.get(PluginTest.class.getResource("/config.yml").toURI())),
				StandardCharsets.UTF_8);
		List<String> lines = new ArrayList<>();
		lines.add("Update Check URL: " + folder.resolve("version.txt").toUri());
		for (String line : configLines) {
			lines.add(line);
		}
		for (String line : lines) {
			// The key keeps its colon: "Clear Inventory: true" gives "Clear Inventory:", and the
			// pattern replaces that whole line. Only unindented keys match, and a key not in the
			// file changes nothing.
			String key = line.substring(0, line.indexOf(':') + 1);
			config = config.replaceAll("(?m)^" + key + ".*$", Matcher.quoteReplacement(line));
		}
		File file = folder.resolve("plugins/FlyUtility/config.yml").toFile();
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), config.getBytes(StandardCharsets.UTF_8));
	}

	/** The sender runs the command line; returns the lines it received, without colour codes. */
	static List<String> run(StandInSender sender, String commandLine) {
		// Clearing first limits the result to this command's replies; said alone also returns
		// earlier lines such as join messages.
		sender.lines.clear();
		server.dispatchCommand(sender, commandLine);
		return said(sender);
	}

	/** The lines the sender has received since the last run, without colour codes. */
	static List<String> said(StandInSender sender) {
		List<String> plain = new ArrayList<>();
		for (String line : sender.lines) {
			plain.add(ChatColor.stripColor(line));
		}
		return plain;
	}

	static boolean hasFlyItem(StandInPlayer player, int slot) {
		ItemStack item = player.inventory.getItem(slot);
		// Goes by the localized name alone; an empty slot gives false.
		return item != null && "SurvivalFlyItem".equals(item.getItemMeta().getLocalizedName());
	}

	/** A player without the fly item joins with a stone in that slot, then gets flyutility.item. */
	static StandInPlayer joinWithStone(String name, int slot) {
		StandInPlayer player = server.join(name, false);
		player.inventory.setItem(slot, new ItemStack(Material.STONE));
		player.permissions.add("flyutility.item");
		return player;
	}
}
