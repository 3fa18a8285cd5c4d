/*
 * Defines a checked exception type whose final getCause override always returns null.
 */
package net.calrarex.mail.bouncycastle.x509.util;

public class StreamParsingException
    extends Exception
{
    @Override
    public final Throwable getCause()
    {
    	return null;
    }
}
