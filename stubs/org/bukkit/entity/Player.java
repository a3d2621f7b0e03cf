/* Stand-in of the Bukkit API, as the plug-in calls it; not in the jar. */
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends CommandSender {

	boolean getAllowFlight();

	void setAllowFlight(boolean flight);

	String getDisplayName();

	World getWorld();

	PlayerInventory getInventory();

	UUID getUniqueId();

	boolean isOp();

	ItemStack getItemInHand();
}
