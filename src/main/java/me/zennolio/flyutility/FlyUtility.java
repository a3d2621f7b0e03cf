/*
 * Starts the plug-in when the server enables it. It puts config.yml in place, hands /fly to
 * Executor and the item events to Item, then starts a countdown over cdtime. It also sets Old from
 * the first line at the configured update address.
 */
package me.zennolio.flyutility;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import me.zennolio.flyutility.commands.Executor;
import me.zennolio.flyutility.listeners.Item;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The start the server calls. The other classes read the permission nodes, the fly item's
 * cooldowns and the update flag from here.
 */
public class FlyUtility extends JavaPlugin {

	//Permissions
	public String use = "flyutility.use";
	public String admin = "flyutility.admin";
	public String help = "flyutility.help";
	public String rl = "flyutility.reload";
	public String item = "flyutility.item";
	public String ALL = "flyutility.*";

	//Fly item cooldown: seconds left per player, and its length
	public HashMap<UUID, Integer> cdtime = new HashMap<UUID, Integer>();
	/**
	 * ItemTest waits exactly this many seconds of countdown before a click toggles again.
	 */
	public int mastercd = 3;

	//True when a newer version is published
	public boolean Old = false;

	@Override
	public void onEnable() {
		// Every Variables reads the config when it is built, so it must be in place first.
		saveDefaultConfig();
		getCommand("fly").setExecutor(new Executor());
		getServer().getPluginManager().registerEvents(new Item(), this);

		// Counts each cooldown down once a second; an entry that reaches 0 is removed.
		getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
			// run fires 20 ticks after enabling and every 20 ticks after that, as the 20L
			// arguments set. With 3 stored, an entry goes 2, 1 and is removed on the third run.
			@Override
			public void run() {
				// An explicit Iterator lets it.remove() drop entries while looping; removing
				// through cdtime here would throw ConcurrentModificationException.
				Iterator<Map.Entry<UUID, Integer>> it = cdtime.entrySet().iterator();
				while (it.hasNext()) {
					Map.Entry<UUID, Integer> entry = it.next();
					int left = entry.getValue() - 1;
					getConfig().set(entry.getKey() + ".Cooldown_Left", left);
					if (left <= 0) {
						it.remove();
					} else {
						entry.setValue(left);
					}
				}
			}
		}, 20L, 20L);

		// Update check: the first line at the address is the newest published version.
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				new URL(getConfig().getString("Update Check URL")).openStream(), "UTF-8"))) {
			String newest = in.readLine();
			// trim drops a trailing newline or spaces, and the test is plain text equality: "9.9"
			// against "1.0" sets Old, while an empty file gives null and leaves it false.
			Old = newest != null && !newest.trim().equals(getDescription().getVersion());
		} catch (IOException e) {
			// A bad address or a failed read only logs, so enabling goes on and Old stays false.
			getLogger().warning("Could not check for updates: " + e);
		}
	}
}
