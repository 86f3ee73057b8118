// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.Arrays;

import lombok.*;

import org.bukkit.event.inventory.InventoryType;

@AllArgsConstructor
public class Inventory
{
	@Getter
	private final InventoryType type;
	@Getter
	private final Object holder;
	private ItemStack[] items;

	public ItemStack getItem(int index)
	{
		return items[index];
	}

	public void setItem(int index, ItemStack item)
	{
		items[index] = item;
	}

	public void setContents(ItemStack[] contents)
	{
		// Oversized contents are cut here; Bukkit throws IllegalArgumentException.
		items = Arrays.copyOf(contents, items.length);
	}
}
