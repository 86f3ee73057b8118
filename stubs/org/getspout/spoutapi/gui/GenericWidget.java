// Spout stand-in: a widget; only its size is kept.
package org.getspout.spoutapi.gui;

import lombok.*;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
public abstract class GenericWidget
{
	private int width;
	private int height;

	public void setAnchor(WidgetAnchor anchor)
	{
	}

	public void shiftXPos(int x)
	{
	}

	public void shiftYPos(int y)
	{
	}

	public void setPriority(RenderPriority priority)
	{
	}
}
