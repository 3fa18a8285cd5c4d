/*
 * Pairs a file id with its size in bytes, and compares, hashes and prints the pair by both values.
 */
package app.file2;

/**
 * A stored file's size in bytes, by file id.
 */
public final class FileSize {

    public final long fileId;
    public final long size;

    public FileSize(long fileId, long size) {
        this.fileId = fileId;
        this.size = size;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FileSize)) return false;
        FileSize obj = (FileSize) other;
        return this.fileId == obj.fileId && this.size == obj.size;
    }

    @Override
    public final int hashCode() {
        // Combines both hashes as fileId's hash times 31 plus size's; fileId 1 and size 2 give 1 *
        // 31 + 2 = 33.
        return Long.hashCode(this.fileId) * 31 + Long.hashCode(this.size);
    }

    @Override
    public final String toString() {
        return "FileSize(fileId=" + this.fileId + ", size=" + this.size + ")";
    }
}
