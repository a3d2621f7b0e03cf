/* Stand-in of the Bukkit API, as the plug-in calls it; not in the jar. */
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public interface PluginManager {

	void registerEvents(Listener listener, Plugin plugin);

	/** Calls each registered @EventHandler method whose one parameter takes the event. */
	void callEvent(Event event);
}
