package app.model.download;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import hashing.ListHashCombiner;

/**
 * Stateless handler for SixFieldRecord values; INSTANCE is the shared instance.
 */
public final class ObjectEncoder11 implements ObjectEncoder {
    public static final ObjectEncoder11 INSTANCE = new ObjectEncoder11();

    static {
        // Combines FieldProperty entries numbered 1 to 6 at class load, each nested inside the
        // next.
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(ListHashCombiner.combine(FieldProperty.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.combine(FieldProperty.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.combine(FieldProperty.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.combine(FieldProperty.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.combine(FieldProperty.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.combine(FieldProperty.class, new FieldNumber(1)), 2)), 3)), 4)), 5)), 6)));
    }

    /**
     * Any other value or target type fails at the casts.
     */
    @Override
    public final void encode(Object value, Object target) {
        SixFieldRecord entry = (SixFieldRecord) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) target;
        throw null;
    }
}
