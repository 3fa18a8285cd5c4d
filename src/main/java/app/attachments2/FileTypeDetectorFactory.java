/*
 * Returns a new FileTypeDetector on each get; InstanceHolder keeps one shared factory instance.
 */
package app.attachments2;

public final class FileTypeDetectorFactory implements javax.inject.Provider {
    @Override
    public final Object get() {
        return new FileTypeDetector();
    }

    public static final class InstanceHolder {
        public static final FileTypeDetectorFactory INSTANCE = new FileTypeDetectorFactory();
    }
}
