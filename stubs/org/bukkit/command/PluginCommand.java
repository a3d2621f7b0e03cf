/* Stand-in of the Bukkit API, as the plug-in calls it; not in the jar. */
package org.bukkit.command;

/** A command that plugin.yml declares; it hands each use to its executor. */
public final class PluginCommand extends Command {

	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	@Override
	public boolean execute(CommandSender sender, String commandLabel, String[] args) {
		// Skips the plugin.yml permission check and the usage message that Bukkit's PluginCommand
		// applies.
		return executor != null && executor.onCommand(sender, this, commandLabel, args);
	}
}
