package app.model.download;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.maps.ListHashCombiner;

/**
 * Holds no fields, so one shared INSTANCE serves every caller.
 */
public final class EventHandlerF0 implements ObjectEncoder {
    public static final EventHandlerF0 INSTANCE = new EventHandlerF0();

    // Builds the numbered field descriptors.
    static {
        // Runs once at class load, after INSTANCE is assigned. Numbers nest from 1 innermost to 3
        // outermost.
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(ListHashCombiner.mapOf(MessageType.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.mapOf(MessageType.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.mapOf(MessageType.class, new IntValueSpec(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object payload, Object output) {
        // A payload that is not an AttachmentState, or an output that is not an ObjectEncoderContext,
        // fails with ClassCastException.
        AttachmentState event = (AttachmentState) payload;
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }
}
