/*
 * Immutable pair of an index and an inline flag, with equality and hashing over both fields; flag
 * repeats isInline.
 */
package app.counters;

import text.StringJoiner;

public final class AttachmentRemoveData {

    public final int index;

    public final boolean isInline;

    public AttachmentRemoveData(int index, boolean isInline) {
        this.index = index;
        this.isInline = isInline;
        // Set from the same argument, so flag always equals isInline and equals can leave it out.
        this.flag = isInline;
    }

    public boolean equals(Object other) {
        return this == other
                || (other instanceof AttachmentRemoveData)
                && this.index == ((AttachmentRemoveData) other).index
                && this.isInline == ((AttachmentRemoveData) other).isInline;
    }

    public int hashCode() {
        // 1231 and 1237 are the Boolean.hashCode values; index 2 with isInline true gives 2 * 31 +
        // 1231 = 1293.
        return this.index * 31 + (this.isInline ? 1231 : 1237);
    }

    public String toString() {
        return StringJoiner.join(")", new StringBuilder("OptimizerAttachmentRemoveData(index=").append(this.index).append(", isInline="), this.isInline);
    }

    // isInline under the name the batch builder reads.
    public final boolean flag;
}
