/*
 * Immutable pair of an optional visibility and a position, with positional accessors,
 * field-by-field equality and a matching hash.
 */
package app.dynamic;

import kotlin.jvm.internal.Intrinsics;

public final class FolderPositionData {
    public final Boolean isVisible;
    public final long position;

    public FolderPositionData(Boolean isVisible, long position) {
        this.isVisible = isVisible;
        this.position = position;
    }

    /**
     * The component accessors return the fields in declaration order, isVisible first and position
     * second.
     */
    public final Boolean component1() {
        return this.isVisible;
    }

    public final long component2() {
        return this.position;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FolderPositionData)) return false;
        FolderPositionData that = (FolderPositionData) o;
        // Visibility is compared null-tolerantly, so two positions with unknown (null) visibility
        // and the same position are equal.
        if (!Intrinsics.areEqual(this.isVisible, that.isVisible)) return false;
        if (this.position != that.position) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // A null visibility adds 0, while TRUE and FALSE add 1231 and 1237, the values
        // Boolean.hashCode gives.
        result = 31 * result + (this.isVisible != null ? this.isVisible.hashCode() : 0);
        result = 31 * result + (int) (this.position ^ (this.position >>> 32));
        return result;
    }

    public final String toString() {
        return "DynamicFolderPositionData(" + "isVisible=" + this.isVisible + ", position=" + this.position + ')';
    }
}
