// Bukkit stand-in.
package org.bukkit.entity;

import java.util.Set;
import org.bukkit.*;
import org.bukkit.block.Block;

public interface LivingEntity extends Entity {
	// Looks straight down; the world is solid below y=64.
	default Block getTargetBlock(Set<Material> transparent, int max) {
		Location l = getLocation();
		double eye = Math.floor(l.getY() + 1.62);
		return new Location(getWorld(), l.getX(), Math.max(Math.min(eye, 63), eye - max), l.getZ()).getBlock();
	}
}
