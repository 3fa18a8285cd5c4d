/*
 * Holder.instance is one shared provider, but get builds a new DefaultTextSerializer on every
 * call.
 */
package app.image;

import javax.inject.Provider;

public final class TextSerializerProvider implements Provider {

    public static final class Holder {

        public static final TextSerializerProvider instance = new TextSerializerProvider();
    }

    @Override
    public Object get() {
        return new DefaultTextSerializer();
    }
}
