package me.zennolio.flyutility.messages;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.chat.TextComponent;

public class StringGenerator {

	/**
	 * Sets only text and color, with no click or hover, unlike HoverString.
	 */
	public void String(TextComponent text, String message, ChatColor color) {
		
		//Sets the text and color of a component
		
		text.setText(message);
		text.setColor(color);
		
	}

}
