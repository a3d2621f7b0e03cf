/* Stand-in of the server (the host) that loads the plug-in; not in the jar. */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

/** The stand-in server's console: starts the plug-in on target/server, then reads one line at a time from standard input. */
public class Console {

	static final String USAGE = "usage: join NAME [op] | perm NAME NODE | NAME /fly ... | console /fly ... | world NAME WORLD"
			+ " | give NAME SLOT|all | hold NAME SLOT | click|drop|die|respawn|quit|show NAME | wait SECONDS";

	public static void main(String[] args) throws Exception {
		File folder = new File("target/server");
		folder.mkdirs();
		StandInServer server = new StandInServer(folder);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			if (!line.trim().isEmpty()) {
				run(server, line.trim());
			}
		}
	}

	static void run(StandInServer server, String line) {
		String[] w = line.split("\\s+");
		try {
			if (w[0].equals("join")) {
				server.join(w[1], w.length > 2 && w[2].equals("op"));
				return;
			}
			if (w[0].equals("wait")) {
				server.runSeconds(Integer.parseInt(w[1]));
				return;
			}
			boolean command = w[1].startsWith("/");
			String name = command ? w[0] : w[1];
			StandInSender sender = command && name.equals("console") ? server.console : server.getPlayer(name);
			if (sender == null) {
				System.out.println(name + " is not online");
			} else if (command) {
				if (!server.dispatchCommand(sender, line.substring(line.indexOf('/') + 1))) {
					sender.sendMessage("Unknown command");
				}
			} else {
				act(server, (StandInPlayer) sender, w);
			}
		} catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
			System.out.println(USAGE);
		}
	}

	private static void act(StandInServer server, StandInPlayer player, String[] w) {
		StandInInventory inv = player.inventory;
		switch (w[0]) {
		case "perm":
			player.permissions.add(w[2]);
			break;
		case "world":
			player.world = w[2];
			break;
		case "give":
			if (w[2].equals("all")) {
				while (inv.firstEmpty() != -1) {
					inv.addItem(new ItemStack(Material.STONE));
				}
			} else {
				inv.setItem(Integer.parseInt(w[2]), new ItemStack(Material.STONE));
			}
			break;
		case "hold": {
			int slot = Integer.parseInt(w[2]);
			inv.getItem(slot); // a slot that is not there throws, which prints the usage
			player.heldSlot = slot;
			break;
		}
		case "click":
			printCancelled(player.click());
			break;
		case "drop":
			printCancelled(player.drop());
			break;
		case "die":
			List<ItemStack> drops = player.die();
			System.out.println(player.name + " died; drops:" + (drops.isEmpty() ? " none" : ""));
			for (ItemStack item : drops) {
				System.out.println("  " + describe(item));
			}
			break;
		case "respawn":
			player.respawn();
			break;
		case "quit":
			server.quit(player);
			break;
		case "show":
			for (int slot = 0; slot < inv.slots.length; slot++) {
				if (inv.slots[slot] != null) {
					System.out.println("  slot " + slot + ": " + describe(inv.slots[slot]));
				}
			}
			System.out.println(player.name + " may fly: " + player.getAllowFlight());
			break;
		default:
			System.out.println(USAGE);
		}
	}

	private static void printCancelled(boolean cancelled) {
		if (cancelled) {
			System.out.println("(cancelled)");
		}
	}

	private static String describe(ItemStack item) {
		String name = item.hasItemMeta() ? item.getItemMeta().getDisplayName() : null;
		return item.getType() + (name == null ? "" : " " + ChatColor.stripColor(name));
	}
}
