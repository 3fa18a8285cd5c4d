/*
 * A javax.inject Provider that builds a new ExifOrientationReader on every get call. The holder
 * class keeps one shared provider instance in INSTANCE.
 */
package app.image2;

import javax.inject.Provider;

public final class ExifOrientationReaderProvider implements Provider {
    public static final class ExifOrientationReaderHolder {
        public static final ExifOrientationReaderProvider INSTANCE = new ExifOrientationReaderProvider();
    }

    @Override
    public final Object get() {
        return new ExifOrientationReader();
    }
}
