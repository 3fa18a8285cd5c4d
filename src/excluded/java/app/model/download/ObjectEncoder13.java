package app.model.download;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import hashing.ListHashCombiner;

/**
 * Stateless handler for EmptyMarkerF values.
 */
public final class ObjectEncoder13 implements ObjectEncoder {
    public static final ObjectEncoder13 INSTANCE = new ObjectEncoder13();

    static {
        // One FieldProperty with field number 1 is combined at class load.
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(ListHashCombiner.combine(FieldProperty.class, new FieldNumber(1)));
    }

    /**
     * Casts fail for other types.
     */
    @Override
    public final void encode(Object value, Object target) {
        EmptyMarkerF emptyMarkerF = (EmptyMarkerF) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) target;
        throw null;
    }
}
