/*
 * Lets a player toggle their own flight. It applies the permission rule from config, stops
 * silently in a listed disabled world when that option is on, and hands every other case to
 * Toggle.
 */
package me.zennolio.flyutility.commands;

import java.util.List;

import me.zennolio.flyutility.FlyUtility;
import me.zennolio.flyutility.config.Variables;
import me.zennolio.flyutility.events.game.Toggle;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fly {

	private static FlyUtility plugin=FlyUtility.getPlugin(FlyUtility.class);
	
	private Toggle tg=new Toggle();
	private Variables var=new Variables();
	
	
	//-----------------------
	//      Methods
	//-----------------------

	
	
	//Toggle Fly
	//----------
	public void fly(CommandSender sender){
		// The cast needs a Player sender, which Executor checks before calling.
		Player player=(Player) sender;
		// When config requires permission, lacking the use permission stops here with a message,
		// even if the player holds ALL.
		if(var.FlycmdPermB == true && !(player.hasPermission(plugin.use))){
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', var.noPermission));
			return;
		}
		// A player with neither the use nor the ALL permission gets no toggle and no message.
		if(player.hasPermission(plugin.use) || player.hasPermission(plugin.ALL)){
			List<String> disworlds=plugin.getConfig().getStringList("Disabled Worlds");
			Boolean discon=plugin.getConfig().getBoolean("Enable disabeled worlds");
			// In a listed world the call returns without a message; otherwise, or when the option
			// is off, flight toggles.
			if(discon){
				if(disworlds.contains(player.getWorld().getName())){
					return;
				}else{
					tg.ToggleFly(sender);
				}
				
			}else{
				tg.ToggleFly(sender);
			}
		}	
	}
}
