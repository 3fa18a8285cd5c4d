/*
 * Immutable value of a file's id, size and name, with equals, hashCode and toString over all three
 * fields.
 */
package app.file2;

import kotlin.jvm.internal.Intrinsics;

import text.ArgumentAppender;

public final class FileAttributesData {

    public final long id;
    public final long size;
    public final String name;

    /**
     * name comes first here, unlike the field order, so callers passing arguments by position must
     * put the name before id and size.
     */
    public FileAttributesData(String name, long id, long size) {
        this.id = id;
        this.size = size;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FileAttributesData)) return false;

        long otherId = ((FileAttributesData) other).id;
        if (this.id != otherId) return false;

        long otherSize = ((FileAttributesData) other).size;
        if (this.size != otherSize) return false;

        String otherName = ((FileAttributesData) other).name;
        if (!Intrinsics.areEqual(this.name, otherName)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        long resultObj = this.id;
        long temp = this.size;
        // Calls name.hashCode() directly, so hashCode needs a non-null name. The rest is 31 *
        // (h(id) * 31 + h(size)) with h(v) = (int)(v ^ v >>> 32), so id 1 and size 2 add 31 * 33 =
        // 1023 to the name's hash.
        return this.name.hashCode() + 31 * ((int) (resultObj ^ resultObj >>> 32) * 31 + (int) (temp ^ temp >>> 32));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FileAttributesData(").append("id=")
                .append(this.id).append(", ");
        builder.append("size=").append(this.size).append(", ");
        builder.append("name=");
        return ArgumentAppender.appendValue(builder, this.name, ")");
    }
}
