// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Location;

public record Creeper(Location getLocation) implements LivingEntity {
	/**
	 * Only prints, where Bukkit charges the creeper.
	 */
	public void setPowered(boolean powered) {
		System.out.println(this + " powered: " + powered);
	}
}
