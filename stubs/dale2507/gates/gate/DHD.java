// Gates replacement.
package dale2507.gates.gate;

import dale2507.gates.exceptions.VerificationException;

import lombok.Getter;

import org.bukkit.block.Chest;

public class DHD
{
	@Getter
	private final Chest block;

	public DHD(Chest block) throws VerificationException
	{
		this.block = block;
	}
}
