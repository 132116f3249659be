// Bukkit stand-in.
package org.bukkit;

public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	/**
	 * Only world exists here, where Bukkit searches all loaded worlds.
	 */
	public static World getWorld(String name) {
		return name.equals("world") ? server.world : null;
	}
}
