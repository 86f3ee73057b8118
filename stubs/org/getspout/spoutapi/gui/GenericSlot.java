// Spout stand-in.
package org.getspout.spoutapi.gui;

import lombok.*;

import org.bukkit.inventory.ItemStack;

@Getter
@Setter
public class GenericSlot extends GenericWidget
{
	private ItemStack item;
}
