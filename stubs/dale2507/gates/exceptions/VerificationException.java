// Gates replacement.
package dale2507.gates.exceptions;

public class VerificationException extends Exception
{
}
