/* Stand-in of the Bukkit API, as the plug-in calls it; not in the jar. */
package org.bukkit;

public final class Bukkit {

	private static Server server;

	public static Server getServer() {
		return server;
	}

	/** The host sets it when it starts. */
	public static void setServer(Server server) {
		// Replaces any server already set; Bukkit's setServer throws once one is set.
		Bukkit.server = server;
	}
}
