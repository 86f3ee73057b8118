/*
 * Intercepts chest openings and, for SpoutCraft players whose chest is the DHD of a known gate,
 * shows the dialler popup instead of the normal chest window. Other chests and plain clients open
 * as usual.
 */
package dale2507.gates.spout.dialler;

import dale2507.gates.GatePlugin;
import dale2507.gates.exceptions.VerificationException;
import dale2507.gates.gate.DHD;
import dale2507.gates.gate.Gate;
import dale2507.gates.gate.comparator.GateDHDComparator;
import dale2507.gates.spout.GatesSpout;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.block.Chest;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.inventory.InventoryType;
import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.player.SpoutPlayer;

public class DiallerUI implements Listener
{	
	public DiallerUI()
	{
		Bukkit.getServer().getPluginManager().registerEvents(this, GatesSpout.getInstance());
	}
	
	@EventHandler
	public void onDhdOpen(InventoryOpenEvent event)
	{
		try
		{
			// Only chest blocks qualify, because the holder is later cast to Chest to get its
			// block.
			if (event.getInventory().getType().equals(InventoryType.CHEST) && event.getInventory().getHolder() instanceof Chest)
			{
				SpoutPlayer sp = SpoutManager.getPlayer((Player)event.getPlayer());
				
				if (sp.isSpoutCraftEnabled())
				{
					DHD dhd = new DHD(((Chest)event.getInventory().getHolder()).getBlock());
					Gate gate = GatePlugin.getInstance().getGateDirectory().getGate(new GateDHDComparator(), dhd);
					if (gate != null)
					{
						DiallerPopup screen = new DiallerPopup(event.getInventory(), sp);
						sp.getMainScreen().attachPopupScreen(screen);
						// Cancelling stops the vanilla chest window from opening, so only the
						// popup shows.
						event.setCancelled(true);
					}
				}
			}
		}
		catch(VerificationException e)
		{
			// A VerificationException while building the DHD or looking up the gate is logged, and
			// because the event is not cancelled, the chest opens normally.
			Logger.getLogger(GatesSpout.class.getName()).log(Level.SEVERE, null, e);
		}
	}
}
