/*
 * Pairs a root File with its segment Files, compared and hashed on both; FilesKt.normalize casts
 * segments back to a List.
 */
package app.files2;

import java.io.File;
import java.util.List;

public final class FilePathComponents {
    public final File root;
    public final Object segments;

    public FilePathComponents(File root, List<? extends File> segments) {
        this.root = root;
        this.segments = segments;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FilePathComponents) {
                FilePathComponents filePathComponents = (FilePathComponents) o;
                File file = filePathComponents.root;
                return this.root.equals(file) && this.segments.equals(filePathComponents.segments);
            }

            return false;
        }

        return true;
    }

    /**
     * root must be non-null here and in equals. Example: a root hash of 2 and a segments hash of 5
     * give 2*31+5 = 67.
     */
    public final int hashCode() {
        return this.segments.hashCode() + (this.root.hashCode() * 31);
    }

    public final String toString() {
        return "FilePathComponents(root=" + this.root + ", segments=" + this.segments + ")";
    }
}
