/* Stand-in of the server (the host) that loads the plug-in; not in the jar. */
package standin;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.CommandSender;

/** The console: it has every permission. Every line a sender receives is kept and printed as [NAME] text. */
public class StandInSender implements CommandSender {

	public final String name;
	public final List<String> lines = new ArrayList<>();
	private final Spigot spigot = new Spigot(this);

	public StandInSender(String name) {
		this.name = name;
	}

	@Override
	public void sendMessage(String message) {
		lines.add(message);
		System.out.println("[" + name + "] " + ChatColor.stripColor(message));
	}

	@Override
	public boolean hasPermission(String node) {
		// Every node gives true here, though Bukkit's console lacks nodes whose default is false.
		return true;
	}

	@Override
	public Spigot spigot() {
		return spigot;
	}
}
