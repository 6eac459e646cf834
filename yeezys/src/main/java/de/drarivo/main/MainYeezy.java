/*
 * Plugin entry point: on enable it logs a banner to the console, registers the wear listener and
 * adds a shaped crafting recipe for custom diamond boots; on disable it prints one line.
 */
package de.drarivo.main;

import de.drarivo.listener.OnWear;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class MainYeezy extends JavaPlugin {

	public void onEnable() {

		Bukkit.getConsoleSender().sendMessage("§6-------------------------------------------------------------------");

		Bukkit.getConsoleSender()
				.sendMessage("§1§l[Yeezys] §aDas Plugin §4Yeezys §awurde erfolgreich aktiviert!");

		Bukkit.getConsoleSender().sendMessage("§6-------------------------------------------------------------------");

		PluginManager pm = this.getServer().getPluginManager();

		// Listener
		pm.registerEvents(new OnWear(), this);

		ItemStack Yeezys = new ItemStack(Material.DIAMOND_BOOTS);
		ItemMeta yeezyMeta = Yeezys.getItemMeta();
		// OnWear compares against this exact string, so changing it here without changing it there
		// stops the boots from granting effects.
		yeezyMeta.setDisplayName("§e§lYeezys");
		ArrayList<String> lore = new ArrayList<String>();
		lore.add("§5Abgenutzt will diese Schuhe keiner anziehen!");
		yeezyMeta.setLore(lore);
		// The true flag lets the enchantment level bypass its usual maximum.
		yeezyMeta.addEnchant(Enchantment.DURABILITY, 3, true);
		Yeezys.setItemMeta(yeezyMeta);

		ShapedRecipe yeezyRecipe = new ShapedRecipe(Yeezys);
		// Leather boots in the centre surrounded by eight emeralds; each letter maps to the
		// ingredient set just below.
		yeezyRecipe.shape(new String[] { "EEE", "EBE", "EEE" });
		yeezyRecipe.setIngredient('E', Material.EMERALD);
		yeezyRecipe.setIngredient('B', Material.LEATHER_BOOTS);

		Bukkit.addRecipe(yeezyRecipe);

	}

	public void onDisable() {

		System.out.println("[Yeezys] Das Plugin wurde deaktiviert!");

	}
}
