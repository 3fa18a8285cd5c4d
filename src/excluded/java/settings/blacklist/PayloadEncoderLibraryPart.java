package settings.blacklist;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import app.model3.EncoderContext;
import app.model3.EncoderOptions;
import app.model3.Payload;

/**
 * The part of settings/blacklist/PayloadEncoder.java that is Firebase's own code (its proto
 * encoder, specialised by R8 to ML Kit's Payload). Writes a Payload to bytes using the handler
 * registered for Payload.class in the object encoder map.
 */
public final class PayloadEncoderLibraryPart {

    public final Object objectEncoders;
    public final Object valueEncoders;
    public final Object options;

    public PayloadEncoderLibraryPart(Object objectEncoders, Object valueEncoders, Object options) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.options = options;
    }

    /**
     * Throws EncodingException when no handler is registered for Payload.class. All encoders
     * share one output stream through EncoderContext.
     */
    public byte[] encode(final Payload payload) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        try {
            // The fields are typed Object. These casts require both maps to be HashMaps and
            // options to be EncoderOptions, or a ClassCastException is thrown.
            HashMap encoders = (HashMap) objectEncoders;
            EncoderContext encoderContext = new EncoderContext(outputStream, encoders, (HashMap) valueEncoders, (EncoderOptions) options);
            ObjectEncoder handler = (ObjectEncoder) encoders.get(Payload.class);
            if (handler != null) {
                handler.encode(payload, encoderContext);
            } else {
                throw new EncodingException("No encoder for ".concat(String.valueOf(Payload.class)));
            }

        } catch (IOException e) {
        }

        byte[] result = outputStream.toByteArray();
        return result;
    }
}
