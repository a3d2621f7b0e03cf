/*
 * Grants another player flight on an admin's command. It tells the sender, using the Enabled
 * message with the target's display name, and tells the target.
 */
package me.zennolio.flyutility.events.game;

import me.zennolio.flyutility.FlyUtility;
import me.zennolio.flyutility.config.Variables;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Enable_Admin {

	private static FlyUtility plugin=FlyUtility.getPlugin(FlyUtility.class);
	
	private Variables var=new Variables();
	
	public void EnableFlyAdmin(CommandSender sender,Player target){	
		// The current state is not checked, so both messages are sent even when the target could
		// already fly.
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', var.Enabled+target.getDisplayName()));
		target.sendMessage(ChatColor.translateAlternateColorCodes('&', var.Enabledthem));
		target.setAllowFlight(true);	
	}
}
