/* Stand-in of the Bukkit API, for building and running without a server; not left in the jar. */
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
