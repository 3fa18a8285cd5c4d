/*
 * Holds a folder's id, name, visibility flag, position and initial total count. equals, hashCode
 * and toString all work over the five fields in declaration order, so folders with equal values
 * compare and hash alike.
 */
package app.preload;

import text.ToStringHelper;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class PreloadFolderData {
    public final long id;
    public final String name;
    /**
     * The boxed Boolean allows three states: true, false or null.
     */
    public final Boolean isVisible;
    public final long position;
    public final long initialTotalCount;

    public PreloadFolderData(
            long id, String name, Boolean isVisible, long position, long initialTotalCount) {
        this.id = id;
        this.name = name;
        this.isVisible = isVisible;
        this.position = position;
        this.initialTotalCount = initialTotalCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PreloadFolderData)) return false;

        PreloadFolderData that = (PreloadFolderData) o;

        if (id != that.id) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        // Comparing the boxed flags with areEqual makes null equal to null but not to false.
        if (!Intrinsics.areEqual(isVisible, that.isVisible)) return false;
        if (position != that.position) return false;
        return initialTotalCount == that.initialTotalCount;
    }

    @Override
    public int hashCode() {
        int result = (int) (id ^ (id >>> 32));
        result = HashCombiner.combine(31 * result, name, 31);
        // isVisible adds 1231 for true, 1237 for false and 0 for null; the first two are the
        // Boolean.hashCode values.
        result = result + (isVisible != null ? isVisible.hashCode() : 0);
        result = 31 * result + (int) (position ^ (position >>> 32));
        result = 31 * result + (int) (initialTotalCount ^ (initialTotalCount >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // The builder ends at the count label, and finish gets the count and the closing
        // parenthesis as separate arguments.
        return ToStringHelper.finish(new StringBuilder()
                .append("PreloadFolderData(id=")
                .append(id)
                .append(", name=")
                .append(name)
                .append(", isVisible=")
                .append(isVisible)
                .append(", position=")
                .append(position)
                .append(", initialTotalCount="), initialTotalCount, ")");
    }
}
