/* Stand-in of the Bukkit API, for building and running without a server; not left in the jar. */
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

/** An item lying in the world. */
public interface Item {

	ItemStack getItemStack();
}
