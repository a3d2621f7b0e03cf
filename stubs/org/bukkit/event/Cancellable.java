/* Stand-in of the Bukkit API, for building and running without a server; not left in the jar. */
package org.bukkit.event;

public interface Cancellable {

	boolean isCancelled();

	void setCancelled(boolean cancel);
}
