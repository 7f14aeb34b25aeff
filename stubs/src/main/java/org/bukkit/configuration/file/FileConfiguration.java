// Stands in for Bukkit's FileConfiguration, with its options folded in.
package org.bukkit.configuration.file;

import java.util.List;
import java.util.Map;

public class FileConfiguration {
	private final Map<String, Object> values;

	public FileConfiguration(Map<String, Object> values) {
		this.values = values;
	}

	public String getString(String path) {
		return String.valueOf(values.get(path));
	}

	public double getDouble(String path) {
		// A missing or non-numeric value throws here, while Bukkit returns 0.
		return ((Number) values.get(path)).doubleValue();
	}

	public List<?> getList(String path) {
		return (List<?>) values.get(path);
	}

	public FileConfiguration options() {
		return this;
	}

	public FileConfiguration copyDefaults(boolean value) {
		return this;
	}
}
