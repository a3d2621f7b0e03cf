/* Stand-in of the Bukkit API, as the plug-in calls it; not in the jar. */
package org.bukkit.inventory;

import java.util.HashMap;

public interface PlayerInventory {

	boolean contains(ItemStack item);

	void clear();

	/** The item in that slot, or null when it is empty. */
	ItemStack getItem(int index);

	void setItem(int index, ItemStack item);

	/** The first empty slot, or -1 when the inventory is full. */
	int firstEmpty();

	/** Puts each item into the first empty slot; returns, by argument index, the items that did not fit. */
	HashMap<Integer, ItemStack> addItem(ItemStack... items);
}
