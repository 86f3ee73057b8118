// Example start: a Bukkit server played with the stand-ins in stubs/.
package example;

import dale2507.gates.GatePlugin;
import dale2507.gates.gate.*;

import java.io.File;
import java.util.stream.Stream;

import org.bukkit.*;
import org.bukkit.block.Chest;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.getspout.spoutapi.event.screen.ButtonClickEvent;
import org.getspout.spoutapi.gui.*;
import org.getspout.spoutapi.player.SpoutPlayer;

public class ExampleServer
{
	final Chest dhd = new Chest();
	final Gate first = new Gate(new DHD(dhd), new Location("world", 0, 64, 0), "1 2 3");
	/**
	 * Only alice holds gates.dial; carol lacks Spoutcraft and stands in another world.
	 */
	final SpoutPlayer alice = new SpoutPlayer("alice", new Location("world", 10, 64, 0), true, "gates.dial");
	final SpoutPlayer bob = new SpoutPlayer("bob", new Location("world", 990, 64, 0), true);
	final SpoutPlayer carol = new SpoutPlayer("carol", new Location("nether", 0, 64, 0), false);

	ExampleServer(File pluginsFolder, boolean spout) throws Exception
	{
		// Construction sets the static server behind Bukkit.getPluginManager(), so it must come
		// before enabling plugins or firing events.
		Bukkit plugins = new Bukkit(pluginsFolder, alice, bob, carol);
		// Gate.activate joins the type ids in the DHD's first nine slots with spaces, so DHD items
		// 4, 5 and 6 dial this second gate's address "4 5 6".
		plugins.enablePlugin(new GatePlugin(new Gate[] {first, new Gate(new DHD(new Chest()), new Location("world", 1000, 64, 0), "4 5 6")}));
		if (spout)
			plugins.enablePlugin(() -> "Spout");
		// Enables, last of all and after Gates and the optional Spout, the class named by
		// plugin.yml's main key; that class needs a public no-argument constructor.
		plugins.enablePlugin((Plugin) Class.forName(new FileConfiguration(getClass().getResourceAsStream("/plugin.yml")).getString("main")).newInstance());
	}

	// true when the open is cancelled
	boolean open(SpoutPlayer player, Inventory inventory)
	{
		InventoryOpenEvent event = new InventoryOpenEvent(player, inventory);
		Bukkit.getPluginManager().callEvent(event);
		return event.isCancelled();
	}

	// widgets 2-10: the address, 11: DIAL, 13-39: the player's slots 9-35, 40-48: the hotbar
	static GenericSlot slot(GenericPopup popup, int widget)
	{
		// Widgets are indexed in the order they were attached; a non-slot widget at that index
		// fails the cast.
		return (GenericSlot) popup.getAttachedWidgets().get(widget);
	}

	// the player opens gate 1's DHD, moves the hotbar into the dialler's address, and clicks DIAL or closes it
	void dial(SpoutPlayer player, boolean click)
	{
		if (open(player, dhd.getInventory()))
		{
			GenericPopup popup = player.getActivePopup();
			// Moves hotbar widget 40+i into address widget 2+i and empties it, so a hotbar of 4,
			// 5, 6 becomes the address 4 5 6.
			for (int i = 0; i < 9; i++)
			{
				slot(popup, 2 + i).setItem(slot(popup, 40 + i).getItem());
				slot(popup, 40 + i).setItem(null);
			}
			if (click)
				((GenericButton) popup.getAttachedWidgets().get(11)).onButtonClick(new ButtonClickEvent());
			else
				popup.close();
		}
	}

	/**
	 * put(inv, 0, 4, 5, 6) fills slots 0 to 2; ids running past the inventory's size throw
	 * ArrayIndexOutOfBoundsException.
	 */
	static void put(Inventory inventory, int slot, int... items)
	{
		for (int item : items)
			inventory.setItem(slot++, new ItemStack(item));
	}

	static String firstNine(Inventory inventory)
	{
		String items = "";
		for (int i = 0; i < 9; i++)
			items += inventory.getItem(i) == null ? "- " : inventory.getItem(i).getTypeId() + " ";
		return items;
	}

	public static void main(String[] args) throws Exception
	{
		ExampleServer server = new ExampleServer(new File("target/server/plugins"), true);
		// Arguments are item ids for alice's hotbar, starting at slot 0.
		put(server.alice.getInventory(), 0, Stream.of(args).mapToInt(Integer::parseInt).toArray());
		server.dial(server.alice, true);
		server.first.deactivate();
		Bukkit.getPluginManager().getPlugin("Gates-spout").onDisable();
		System.out.println("DHD chest: " + firstNine(server.dhd.getInventory()) + "alice's hotbar: " + firstNine(server.alice.getInventory()));
	}
}
