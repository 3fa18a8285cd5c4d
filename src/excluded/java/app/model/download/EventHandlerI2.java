/*
 * Implements BiHandler for PayloadI2 payloads and HandlerContext outputs through one shared
 * INSTANCE. Its static block passes a lone mapOf-wrapped IntValueSpec(1) to the xmss b.
 */
package app.model.download;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import app.maps.ListHashCombiner;

public final class EventHandlerI2 implements BiHandler {
    public static final EventHandlerI2 INSTANCE = new EventHandlerI2();

    // Builds the numbered field descriptors.
    static {
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(ListHashCombiner.mapOf(MessageType.class, new IntValueSpec(1)));
    }

    @Override
    public final void handle(Object payload, Object output) {
        PayloadI2 event = (PayloadI2) payload;
        HandlerContext context = (HandlerContext) output;
        throw null;
    }
}
