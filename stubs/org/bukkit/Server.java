/* Stand-in of the Bukkit API, for building and running without a server; not left in the jar. */
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {

	/** The online player of that name, ignoring case, or null. */
	Player getPlayer(String name);

	PluginManager getPluginManager();

	BukkitScheduler getScheduler();
}
