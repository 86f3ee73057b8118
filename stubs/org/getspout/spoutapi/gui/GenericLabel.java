// Spout stand-in.
package org.getspout.spoutapi.gui;

public class GenericLabel extends GenericWidget
{
	/**
	 * Text, shadow and colour are dropped; Spout keeps them.
	 */
	public GenericLabel(String text)
	{
	}

	public void setShadow(boolean shadow)
	{
	}

	public void setTextColor(Color color)
	{
	}
}
