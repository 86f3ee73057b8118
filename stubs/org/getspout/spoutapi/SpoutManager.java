// Spout stand-in.
package org.getspout.spoutapi;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.getspout.spoutapi.player.SpoutPlayer;
import org.getspout.spoutapi.sound.SoundManager;

public class SpoutManager
{
	public static SoundManager getSoundManager()
	{
		return new SoundManager();
	}

	public static SpoutPlayer[] getOnlinePlayers()
	{
		Player[] players = Bukkit.getServer().getOnlinePlayers();
		return Arrays.copyOf(players, players.length, SpoutPlayer[].class);
	}

	public static SpoutPlayer getPlayer(Player player)
	{
		return (SpoutPlayer) player;
	}
}
