/* Stand-in of the Bukkit API, as the plug-in calls it; not in the jar. */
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
