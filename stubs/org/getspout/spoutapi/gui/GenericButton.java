// Spout stand-in.
package org.getspout.spoutapi.gui;

import org.getspout.spoutapi.event.screen.ButtonClickEvent;

public class GenericButton extends GenericWidget
{
	/**
	 * Spout shows this text; it is dropped here.
	 */
	public GenericButton(String text)
	{
	}

	public void onButtonClick(ButtonClickEvent event)
	{
	}
}
