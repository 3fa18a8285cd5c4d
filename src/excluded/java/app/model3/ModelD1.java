package app.model3;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import tags.TagValues;

public final class ModelD1 implements ObjectEncoder {

    public static final ModelD1 INSTANCE;

    static {
        // Assigned first, so the call below runs with INSTANCE set.
        INSTANCE = new ModelD1();
        // The nesting is deeper here: TagValues indices 2 through 6 wrap the innermost map.
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(PropertyMaps.mapOf(FieldTag.class, TagValues.of(
            PropertyMaps.mapOf(FieldTag.class, TagValues.of(PropertyMaps.mapOf(FieldTag.class, TagValues.of(
            PropertyMaps.mapOf(FieldTag.class, TagValues.of(PropertyMaps.mapOf(FieldTag.class, TagValues.of(
            PropertyMaps.mapOf(FieldTag.class, new FlagsContinuation(1)),
                        2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ModelD1Payload value = (ModelD1Payload) obj;
        ObjectEncoderContext handlerContext = (ObjectEncoderContext) obj2;
        throw new NullPointerException();
    }
}
