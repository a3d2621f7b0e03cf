/* Stand-in of the server (the host) that loads the plug-in; not in the jar. */
package standin;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;

/** An online player: an operator has every permission node, anyone else only those granted. */
public class StandInPlayer extends StandInSender implements Player {

	public final Set<String> permissions = new HashSet<>();
	public final StandInInventory inventory = new StandInInventory();
	public int heldSlot;
	public String world = "world";
	public boolean op;
	private boolean allowFlight;

	public StandInPlayer(String name) {
		super(name);
	}

	@Override
	public boolean hasPermission(String node) {
		// An operator gets every node and anyone else only the granted ones, unlike Bukkit, where
		// a node whose default is true reaches every player and one whose default is false is kept
		// from operators unless granted.
		return op || permissions.contains(node);
	}

	@Override
	public boolean getAllowFlight() {
		return allowFlight;
	}

	@Override
	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
	}

	@Override
	public String getDisplayName() {
		return name;
	}

	@Override
	public World getWorld() {
		return () -> world;
	}

	@Override
	public StandInInventory getInventory() {
		return inventory;
	}

	/** The same for each join under this name, as on a server in offline mode. */
	@Override
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	@Override
	public boolean isOp() {
		return op;
	}

	/** The held item; AIR when the slot is empty. */
	@Override
	public ItemStack getItemInHand() {
		ItemStack item = inventory.getItem(heldSlot);
		return item == null ? new ItemStack(Material.AIR) : item;
	}

	private static <T extends Event> T fire(T event) {
		Bukkit.getServer().getPluginManager().callEvent(event);
		return event;
	}

	/** Right-clicks the air with the held item; true when the plug-in cancelled the click. */
	public boolean click() {
		return fire(new PlayerInteractEvent(this, Action.RIGHT_CLICK_AIR)).isCancelled();
	}

	/** Drops the held item, which leaves the inventory unless the plug-in cancelled the drop (then true). */
	public boolean drop() {
		final ItemStack item = inventory.getItem(heldSlot);
		if (item == null) {
			return false;
		}
		boolean cancelled = fire(new PlayerDropItemEvent(this, () -> item)).isCancelled();
		if (!cancelled) {
			inventory.setItem(heldSlot, null);
		}
		return cancelled;
	}

	/** Dies: the inventory empties, and the drops that the plug-in left are returned. */
	public List<ItemStack> die() {
		List<ItemStack> drops = new ArrayList<>();
		for (ItemStack item : inventory.slots) {
			if (item != null) {
				drops.add(item);
			}
		}
		fire(new PlayerDeathEvent(this, drops));
		inventory.clear();
		return drops;
	}

	public void respawn() {
		fire(new PlayerRespawnEvent(this));
	}
}
