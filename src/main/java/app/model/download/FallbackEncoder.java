/*
 * Last-resort encoder: it rejects any value by throwing EncodingException with the value's
 * canonical class name. A null value fails earlier, at getClass, with NullPointerException.
 */
package app.model.download;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FallbackEncoder implements ObjectEncoder {
    @Override
    public void encode(Object value, Object context) {
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
