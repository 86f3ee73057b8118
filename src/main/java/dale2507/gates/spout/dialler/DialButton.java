/*
 * A "DIAL" button on the dialler popup that hands control to the popup's dial method when clicked.
 */
package dale2507.gates.spout.dialler;

import org.getspout.spoutapi.event.screen.ButtonClickEvent;
import org.getspout.spoutapi.gui.GenericButton;
import org.getspout.spoutapi.gui.WidgetAnchor;

public class DialButton extends GenericButton
{
	private static final String DIAL = "DIAL";
	
	private DiallerPopup dialler;
	
	public DialButton(DiallerPopup diallerPopup)
	{
		super(DIAL);
		dialler = diallerPopup;
		
		setAnchor(WidgetAnchor.CENTER_CENTER);
		setHeight(20);
		setWidth(60);
		// Centred horizontally by shifting half its 60-pixel width, and placed at -45, just below
		// the address row, which spans -66 to -50.
		shiftYPos(-45);
		shiftXPos(-30);
	}
	
	@Override
	public void onButtonClick(ButtonClickEvent event)
	{
		super.onButtonClick(event);
		dialler.dial();
	}
}
