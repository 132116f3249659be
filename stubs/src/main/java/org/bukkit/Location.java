// Bukkit stand-in.
package org.bukkit;

import org.bukkit.block.Block;

public record Location(World getWorld, double getX, double getY, double getZ) {
	public Block getBlock() {
		return new Block(new Location(getWorld, Math.floor(getX), Math.floor(getY), Math.floor(getZ)));
	}

	/**
	 * Gives just x y z, where Bukkit's Location names every field.
	 */
	public String toString() {
		return getX + " " + getY + " " + getZ;
	}
}
