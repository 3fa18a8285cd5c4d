/*
 * Classifies a path into a FileCategory from its last extension, trimmed and lower-cased. The
 * image, document and archive sets are tested in that order, with OTHER as the fallback. Example:
 * "scan. PDF" gives " PDF", which becomes "pdf", a DOCUMENT.
 */
package app.attachments2;

import kotlin.text.StringsKt;

import java.io.File;
import java.util.Locale;

public final class FileTypeDetector implements AttachmentsProvider {
    @Override // attachments.FileDetector
    public final FileCategory detect(String path) {
        String lowerCase = StringsKt.trim(kotlin.io.FilesKt.getExtension(new File(path))).toString().toLowerCase(Locale.ROOT);
        if (FileExtensions.imageExtensions.contains(lowerCase)) {
            return FileCategory.IMAGE;
        }
        if (FileExtensions.documentExtensions.contains(lowerCase)) {
            return FileCategory.DOCUMENT;
        }
        if (FileExtensions.archiveExtensions.contains(lowerCase)) {
            return FileCategory.ARCHIVE;
        }
        return FileCategory.OTHER;
    }
}
