// Gates replacement.
package dale2507.gates.exceptions;

public class GateConnectionException extends Exception
{
	public GateConnectionException(String message)
	{
		super(message);
	}
}
