// Spout stand-in.
package org.getspout.spoutapi.event.screen;

public class ScreenCloseEvent
{
}
