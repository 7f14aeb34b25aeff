// Stands in for Bukkit's Player, with its inventory folded in.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements Entity, CommandSender {
	public boolean op = true;
	public ItemStack hand;
	public final List<String> messages = new ArrayList<String>();

	public Player getInventory() {
		return this;
	}

	public ItemStack getItemInMainHand() {
		return hand;
	}

	/**
	 * Every permission follows op here, whatever its name or its declared default.
	 */
	public boolean hasPermission(String name) {
		return op;
	}

	public void sendMessage(String message) {
		System.out.println(message);
		messages.add(message);
	}
}
