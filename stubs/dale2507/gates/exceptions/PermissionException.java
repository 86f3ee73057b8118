// Gates replacement.
package dale2507.gates.exceptions;

public class PermissionException extends Exception
{
	public PermissionException(String message)
	{
		super(message);
	}
}
