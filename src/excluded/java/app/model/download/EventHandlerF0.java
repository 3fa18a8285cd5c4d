/*
 * Implements BiHandler for AttachmentState payloads and HandlerContext outputs through one shared
 * INSTANCE.
 */
package app.model.download;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import app.maps.ListHashCombiner;

public final class EventHandlerF0 implements BiHandler {
    public static final EventHandlerF0 INSTANCE = new EventHandlerF0();

    // Builds the numbered field descriptors.
    static {
        // Built inside out: IntValueSpec(1) is wrapped by mapOf under MessageType.class and passed
        // to the sec b with 2. That result is wrapped again and passed with 3, and the outermost
        // map goes to the xmss b.
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(ListHashCombiner.mapOf(MessageType.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.mapOf(MessageType.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.mapOf(MessageType.class, new IntValueSpec(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object payload, Object output) {
        AttachmentState event = (AttachmentState) payload;
        HandlerContext context = (HandlerContext) output;
        throw null;
    }
}
