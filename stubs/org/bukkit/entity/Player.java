// Bukkit stand-in.
package org.bukkit.entity;

import java.util.Arrays;

import lombok.*;

import org.bukkit.Location;
import org.bukkit.inventory.*;

@RequiredArgsConstructor
public class Player
{
	@Getter
	private final String name;
	@Getter
	private final Location location;
	private final String[] permissions;
	@Getter
	private final Inventory inventory = new Inventory(null, this, new ItemStack[36]);

	public boolean hasPermission(String permission)
	{
		// Only listed names pass; Bukkit also applies permission defaults.
		return Arrays.asList(permissions).contains(permission);
	}

	public void sendMessage(String message)
	{
		System.out.println(name + " is told: " + message);
	}
}
