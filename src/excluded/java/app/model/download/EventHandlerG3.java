/*
 * Implements BiHandler for PayloadG3 payloads and HandlerContext outputs through one shared
 * INSTANCE.
 */
package app.model.download;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import app.maps.ListHashCombiner;

public final class EventHandlerG3 implements BiHandler {
    public static final EventHandlerG3 INSTANCE = new EventHandlerG3();

    // Builds the numbered field descriptors.
    static {
        // The innermost value is IntValueSpec(3) rather than 1, and the sec b layers around it
        // take 4 and then 5. So the numbering here runs 3 to 5 before the outer map reaches the
        // xmss b.
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(ListHashCombiner.mapOf(MessageType.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.mapOf(MessageType.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.mapOf(MessageType.class, new IntValueSpec(3)), 4)), 5)));
    }

    @Override
    public final void handle(Object payload, Object output) {
        PayloadG3 event = (PayloadG3) payload;
        HandlerContext context = (HandlerContext) output;
        throw null;
    }
}
