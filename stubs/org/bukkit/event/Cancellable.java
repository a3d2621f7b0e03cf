/* Stand-in of the Bukkit API, as the plug-in calls it; not in the jar. */
package org.bukkit.event;

public interface Cancellable {

	boolean isCancelled();

	void setCancelled(boolean cancel);
}
