/*
 * Runs the plugin loaded by ExampleServer against stub Bukkit and Spout and compares what they
 * print. Each start writes config.yml into a fresh plugins folder, builds a new server and routes
 * System.out into a buffer. parts, state and heard turn dialler, inventory and sound results into
 * strings. Only start resets the buffer, so earlier dials in the same start stay in it.
 */
package example;

import static example.ExampleServer.*;
import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;

import org.bukkit.block.Chest;
import org.bukkit.inventory.Inventory;
import org.getspout.spoutapi.gui.GenericPopup;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class GatesSpoutTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder(new File("target"));

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private ExampleServer server;
	private Inventory dhd;
	private Inventory alice;

	// a fresh server, with Spout if asked and settings added to config.yml;
	// the DHD holds 4, alice 5 and 6 in the hotbar and 7 in slot 9
	private void start(boolean spout, String settings) throws Exception
	{
		File plugins = folder.newFolder();
		new File(plugins, "Gates-spout").mkdir();
		// Writing config.yml first means saveDefaultConfig finds it and loads the resource text
		// plus the appended settings.
		Files.write(Paths.get(plugins + "/Gates-spout/config.yml"), (new String(Files.readAllBytes(Paths.get("src/main/resources/config.yml"))) + settings).getBytes());
		server = new ExampleServer(plugins, spout);
		dhd = server.dhd.getInventory();
		alice = server.alice.getInventory();
		put(dhd, 0, 4);
		put(alice, 0, 5, 6);
		put(alice, 9, 7);
		// Reset because one test may call start several times; redirecting after construction
		// leaves out anything printed while plugins enable.
		out.reset();
		System.setOut(new PrintStream(out));
	}

	// whether the dialler opens and gate 1 is heard dialling
	private String parts() throws Exception
	{
		boolean dialler = server.open(server.alice, dhd);
		// Refilling the DHD with 4, 5, 6 makes activate dial the second gate: three chevrons, then
		// an activation.
		put(dhd, 0, 4, 5, 6);
		server.first.getActivator().activate(server.alice);
		return dialler + " " + out.toString().contains("hears");
	}

	private String state()
	{
		return firstNine(dhd) + firstNine(alice) + alice.getItem(9).getTypeId() + " " + server.alice.getActivePopup();
	}

	@Test
	public void start() throws Exception
	{
		start(false, "");
		assertEquals("false false", parts());
		start(true, "enable_audio: false");
		assertEquals("true false", parts());
		start(true, "enable_dialler: false");
		assertEquals("false true", parts());
	}

	private static String heard(String sound, String bobAt)
	{
		String url = "http://localhost:8080/audio/" + sound + ".ogg at Location(world=world, x=";
		// Alice's line always gives x 0.0, bob's the x passed in, e.g. 1000.0 for the activate
		// sound.
		return "alice hears " + url + "0.0, y=64.0, z=0.0)\nbob hears " + url + bobAt + ", y=64.0, z=0.0)\n";
	}

	@Test
	public void dialSounds() throws Exception
	{
		start(true, "");
		parts();
		server.first.deactivate();
		String chevron = heard("chevron", "0.0");
		assertEquals(chevron + chevron + chevron + heard("activate", "1000.0") + heard("deactivate", "1000.0"), out.toString());
		start(true, "resources_url: ''");
		assertEquals("true false", parts());
	}

	@Test
	public void diallerOpens() throws Exception
	{
		start(true, "");
		server.open(server.alice, dhd);
		GenericPopup popup = server.alice.getActivePopup();
		assertEquals("4 5 7", slot(popup, 2).getItem().getTypeId() + " " + slot(popup, 40).getItem().getTypeId() + " " + slot(popup, 13).getItem().getTypeId());
		assertEquals("false false", server.open(server.alice, new Chest().getInventory()) + " " + server.open(server.carol, dhd));
	}

	@Test
	public void dialButton() throws Exception
	{
		start(true, "");
		put(alice, 0, 4, 5, 6);
		server.dial(server.alice, true);
		assertEquals("4 5 6 - - - - - - - - - - - - - - - 7 null", state());
		// Alice's hotbar now replaces the address with 9 alone, which matches no gate; chevron
		// lines are stripped before comparing.
		put(alice, 0, 9);
		server.dial(server.alice, true);
		server.dial(server.bob, true);
		assertEquals(heard("activate", "1000.0") + "alice is told: Error: No gate has the address 9.\nbob is told: Error: You may not dial.\n", out.toString().replaceAll(".*chevron.*\n", ""));
	}

	@Test
	public void closeWithoutDialling() throws Exception
	{
		start(true, "");
		// Closing still moves the hotbar's 5 and 6 into the DHD over its 4 and leaves the hotbar
		// empty.
		server.dial(server.alice, false);
		assertEquals("5 6 - - - - - - - - - - - - - - - - 7 null", state());
	}
}
