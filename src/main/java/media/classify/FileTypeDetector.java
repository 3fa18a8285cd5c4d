/*
 * Maps a path to a FileCategory by its trimmed, lowercased extension.
 */
package media.classify;

import kotlin.text.StringsKt;


import java.io.File;
import java.util.Locale;

public final class FileTypeDetector implements FileTypeResolver {
    @Override
    public final FileCategory resolveType(String filePath) {
        // getExtension takes the text after the last dot of the file name, or an empty string if
        // there is no dot. For example, "/sdcard/Report.PDF " gives "PDF ", which is trimmed to
        // "PDF" and lowercased to "pdf", a document.
        String extension = StringsKt.trim(kotlin.io.FilesKt.getExtension(new File(filePath)))
                .toString();

        Locale locale = Locale.ROOT;
        String lowerCaseExtension = extension.toLowerCase(locale);

        if (FileTypeExtensions.IMAGE_EXTENSIONS.contains(lowerCaseExtension)) {
            return FileCategory.IMAGE;
        } else if (FileTypeExtensions.VIDEO_EXTENSIONS.contains(lowerCaseExtension)) {
            return FileCategory.VIDEO;
        } else if (FileTypeExtensions.DOCUMENT_EXTENSIONS.contains(lowerCaseExtension)) {
            return FileCategory.DOCUMENT;
        } else {
            return FileCategory.OTHER;
        }
    }
}
