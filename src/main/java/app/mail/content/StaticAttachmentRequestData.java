/*
 * An immutable value holding an id, a name and a size, with equality, hashing and toString over
 * the three fields.
 */
package app.mail.content;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import strings.ToStringHelper;

public final class StaticAttachmentRequestData {
    public final long id;
    public final String name;
    public final long size;

    /**
     * The parameters run name, id, size; id and size are both long, so swapping them compiles but
     * builds a different value.
     */
    public StaticAttachmentRequestData( String name, long id, long size) {
        this.id = id;
        this.name = name;
        this.size = size;
    }

    @Override
    public boolean equals( Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StaticAttachmentRequestData)) {
            return false;
        } else {
            StaticAttachmentRequestData data = (StaticAttachmentRequestData)other;
            if (this.id != data.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, data.name)) {
                return false;
            } else if (this.size != data.size) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        long value = this.id;
        int hash = (int)(value ^ value >>> 32);
        // The id hash is scaled by 31 and combined with the name through HashCombiner.combine; the
        // size is then added last, without a further scaling.
        int combined = HashCombiner.combine(hash * 31, this.name, 31);
        value = this.size;
        // The XOR operands are swapped here, but XOR is commutative, so the fold is the usual one;
        // for example, size 4294967297 (2^32+1) gives 1 XOR 1 = 0.
        return combined + (int)(value >>> 32 ^ value);
    }

    @Override
    public  String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("StaticAttachmentRequestData(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", size=");
        return ToStringHelper.append(builder, this.size, ")");
    }
}
