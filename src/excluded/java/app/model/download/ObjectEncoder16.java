package app.model.download;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import hashing.ListHashCombiner;

/**
 * Stateless handler for MessageComposeViewModel values; INSTANCE is shared.
 */
public final class ObjectEncoder16 implements ObjectEncoder {
    public static final ObjectEncoder16 INSTANCE = new ObjectEncoder16();

    static {
        // Combines FieldProperty entries numbered 1 to 3, each nested inside the next.
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(ListHashCombiner.combine(FieldProperty.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.combine(FieldProperty.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.combine(FieldProperty.class, new FieldNumber(1)), 2)), 3)));
    }

    /**
     * Any other value or target type fails at the casts.
     */
    @Override
    public final void encode(Object value, Object target) {
        MessageComposeViewModel messageComposeViewModel = (MessageComposeViewModel) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) target;
        throw null;
    }
}
