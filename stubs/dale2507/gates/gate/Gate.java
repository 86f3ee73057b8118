// Gates replacement.
package dale2507.gates.gate;

import dale2507.gates.GatePlugin;
import dale2507.gates.events.*;
import dale2507.gates.exceptions.*;

import lombok.*;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

@RequiredArgsConstructor
public class Gate
{
	@Getter
	private final DHD dhd;
	@Getter
	private final Location exit;
	private final String address;
	private Gate destination;

	public Gate getRing()
	{
		return this;
	}

	public Gate getActivator()
	{
		return this;
	}

	public void activate(Player player) throws PermissionException, GateConnectionException
	{
		if (!player.hasPermission("gates.dial"))
			throw new PermissionException("You may not dial.");

		String dialled = "";
		for (int i = 0; i < 9; i++)
		{
			ItemStack item = dhd.getBlock().getInventory().getItem(i);
			if (item != null && item.getTypeId() > 0)
			{
				dialled += " " + item.getTypeId();
				Bukkit.getPluginManager().callEvent(new ChevronDialledEvent(this));
			}
		}

		for (Gate gate : GatePlugin.getInstance().getGates())
		{
			if (gate != this && gate.address.equals(dialled.trim()))
			{
				destination = gate;
				Bukkit.getPluginManager().callEvent(new GateActivateEvent(this, gate));
				return;
			}
		}
		throw new GateConnectionException("No gate has the address" + dialled + ".");
	}

	public void deactivate()
	{
		if (destination != null)
		{
			Bukkit.getPluginManager().callEvent(new GateDeactivateEvent(this, destination));
			destination = null;
		}
	}
}
