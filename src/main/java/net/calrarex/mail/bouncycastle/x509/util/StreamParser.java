/*
 * Declares a public interface that has no methods for implementers to provide.
 */
package net.calrarex.mail.bouncycastle.x509.util;

public interface StreamParser
{
}
