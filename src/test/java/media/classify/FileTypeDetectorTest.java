package media.classify;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The category a stored attachment file is filed under, from its name alone. */
public class FileTypeDetectorTest {

    @Test
    public void theExtensionDecidesTheCategoryWhateverItsCase() {
        FileTypeDetector detector = new FileTypeDetector();
        assertEquals(FileCategory.IMAGE, detector.resolveType("/files/Photo.JPG"));
        assertEquals(FileCategory.VIDEO, detector.resolveType("clip.mp4"));
        assertEquals(FileCategory.DOCUMENT, detector.resolveType("report.final.PDF"));
        // An extension in the image and the video set is an image.
        assertEquals(FileCategory.IMAGE, detector.resolveType("anim.mng"));
        assertEquals(FileCategory.OTHER, detector.resolveType("backup.zip"));
        assertEquals(FileCategory.OTHER, detector.resolveType("README"));
    }
}
