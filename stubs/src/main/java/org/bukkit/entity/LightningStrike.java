// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Location;

public record LightningStrike(Location getLocation, boolean isEffect) implements Entity {
}
