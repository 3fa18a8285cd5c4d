/*
 * Implements BiHandler for ReservedSlotJ4 payloads and HandlerContext outputs through one shared
 * INSTANCE. Unlike its sibling handlers, its static block keeps the outermost mapOf result in a
 * local HashMap instead of handing it to the xmss b. It then wraps a copy of that map read-only.
 */
package app.model.download;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import app.maps.ListHashCombiner;

import j$.util.DesugarCollections;

import java.util.HashMap;

public final class EventHandlerH1 implements BiHandler {
    public static final EventHandlerH1 INSTANCE = new EventHandlerH1();

    // Builds the numbered field descriptors and wraps them in an unmodifiable copy.
    static {
        // Inside out: IntValueSpec(1) is wrapped by mapOf, and ten sec b calls add the numbers 2
        // through 11, with mapOf rewrapping each result. The 11 at the end of the last
        // continuation line belongs to the outermost sec b call.
        HashMap map = ListHashCombiner.mapOf(MessageType.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.mapOf(MessageType.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.mapOf(MessageType.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.mapOf(MessageType.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.mapOf(MessageType.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.mapOf(MessageType.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.mapOf(MessageType.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.mapOf(MessageType.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.mapOf(MessageType.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.mapOf(MessageType.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.mapOf(MessageType.class, new IntValueSpec(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)), 9)), 10)), 11));
        // new HashMap<>(map) copies the entries first, so later changes to map do not show through
        // the unmodifiable view, whose write methods reject changes.
        DesugarCollections.unmodifiableMap(new HashMap<>(map));
    }

    @Override
    public final void handle(Object payload, Object output) {
        ReservedSlotJ4 event = (ReservedSlotJ4) payload;
        HandlerContext context = (HandlerContext) output;
        throw null;
    }
}
