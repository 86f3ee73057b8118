// Spout stand-in.
package org.getspout.spoutapi.player;

import lombok.Getter;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.getspout.spoutapi.event.screen.ScreenCloseEvent;
import org.getspout.spoutapi.gui.GenericPopup;

public class SpoutPlayer extends Player
{
	@Getter
	private final boolean spoutCraftEnabled;
	@Getter
	private GenericPopup activePopup;

	public SpoutPlayer(String name, Location location, boolean spoutCraftEnabled, String... permissions)
	{
		super(name, location, permissions);
		this.spoutCraftEnabled = spoutCraftEnabled;
	}

	/**
	 * Returns the player itself; Spout returns an InGameHUD screen.
	 */
	public SpoutPlayer getMainScreen()
	{
		return this;
	}

	public void attachPopupScreen(GenericPopup popup)
	{
		activePopup = popup;
		popup.setScreen(this);
	}

	public void closePopup()
	{
		activePopup.onScreenClose(new ScreenCloseEvent());
		activePopup = null;
	}
}
