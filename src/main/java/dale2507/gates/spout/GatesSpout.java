/*
 * Plugin entry point that, only when the Spout plugin is loaded, turns on dial sounds and the
 * chest dialler according to the enable_audio and enable_dialler config flags. It keeps a static
 * instance that those features use to read configuration and register listeners.
 */
package dale2507.gates.spout;

import dale2507.gates.spout.dialler.DiallerUI;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class GatesSpout extends JavaPlugin implements Listener
{
	private static GatesSpout instance;
	
	public static GatesSpout getInstance()
	{
		return instance;
	}
	
	//------  Plugin Start/Stop
		@Override
	public void onEnable()
	{
		// Set first because the sound and dialler classes read config through getInstance while
		// they are being built.
		instance = this;
		
		saveDefaultConfig();
		
	    if (Bukkit.getServer().getPluginManager().getPlugin("Spout") != null)
	    {
	    	if (this.getConfig().getBoolean("enable_audio"))
	    		new SpoutDialSounds();
	    	if (this.getConfig().getBoolean("enable_dialler"))
	    		new DiallerUI();
	    	
		    Logger.getLogger(GatesSpout.class.getName()).log(Level.INFO, this.getDescription().getFullName() + " is enabled.");
	    }
	}
	 
		@Override
	public void onDisable()
	{
		 Logger.getLogger(GatesSpout.class.getName()).log(Level.INFO, this.getDescription().getFullName() + " is disabled.");
	}
}
