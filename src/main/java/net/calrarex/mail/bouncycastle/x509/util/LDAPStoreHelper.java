/*
 * Declares a public class that has no fields, constructors or methods of its own.
 */
package net.calrarex.mail.bouncycastle.x509.util;

public class LDAPStoreHelper
{
}
