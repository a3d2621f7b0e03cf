/* Stand-in of the Bukkit API, as the plug-in calls it; not in the jar. */
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	/**
	 * Always 1 here; a Bukkit stack's amount can change.
	 */
	private final int amount = 1;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	/** A copy of the meta, or null for AIR. */
	public ItemMeta getItemMeta() {
		if (type == Material.AIR) {
			return null;
		}
		return meta == null ? new Meta() : meta.clone();
	}

	/** Stores a copy. */
	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta == null ? null : itemMeta.clone();
		return true;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ItemStack)) {
			return false;
		}
		ItemStack other = (ItemStack) o;
		// Empty meta and no meta differ here; Bukkit counts them as equal, and its hasItemMeta is
		// false for empty meta.
		return type == other.type && amount == other.amount && Objects.equals(meta, other.meta);
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, amount, meta);
	}

	private static final class Meta implements ItemMeta {

		private String displayName;
		private String localizedName;
		private List<String> lore;

		public String getDisplayName() { return displayName; }

		public void setDisplayName(String name) { displayName = name; }

		public boolean hasLocalizedName() { return localizedName != null; }

		public String getLocalizedName() { return localizedName; }

		public void setLocalizedName(String name) { localizedName = name; }

		public List<String> getLore() { return lore == null ? null : new ArrayList<>(lore); }

		public void setLore(List<String> lines) { lore = lines == null ? null : new ArrayList<>(lines); }

		@Override
		public Meta clone() {
			Meta copy = new Meta();
			copy.displayName = displayName;
			copy.localizedName = localizedName;
			copy.setLore(lore);
			return copy;
		}

		@Override
		public boolean equals(Object o) {
			if (!(o instanceof Meta)) {
				return false;
			}
			Meta other = (Meta) o;
			return Objects.equals(displayName, other.displayName) && Objects.equals(localizedName, other.localizedName)
					&& Objects.equals(lore, other.lore);
		}

		@Override
		public int hashCode() {
			return Objects.hash(displayName, localizedName, lore);
		}
	}
}
