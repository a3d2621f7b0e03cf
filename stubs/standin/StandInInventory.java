/* Stand-in of the server (the host) that loads the plug-in; not in the jar. */
package standin;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** A player's 36 slots. */
public class StandInInventory implements PlayerInventory {

	final ItemStack[] slots = new ItemStack[36];

	@Override
	public boolean contains(ItemStack item) {
		return Arrays.asList(slots).contains(item);
	}

	@Override
	public void clear() {
		Arrays.fill(slots, null);
	}

	@Override
	public ItemStack getItem(int index) {
		return slots[index];
	}

	@Override
	public void setItem(int index, ItemStack item) {
		slots[index] = item;
	}

	@Override
	public int firstEmpty() {
		return Arrays.asList(slots).indexOf(null);
	}

	@Override
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			// Each item takes a whole empty slot, unlike Bukkit, where it first joins a partly
			// filled stack of the same kind and is split by stack size.
			int slot = firstEmpty();
			if (slot == -1) {
				left.put(i, items[i]);
			} else {
				slots[slot] = items[i];
			}
		}
		return left;
	}
}
