/*
 * Plays custom Spout sounds for gate events: a chevron sound at the dialling gate's ring exit, and
 * activate or deactivate sounds at both the source and destination exits. Each online player hears
 * the sound from whichever of those locations is nearest to them. Listeners are registered only
 * when a resources URL is configured, so without one the object does nothing.
 */
package dale2507.gates.spout;

import dale2507.gates.GatePlugin;
import dale2507.gates.events.ChevronDialledEvent;
import dale2507.gates.events.GateActivateEvent;
import dale2507.gates.events.GateDeactivateEvent;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.player.SpoutPlayer;
import org.getspout.spoutapi.sound.SoundManager;

class SpoutDialSounds implements Listener
{
	/**
	 * Read when the instance is built, so GatesSpout must already be enabled; the value is
	 * prefixed directly to "audio/", so it needs its own trailing separator.
	 */
	private final String RESOURCES_URL = GatesSpout.getInstance().getConfig().getString("resources_url");
	private final String AUDIO = "audio";
	
	private final String ACTIVATE_URL   = "activate.ogg";
	private final String DEACTIVATE_URL = "deactivate.ogg";
	private final String CHEVRON_URL    = "chevron.ogg";
	
	private SoundManager soundManager;
	
	SpoutDialSounds()
	{
		if (RESOURCES_URL != null && !RESOURCES_URL.isEmpty())
		{
			soundManager = SpoutManager.getSoundManager();
			
			// Listeners are registered against the gates core plugin's instance, not this
			// plugin's.
			Bukkit.getPluginManager().registerEvents(this, GatePlugin.getInstance());
			Logger.getLogger(SpoutDialSounds.class.getName()).log(Level.INFO, "Gates-spout resources URL: " + RESOURCES_URL);
		}
	}
	
	@SuppressWarnings("deprecation")
	private void playSound(String url, Location... locs)
	{
		if (locs.length > 0)
		{
			for (SpoutPlayer p : SpoutManager.getOnlinePlayers())
			{
				// play from whichever location is nearest to the player
				Location location = null;
				// Starting at Double.MAX_VALUE means a location in another world, which also
				// scores MAX_VALUE, never wins, so a player sharing no world with any location
				// keeps location null and is skipped.
				double distance = Double.MAX_VALUE;
				
				for (Location l : locs)
				{
					// Squared distance is enough for comparing and avoids a square root; locations
					// 3 and 5 blocks away score 9 and 25, so the first is chosen.
					double newDistance = l.getWorld().equals(p.getLocation().getWorld()) ? l.distanceSquared(p.getLocation()) : Double.MAX_VALUE;
					if (newDistance < distance)
					{
						distance = newDistance;
						location = l;
					}
				}
				if (location == null)
					continue;
				
				String fullUrl = RESOURCES_URL + AUDIO + "/" + url;
				soundManager.playCustomMusic(GatePlugin.getInstance(), p, fullUrl, false, location);
			}
		}
	}
	
	@EventHandler(priority = EventPriority.NORMAL)
	public void onChevronDial(ChevronDialledEvent event)
	{
		playSound(CHEVRON_URL, event.getGate().getRing().getExit());
	}
	
	@EventHandler(priority = EventPriority.NORMAL)
	public void onGateActivateEvent(GateActivateEvent event)
	{
		// Both ends get the sound, so a player near either gate hears it from the closer one.
		playSound(ACTIVATE_URL, event.getSource().getRing().getExit(), event.getDestination().getRing().getExit());
	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onGateDeactivateEvent(GateDeactivateEvent event)
	{
		playSound(DEACTIVATE_URL, event.getSource().getRing().getExit(), event.getDestination().getRing().getExit());
	}
}
