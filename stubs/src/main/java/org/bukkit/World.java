// Bukkit stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.*;
import org.bukkit.event.weather.LightningStrikeEvent;

public class World {
	final List<Entity> entities = new ArrayList<>();

	public List<Player> getPlayers() {
		return entities.stream().filter(Player.class::isInstance).map(Player.class::cast).toList();
	}

	/**
	 * Tests each entity's location point, where Bukkit tests entity bounding boxes.
	 */
	public List<Entity> getNearbyEntities(Location l, double x, double y, double z) {
		return entities.stream().filter(e -> Math.abs(e.getLocation().getX() - l.getX()) <= x && Math.abs(e.getLocation().getY() - l.getY()) <= y && Math.abs(e.getLocation().getZ() - l.getZ()) <= z).toList();
	}

	public LightningStrike strikeLightning(Location l) {
		return strike(new LightningStrike(l, false));
	}

	public LightningStrike strikeLightningEffect(Location l) {
		return strike(new LightningStrike(l, true));
	}

	private LightningStrike strike(LightningStrike bolt) {
		LightningStrikeEvent e = new LightningStrikeEvent(bolt);
		Bukkit.server.callEvent(e);
		if (!e.isCancelled()) {
			System.out.println(bolt + " strikes");
		}
		return bolt;
	}
}
