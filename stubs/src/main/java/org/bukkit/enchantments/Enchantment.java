// Stand-in for the Bukkit API.
package org.bukkit.enchantments;

public enum Enchantment {
	DURABILITY, PROTECTION_ENVIRONMENTAL, DAMAGE_ALL
}
