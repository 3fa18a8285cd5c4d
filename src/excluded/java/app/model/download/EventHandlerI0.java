/*
 * Implements BiHandler for ComposeScreenPresenter payloads and HandlerContext outputs through one
 * shared INSTANCE, created when the class loads.
 */
package app.model.download;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import app.maps.ListHashCombiner;

public final class EventHandlerI0 implements BiHandler {
    public static final EventHandlerI0 INSTANCE = new EventHandlerI0();

    // Builds the numbered field descriptors.
    static {
        // Inside out: IntValueSpec(1) is wrapped by mapOf, then goes to the sec b with 2, 3 and 4
        // in turn. Each result is rewrapped by mapOf, and the outermost map is handed to the xmss
        // b.
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(ListHashCombiner.mapOf(MessageType.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.mapOf(MessageType.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.mapOf(MessageType.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.mapOf(MessageType.class, new IntValueSpec(1)), 2)), 3)), 4)));
    }

    @Override
    public final void handle(Object payload, Object output) {
        ComposeScreenPresenter event = (ComposeScreenPresenter) payload;
        HandlerContext context = (HandlerContext) output;
        throw null;
    }
}
