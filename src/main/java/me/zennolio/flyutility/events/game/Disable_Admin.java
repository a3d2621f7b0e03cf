/*
 * Turns off another player's flight on an admin's command. Only when the target can currently fly
 * does it notify the sender and the target and clear flight; otherwise nothing is sent.
 */
package me.zennolio.flyutility.events.game;

import me.zennolio.flyutility.FlyUtility;
import me.zennolio.flyutility.config.Variables;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Disable_Admin {

	private FlyUtility plugin=FlyUtility.getPlugin(FlyUtility.class);
	
	private Variables var=new Variables();
	
	public void DisableFlyAdmin(CommandSender sender,Player target){
		if(target.getAllowFlight()){
			// The name is joined before translation, so & codes in the display name are translated
			// too.
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', var.Disabled+target.getDisplayName()));
			target.sendMessage(ChatColor.translateAlternateColorCodes('&', var.Disablethem));
			target.setAllowFlight(false);
		}
	}
}
