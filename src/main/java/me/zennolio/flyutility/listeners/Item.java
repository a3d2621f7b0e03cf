/*
 * Listens for player events to hand out, guard and use a fly item marked by the localized name
 * "SurvivalFlyItem". Joining and respawning give the item through giveJoinItem, which other code
 * can also call with its own flags. Right-clicking with the item toggles flight through Toggle and
 * starts a cooldown in the plugin's cdtime map, keyed by player UUID. Respawning loads a cooldown
 * from the config, and quitting removes the entry. The drop and death handlers keep the item with
 * the player when the config forbids losing it.
 */
package me.zennolio.flyutility.listeners;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import me.zennolio.flyutility.FlyUtility;
import me.zennolio.flyutility.commands.Fly;
import me.zennolio.flyutility.config.Variables;
import me.zennolio.flyutility.events.game.Toggle;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Item implements Listener {
	
	private static FlyUtility plugin = FlyUtility.getPlugin(FlyUtility.class);
	private Fly fl = new Fly();
	private Toggle tg = new Toggle();
	/**
	 * Static so the static giveJoinItem can use it; its item and meta objects are shared by every
	 * player and every call.
	 */
	private static Variables var = new Variables();
	
	private Boolean Ran = false;
	
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		
		Player player = event.getPlayer();
		
		//Perm Check
		if (!player.hasPermission(plugin.item)) {
			return;
		}
		giveJoinItem(player, false, true);
		
		
		//Update notice for operators
		if(player.isOp() && plugin.Old) {
			player.sendMessage(ChatColor.GOLD + "There is a new update available at www.spigotmc.org/resources/62068/");
		}
	}
	/**
	 * executed makes the already-has-item case send a message, and useperms false skips the
	 * permission check. The shared item meta is rewritten on each call, and the item is given only
	 * when UseItem is on.
	 */
	public static void giveJoinItem(Player player, boolean executed, boolean useperms) {
		
		//Perm Check
		if (useperms && !player.hasPermission(plugin.item)) {
			return;
		}
		
		PlayerInventory inv = player.getInventory();

		//Set Meta
		var.itemMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', var.ItemName));
		// This localized name is the marker that every handler below tests to recognise the item.
		var.itemMeta.setLocalizedName("SurvivalFlyItem");
		var.itemMeta.setLore(Arrays.asList(ChatColor.translateAlternateColorCodes('&', var.ItemLore1),
				ChatColor.translateAlternateColorCodes('&', var.ItemLore2),
				ChatColor.translateAlternateColorCodes('&', var.ItemLore3)));
		
		//Apply Meta
		var.FlyItem.setItemMeta(var.itemMeta);

		//Give Item too player
		
		if (var.UseItem == true) {
		// Returns before Clear runs, so a player who already holds the item keeps the rest of
		// their inventory.
		if (player.getInventory().contains(var.FlyItem)) {

			// Already has item

			if (executed) {
				player.sendMessage(ChatColor.BLUE + "You already have the fly item!");
			}

			return;
		}
		// Clear empties the whole inventory before the item is placed.
		if (var.Clear) {
			inv.clear();
		}
		if (var.UseSlot == true) {
			// With a fixed slot the item goes only into that slot. If the slot is taken, the
			// message depends on whether any other slot is free, since firstEmpty returns -1 for a
			// full inventory.
			if (inv.getItem(var.Slot) == null) {
				inv.setItem(var.Slot, var.FlyItem);
			} else if (inv.firstEmpty() == -1) {
				player.sendMessage(ChatColor.RED + "Your inventory it full!");
				player.sendMessage(ChatColor.DARK_GREEN + "Use /Fly item to get item");
			} else {
				player.sendMessage(ChatColor.RED + "Your inventory it full! Please Empty Slot " + var.Slot);
				player.sendMessage(ChatColor.DARK_GREEN + "Use /Fly item to get item");
			}

		} else {
			if (inv.firstEmpty() == -1) {
				player.sendMessage(ChatColor.RED + "Your inventory it full!");
				player.sendMessage(ChatColor.DARK_GREEN + "Use /Fly item to get item");
			} else {
				inv.addItem(var.FlyItem);
			}
		}
		}
	}

	@EventHandler
	public void onPlayerRespawn(PlayerRespawnEvent event) {

		Player player = event.getPlayer();
		UUID uuid = player.getUniqueId();

		// getInt gives 0 when the player has no stored value, so every respawn puts a cooldown
		// entry in the map.
		int cdtime = plugin.getConfig().getInt(uuid + ".Cooldown_Left");
		plugin.cdtime.put(uuid, cdtime);

		giveJoinItem(player, false, true);
	}

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		
		UUID uuid = p.getUniqueId();

		// Dropping the entry means an old cooldown does not block the item after rejoining, unless
		// a respawn loads one again.
		plugin.cdtime.remove(uuid);

	}

	@EventHandler
	public void onFlyToggleRightClick(PlayerInteractEvent e) {

		Player p = e.getPlayer();

		UUID uuid = p.getUniqueId();

		// Computed before the branches so the cooldown check at the end can reuse it.
		boolean flyItem = p.getItemInHand().hasItemMeta() && p.getItemInHand().getItemMeta().hasLocalizedName()
				&& p.getItemInHand().getItemMeta().getLocalizedName().equals("SurvivalFlyItem");

		// Any entry, whatever its value, blocks toggling; the item works again only once the entry
		// is removed.
		if (plugin.cdtime.containsKey(uuid)) {

		} else {

			if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {

				if (flyItem) {

					tg.ToggleFly(e.getPlayer());
					// The cooldown starts at mastercd right after the toggle.
					plugin.cdtime.put(uuid, plugin.mastercd);
				e.setCancelled(true);

				}
			}
		}

		//Still on cooldown
		if (plugin.cdtime.containsKey(uuid) && flyItem) {

			// This also cancels the click that just toggled. While the key exists, every
			// interaction with the item is cancelled.
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onPlayerDropItem(PlayerDropItemEvent event) {

		// A marked item's drop is cancelled only when drops are disallowed, which keeps it in the
		// inventory.
		if (var.ItemDroppable != true) {
			
		if (event.getItemDrop().getItemStack().getItemMeta().hasLocalizedName()
				&& event.getItemDrop().getItemStack().getItemMeta().getLocalizedName().equals("SurvivalFlyItem")) {

			event.setCancelled(true);

		}
		}
	}

	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent e) {
		
		List<ItemStack> list = e.getDrops();
		if(var.DropOnDeath != true) {
			// Removes marked items from the drops list while walking it by index. x-- makes the
			// next pass recheck the same index: with drops [A, fly, B], fly is removed at index 1,
			// B shifts to 1 and is checked next instead of being skipped.
			for (int x = 0; x <= list.size() - 1; x++) {
				ItemStack item = list.get(x);
				if (item.hasItemMeta() && item.getItemMeta().hasLocalizedName()
						&& item.getItemMeta().getLocalizedName().equals("SurvivalFlyItem")) {
					list.remove(x);
					x--;
				}
			}
		}
	}

}
