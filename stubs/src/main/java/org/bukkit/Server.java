// Stands in for the Bukkit server: loads the plug-in and plays console lines into it.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final Player player = new Player();
	private final List<Listener> listeners = new ArrayList<Listener>();
	private final JavaPlugin plugin;

	public Server(File pluginsFolder) throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String result = server.play(in.nextLine());
			if (!result.isEmpty())
				System.out.println(result);
		}
	}

	public Server getPluginManager() {
		return this;
	}

	/**
	 * Unlike Bukkit, the plugin argument is ignored and handler priority is not applied, so
	 * handlers run in registration order.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public String play(String line) throws Exception {
		String[] words = line.split(" ");
		if (words.length != 3 || !words[0].matches("break|hit|use")) {
			plugin.onCommand(player, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
			return "";
		}
		player.hand = new ItemStack(Material.valueOf(words[1]), Integer.parseInt(words[2]));
		Event event = words[0].equals("break") ? new BlockBreakEvent(player)
			: words[0].equals("hit") ? new EntityDamageByEntityEvent(player) : new PlayerInteractEvent(player, player.hand);
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(listener, event);
		return event.isCancelled() ? "cancelled" : "allowed";
	}
}
