/*
 * Tests the rbarmor command on the test server: who may use it, how it switches the armour on and
 * off, and how each tick recolours the leather pieces. Ticks advance only on tick lines, so each
 * test sets exactly how far the hue has moved before show prints the armour.
 */
package de.drarivo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;

import org.bukkit.Server;
import org.junit.Test;

public class RbArmorTest {

	/** Runs the console lines on the stand-in server with this module's plugin, as it loads a jar. */
	static String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Server.run(new StringReader(String.join("\n", lines)), new PrintStream(out, true, "UTF-8"), "target/classes");
		return out.toString("UTF-8");
	}

	@Test
	public void rbarmorAnswersEachSender() throws Exception {
		// The replies follow the lines in order: the console gets the player-only message, Anna
		// without op gets the rights message, an extra argument gets the usage hint, and the last
		// two calls add and then remove the armour; show then lists her own DIAMOND_BOOTS again.
		assertEquals("Du musst ein Spieler sein!\n"
				+ "Anna: §cDazu hast du keine Rechte!\n"
				+ "Anna: §aBitte benutze §6/rbarmor§a!\n"
				+ "Anna: §1§l[RB-Armor] §6Armor hinzugefügt!\n"
				+ "Anna: §1§l[RB-Armor] §6Armor entfernt!\n"
				+ "Anna helmet: empty\nAnna chestplate: empty\nAnna leggings: empty\nAnna boots: DIAMOND_BOOTS x1 damage 0\n",
				run("rbarmor", "join Anna", "wear Anna DIAMOND_BOOTS", "as Anna rbarmor", "op Anna", "as Anna rbarmor now",
						"as Anna rbarmor", "tick", "as Anna rbarmor", "show Anna"));
	}

	@Test
	public void eachTickDyesTheArmourFromTheNextHue() throws Exception {
		// The greens fit hues 0.005, 0.025, 0.045 and 0.065 at full saturation and brightness, for
		// example 0.005 × 6 × 255 = 7.65, printed as 8.
		assertTrue(run("join Anna", "op Anna", "as Anna rbarmor", "tick", "show Anna").endsWith(
				"Anna helmet: LEATHER_HELMET x1 damage 0 color red 255 green 8 blue 0\n"
						+ "Anna chestplate: LEATHER_CHESTPLATE x1 damage 0 color red 255 green 38 blue 0\n"
						+ "Anna leggings: LEATHER_LEGGINGS x1 damage 0 color red 255 green 69 blue 0\n"
						+ "Anna boots: LEATHER_BOOTS x1 damage 0 color red 255 green 99 blue 0\n"));
	}

	/**
	 * In the second check, hue 0.010 gives 0.010 × 6 × 255 = 15.3, printed as 15.
	 */
	@Test
	public void hueWrapsToZeroAndOfflinePlayersAreSkipped() throws Exception {
		// 201 steps of 0.005 pass 1 for the first time.
		assertTrue(run("join Anna", "op Anna", "as Anna rbarmor", "tick 201", "show Anna")
				.contains("Anna helmet: LEATHER_HELMET x1 damage 0 color red 255 green 0 blue 0\n"));
		// Two ticks online in all: the hue stands at 0.010, not 0.505.
		assertTrue(run("join Anna", "op Anna", "as Anna rbarmor", "tick", "quit Anna", "tick 99", "join Anna", "tick",
				"show Anna").contains("Anna helmet: LEATHER_HELMET x1 damage 0 color red 255 green 15 blue 0\n"));
	}
}
