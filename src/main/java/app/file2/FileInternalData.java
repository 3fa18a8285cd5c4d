/*
 * Immutable value with the same four fields as FileData (id, account id, reference count and
 * pending flag) and the same equals, hashCode and toString logic over them.
 */
package app.file2;

import format.StringJoiner;

public final class FileInternalData {

    public final long id;
    public final long accountId;
    public final long refCount;
    public final boolean isPending;

    public FileInternalData(long id, long accountId, long refCount, boolean isPending) {
        this.id = id;
        this.accountId = accountId;
        this.refCount = refCount;
        this.isPending = isPending;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof test keeps a FileData with equal values from comparing equal to this
        // class.
        if (!(other instanceof FileInternalData)) return false;

        long otherId = ((FileInternalData) other).id;
        if (this.id != otherId) return false;

        long otherAccountId = ((FileInternalData) other).accountId;
        if (this.accountId != otherAccountId) return false;

        long otherRefCount = ((FileInternalData) other).refCount;
        if (this.refCount != otherRefCount) return false;

        boolean otherIsPending = ((FileInternalData) other).isPending;
        if (this.isPending != otherIsPending) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        long resultObj = this.id;
        long temp = this.accountId;
        long temp2 = this.refCount;
        // Hash trace for id 1, accountId 2 and refCount 3: each long becomes (int)(v ^ v >>> 32),
        // here just its value, giving ((1 * 31 + 2) * 31 + 3) * 31 = 31806. A false flag then adds
        // 1237, for 33043.
        int result = (((int) (resultObj ^ resultObj >>> 32) * 31 + (int) (temp ^ temp >>> 32)) * 31 + (int) (temp2 ^ temp2 >>> 32)) * 31;
        int temp3 = this.isPending ? 1231 : 1237;
        result += temp3;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FileInternalData(").append("id=")
                .append(this.id).append(", ");
        builder.append("accountId=").append(this.accountId).append(", ");
        builder.append("refCount=").append(this.refCount).append(", ");
        builder.append("isPending=");
        // Finishing the text is left to StringJoiner.join, which is given the closing parenthesis,
        // the builder and the flag.
        return StringJoiner.join(")", builder, this.isPending);
    }
}
