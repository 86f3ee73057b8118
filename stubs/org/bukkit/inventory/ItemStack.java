// Bukkit stand-in.
package org.bukkit.inventory;

import lombok.*;

@Getter
@RequiredArgsConstructor
public class ItemStack
{
	private final int typeId;
}
