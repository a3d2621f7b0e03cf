/* Stand-in of the Bukkit API, for building and running without a server; not left in the jar. */
package org.bukkit;

public interface World {

	String getName();
}
