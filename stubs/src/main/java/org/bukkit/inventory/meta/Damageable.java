// Stands in for Bukkit's Damageable item meta.
package org.bukkit.inventory.meta;

public interface Damageable {
	int getDamage();
}
