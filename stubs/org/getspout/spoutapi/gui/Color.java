// Spout stand-in.
package org.getspout.spoutapi.gui;

public class Color
{
	/**
	 * Spout keeps these values; they are dropped here.
	 */
	public Color(int red, int green, int blue)
	{
	}
}
