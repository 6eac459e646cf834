// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

import org.bukkit.Color;

public class LeatherArmorMeta extends ItemMeta {
	private Color color;

	/**
	 * Null stays null; Bukkit puts in the default leather colour.
	 */
	public void setColor(Color color) {
		this.color = color;
	}

	@Override
	public String toString() {
		return super.toString() + (color == null ? "" : " color " + color);
	}
}
