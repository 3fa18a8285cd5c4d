package app.mail.data;

import kotlin.jvm.internal.Intrinsics;

public final class RepeatControllerData {

    public final Integer revisionNumber;
    public final boolean isError;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RepeatControllerData)) {
            return false;
        }
        RepeatControllerData that = (RepeatControllerData) other;
        return Intrinsics.areEqual(this.revisionNumber, that.revisionNumber) &&
            this.isError == that.isError;
    }

    @Override
    public final int hashCode() {
        int result = this.revisionNumber != null ? this.revisionNumber.hashCode() : 0;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Example: a null
        // revision number with isError true hashes to 1231.
        return result * 31 + (this.isError ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "RepeatControllerData(revisionNumber=" + this.revisionNumber +
            ", isError=" + this.isError + ")";
    }

    public RepeatControllerData(Integer repeatCount, boolean isError) {
        this.revisionNumber = repeatCount;
        this.isError = isError;
    }

    // Mask 3 selects both defaults: no revision number and no error.
    public RepeatControllerData() {
        // The int literal 3 matches the mask constructor exactly, so it is chosen over the Integer
        // one, which would need boxing.
        this(3, false);
    }

    // The revision number always defaults to null; bit 2 of the mask selects the default for isError.
    // Hidden from Kotlin, where RepeatControllerData(count, isError) means the revision count.
    @kotlin.Deprecated(message = "Java callers only", level = kotlin.DeprecationLevel.HIDDEN)
    public RepeatControllerData(int mask, boolean isError) {
        // The cast targets the Integer constructor, the only one a null argument can match.
        this((Integer) null, (mask & 2) != 0 ? false : isError);
    }

}
