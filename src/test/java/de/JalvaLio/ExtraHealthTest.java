/*
 * Runs the plugin's ExtraHealth command through the stub server and checks both the text each
 * sender receives and Bob's health afterwards. Standard output is swapped for a buffer before each
 * test because stub players and the console print their messages there. The server constructor
 * enables the plugin, and each test then drives it with command lines.
 */
package de.JalvaLio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.JalvaLio.Settings.S;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ExtraHealthTest {

	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * Only Alice holds the ExtraHealth.use permission, so she issues the commands and Bob is the
	 * target.
	 */
	private final Player alice = new Player("Alice", "ExtraHealth.use");
	private final Player bob = new Player("Bob");
	private Server server;

	@Before
	public void load() throws Exception {
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Server(Arrays.asList(alice, bob));
	}

	@After
	public void restore() {
		System.setOut(stdout);
	}

	private String run(CommandSender sender, String commandLine) throws Exception {
		// Clearing the buffer first makes the result hold only this command's output.
		out.reset();
		server.dispatchCommand(sender, commandLine);
		return out.toString("UTF-8").trim();
	}

	private void assertBob(String commandLine, String message, double health, double maxHealth) throws Exception {
		assertEquals("[Alice] " + S.prefix + message, run(alice, commandLine));
		assertEquals(health, bob.getHealth(), 0);
		assertEquals(maxHealth, bob.getMaxHealth(), 0);
	}

	@Test
	public void add() throws Exception {
		// The expected 24/24 means two hearts add four points to the maximum and that health ends
		// at the new maximum rather than rising by four from 10.
		bob.setHealth(10);
		assertBob("ExtraHealth Bob add 2", "Du hast den Spieler §aBob §c2 §7Herzen hinzugefügt.", 24, 24);
	}

	@Test
	public void remove() throws Exception {
		bob.setHealth(2);
		assertBob("ExtraHealth Bob remove 1", "Du hast den Spieler §aBob §c1 §7Herz entfernt.", 18, 18);
		assertBob("ExtraHealth Bob remove 10", "Du hast den Spieler §aBob §c10 §7Herzen entfernt.", 2, 2);
	}

	@Test
	public void set() throws Exception {
		assertBob("ExtraHealth Bob set 5", "Du hast den Spieler §aBob §7auf §c5 §7Herzen gesetzt.", 10, 10);
	}

	@Test
	public void reset() throws Exception {
		bob.setMaxHealth(10);
		// Reset is expected to restore the maximum to 20 but leave health at 10.
		assertBob("ExtraHealth reset Bob", "Du hast §aBob's §7Herzen resetet.", 10, 20);
	}

	@Test
	public void errorsAnswerAndChangeNoHealth() throws Exception {
		bob.setMaxHealth(2);
		// With a maximum of 2, Bob has one heart left, so removing one is refused.
		assertBob("ExtraHealth Bob remove 1", "§7Der Spieler §cBob §7hat nur noch 1 Herz. Du kannst ihn nicht mehr Herzen abziehen.", 2, 2);
		assertBob("ExtraHealth Bob add x", "§cBitte gebe eine Zahl bei den Herzen an.", 2, 2);
		assertEquals("[Bob] " + S.noperm, run(bob, "ExtraHealth Alice set 1"));
		// The console is not a player, and its messages carry no name prefix.
		assertEquals(S.noplayer, run(server.getConsoleSender(), "ExtraHealth Bob add 1"));
		assertEquals(20, alice.getHealth(), 0);
		assertEquals("[Alice] " + S.offline, run(alice, "ExtraHealth Carl add 1"));
		assertEquals("[Alice] " + S.offline, run(alice, "ExtraHealth reset Carl"));
		for(String commandLine : new String[] {"ExtraHealth", "ExtraHealth Bob heal 2", "ExtraHealth heal Bob"}) {
			String usage = run(alice, commandLine);
			// Each malformed form must print the four-line usage text, ending with the reset line.
			assertEquals(usage, 4, usage.split("\n").length);
			assertTrue(usage, usage.endsWith(S.prefix + "/ExtraHealth reset §7(§aSpieler§7)"));
		}
		assertEquals(2, bob.getMaxHealth(), 0);
	}
}
