/*
 * Registers a wear listener and a set of custom crafting recipes when the server enables the
 * plugin. onEnable prints a framed console banner and hands a new OnWear instance to the plugin
 * manager. Then, for each item, it builds an ItemStack, edits its ItemMeta (name, lore,
 * enchantments), writes the meta back and registers a 3x3 ShapedRecipe that produces that stack.
 * Nothing is kept in fields, so every item and recipe survives only through the server's recipe
 * list, and onDisable just logs a line.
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

    /**
     * Every block below follows the same order: create the stack, take its meta, change it, set it
     * back, build the recipe, declare the shape, bind the letters, then register.
     */
    public void onEnable() {

        // A § followed by one character is a Minecraft formatting code that colours or styles the
        // text after it, so the banner shows in colour on the console.
        Bukkit.getConsoleSender()
                .sendMessage("§6-----------------------------------------------------------------------");
        Bukkit.getConsoleSender()
                .sendMessage("§1§l[GG-Rezepte] §aDas Plugin §4GG-Rezepte §awurde erfolgreich aktiviert!");
        Bukkit.getConsoleSender()
                .sendMessage("§6-----------------------------------------------------------------------");


        PluginManager pm = getServer().getPluginManager();
        // Registering with this plugin as owner ties the listener's handlers to this plugin's
        // lifecycle.
        pm.registerEvents(new OnWear(), this);

        ItemStack Yeezys = new ItemStack(Material.DIAMOND_BOOTS);
        // Changes to the meta reach the stack only through setItemMeta, which is why each block
        // finishes its edits with that call before the recipe is built from the stack.
        ItemMeta yeezyMeta = Yeezys.getItemMeta();
        yeezyMeta.setDisplayName("§e§lYeezys");
        ArrayList<String> lore = new ArrayList<String>();
        lore.add("§5Abgenutzt will diese Schuhe keiner anziehen!");
        yeezyMeta.setLore(lore);
        // The true flag lifts the vanilla level cap; Unbreaking 3 is within the normal range, but
        // the same flag is what permits the higher levels further down.
        yeezyMeta.addEnchant(Enchantment.DURABILITY, 3, true);
        Yeezys.setItemMeta(yeezyMeta);
        ShapedRecipe yeezyRecipe = new ShapedRecipe(Yeezys);
        // Each string is one grid row from top to bottom, so the leather boots sit in the centre
        // slot with eight emeralds around them.
        yeezyRecipe.shape(new String[] { "EEE", "EBE", "EEE" });
        // Letters are bound after shape is called, because Bukkit rejects an ingredient character
        // that does not appear in the current shape.
        yeezyRecipe.setIngredient('E', Material.EMERALD);
        yeezyRecipe.setIngredient('B', Material.LEATHER_BOOTS);
        Bukkit.addRecipe(yeezyRecipe);

        ItemStack BHelm = new ItemStack(Material.DIAMOND_HELMET);
        ItemMeta BHelmMeta = BHelm.getItemMeta();
        BHelmMeta.setDisplayName("§e§lAntike Rüstung");
        ArrayList<String> lore1 = new ArrayList<String>();
        lore1.add("§5Nur wahre Krieger tragen diese Rüstung!");
        BHelmMeta.setLore(lore1);
        // Protection 6 is two levels above the vanilla maximum of 4, so it is accepted only
        // because of the true flag.
        BHelmMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 6, true);
        BHelm.setItemMeta(BHelmMeta);
        ShapedRecipe BHelmRecipe = new ShapedRecipe(BHelm);
        BHelmRecipe.shape(new String[] { "BBB", "BAB", "AAA" });
        BHelmRecipe.setIngredient('B', Material.BEACON);
        Bukkit.addRecipe(BHelmRecipe);

        ItemStack BPlatte = new ItemStack(Material.DIAMOND_CHESTPLATE);
        ItemMeta BPlatteMeta = BPlatte.getItemMeta();
        BPlatteMeta.setDisplayName("§e§lAntike Rüstung");
        ArrayList<String> lore2 = new ArrayList<String>();
        lore2.add("§5Nur wahre Krieger tragen diese Rüstung!");
        BPlatteMeta.setLore(lore2);
        BPlatteMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 6, true);
        BPlatte.setItemMeta(BPlatteMeta);
        ShapedRecipe BPlatteRecipe = new ShapedRecipe(BPlatte);
        BPlatteRecipe.shape(new String[] { "BAB", "BBB", "BBB" });
        BPlatteRecipe.setIngredient('B', Material.BEACON);
        Bukkit.addRecipe(BPlatteRecipe);

        ItemStack BLeggings = new ItemStack(Material.DIAMOND_LEGGINGS);
        ItemMeta BLeggingsMeta = BLeggings.getItemMeta();
        BLeggingsMeta.setDisplayName("§e§lAntike Rüstung");
        ArrayList<String> lore3 = new ArrayList<String>();
        lore3.add("§5Nur wahre Krieger tragen diese Rüstung!");
        BLeggingsMeta.setLore(lore3);
        BLeggingsMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 6, true);
        BLeggings.setItemMeta(BLeggingsMeta);
        ShapedRecipe BLeggingsRecipe = new ShapedRecipe(BLeggings);
        BLeggingsRecipe.shape(new String[] { "BBB", "BAB", "BAB" });
        BLeggingsRecipe.setIngredient('B', Material.BEACON);
        Bukkit.addRecipe(BLeggingsRecipe);

        ItemStack BBoots = new ItemStack(Material.DIAMOND_BOOTS);
        ItemMeta BBootsMeta = BBoots.getItemMeta();
        BBootsMeta.setDisplayName("§e§lAntike Rüstung");
        ArrayList<String> lore4 = new ArrayList<String>();
        lore4.add("§5Nur wahre Krieger tragen diese Rüstung!");
        BBootsMeta.setLore(lore4);
        BBootsMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 6, true);
        BBoots.setItemMeta(BBootsMeta);
        ShapedRecipe BBootsRecipe = new ShapedRecipe(BBoots);
        BBootsRecipe.shape(new String[] { "AAA", "BAB", "BAB" });
        BBootsRecipe.setIngredient('B', Material.BEACON);
        Bukkit.addRecipe(BBootsRecipe);

        // The third argument is the stack's legacy data value, which picks the potion variant; the
        // name and lore below change only its text.
        ItemStack Cola = new ItemStack(Material.POTION, 1, (short) 8226);
        ItemMeta ColaMeta = Cola.getItemMeta();
        ColaMeta.setDisplayName("§5Cola");
        ArrayList<String> lore5 = new ArrayList<String>();
        lore5.add("§fGibt dir einen Energieschub!");
        ColaMeta.setLore(lore5);
        Cola.setItemMeta(ColaMeta);
        ShapedRecipe ColaRecipe = new ShapedRecipe(Cola);
        // The grid uses five sugar around one water bucket, with three magma cream along the
        // bottom row.
        ColaRecipe.shape(new String[] { "ZZZ", "ZWZ", "MMM" });
        ColaRecipe.setIngredient('Z', Material.SUGAR);
        ColaRecipe.setIngredient('W', Material.WATER_BUCKET);
        ColaRecipe.setIngredient('M', Material.MAGMA_CREAM);
        Bukkit.addRecipe(ColaRecipe);

        // An amount of 8 makes one craft turn eight cobblestone plus one coal into eight stone.
        ItemStack Stein = new ItemStack(Material.STONE, 8);
        ItemMeta SteinMeta = Stein.getItemMeta();
        Stein.setItemMeta(SteinMeta);
        ShapedRecipe SteinRecipe = new ShapedRecipe(Stein);
        SteinRecipe.shape(new String[] { "CCC", "CKC", "CCC" });
        SteinRecipe.setIngredient('C', Material.COBBLESTONE);
        SteinRecipe.setIngredient('K', Material.COAL);
        Bukkit.addRecipe(SteinRecipe);

        ItemStack Schwert = new ItemStack(Material.DIAMOND_SWORD);
        ItemMeta SchwertMeta = Schwert.getItemMeta();
        SchwertMeta.setDisplayName("§e§lAntikes Schwert");
        ArrayList<String> lore6 = new ArrayList<String>();
        lore6.add("§fDieses Schwert ist antik. Es ist über §c1.000 Jahre §falt!");
        SchwertMeta.setLore(lore6);
        // Sharpness 8 exceeds the vanilla maximum of 5; the recipe needs four dragon eggs in the
        // corners, four beacons on the edges and an end portal frame in the centre.
        SchwertMeta.addEnchant(Enchantment.DAMAGE_ALL, 8, true);
        Schwert.setItemMeta(SchwertMeta);
        ShapedRecipe SchwertRecipe = new ShapedRecipe(Schwert);
        SchwertRecipe.shape(new String[] { "DBD", "BEB", "DBD" });
        SchwertRecipe.setIngredient('D', Material.DRAGON_EGG);
        SchwertRecipe.setIngredient('B', Material.BEACON);
        SchwertRecipe.setIngredient('E', Material.ENDER_PORTAL_FRAME);
        Bukkit.addRecipe(SchwertRecipe);

    }

    public void onDisable() {
        // Printed through System.out rather than the console sender, so this line carries no
        // colour codes.
        System.out.println("[GG-Rezepte] Das Plugin wurde deaktiviert!");
    }
}
