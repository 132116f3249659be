// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * hideEntity and playSound only print a line, unlike Bukkit.
 */
public record Player(String getName, Location getLocation, boolean isOp) implements LivingEntity, CommandSender {
	public void hideEntity(JavaPlugin plugin, Entity entity) {
		System.out.println(entity + " hidden from " + getName);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println(getName + " hears " + sound);
	}
}
