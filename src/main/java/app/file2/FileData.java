/*
 * Immutable value of a file's id, account id, reference count and pending flag, with equals,
 * hashCode and toString over all four fields.
 */
package app.file2;

import format.StringJoiner;

public final class FileData {

    public final long id;

    public final long accountId;

    public final long refCount;

    public final boolean isPending;

    public FileData(long id, long accountId, long refCount, boolean isPending) {
        this.id = id;
        this.accountId = accountId;
        this.refCount = refCount;
        this.isPending = isPending;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // An instance never equals a FileInternalData, even one with the same four values, because
        // the instanceof check names only this class.
        if (!(other instanceof FileData)) return false;

        long otherId = ((FileData) other).id;
        if (this.id != otherId) return false;

        long otherAccountId = ((FileData) other).accountId;
        if (this.accountId != otherAccountId) return false;

        long otherRefCount = ((FileData) other).refCount;
        if (this.refCount != otherRefCount) return false;

        boolean otherIsPending = ((FileData) other).isPending;
        if (this.isPending != otherIsPending) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        long resultObj = this.id;
        long temp = this.accountId;
        long temp2 = this.refCount;
        // Folds each long with (int)(v ^ v >>> 32), as Long.hashCode does, then adds 1231 for
        // pending or 1237 otherwise, which are the Boolean.hashCode values. id 1, accountId 2,
        // refCount 3 and pending give 31806 + 1231 = 33037.
        int result = (((int) (resultObj ^ resultObj >>> 32) * 31 + (int) (temp ^ temp >>> 32)) * 31 + (int) (temp2 ^ temp2 >>> 32)) * 31;
        int temp3 = this.isPending ? 1231 : 1237;
        result += temp3;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FileData(").append("id=")
                .append(this.id).append(", ");
        builder.append("accountId=").append(this.accountId).append(", ");
        builder.append("refCount=").append(this.refCount).append(", ");
        builder.append("isPending=");
        // StringJoiner.join receives the closing parenthesis, the builder and the flag, and
        // returns the finished text.
        return StringJoiner.join(")", builder, this.isPending);
    }
}
