package media.classify;

import G4.g_2;

/**
 * Each get call returns a new FileTypeDetector.
 */
public final class FileTypeDetectorProvider implements g_2 {

    public static final class Holder {
        public static final FileTypeDetectorProvider INSTANCE = new FileTypeDetectorProvider();
    }

    @Override
    public final Object get() {
        return new FileTypeDetector();
    }
}
