// Spout stand-in.
package org.getspout.spoutapi.gui;

public class GenericTexture extends GenericWidget
{
	/**
	 * Spout loads this image URL; it is dropped here.
	 */
	public GenericTexture(String url)
	{
	}
}
