/*
 * Registry of class-to-encoder mappings. register stores the handler under its class, replacing
 * any earlier one, and removes that class from cachedEncoders. It returns itself, so calls can be
 * chained.
 */
package app.model.download;

import app.config.EncoderRegistrar;
import app.handler.BiHandler;
import java.util.HashMap;

public final class EncoderRegistry implements EncoderRegistrar {
    public static final FallbackEncoder FALLBACK = new FallbackEncoder();
    public final HashMap encoders = new HashMap();
    public final HashMap cachedEncoders = new HashMap();
    public final FallbackEncoder fallbackEncoder = FALLBACK;

    @Override
    public EncoderRegistrar register(Class clazz, BiHandler encoder) {
        this.encoders.put(clazz, encoder);
        this.cachedEncoders.remove(clazz);
        return this;
    }
}
