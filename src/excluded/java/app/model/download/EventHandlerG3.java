package app.model.download;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.maps.ListHashCombiner;

/**
 * Holds no fields, so one shared INSTANCE serves every caller.
 */
public final class EventHandlerG3 implements ObjectEncoder {
    public static final EventHandlerG3 INSTANCE = new EventHandlerG3();

    // Builds the numbered field descriptors.
    static {
        // Unlike its siblings, numbering starts at 3, not 1, and nests 3 inside 4 inside 5.
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(ListHashCombiner.mapOf(MessageType.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.mapOf(MessageType.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.mapOf(MessageType.class, new IntValueSpec(3)), 4)), 5)));
    }

    @Override
    public final void encode(Object payload, Object output) {
        // A payload that is not a PayloadG3 throws ClassCastException.
        PayloadG3 event = (PayloadG3) payload;
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }
}
