/*
 * Replaces each real lightning strike with a visual-only bolt whose sight and thunder reach only
 * players within per-axis distances set on Main.that, optionally setting fire and charging nearby
 * creepers.
 */
package com.mirebex.LocalThunder;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.weather.LightningStrikeEvent;

public class Handler implements Listener {
	// A harmless bolt, seen and heard only within the See and Hear distances.
	public static void strike(Location loc) {
		Main m = Main.that;
		World w = loc.getWorld();
		LightningStrike bolt = w.strikeLightningEffect(loc);
		for (Player p : w.getPlayers()) {
			// Per-axis gaps make the ranges boxes: a player 9 blocks off on both x and z is inside
			// 10-block limits though about 12.7 blocks away.
			double x = Math.abs(p.getLocation().getX() - loc.getX());
			double y = Math.abs(p.getLocation().getY() - loc.getY());
			double z = Math.abs(p.getLocation().getZ() - loc.getZ());
			if (x > m.xSeeDistance || y > m.ySeeDistance || z > m.zSeeDistance) {
				p.hideEntity(m, bolt);
			}
			if (x <= m.xHearDistance && y <= m.yHearDistance && z <= m.zHearDistance) {
				p.playSound(loc, Sound.ENTITY_LIGHTNING_BOLT_THUNDER, 10000F, 1F);
			}
		}
		if (m.doFire) {
			loc.getBlock().setType(Material.FIRE);
		}
		if (m.chargeCreepers) {
			for (Entity e : w.getNearbyEntities(loc, 3, 3, 3)) {
				if (e instanceof Creeper c) {
					c.setPowered(true);
				}
			}
		}
	}

	// Weather bolts strike locally too.
	@EventHandler
	public void onLightningStrike(LightningStrikeEvent e) {
		// Effect bolts pass through untouched, including the one that strike spawns.
		if (!e.getLightning().isEffect()) {
			e.setCancelled(true);
			strike(e.getLightning().getLocation());
		}
	}
}
