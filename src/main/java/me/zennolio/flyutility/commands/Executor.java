/*
 * Routes the fly command and its subcommands to handler objects. With no argument it toggles the
 * sender's own flight. The help, reload and item words go to their own handlers, and admin
 * subcommands change another online player's flight. The handlers are built once per Executor, and
 * each one that holds a Variables reads config when it is built. Branches that need a player check
 * the sender type before handing off.
 */
package me.zennolio.flyutility.commands;

import me.zennolio.flyutility.FlyUtility;
import me.zennolio.flyutility.config.Variables;
import me.zennolio.flyutility.events.game.Disable_Admin;
import me.zennolio.flyutility.events.game.Enable_Admin;
import me.zennolio.flyutility.events.game.Toggle_Admin;
import me.zennolio.flyutility.events.plugin.Help;
import me.zennolio.flyutility.events.plugin.Reload;
import me.zennolio.flyutility.listeners.Item;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

/**
 * Only onCommand is defined, so this class acts only once it is set as the executor for a command
 * named fly.
 */
public  class Executor implements Listener,CommandExecutor{
	
	private static FlyUtility plugin=FlyUtility.getPlugin(FlyUtility.class);
	
	private Fly fl=new Fly();
	private Help help=new Help();
	private Reload rl=new Reload();
	private Toggle_Admin ta=new Toggle_Admin();
	/**
	 * var reads config when it is constructed, so the messages sent here come from config as it
	 * stood when this Executor was made.
	 */
	private Variables var=new Variables();
	private Enable_Admin ea=new Enable_Admin();
	private Disable_Admin da=new Disable_Admin();
	private Item item =new Item(); 
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		//--------------------------------------------------------
		//                          "/fly"                       -
		//--------------------------------------------------------
		if(cmd.getName().equalsIgnoreCase("fly")){
			// args.length is never negative, so the following else-if covers every other case.
			if(args.length == 0){
				// Fly.fly casts the sender to Player, so console and other non-player senders are
				// turned away here.
				if(sender instanceof Player){
					//-------------------
					//  /Fly
					//-------------------
					fl.fly(sender);
				}else{
					sender.sendMessage("You need to be a player to use this command");
					sender.sendMessage("Use /fly help for more info");
				}
			}else if(args.length > 0){
				// Subcommands match case-insensitively, and an unknown first word matches no
				// branch and sends nothing.
				if(args[0].equalsIgnoreCase("help")){
					//-------------------
					//  /Fly help
					//-------------------
					help.help(sender);
				}else if(args[0].equalsIgnoreCase("reload")){
					//-------------------
					// /Fly reload
					//-------------------
					rl.reload(sender);
				}else if(args[0].equalsIgnoreCase("item")){
					if(sender instanceof Player){
						Player player=(Player) sender;
						//-------------------
						// /Fly item
						//-------------------
						item.giveJoinItem(player, true,true);
					}else{
						sender.sendMessage("You need to be a player to use this command");
						sender.sendMessage("Use /fly help for more info");
					}				
				}else if(args[0].equalsIgnoreCase("admin")){
					// Permission is checked before the argument count, so a sender without admin
					// permission gets the no-permission message even for a malformed admin
					// command.
					if(sender.hasPermission(plugin.admin)){
						// A bare "admin" goes to the not-an-admin-command message, while an
						// unknown second word matches no branch and sends nothing.
						if(args.length >= 2){
							if(args[1].equalsIgnoreCase("help")){
								//------------------------
								// /fly admin help
								//------------------------
								help.Adminhelp(sender);
							}else if(args[1].equalsIgnoreCase("toggle") || args[1].equalsIgnoreCase("tg")){
								// Exactly three arguments are needed, as in "/fly admin tg Steve";
								// "/fly admin tg" or any extra trailing word gets the
								// not-an-admin-command message instead.
								if(args.length == 3){
									// getPlayer looks only among online players and gives null
									// when none matches, which the next check reports with the
									// usage line.
									final Player target = Bukkit.getServer().getPlayer(args[2]);
									if(target == null ){
										sender.sendMessage(var.playernotfound);
										sender.sendMessage(var.cmdusagetg);
									}else{
										//------------------------
										// /fly admin toggle {PLAYER}
										//------------------------
										ta.ToggleFlyAdmin(sender, target);
									}		
								}else{
									// Config messages use & color codes and are translated here,
									// while built-in strings such as playernotfound already carry
									// ChatColor codes and are sent unchanged.
									sender.sendMessage(ChatColor.translateAlternateColorCodes('&', var.notaadmincmd));
								}
							}else if(args[1].equalsIgnoreCase("enable") || args[1].equalsIgnoreCase("en")){
								if(args.length == 3){
									final Player target = Bukkit.getServer().getPlayer(args[2]);
									if(target == null ){
										sender.sendMessage(var.playernotfound);
										sender.sendMessage(var.cmdusageen);
									}else{
										//------------------------
										// /fly admin enable {PLAYER}
										//------------------------
										ea.EnableFlyAdmin(sender, target);
									}								
								}else{
									sender.sendMessage(ChatColor.translateAlternateColorCodes('&', var.notaadmincmd));
								}
							}else if(args[1].equalsIgnoreCase("disable") || args[1].equalsIgnoreCase("dis")){
								if(args.length == 3){
									final Player target = Bukkit.getServer().getPlayer(args[2]);
									if(target == null ){
										sender.sendMessage(var.playernotfound);
										sender.sendMessage(var.cmdusagedis);
									}else{
										//------------------------
										// /fly admin disable {PLAYER}
										//------------------------
										da.DisableFlyAdmin(sender, target);
									}																		
								}else{
									sender.sendMessage(ChatColor.translateAlternateColorCodes('&', var.notaadmincmd));
								}
							}
						}else{
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&', var.notaadmincmd));
						}
					}else{
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', var.noPermission));
						return true;
					}
				}
			}
		}
		// Returning true on every path keeps Bukkit from printing the command's usage text, since
		// all feedback is sent above.
		return true;
	}
}
