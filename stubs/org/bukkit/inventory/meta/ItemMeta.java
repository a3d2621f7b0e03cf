/* Stand-in of the Bukkit API, as the plug-in calls it; not in the jar. */
package org.bukkit.inventory.meta;

import java.util.List;

public interface ItemMeta extends Cloneable {

	String getDisplayName();

	void setDisplayName(String name);

	boolean hasLocalizedName();

	String getLocalizedName();

	void setLocalizedName(String name);

	List<String> getLore();

	void setLore(List<String> lore);

	ItemMeta clone();
}
