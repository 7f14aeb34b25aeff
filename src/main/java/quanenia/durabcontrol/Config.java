/*
 * Exposes plugin settings through static getters over one shared FileConfiguration, which
 * setConfig must install before any getter runs, since each getter reads that field directly.
 * Message getters join the prefix, a space, the separator and the message text, then translate '&'
 * colour codes.
 */
package quanenia.durabcontrol;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;

public class Config {

	private static FileConfiguration config;
	
	
	public static void setConfig(FileConfiguration config) {
		Config.config = config;
	}
	
	public static String getPrefix() {
		return config.getString("prefix");
	}
	
	public static String getSeparator() {
		return config.getString("separator");
	}
	
	public static String getWarningMessage() {
		return colorchat(getPrefix() + " " + getSeparator() + config.getString("warningMessage"));
	}
	
	public static String getDisableMessage() {
		return colorchat(getPrefix() + " " + getSeparator() + config.getString("disabledMessage"));
	}
	
	public static double getWarning() {
		return config.getDouble("warning");
	}
	
	public static double getDisable() {
		return config.getDouble("disabled");
	}
	
	/**
	 * Tool names are upper-cased before lookup; an entry that is not a String is skipped by the
	 * empty catch, while an unknown name makes getMaterial return null, which is still added to
	 * the list.
	 */
	public static List<Material> getTools() {
		List<Material> tools = new ArrayList<Material>();
		List<?> names = config.getList("tools");
		for (int i = 0;	i < names.size(); i++) {
			try {
				tools.add(Material.getMaterial(((String) names.get(i)).toUpperCase()));
			} catch (Exception e) {
			}
		}
		return tools;
	}
	
    public static String colorchat(final String s) {
        return ChatColor.translateAlternateColorCodes('&', s);
    }
	
	
	
}
