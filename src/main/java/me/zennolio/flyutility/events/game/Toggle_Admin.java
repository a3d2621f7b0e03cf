/*
 * Flips another player's flight for an admin. Both the sender and the target are told the new
 * state using config messages.
 */
package me.zennolio.flyutility.events.game;

import me.zennolio.flyutility.FlyUtility;
import me.zennolio.flyutility.config.Variables;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Toggle_Admin {

	private static FlyUtility plugin=FlyUtility.getPlugin(FlyUtility.class);
	
	private Variables var=new Variables();
	
	
	public void ToggleFlyAdmin(CommandSender sender,Player target){
		if(target.getAllowFlight()){
			// The sender's text is the Disabled message with the target's display name appended,
			// all translated together; for a target named Alex, it reads the Disabled text
			// followed by "Alex".
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', var.Disabled+target.getDisplayName()));
			target.sendMessage(ChatColor.translateAlternateColorCodes('&', var.Disablethem));
			target.setAllowFlight(false);
		}else{
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', var.Enabled+target.getDisplayName()));
			target.sendMessage(ChatColor.translateAlternateColorCodes('&', var.Enabledthem));
			target.setAllowFlight(true);		
		}
	}
}
