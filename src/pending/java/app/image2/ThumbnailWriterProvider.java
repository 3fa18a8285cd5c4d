package app.image2;

import G4.g_2;

public final class ThumbnailWriterProvider implements g_2 {
    public static final class ThumbnailWriterHolder {
        public static final ThumbnailWriterProvider INSTANCE = new ThumbnailWriterProvider();
    }

    @Override
    public final Object get() {
        // Every call returns a new writer. Only the provider is shared through the holder.
        return new ThumbnailWriter();
    }
}
