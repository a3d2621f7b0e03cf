/* Stand-in of the server (the host) that loads the plug-in; not in the jar. */
package standin;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/** Loads the plug-in that plugin.yml names, lets players join, runs commands, fires events and runs tasks as time moves on. */
public class StandInServer implements Server, PluginManager, BukkitScheduler {

	public final StandInSender console = new StandInSender("console");
	public final JavaPlugin plugin;
	private final Map<String, StandInPlayer> players = new HashMap<>();
	private final Set<StandInPlayer> online = new HashSet<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final List<long[]> taskTimes = new ArrayList<>();
	private final List<Runnable> tasks = new ArrayList<>();
	private long tick;

	/** Becomes Bukkit's server, then creates and enables the plug-in with its data folder in folder/plugins/NAME. */
	public StandInServer(File folder) throws Exception {
		Bukkit.setServer(this);
		PluginDescriptionFile description;
		try (InputStream in = StandInServer.class.getResourceAsStream("/plugin.yml")) {
			description = new PluginDescriptionFile(in);
		}
		plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(this, description, new File(folder, "plugins/" + description.getName()));
		plugin.onEnable();
	}

	/** A player who joins again keeps the inventory and permissions they had; op makes them an operator. */
	public StandInPlayer join(String name, boolean op) {
		StandInPlayer player = players.get(name.toLowerCase());
		if (player == null) {
			player = new StandInPlayer(name);
			players.put(name.toLowerCase(), player);
		}
		player.op |= op;
		online.add(player);
		callEvent(new PlayerJoinEvent(player));
		return player;
	}

	public void quit(StandInPlayer player) {
		callEvent(new PlayerQuitEvent(player));
		online.remove(player);
	}

	/** Runs a command line (without '/'); false when no plug-in command has that name. */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split("\\s+");
		PluginCommand command = plugin.getCommand(words[0]);
		return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/** Moves time on by that many seconds, 20 ticks each, running the tasks that fall due. */
	public void runSeconds(int seconds) {
		for (int i = 0; i < seconds * 20; i++) {
			tick++;
			for (int t = 0; t < tasks.size(); t++) {
				long[] time = taskTimes.get(t);
				if (tick >= time[0]) {
					time[0] += time[1];
					tasks.get(t).run();
				}
			}
		}
	}

	@Override
	public StandInPlayer getPlayer(String name) {
		// Only an exact name, in any case, is found here, while Bukkit's getPlayer also returns
		// the closest online name that starts with the given one.
		StandInPlayer player = players.get(name.toLowerCase());
		return online.contains(player) ? player : null;
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public BukkitScheduler getScheduler() {
		return this;
	}

	@Override
	public int scheduleSyncRepeatingTask(Plugin owner, Runnable task, long delay, long period) {
		tasks.add(task);
		taskTimes.add(new long[] { tick + delay, period });
		return tasks.size();
	}

	@Override
	public void registerEvents(Listener listener, Plugin owner) {
		listeners.add(listener);
	}

	@Override
	public void callEvent(Event event) {
		// Handlers run in listener order and then in getMethods order, so only public ones are
		// found, and EventPriority and ignoreCancelled are not applied. A handler's exception is
		// thrown on from here, while Bukkit logs it and goes on with the other handlers.
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
						&& method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (InvocationTargetException | IllegalAccessException e) {
						throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName(), e);
					}
				}
			}
		}
	}
}
