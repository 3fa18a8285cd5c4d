/*
 * Marks a path as restricted when its last extension, lower-cased, is in the restricted set;
 * "setup.tar.EXE" yields "exe" and matches.
 */
package app.attachments2;

import java.io.File;
import java.util.Locale;

public final class ExtensionSetFilter implements FileNameFilter {
    @Override // app.attachments2.FileNameFilter
    public final boolean matches(String path) {
        // Compares against FileExtensions.restrictedExtensions after lower-casing.
        return FileExtensions.restrictedExtensions.contains(kotlin.io.FilesKt.getExtension(new File(path)).toLowerCase(Locale.ROOT));
    }
}
