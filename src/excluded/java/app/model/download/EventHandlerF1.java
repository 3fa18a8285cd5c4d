/*
 * Implements BiHandler for OpaqueValueH payloads and HandlerContext outputs through one shared
 * INSTANCE. Its static block wraps a lone IntValueSpec(1) with mapOf under MessageType.class and
 * passes it straight to the xmss b, with no numbered layers.
 */
package app.model.download;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import app.maps.ListHashCombiner;

public final class EventHandlerF1 implements BiHandler {
    public static final EventHandlerF1 INSTANCE = new EventHandlerF1();

    // Builds the numbered field descriptors.
    static {
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(ListHashCombiner.mapOf(MessageType.class, new IntValueSpec(1)));
    }

    @Override
    public final void handle(Object payload, Object output) {
        OpaqueValueH event = (OpaqueValueH) payload;
        HandlerContext context = (HandlerContext) output;
        throw null;
    }
}
