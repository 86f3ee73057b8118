// Gates replacement.
package dale2507.gates.gate.comparator;

import dale2507.gates.gate.*;

public class GateDHDComparator
{
	public boolean compare(Gate gate, DHD dhd)
	{
		return gate.getDhd().getBlock() == dhd.getBlock();
	}
}
