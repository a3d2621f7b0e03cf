/* Stand-in of the Bukkit API, as the plug-in calls it; not in the jar. */
package org.bukkit.event.block;

public enum Action {
	/**
	 * Bukkit also has the left click and PHYSICAL actions.
	 */
	RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
