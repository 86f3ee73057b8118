// Gates replacement.
package dale2507.gates.events;

import dale2507.gates.gate.Gate;

import lombok.*;

@Getter
@RequiredArgsConstructor
public class GateDeactivateEvent
{
	private final Gate source;
	private final Gate destination;
}
