// Stands in for Bukkit's ItemStack, with its meta folded in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.Damageable;

public class ItemStack implements Damageable {
	private final Material type;
	private final int damage;

	public ItemStack(Material type, int damage) {
		this.type = type;
		this.damage = damage;
	}

	public Material getType() {
		return type;
	}

	public Damageable getItemMeta() {
		return this;
	}

	public int getDamage() {
		return damage;
	}
}
