// Bukkit stand-in.
package org.bukkit;

/**
 * Only two of Bukkit's colors.
 */
public enum ChatColor {
	DARK_AQUA, AQUA;

	public String toString() {
		return "\u00a7" + "3b".charAt(ordinal());
	}
}
