/*
 * Gives a player lasting speed and jump effects while their boots carry the custom display name,
 * and takes both away otherwise. The check runs only when the player closes an inventory, so
 * putting boots on by other means takes effect on the next close.
 */
package de.drarivo.listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class OnWear implements Listener {

	@EventHandler
	public void onTurn(InventoryCloseEvent e) {

		Player p = (Player) e.getPlayer();
		// The name must match, character for character, the display name MainYeezy gives the
		// crafted boots.
		if (this.sameMeta(p.getInventory().getBoots(), "§e§lYeezys")) {
			// Integer.MAX_VALUE keeps the effect until it is removed below; Bukkit counts the
			// amplifier from zero, so 3 means level four.
			p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, Integer.MAX_VALUE, 3));
			p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, Integer.MAX_VALUE, 2));
		} else {
			p.removePotionEffect(PotionEffectType.SPEED);
			p.removePotionEffect(PotionEffectType.JUMP);
		}
	}

	public boolean sameMeta(ItemStack item, String name) {

		if (item == null) {
			return false;
		}
		if (name.equals(item.getItemMeta().getDisplayName())) {
			return true;
		} else {
			return false;
		}
	}
}
