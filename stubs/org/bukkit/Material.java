/* Stand-in of the Bukkit API, as the plug-in calls it; not in the jar. */
package org.bukkit;

public enum Material {
	/**
	 * Only three materials exist here, unlike Bukkit's full list.
	 */
	AIR, FEATHER, STONE;

	/** The constant of that name, or null when there is none. */
	public static Material getMaterial(String name) {
		try {
			return valueOf(name);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
