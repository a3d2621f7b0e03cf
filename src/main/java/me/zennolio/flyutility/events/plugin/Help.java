/*
 * Builds the plugin's clickable help pages and sends them to a command sender. The constructor
 * fills every text component once, through HoverString for the command entries and StringGenerator
 * for the headers and descriptions. The two send methods then reuse those same components on every
 * call. Each page is a header, one line per command pairing a command component with its
 * description, and the shared footer. Both pages stop at a no-permission message when the help
 * permission setting is on and the sender lacks the matching permission.
 */
package me.zennolio.flyutility.events.plugin;

import me.zennolio.flyutility.FlyUtility;
import me.zennolio.flyutility.config.Variables;
import me.zennolio.flyutility.messages.HoverString;
import me.zennolio.flyutility.messages.StringGenerator;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.command.CommandSender;

public class Help {

	/**
	 * Plugin instance, read for the permission fields that help and Adminhelp check.
	 */
	private static FlyUtility plugin = FlyUtility.getPlugin(FlyUtility.class);
/**
 * Source of the permission switch and of the no-permission text used by both pages.
 */
private Variables var = new Variables();
	//User Help

	TextComponent header = new TextComponent();
	TextComponent footer = new TextComponent();
	TextComponent adminheader = new TextComponent();
	/**
	 * Command components: each shows its command in aqua, and clicking it puts only "/fly" into
	 * the chat box, not the full command shown.
	 */
	TextComponent fly = new TextComponent();
	TextComponent admin = new TextComponent();
	TextComponent reload = new TextComponent();
	TextComponent help = new TextComponent();

	//Admin Help

	TextComponent admintg = new TextComponent();
	TextComponent admindisa = new TextComponent();
	TextComponent adminen = new TextComponent();
	TextComponent adminhelp = new TextComponent();

	//User Help Description

	TextComponent flydis = new TextComponent();
	/**
	 * Gold descriptions, each sent right after its command component on the same chat line.
	 */
	TextComponent admindis = new TextComponent();
	TextComponent reloaddis = new TextComponent();
	TextComponent helpdis = new TextComponent();

	//Admin Help Description

	TextComponent admintgdis = new TextComponent();
	TextComponent admindisadis = new TextComponent();
	TextComponent adminendis = new TextComponent();
	TextComponent adminhelpdis = new TextComponent();

	private StringGenerator string = new StringGenerator();
	private HoverString hover = new HoverString();

	/**
	 * Fills all components once when the object is built, so each send reuses the same prepared
	 * components without rebuilding them.
	 */
	public Help() {
		//User Help

		hover.HoverMessage(fly, "/fly", ChatColor.AQUA, "/fly", "/fly Click to insert");
		hover.HoverMessage(admin, "/fly admin", ChatColor.AQUA, "/fly", "/fly Click to insert");
		hover.HoverMessage(reload, "/fly reload", ChatColor.AQUA, "/fly", "/fly Click to insert");
		hover.HoverMessage(help, "/fly help", ChatColor.AQUA, "/fly", "/fly Click to insert");

		//Admin Help

		hover.HoverMessage(admintg, "/fly admin [toggle|tg] {PLAYER}", ChatColor.AQUA, "/fly",
				"/fly Click to insert");
		hover.HoverMessage(admindisa, "/fly admin [disable|dis] {PLAYER}", ChatColor.AQUA, "/fly",
				"/fly Click to insert");
		hover.HoverMessage(adminen, "/fly admin [enable|en] {PLAYER}", ChatColor.AQUA, "/fly",
				"/fly Click to insert");
		hover.HoverMessage(adminhelp, "/fly admin help", ChatColor.AQUA, "/fly", "/fly Click to insert");

		//Headers

		string.String(header, "-----------FlyUtility--Help------------", ChatColor.AQUA);
		string.String(footer, "--------------------------------------", ChatColor.AQUA);
		string.String(adminheader, "--------FlyUtility--Admin--Help---------", ChatColor.AQUA);

		//User Help Description

		string.String(flydis, "Toggles FlyModes", ChatColor.GOLD);
		string.String(admindis, "Shows Admin help page", ChatColor.GOLD);
		string.String(reloaddis, "Reloads the config file", ChatColor.GOLD);
		string.String(helpdis, "Shows this page", ChatColor.GOLD);

		//Admin Help Description

		string.String(admintgdis, "Toggles FlyModes of Specified Player", ChatColor.GOLD);
		string.String(admindisadis, "Disables Fly of Specified Player", ChatColor.GOLD);
		string.String(adminendis, "Enables Fly of Specified Player", ChatColor.GOLD);
		string.String(adminhelpdis, "Shows this page", ChatColor.GOLD);
	}

	public void help(CommandSender sender) {
		// The permission is enforced only when HelpcmdPermB is true; with it false any sender sees
		// the page. Any & colour codes in the no-permission text are turned into chat colour codes
		// before sending.
		if (var.HelpcmdPermB && !(sender.hasPermission(plugin.help))) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', var.noPermission));
			return;
		}

		//Send Help Msg user
		
		sender.spigot().sendMessage(header);
		// Passing both components in one array sends them as a single chat line: the command, then
		// its description directly after it with no space between.
		sender.spigot().sendMessage(new BaseComponent[] { fly, flydis });
		sender.spigot().sendMessage(new BaseComponent[] { admin, admindis });
		sender.spigot().sendMessage(new BaseComponent[] { reload, reloaddis });
		sender.spigot().sendMessage(new BaseComponent[] { help, helpdis});
		sender.spigot().sendMessage(footer);

	}

	public void Adminhelp(CommandSender sender) {
		// Uses the same HelpcmdPermB switch as the user page but checks the admin permission
		// instead.
		if (var.HelpcmdPermB && !(sender.hasPermission(plugin.admin))) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', var.noPermission));
			return;
		}
		
		//Admin Help Msg
		
		sender.spigot().sendMessage(adminheader);
		sender.spigot().sendMessage(new BaseComponent[] { admintg, admintgdis });
		sender.spigot().sendMessage(new BaseComponent[] { admindisa, admindisadis });
		sender.spigot().sendMessage(new BaseComponent[] { adminen, adminendis });
		sender.spigot().sendMessage(new BaseComponent[] { adminhelp, adminhelpdis });
		// Reuses the user page's footer, so both pages end with the same line.
		sender.spigot().sendMessage(footer);
	}
}
