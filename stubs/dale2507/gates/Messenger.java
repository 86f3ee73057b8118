// Gates replacement.
package dale2507.gates;

import org.bukkit.entity.Player;

public class Messenger
{
	public static final String ERROR = "Error: ";

	public static void sendMessage(Player player, String type, String message)
	{
		player.sendMessage(type + message);
	}
}
