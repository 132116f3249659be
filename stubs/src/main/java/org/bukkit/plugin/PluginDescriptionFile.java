// Bukkit stand-in: plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public record PluginDescriptionFile(Map<String, Object> yml) {
	public PluginDescriptionFile(InputStream in) {
		this(new Yaml().<Map<String, Object>>load(in));
	}

	/**
	 * Missing version yields "null"; Bukkit throws instead.
	 */
	public String getVersion() {
		return String.valueOf(yml.get("version"));
	}
}
