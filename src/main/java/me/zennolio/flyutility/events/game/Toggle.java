/*
 * Flips the sending player's own flight permission. It tells them which way it went, using the
 * config's Enabled or Disabled message.
 */
package me.zennolio.flyutility.events.game;

import me.zennolio.flyutility.FlyUtility;
import me.zennolio.flyutility.config.Variables;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Toggle {

	@SuppressWarnings("unused")
	private FlyUtility plugin=FlyUtility.getPlugin(FlyUtility.class);
	
	private Variables var=new Variables();
	public void ToggleFly(CommandSender sender){
		// The cast needs a Player sender; Fly reaches here only after Executor has checked that.
		Player player=(Player) sender;
		if(player.getAllowFlight()){
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', var.Disabled));
			player.setAllowFlight(false);
			return;
		}else{
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', var.Enabled));
			player.setAllowFlight(true);
			return;
		}
		
	}
	
}
