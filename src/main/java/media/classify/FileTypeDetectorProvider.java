/*
 * Returns a new FileTypeDetector on each call; the detector has no fields, so every instance
 * behaves the same.
 */
package media.classify;

import javax.inject.Provider;

public final class FileTypeDetectorProvider implements Provider {

    public static final class Holder {
        public static final FileTypeDetectorProvider INSTANCE = new FileTypeDetectorProvider();
    }

    @Override
    public final Object get() {
        return new FileTypeDetector();
    }
}
