// Spout stand-in.
package org.getspout.spoutapi.gui;

public enum RenderPriority
{
	Highest
}
