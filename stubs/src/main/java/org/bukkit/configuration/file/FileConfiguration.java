// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.util.Map;

/**
 * Missing keys throw here, where Bukkit returns 0 or false.
 */
public record FileConfiguration(Map<String, Object> values) {
	public double getDouble(String key) {
		return ((Number) values.get(key)).doubleValue();
	}

	public boolean getBoolean(String key) {
		return (Boolean) values.get(key);
	}
}
