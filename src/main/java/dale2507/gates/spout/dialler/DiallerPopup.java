/*
 * Builds a Spout popup that mirrors a DHD chest's first nine slots as the address, plus the
 * player's 36 inventory slots, so items can be moved between them. Both dialling and closing copy
 * the slot contents back to the chest and the player's inventory. Dialling then looks up the gate
 * that owns the chest and activates it for the player.
 */
package dale2507.gates.spout.dialler;

import dale2507.gates.GatePlugin;
import dale2507.gates.Messenger;
import dale2507.gates.exceptions.GateConnectionException;
import dale2507.gates.exceptions.PermissionException;
import dale2507.gates.exceptions.VerificationException;
import dale2507.gates.gate.DHD;
import dale2507.gates.gate.Gate;
import dale2507.gates.gate.comparator.GateDHDComparator;
import dale2507.gates.spout.GatesSpout;

import org.bukkit.block.Chest;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.getspout.spoutapi.event.screen.ScreenCloseEvent;
import org.getspout.spoutapi.gui.Color;
import org.getspout.spoutapi.gui.GenericLabel;
import org.getspout.spoutapi.gui.GenericPopup;
import org.getspout.spoutapi.gui.GenericSlot;
import org.getspout.spoutapi.gui.GenericTexture;
import org.getspout.spoutapi.gui.RenderPriority;
import org.getspout.spoutapi.gui.WidgetAnchor;
import org.getspout.spoutapi.player.SpoutPlayer;

public class DiallerPopup extends GenericPopup
{
	/**
	 * Static, so it is read once when the class loads, which needs GatesSpout already enabled.
	 */
	private static final String RESOURCES_URL = GatesSpout.getInstance().getConfig().getString("resources_url");
	private static final String IMAGES = "images";
	
	private static final String BACKGROUND = "dialler.png";
	
	private static final String DHD = "Dial Home Device";
	private static final String INVENTORY = "Inventory";
	private static final int ITEM_SLOT_SIZE = 16;
	private static final int ITEM_SPACING = 2;
	
	private Inventory chest;
	private SpoutPlayer player;
	private GenericSlot[] address;
	private GenericSlot[] playerItems;
	
