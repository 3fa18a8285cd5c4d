package app.model.download;

import app.handler.BiHandler;
import app.handler.EncodingException;
import app.handler.HandlerContext;

/**
 * Always throws EncodingException naming the class; a null value throws NullPointerException
 * instead.
 */
public final class FallbackEncoder implements BiHandler {
    @Override
    public void encode(Object value, Object context) {
        HandlerContext ctx = (HandlerContext) context;
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
