// Bukkit stand-in: the server (see README).
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server implements CommandSender {
	final World world = new World();
	private final List<Listener> listeners = new ArrayList<>();
	private final JavaPlugin plugin;
	public final PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));

	public Server() throws ReflectiveOperationException {
		Bukkit.server = this;
		plugin = (JavaPlugin) Class.forName((String) description.yml().get("main")).getConstructor().newInstance();
		plugin.onEnable();
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		Server server = new Server();
		new Scanner(System.in).useDelimiter("\\R").forEachRemaining(server::console);
		server.plugin.onDisable();
	}

	public void console(String line) {
		String[] a = line.split(" ");
		switch (a[0]) {
		case "join" -> world.entities.add(new Player(a[1], at(a, 2), line.endsWith(" op")));
		case "creeper" -> world.entities.add(new Creeper(at(a, 1)));
		case "lightning" -> world.strikeLightning(at(a, 1));
		case "as" -> dispatch(world.getPlayers().stream().filter(p -> p.getName().equals(a[1])).findAny().get(), Arrays.copyOfRange(a, 2, a.length));
		default -> dispatch(this, a);
		}
	}

	private Location at(String[] a, int i) {
		return new Location(world, Double.parseDouble(a[i]), Double.parseDouble(a[i + 1]), Double.parseDouble(a[i + 2]));
	}

	private void dispatch(CommandSender sender, String[] a) {
		for (var c : ((Map<String, Map<String, Object>>) description.yml().get("commands")).entrySet()) {
			if (c.getKey().equalsIgnoreCase(a[0]) || ((List<?>) c.getValue().get("aliases")).contains(a[0].toLowerCase())) {
				if (!plugin.onCommand(sender, new Command(c.getKey()), a[0], Arrays.copyOfRange(a, 1, a.length))) {
					sender.sendMessage(((String) c.getValue().get("usage")).replace("<command>", a[0]));
				}
				return;
			}
		}
		sender.sendMessage("Unknown command");
	}

	/**
	 * Returns the server itself, which stands in for Bukkit's separate PluginManager.
	 */
	public Server getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	void callEvent(Object event) {
		try {
			for (Listener l : listeners) {
				for (var m : l.getClass().getMethods()) {
					if (m.isAnnotationPresent(EventHandler.class)) {
						m.invoke(l, event);
					}
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public String getName() {
		return "CONSOLE";
	}

	public boolean isOp() {
		return true;
	}
}
