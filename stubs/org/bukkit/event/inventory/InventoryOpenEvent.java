// Bukkit stand-in.
package org.bukkit.event.inventory;

import lombok.*;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

@Getter
@RequiredArgsConstructor
public class InventoryOpenEvent
{
	private final Player player;
	private final Inventory inventory;
	@Setter
	private boolean cancelled;
}
