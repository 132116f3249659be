// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.*;

public interface Entity {
	Location getLocation();

	default World getWorld() {
		return getLocation().getWorld();
	}
}
