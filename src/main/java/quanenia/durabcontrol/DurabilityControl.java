/*
 * Plugin entry point: on enable it writes the default config file if absent, hands the loaded
 * configuration to Config and registers the durability listener. The reload command must re-pass
 * the configuration to Config, because Config keeps its own reference to the previous object.
 */
package quanenia.durabcontrol;

import quanenia.durabcontrol.listeners.ListenerControl;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class DurabilityControl extends JavaPlugin {
	
	@Override
	public void onEnable() {
		
		this.getConfig().options().copyDefaults(true);
		this.saveDefaultConfig();
		
		Config.setConfig(this.getConfig());
		
		this.getServer().getPluginManager()
			.registerEvents(new ListenerControl(), this);
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!sender.hasPermission("db.control.command")) {
			sender.sendMessage(Config.colorchat("&4You don't have permission."));
			return false;
		}
		// Exactly one argument is accepted; anything else prints the usage line.
		if (args.length == 0 || args.length > 1) {
			sender.sendMessage(Config.colorchat("&a/dbc reload : reload config"));
			return false;
		}
		if (args[0].equalsIgnoreCase("reload")) {
			this.reloadConfig();
			Config.setConfig(this.getConfig());
			sender.sendMessage(Config.colorchat("&aPlugin reloaded!"));
			return true;
		}
		else {
			sender.sendMessage(Config.colorchat("&a/dbc reload : reload config"));
			return false;
		}
		
	}
	
}
