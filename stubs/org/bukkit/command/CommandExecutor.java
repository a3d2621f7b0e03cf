/* Stand-in of the Bukkit API, as the plug-in calls it; not in the jar. */
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
