// Stands in for Bukkit's Material.
package org.bukkit;

public enum Material {
	/**
	 * Only these five materials exist here, while Bukkit defines many more.
	 */
	AIR(0), STONE(0), IRON_PICKAXE(250), DIAMOND_PICKAXE(1561), DIAMOND_SWORD(1561);

	private final short maxDurability;

	Material(int maxDurability) {
		this.maxDurability = (short) maxDurability;
	}

	public short getMaxDurability() {
		return maxDurability;
	}

	public static Material getMaterial(String name) {
		try {
			return valueOf(name);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
