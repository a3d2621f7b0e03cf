/* Stand-in of the Bukkit API, for building and running without a server; not left in the jar. */
package org.bukkit.plugin;

public interface Plugin {
}
