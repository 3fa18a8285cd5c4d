/*
 * Implements BiHandler for PayloadH2 payloads and HandlerContext outputs through one shared
 * INSTANCE, created once when the class loads.
 */
package app.model.download;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import app.maps.ListHashCombiner;

public final class EventHandlerH2 implements BiHandler {
    public static final EventHandlerH2 INSTANCE = new EventHandlerH2();

    // Builds the numbered field descriptors.
    static {
        // Inside out: IntValueSpec(1) is wrapped by mapOf under MessageType.class, then six sec b
        // calls add the numbers 2 through 7 in order. Each result is rewrapped by mapOf, and the
        // map carrying 7 is the one passed to the xmss b.
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(ListHashCombiner.mapOf(MessageType.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.mapOf(MessageType.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.mapOf(MessageType.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.mapOf(MessageType.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.mapOf(MessageType.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.mapOf(MessageType.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.mapOf(MessageType.class, new IntValueSpec(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void handle(Object payload, Object output) {
        PayloadH2 event = (PayloadH2) payload;
        HandlerContext context = (HandlerContext) output;
        throw null;
    }
}
