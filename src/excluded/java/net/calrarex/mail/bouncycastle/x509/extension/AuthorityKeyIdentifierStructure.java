/*
 * Declares a subclass of AuthorityKeyIdentifier that adds no members of its own.
 */
package net.calrarex.mail.bouncycastle.x509.extension;

import net.calrarex.mail.bouncycastle.asn1.x509.AuthorityKeyIdentifier;

public class AuthorityKeyIdentifierStructure
    extends AuthorityKeyIdentifier
{
}
