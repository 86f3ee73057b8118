// Bukkit stand-in: a chest, its own block.
package org.bukkit.block;

import lombok.Getter;

import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.*;

public class Chest
{
	@Getter
	private final Inventory inventory = new Inventory(InventoryType.CHEST, this, new ItemStack[27]);

	public Chest getBlock()
	{
		return this;
	}
}
