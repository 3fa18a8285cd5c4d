/*
 * Declares a public class that has no fields, constructors or methods of its own.
 */
package net.calrarex.mail.bouncycastle.x509.extension;

public class X509ExtensionUtil
{
}
