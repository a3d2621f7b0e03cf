/*
 * Holds the plugin's text and settings. It has fixed colored strings for admin help and usage,
 * plus values read from the plugin config each time an instance is built. Each instance keeps the
 * values read at its construction.
 */
package me.zennolio.flyutility.config;

import me.zennolio.flyutility.FlyUtility;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Variables {

	/**
	 * This lookup must come before the config fields below, since Java runs field initializers in
	 * the order they are written.
	 */
	private FlyUtility plugin=FlyUtility.getPlugin(FlyUtility.class);
	
	//-----------------------
	//     Regular Vars
	//-----------------------
	
	//Built-in Strings
	public String[] adminhelplist={ChatColor.AQUA+"--------FlyUtility--Admin--Help---------",
									ChatColor.AQUA+"/fly admin [toggle|tg] {PLAYER} "+ChatColor.YELLOW+"Toggles FlyModes of Specified Player",
									ChatColor.AQUA+"/fly admin [disable|dis] {PLAYER} "+ChatColor.YELLOW+"Disables Fly of Specified Player",
									ChatColor.AQUA+"/fly admin [enable|en] {PLAYER} "+ChatColor.YELLOW+"Enables Fly of Specified Player",
									ChatColor.AQUA+"/fly admin help "+ChatColor.YELLOW+"Shows this page",
									ChatColor.AQUA+"--------------------------------------"};
	public String playernotfound=ChatColor.RED+"That player wasnt found"+ChatColor.GRAY+"--"+ChatColor.GOLD+"Please try again";
	public String cmdusagetg=ChatColor.RED+"Usage "+ChatColor.AQUA+"/fly admin [toggle|tg] "+ChatColor.GREEN+"{PLAYER}";
	public String cmdusageen=ChatColor.RED+"Usage "+ChatColor.AQUA+"/fly admin [enable|en] "+ChatColor.GREEN+"{PLAYER}";
	public String cmdusagedis=ChatColor.RED+"Usage "+ChatColor.AQUA+"/fly admin [disable|dis] "+ChatColor.GREEN+"{PLAYER}";
	
	
	//-------------------
	//   Config Vars
	//-------------------
	
	//Messages
	public String notacmd=plugin.getConfig().getString("Not a Cmd message");
	/**
	 * Config messages may hold & color codes that callers translate when sending; getString gives
	 * null for a missing key.
	 */
	public String notaadmincmd=plugin.getConfig().getString("Not a Admin Cmd message");
	public String Enabled=plugin.getConfig().getString("Enabled Fly message");
	public String Disabled=plugin.getConfig().getString("Disabled Fly message");
	public String noPermission=plugin.getConfig().getString("No Permission message");
	public String Enabledthem=plugin.getConfig().getString("Got Enabled From Admin message");
	public String Disablethem=plugin.getConfig().getString("Got Disabled From Admin message");
	
	//ItemLore/Name
	public String ItemName=plugin.getConfig().getString("Item Name");
	public String ItemLore1=plugin.getConfig().getString("Item Loreline1");
	public String ItemLore2=plugin.getConfig().getString("Item Loreline2");
	public String ItemLore3=plugin.getConfig().getString("Item Loreline3");
	/**
	 * Boolean settings read false when their key is missing, as getBoolean defaults to false.
	 */
	public Boolean ItemDroppable=plugin.getConfig().getBoolean("Item Droppable");
	
	//Permissions for Commands/Item
	public Boolean ReloadcmdPermB=plugin.getConfig().getBoolean("Require Permission for Reload Cmd");
	/**
	 * Fly checks this flag before it allows a player to toggle their own flight.
	 */
	public Boolean FlycmdPermB=plugin.getConfig().getBoolean("Require Permission for Fly Cmd");
	public Boolean HelpcmdPermB=plugin.getConfig().getBoolean("Require Permission for Help Cmd");
	public Boolean UseItem=plugin.getConfig().getBoolean("Enable JoinItem");
	
	//Slot and Item
	public String Item=plugin.getConfig().getString("Join Item");
	/**
	 * Slot reads 0 when the key is missing.
	 */
	public int Slot=plugin.getConfig().getInt("Slot");
	public Boolean Clear=plugin.getConfig().getBoolean("Clear Inventory");
	
	//ItemMeta,ItemStack
	public ItemStack FlyItem= new ItemStack(Material.getMaterial(Item));
	/**
	 * FlyItem's material is looked up by the Join Item name held in Item, so that field must stay
	 * declared before FlyItem, and itemMeta after it.
	 */
	public ItemMeta itemMeta = FlyItem.getItemMeta();
	
	//Misc
	public Boolean UseSlot=plugin.getConfig().getBoolean("Use assigned slot");
	public Boolean DropOnDeath=plugin.getConfig().getBoolean("Drop item on death");
	public Boolean UseItemPerms=plugin.getConfig().getBoolean("Permission for Item");
	
}
