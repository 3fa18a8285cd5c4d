package app.image;

import G4.g_2;

public final class TextSerializerProvider implements g_2 {

    /**
     * Holder is initialised on first access, so the instance is created lazily and only once.
     */
    public static final class Holder {

        public static final TextSerializerProvider instance = new TextSerializerProvider();
    }

    @Override
    public Object get() {
        // Each get returns a fresh serializer, not the Holder instance.
        return new DefaultTextSerializer();
    }
}
