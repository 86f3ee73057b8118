// Bukkit stand-in.
package org.bukkit;

import lombok.*;

@RequiredArgsConstructor
@ToString
public class Location
{
	@Getter
	private final String world;
	private final double x;
	private final double y;
	private final double z;

	public double distanceSquared(Location o)
	{
		if (!world.equals(o.world))
			throw new IllegalArgumentException(o.world);
		return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z);
	}
}
