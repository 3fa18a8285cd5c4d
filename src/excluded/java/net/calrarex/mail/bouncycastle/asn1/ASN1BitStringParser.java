/*
 * Adds to encodable types an InputStream getter g and an int getter i.
 */
package net.calrarex.mail.bouncycastle.asn1;

import java.io.IOException;
import java.io.InputStream;

public interface ASN1BitStringParser extends ASN1Encodable, InMemoryRepresentable {
    InputStream g() throws IOException;

    int i();
}
