/*
 * Pairs a numeric id with a name as a value object. equals compares both fields, treating two null
 * names as equal, and hashCode combines the same two fields.
 */
package app.file2;

import app.text.ArgumentAppender;

/**
 * Holds file's name and it's id
 *
 */
public final class FileNameData {

    public final long id;

    public final String name;

    public FileNameData(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileNameData)) {
            return false;
        }
        FileNameData fileNameData = (FileNameData) obj;
        if (this.id != fileNameData.id) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, fileNameData.name)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        long id = this.id;
        // Gives the id's Long-style hash times 31 plus the name's hash, with 0 for a null name.
        // For example, id 3 with a null name gives 93.
        return (this.name == null ? 0 : this.name.hashCode()) + (((int) ((id >>> 32) ^ id)) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("FileNameData(id=");
        sb.append(this.id);
        sb.append(", name=");
        // ArgumentAppender.append adds the name and the closing parenthesis, and its result is
        // returned.
        return ArgumentAppender.append(sb, this.name, ")");
    }
}
