// Spout stand-in.
package org.getspout.spoutapi.gui;

import java.util.*;

import lombok.*;

import org.bukkit.plugin.Plugin;
import org.getspout.spoutapi.event.screen.ScreenCloseEvent;
import org.getspout.spoutapi.player.SpoutPlayer;

public class GenericPopup
{
	@Getter
	private final List<GenericWidget> attachedWidgets = new ArrayList<>();
	@Setter
	private SpoutPlayer screen;

	/**
	 * Ignores plugin; Spout records it as the widget's owner.
	 */
	public void attachWidget(Plugin plugin, GenericWidget widget)
	{
		attachedWidgets.add(widget);
	}

	public void close()
	{
		screen.closePopup();
	}

	public void onScreenClose(ScreenCloseEvent event)
	{
	}
}
