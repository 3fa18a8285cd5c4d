/*
 * Turns a ValueHolder into bytes. encode opens an in-memory stream and wraps it in a ByteWriter
 * that shares the constructor's two encoder maps and the fallback encoder. It then looks up the
 * BiHandler registered for ValueHolder and hands it the value and the writer. When no handler is
 * registered, it reports this with an EncodingException.
 */
package app.model.download;

import app.handler.BiHandler;
import app.handler.EncodingException;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class ByteArrayEncoder {
    public final HashMap encoders;
    public final HashMap keyedEncoders;
    public final FallbackEncoder fallbackEncoder;

    /**
     * The maps are kept by reference, so entries added later show up in later encode calls.
     */
    public ByteArrayEncoder(HashMap encoders, HashMap keyedEncoders, FallbackEncoder fallbackEncoder) {
        this.encoders = encoders;
        this.keyedEncoders = keyedEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public byte[] encode(ValueHolder value) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ByteWriter bw = new ByteWriter(baos, this.encoders, this.keyedEncoders, this.fallbackEncoder);
            BiHandler encoder = (BiHandler)this.encoders.get(ValueHolder.class);
            if (encoder == null) {
                throw new EncodingException("No encoder for " + ValueHolder.class);
            }
            encoder.encode(value, bw);
        }
        catch (IOException iOException) {
            // Writes go to an in-memory stream; failures are ignored.
        }
        // If an IOException stopped the handler early, only the bytes written before it are
        // returned.
        return baos.toByteArray();
    }
}
