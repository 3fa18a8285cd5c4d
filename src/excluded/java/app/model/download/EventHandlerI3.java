/*
 * Implements BiHandler for PayloadI3 payloads and HandlerContext outputs through one shared
 * INSTANCE.
 */
package app.model.download;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import app.maps.ListHashCombiner;

public final class EventHandlerI3 implements BiHandler {
    public static final EventHandlerI3 INSTANCE = new EventHandlerI3();

    // Builds the numbered field descriptors.
    static {
        // One numbered layer: IntValueSpec(1) is wrapped by mapOf and passed to the sec b with 2.
        // The rewrapped result goes to the xmss b.
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(ListHashCombiner.mapOf(MessageType.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.mapOf(MessageType.class, new IntValueSpec(1)), 2)));
    }

    @Override
    public final void handle(Object payload, Object output) {
        PayloadI3 event = (PayloadI3) payload;
        HandlerContext context = (HandlerContext) output;
        throw null;
    }
}
