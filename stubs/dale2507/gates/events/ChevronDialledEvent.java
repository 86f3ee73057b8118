// Gates replacement.
package dale2507.gates.events;

import dale2507.gates.gate.Gate;

import lombok.*;

@Getter
@RequiredArgsConstructor
public class ChevronDialledEvent
{
	private final Gate gate;
}
