/*
 * Reloads the plugin's config file on command and confirms with a plain message. Senders without
 * the reload permission are refused only when the ReloadcmdPermB setting is on.
 */
package me.zennolio.flyutility.events.plugin;

import me.zennolio.flyutility.FlyUtility;
import me.zennolio.flyutility.config.Variables;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class Reload {

	private static FlyUtility plugin = FlyUtility.getPlugin(FlyUtility.class);
private Variables var = new Variables();
	public void reload(CommandSender sender) {

		//Reloads Config.yml

		if (var.ReloadcmdPermB && !(sender.hasPermission(plugin.rl))) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', var.noPermission));
			return;
		} else {
			plugin.reloadConfig();

			sender.sendMessage("Config.yml Reloaded");

		}
	}

}
