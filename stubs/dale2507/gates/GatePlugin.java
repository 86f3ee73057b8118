// Gates replacement.
package dale2507.gates;

import dale2507.gates.gate.*;
import dale2507.gates.gate.comparator.GateDHDComparator;

import lombok.*;

import org.bukkit.plugin.Plugin;

@RequiredArgsConstructor
public class GatePlugin implements Plugin
{
	@Getter
	private static GatePlugin instance;
	@Getter
	private final Gate[] gates;

	public String getName()
	{
		return "Gates";
	}

	public void onEnable()
	{
		instance = this;
	}

	public GatePlugin getGateDirectory()
	{
		return this;
	}

	public Gate getGate(GateDHDComparator comparator, DHD dhd)
	{
		for (Gate gate : gates)
			if (comparator.compare(gate, dhd))
				return gate;
		return null;
	}
}
