/*
 * Shared INSTANCE of a BiHandler with no instance fields, for PairFieldEntry values. handle casts
 * its arguments to PairFieldEntry and HandlerContext.
 */
package app.model.download;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import hashing.ListHashCombiner;

public final class ObjectEncoder3 implements BiHandler {
    public static final ObjectEncoder3 INSTANCE = new ObjectEncoder3();

    static {
        // Runs once at class initialization. It makes two nested combine calls over
        // FieldProperty.class: the inner one takes FieldNumber(1), and its result goes with 2 into
        // a_2.b.
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(ListHashCombiner.combine(FieldProperty.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.combine(FieldProperty.class, new FieldNumber(1)), 2)));
    }

    @Override
    public final void handle(Object value, Object target) {
        PairFieldEntry entry = (PairFieldEntry) value;
        HandlerContext objectEncoderContext = (HandlerContext) target;
        throw null;
    }
}
