// Spout stand-in: prints the sounds it plays.
package org.getspout.spoutapi.sound;

import org.bukkit.Location;
import org.bukkit.plugin.Plugin;
import org.getspout.spoutapi.player.SpoutPlayer;

public class SoundManager
{
	public void playCustomMusic(Plugin plugin, SpoutPlayer target, String url, boolean notify, Location location)
	{
		System.out.println(target.getName() + " hears " + url + " at " + location);
	}
}
