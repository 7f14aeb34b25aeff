/*
 * Cancels block breaking, attacking and interacting when the main-hand or used item is a
 * configured tool worn past the disable threshold, and messages the player. Each handler filters
 * with isTool, which rebuilds the tool list from Config on every call. Then isBroken computes both
 * thresholds and sends the warning or disable message.
 */
package quanenia.durabcontrol.listeners;

import quanenia.durabcontrol.Config;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.Damageable;

public class ListenerControl implements Listener{
	
	@EventHandler
	public void onBreakBlock(BlockBreakEvent e) {
		Player player = e.getPlayer();
		ItemStack item = player.getInventory().getItemInMainHand();
		if (item.getType().equals(Material.AIR))
			return;
		if (!isTool(item.getType()))
			return;
		if (!isBroken(item,player))
			return;
		e.setCancelled(true);
	}
	
	@EventHandler
	public void onDamage(EntityDamageByEntityEvent e) {
		if (!(e.getDamager() instanceof Player))
			return;
		Player player = (Player) e.getDamager(); 
		ItemStack item = player.getInventory().getItemInMainHand();
		if (!isTool(item.getType()))
			return;
		if (!isBroken(item,player))
			return;
		e.setCancelled(true);
	}

	@EventHandler
	public void onToolUse(PlayerInteractEvent e) {
		// PlayerInteractEvent reports AIR for an empty hand, so that case returns before isBroken
		// is handed a missing item.
		if (e.getMaterial().equals(Material.AIR))
			return;
		if (!isTool(e.getMaterial()))
			return;
		if (!isBroken(e.getItem(),e.getPlayer()))
			return;
		e.setCancelled(true);
	}
	
	public boolean isTool(final Material item) {
		if (Config.getTools().contains(item))
			return true;
		return false;
	}

	
	@SuppressWarnings("deprecation")
	public boolean isBroken(final ItemStack item,final Player player) {
		Damageable durability = (Damageable) item.getItemMeta();
		// damage values at which only the configured percentage of durability is left
		short disable = (short) (item.getType().getMaxDurability() * (1 - Config.getDisable() * 0.01 ));
		short warning = (short) (item.getType().getMaxDurability() * (1 - Config.getWarning() * 0.01 ));
		// The warning fires only when damage equals the threshold exactly: max durability 250 with
		// warning 20 gives 250 * 0.8 = 200, so damage 200 warns and 201 does not.
		if (durability.getDamage() == warning) {
			String message = Config.getWarningMessage().replace("{tool}", this.capitalize(item.getType().toString()));
			// The placeholder is filled with the disable percentage followed by a percent sign.
			message = message.replace("{precentage}", Config.getDisable() +"%");
			player.sendMessage(message);
		}
		if (durability.getDamage() >= disable) {
			String message = Config.getDisableMessage().replace("{tool}", this.capitalize(item.getType().toString()));
			player.sendMessage(message);
			return true;
		}
		return false;
	}
	
	/**
	 * Turns an enum name such as DIAMOND_PICKAXE into "Diamond Pickaxe" by lower-casing it,
	 * splitting on underscores and upper-casing each word's first letter.
	 */
	private String capitalize(final String s) {
		String[] words = s.toLowerCase().split("_");
		String name = "";
		for (String word: words) {
			char[] ch = word.toCharArray();
			ch[0] = Character.toUpperCase(ch[0]);
			String w = "";
			for (int i =0; i < ch.length;i++) {
				w += ch[i];
			}
			name += w + " ";
		}
		return name.trim();
	}
}
