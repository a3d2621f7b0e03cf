/* Stand-in of the Bukkit API, as the plug-in calls it; not in the jar. */
package org.bukkit.command;

import net.md_5.bungee.api.chat.BaseComponent;

public interface CommandSender {

	void sendMessage(String message);

	boolean hasPermission(String name);

	Spigot spigot();

	/** Sends chat components to the sender as one line. */
	class Spigot {

		private final CommandSender sender;

		public Spigot(CommandSender sender) {
			this.sender = sender;
		}

		public void sendMessage(BaseComponent component) {
			// Flattened to legacy text here; Bukkit sends a player the components themselves.
			sender.sendMessage(component.toLegacyText());
		}

		public void sendMessage(BaseComponent... components) {
			sender.sendMessage(BaseComponent.toLegacyText(components));
		}
	}
}
