/* Stand-in of the Bukkit API, as the plug-in calls it; not in the jar. */
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

/**
 * Only the repeating-task call is declared here, unlike Bukkit's BukkitScheduler, which has many
 * more.
 */
public interface BukkitScheduler {

	/** Runs task after delay ticks, then every period ticks; returns the task's id. */
	int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period);
}
