/*
 * Immutable value pairing a numeric id with a file name, equal only when both match and hashed
 * from the same two fields.
 */
package app.share2;

import c.StringAppender;

import kotlin.jvm.internal.Intrinsics;

public final class Share {
    public final long id;
    public final String fileName;

    public Share(long id, String fileName) {
        this.id = id;
        this.fileName = fileName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Share)) {
            return false;
        }
        Share share = (Share) obj;
        if (this.id != share.id || !Intrinsics.areEqual(this.fileName, share.fileName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long value = this.id;
        // Folds the id to 32 bits, multiplies by 31 and adds the name's hash, so id 1 gives 31
        // plus fileName.hashCode(); a null name throws here even though equals accepts it.
        return this.fileName.hashCode() + ((((int) (value ^ (value >>> 32))) + 0) * 31);
    }

    @Override
    public String toString() {
        return StringAppender.append(new StringBuilder("Share(id=").append(this.id).append(", fileName="), this.fileName, ")");
    }
}
