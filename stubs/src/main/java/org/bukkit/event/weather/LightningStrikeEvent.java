// Bukkit stand-in.
package org.bukkit.event.weather;

import org.bukkit.entity.LightningStrike;

/**
 * Unlike Bukkit's, it extends no Event class.
 */
public class LightningStrikeEvent {
	private final LightningStrike bolt;
	private boolean cancelled;

	public LightningStrikeEvent(LightningStrike bolt) {
		this.bolt = bolt;
	}

	public LightningStrike getLightning() {
		return bolt;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
