/*
 * Implements BiHandler for PayloadF2 payloads and HandlerContext outputs through one shared
 * INSTANCE.
 */
package app.model.download;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import app.maps.ListHashCombiner;

public final class EventHandlerF2 implements BiHandler {
    public static final EventHandlerF2 INSTANCE = new EventHandlerF2();

    // Builds the numbered field descriptors.
    static {
        // One numbered layer: IntValueSpec(1) is wrapped by mapOf under MessageType.class and
        // passed to the sec b with 2. The rewrapped result goes to the xmss b.
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(ListHashCombiner.mapOf(MessageType.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.mapOf(MessageType.class, new IntValueSpec(1)), 2)));
    }

    @Override
    public final void handle(Object payload, Object output) {
        PayloadF2 event = (PayloadF2) payload;
        HandlerContext context = (HandlerContext) output;
        throw null;
    }
}
