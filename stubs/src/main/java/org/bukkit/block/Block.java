// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.*;

public record Block(Location getLocation) {
	/**
	 * Only prints, where Bukkit changes the block.
	 */
	public void setType(Material type) {
		System.out.println("block at " + getLocation + " set to " + type);
	}
}
