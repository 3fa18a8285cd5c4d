/*
 * Checks FileTypeDetector's mapping from a file name or path to a FileCategory, and that
 * FileCategory codes read back through fromId.
 */
package app.attachments2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The attachment category the attachments screen filters by, and its stored id. */
public class AttachmentFileTypeDetectorTest {

    @Test
    public void theExtensionDecidesTheCategory() {
        FileTypeDetector detector = new FileTypeDetector();
        // The extension matches regardless of case, and a full path works. A file with no
        // extension, or with one not listed, is OTHER.
        assertEquals(FileCategory.IMAGE, detector.detect("scan.TIFF"));
        assertEquals(FileCategory.DOCUMENT, detector.detect("/sdcard/Download/notes.txt"));
        assertEquals(FileCategory.ARCHIVE, detector.detect("photos.tar.gz"));
        assertEquals(FileCategory.OTHER, detector.detect("movie.mp4"));
        assertEquals(FileCategory.OTHER, detector.detect("Makefile"));
    }

    @Test
    public void storedIdsReadBackAndUnknownOnesAreOther() {
        for (FileCategory category : FileCategory.values()) {
            assertEquals(category, FileCategory.Companion.fromId(category.getCode()));
        }
        // An unknown code reads back as OTHER instead of failing.
        assertEquals(FileCategory.OTHER, FileCategory.Companion.fromId(42));
    }
}
