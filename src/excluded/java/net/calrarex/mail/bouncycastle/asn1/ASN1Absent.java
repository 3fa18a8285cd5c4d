/*
 * Defines a primitive that only its private constructor can create, once in the static block. o
 * matches only the identical instance, q writes nothing, r returns false, and t and hashCode both
 * return 0.
 */
package net.calrarex.mail.bouncycastle.asn1;

public class ASN1Absent extends ASN1Primitive {
    static {
        new ASN1Absent();
    }

    @Override
    public final boolean o(ASN1Primitive primitive) {
        return primitive == this;
    }

    @Override
    public final void q(ASN1OutputStream stream, boolean withTag) {
    }

    @Override
    public final boolean r() {
        return false;
    }

    @Override
    public final int t(boolean withTag) {
        return 0;
    }

    private ASN1Absent() {
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
