/*
 * Turns a text component into a clickable chat entry. It sets the text and colour, adds a click
 * that places outputmessage in the player's chat box as a suggestion without sending it, and adds
 * a hover that shows hovermessage.
 */
package me.zennolio.flyutility.messages;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

public class HoverString {

	public void HoverMessage(TextComponent text, String message, ChatColor color, String outputmessage,
			String hovermessage) {

		//Function Creates Hover Messages, ex, Contains a Click and hover setting!
		
		text.setText(message);
		text.setColor(color);
		text.setClickEvent(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, outputmessage));
		text.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(hovermessage).create()));

	}
}
