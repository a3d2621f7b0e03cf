/* Stand-in of the Bukkit API, as the plug-in calls it; not in the jar. */
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

/** An item lying in the world. */
public interface Item {

	ItemStack getItemStack();
}
