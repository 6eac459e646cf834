// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private final short damage;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.damage = damage;
	}

	public Material getType() {
		return type;
	}

	/** A copy: a change to it takes effect only through setItemMeta. */
	public ItemMeta getItemMeta() {
		if (meta != null) {
			return meta.clone();
		}
		// Gives a meta even for AIR, unlike Bukkit, which gives null there.
		return type.name().startsWith("LEATHER_") ? new LeatherArmorMeta() : new ItemMeta();
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta == null ? null : meta.clone();
	}

	@Override
	public ItemStack clone() {
		ItemStack copy = new ItemStack(type, amount, damage);
		copy.setItemMeta(meta);
		return copy;
	}

	@Override
	public String toString() {
		return type + " x" + amount + " damage " + damage + (meta == null ? "" : meta);
	}
}