	DiallerPopup(Inventory chest, SpoutPlayer player)
	{
		this.chest = chest;
		this.player = player;
		
		GenericTexture background = new GenericTexture(RESOURCES_URL + IMAGES + "/" + BACKGROUND);
		background.setAnchor(WidgetAnchor.CENTER_CENTER);
		background.setWidth(176).setHeight(166);
		// Shifting by half of 176x166, which is -88 and -83, centres the background on the screen
		// anchor.
		background.shiftXPos(0 - (background.getWidth() / 2));
		background.shiftYPos(0 - (background.getHeight() / 2));
		background.setPriority(RenderPriority.Highest);
		attachWidget(GatesSpout.getInstance(), background);

		// The background's left edge plus an 8-pixel margin gives -80; every row starts here.
		int startX = 0 - (background.getWidth() / 2) + 8;

		GenericLabel dhd = new GenericLabel(DHD);
		dhd.setShadow(false);
		dhd.setTextColor(new Color(88, 88, 88));
		dhd.setAnchor(WidgetAnchor.CENTER_CENTER);
		dhd.shiftXPos(startX);
		dhd.shiftYPos(-78);
		dhd.setHeight(10);
		dhd.setWidth(100);
		attachWidget(GatesSpout.getInstance(), dhd);
		
		int y = -66;
		
		int x = startX;
		// One slot per address symbol, filled from chest slots 0 to 8; x runs -80, -62 and so on
		// up to 64, in steps of 18.
		address = new GenericSlot[9];
		for (int i = 0; i < 9; i++)
		{
			address[i] = new GenericSlot();
			address[i].setAnchor(WidgetAnchor.CENTER_CENTER);
			address[i].setWidth(ITEM_SLOT_SIZE).setHeight(ITEM_SLOT_SIZE);
			address[i].shiftXPos(x);
			address[i].shiftYPos(y);
			attachWidget(GatesSpout.getInstance(), address[i]);
			
			ItemStack stack = chest.getItem(i);
			// Empty stacks and type id 0 are skipped, so the slot stays empty.
			if (stack != null && stack.getTypeId() > 0)
				address[i].setItem(stack);
			
			x += ITEM_SLOT_SIZE + ITEM_SPACING;
		}
		
		DialButton dial = new DialButton(this);
		attachWidget(GatesSpout.getInstance(), dial);
		
		// ---- Player Inventory
		
		GenericLabel inventory = new GenericLabel(INVENTORY);
		inventory.setShadow(false);
		inventory.setTextColor(new Color(88, 88, 88));
		inventory.setAnchor(WidgetAnchor.CENTER_CENTER);
		inventory.shiftXPos(startX);
		inventory.shiftYPos(-12);
		inventory.setHeight(10);
		inventory.setWidth(100);
		attachWidget(GatesSpout.getInstance(), inventory);
		
		// middle 3x9 grid
		y = 1;

		// Indexed like the player inventory so that getPlayerInventory can go straight to
		// setContents: 0 to 8 is the hotbar and 9 to 35 are the three rows above it.
		playerItems = new GenericSlot[36];
		for (int i = 0; i <= 2; i++)
		{
			x = startX;
			
			for (int j = 0; j < 9; j++)
			{
				// Row i, column j maps to inventory slot 9 + 9i + j, so row 2, column 8 is slot
				// 35; the rows sit at y 1, 19 and 37.
				int slot = 9 + 9*i + j;
				playerItems[slot] = new GenericSlot();
				playerItems[slot].setAnchor(WidgetAnchor.CENTER_CENTER);
				playerItems[slot].setWidth(ITEM_SLOT_SIZE).setHeight(ITEM_SLOT_SIZE);
				playerItems[slot].shiftXPos(x);
				playerItems[slot].shiftYPos(y);
				attachWidget(GatesSpout.getInstance(), playerItems[slot]);

				ItemStack stack = player.getInventory().getItem(slot);
				if (stack != null && stack.getTypeId() > 0)
					playerItems[slot].setItem(stack);

				x += ITEM_SLOT_SIZE + ITEM_SPACING;
			}
			
			y += ITEM_SLOT_SIZE + ITEM_SPACING;
		}

		// hotbar row
		x = startX;
		// The last grid row ends at 53, so the hotbar at 59 sits 6 pixels below it.
		y = 59;

		for (int i = 0; i < 9; i++)
		{
			playerItems[i] = new GenericSlot();
			playerItems[i].setAnchor(WidgetAnchor.CENTER_CENTER);
			playerItems[i].setWidth(ITEM_SLOT_SIZE).setHeight(ITEM_SLOT_SIZE);
			playerItems[i].shiftXPos(x);
			playerItems[i].shiftYPos(y);
			attachWidget(GatesSpout.getInstance(), playerItems[i]);

			ItemStack stack = player.getInventory().getItem(i);
			if (stack != null && stack.getTypeId() > 0)
				playerItems[i].setItem(stack);

			x += ITEM_SLOT_SIZE + ITEM_SPACING;
		}
	}
	
	ItemStack[] getAddress()
	{
		ItemStack[] address = new ItemStack[9];
		for (int i = 0; i < 9; i++)
		{
			address[i] = this.address[i].getItem();
		}
	
		return address;
	}
	
	ItemStack[] getPlayerInventory()
	{
		ItemStack[] playerItems = new ItemStack[36];
		for (int i = 0; i < 36; i++)
		{
			playerItems[i] = this.playerItems[i].getItem();
		}
	
		return playerItems;
	}

	/*
	 * Events and Methods
	 */
	
	public void dial()
	{
		// Written back first, so the chest and the inventory hold the popup's arrangement when the
		// DHD is built from the chest block and the gate is activated.
		this.chest.setContents(getAddress());
		this.player.getInventory().setContents(getPlayerInventory());
		
		try
		{
			// The holder is cast to Chest; DiallerUI opens this popup only for inventories whose
			// holder is a Chest.
			DHD dhd = new DHD(((Chest)chest.getHolder()).getBlock());
			Gate gate = GatePlugin.getInstance().getGateDirectory().getGate(new GateDHDComparator(), dhd);
			gate.getActivator().activate(player);
		}
		catch(PermissionException e)
		{
			// Each of the three failure types is shown to the player as an error, and the popup is
			// still closed afterwards.
			Messenger.sendMessage(player, Messenger.ERROR, e.getMessage());
		}
		catch(GateConnectionException e)
		{
			Messenger.sendMessage(player, Messenger.ERROR, e.getMessage());
		}
		catch (VerificationException e)
		{
			Messenger.sendMessage(player, Messenger.ERROR, e.getMessage());
		}
		
		close();
	}
	
	@Override
	public void onScreenClose(ScreenCloseEvent e)
	{
		super.onScreenClose(e);
		
		// Saving again on close keeps items moved in the popup when it is dismissed without
		// dialling.
		this.chest.setContents(getAddress());
		this.player.getInventory().setContents(getPlayerInventory());
	}
}
