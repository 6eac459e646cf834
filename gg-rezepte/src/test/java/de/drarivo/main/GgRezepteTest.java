/*
 * Runs the plugin in target/classes through org.bukkit.Server.run with one script of console lines
 * and compares everything printed against a single expected transcript. Server.run loads the
 * plugin, which prints its banner while being enabled, then handles each line in order and calls
 * onDisable once the input runs out, so the banner comes first and the disable line last. The
 * crafted Yeezys are worn and the inventory is closed before show, because the close line fires
 * the InventoryCloseEvent ahead of the effect lines in the expected output.
 */
package de.drarivo.main;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;

import org.bukkit.Server;
import org.junit.Test;

public class GgRezepteTest {

	@Test
	public void enablesCraftsTheEightRecipesAndDisables() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Each craft line names the nine grid slots row by row, left to right, and AIR marks an
		// empty slot. A wear line with no material moves the item in hand into the armour slot
		// that matches the last part of its type, here BOOTS.
		Server.run(new StringReader("join Anna\n"
				+ "craft Anna EMERALD EMERALD EMERALD EMERALD LEATHER_BOOTS EMERALD EMERALD EMERALD EMERALD\n"
				+ "wear Anna\nclose Anna\nshow Anna\n"
				+ "craft Anna BEACON BEACON BEACON BEACON AIR BEACON AIR AIR AIR\n"
				+ "craft Anna BEACON AIR BEACON BEACON BEACON BEACON BEACON BEACON BEACON\n"
				+ "craft Anna BEACON BEACON BEACON BEACON AIR BEACON BEACON AIR BEACON\n"
				+ "craft Anna AIR AIR AIR BEACON AIR BEACON BEACON AIR BEACON\n"
				+ "craft Anna SUGAR SUGAR SUGAR SUGAR WATER_BUCKET SUGAR MAGMA_CREAM MAGMA_CREAM MAGMA_CREAM\n"
				+ "craft Anna COBBLESTONE COBBLESTONE COBBLESTONE COBBLESTONE COAL COBBLESTONE COBBLESTONE COBBLESTONE COBBLESTONE\n"
				+ "craft Anna DRAGON_EGG BEACON DRAGON_EGG BEACON ENDER_PORTAL_FRAME BEACON DRAGON_EGG BEACON DRAGON_EGG\n"),
				new PrintStream(out, true, "UTF-8"), "target/classes");
		String line = "§6-----------------------------------------------------------------------\n";
		String yeezys = "DIAMOND_BOOTS x1 damage 0 name §e§lYeezys lore [§5Abgenutzt will diese Schuhe keiner anziehen!]"
				+ " enchants {DURABILITY=3}";
		String antik = " x1 damage 0 name §e§lAntike Rüstung lore [§5Nur wahre Krieger tragen diese Rüstung!]"
				+ " enchants {PROTECTION_ENVIRONMENTAL=6}\n";
		// show prints the helmet first and the boots last, then the effects in PotionEffectType
		// order, SPEED before JUMP; 2147483647 is Integer.MAX_VALUE.
		assertEquals(line + "§1§l[GG-Rezepte] §aDas Plugin §4GG-Rezepte §awurde erfolgreich aktiviert!\n" + line
				+ "Anna crafted " + yeezys + "\n"
				+ "Anna helmet: empty\nAnna chestplate: empty\nAnna leggings: empty\nAnna boots: " + yeezys + "\n"
				+ "Anna effect: SPEED amplifier 3 duration 2147483647\nAnna effect: JUMP amplifier 2 duration 2147483647\n"
				+ "Anna crafted DIAMOND_HELMET" + antik + "Anna crafted DIAMOND_CHESTPLATE" + antik
				+ "Anna crafted DIAMOND_LEGGINGS" + antik + "Anna crafted DIAMOND_BOOTS" + antik
				+ "Anna crafted POTION x1 damage 8226 name §5Cola lore [§fGibt dir einen Energieschub!]\n"
				+ "Anna crafted STONE x8 damage 0\n"
				+ "Anna crafted DIAMOND_SWORD x1 damage 0 name §e§lAntikes Schwert"
				+ " lore [§fDieses Schwert ist antik. Es ist über §c1.000 Jahre §falt!] enchants {DAMAGE_ALL=8}\n"
				+ "[GG-Rezepte] Das Plugin wurde deaktiviert!\n", out.toString("UTF-8"));
	}
}
