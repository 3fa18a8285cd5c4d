/*
 * A Provider that builds a new ThumbnailWriter on every get call; the holder class keeps one
 * shared provider instance in INSTANCE.
 */
package app.image2;

import javax.inject.Provider;

public final class ThumbnailWriterProvider implements Provider {
    public static final class ThumbnailWriterHolder {
        public static final ThumbnailWriterProvider INSTANCE = new ThumbnailWriterProvider();
    }

    @Override
    public final Object get() {
        return new ThumbnailWriter();
    }
}
