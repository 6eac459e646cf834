// Stand-in for the Bukkit API.
package org.bukkit.inventory;

/** Boots first, as in getArmorContents. */
public class PlayerInventory {
	private ItemStack[] armor = new ItemStack[4];

	public ItemStack getBoots() {
		return armor[0];
	}

	public void setBoots(ItemStack boots) {
		armor[0] = boots;
	}

	public void setLeggings(ItemStack leggings) {
		armor[1] = leggings;
	}

	public void setChestplate(ItemStack chestplate) {
		armor[2] = chestplate;
	}

	public void setHelmet(ItemStack helmet) {
		armor[3] = helmet;
	}

	public ItemStack[] getArmorContents() {
		return armor.clone();
	}

	public void setArmorContents(ItemStack[] items) {
		// Any array length is kept here, while Bukkit rejects more than four armor items.
		armor = items == null ? new ItemStack[4] : items.clone();
	}
}
