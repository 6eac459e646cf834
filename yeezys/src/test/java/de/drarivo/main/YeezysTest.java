/*
 * Tests the Yeezys plugin alone on the test server: the banners around a single craft, the effects
 * given when the crafted boots are worn and the inventory is closed, and their removal when other
 * boots or none are worn. Server.handle prints exceptions into the output instead of throwing
 * them, so the last test searches the text for them.
 */
package de.drarivo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;

import org.bukkit.Server;
import org.junit.Test;

public class YeezysTest {

	/**
	 * Eight emeralds around leather boots in the centre slot.
	 */
	private static final String CRAFT = "craft Anna EMERALD EMERALD EMERALD EMERALD LEATHER_BOOTS EMERALD EMERALD EMERALD EMERALD";

	/** Runs the console lines on the stand-in server with this module's plugin, as it loads a jar. */
	static String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Server.run(new StringReader(String.join("\n", lines)), new PrintStream(out, true, "UTF-8"), "target/classes");
		return out.toString("UTF-8");
	}

	@Test
	public void enablesCraftsYeezysAndDisables() throws Exception {
		String line = "§6-------------------------------------------------------------------\n";
		assertEquals(line + "§1§l[Yeezys] §aDas Plugin §4Yeezys §awurde erfolgreich aktiviert!\n" + line
				+ "Anna crafted DIAMOND_BOOTS x1 damage 0 name §e§lYeezys"
				+ " lore [§5Abgenutzt will diese Schuhe keiner anziehen!] enchants {DURABILITY=3}\n"
				+ "[Yeezys] Das Plugin wurde deaktiviert!\n", run("join Anna", CRAFT));
	}

	@Test
	public void wearingYeezysGivesSpeedAndJump() throws Exception {
		// Wearing with no material moves the crafted boots from the hand into the boots slot, and
		// close fires the event ahead of the effect lines that show prints last.
		assertTrue(run("join Anna", CRAFT, "wear Anna", "close Anna", "show Anna").contains(
				"Anna effect: SPEED amplifier 3 duration 2147483647\nAnna effect: JUMP amplifier 2 duration 2147483647\n"));
	}

	@Test
	public void otherBootsOrNoneTakeTheEffects() throws Exception {
		// Plain DIAMOND_BOOTS replace the Yeezys in the boots slot, so the next close must leave
		// no effect.
		String other = run("join Anna", CRAFT, "wear Anna", "close Anna", "wear Anna DIAMOND_BOOTS", "close Anna", "show Anna");
		assertFalse(other, other.contains("Exception") || other.contains("effect"));
		String none = run("join Anna", "close Anna", "show Anna");
		assertFalse(none, none.contains("Exception") || none.contains("effect"));
	}
}
