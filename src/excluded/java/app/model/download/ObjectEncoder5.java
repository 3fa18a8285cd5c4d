/*
 * Shared INSTANCE of a BiHandler with no instance fields, for SixFieldEntry values. handle casts
 * the value to SixFieldEntry and the target to HandlerContext, so an argument of another type
 * throws ClassCastException.
 */
package app.model.download;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import hashing.ListHashCombiner;

public final class ObjectEncoder5 implements BiHandler {
    public static final ObjectEncoder5 INSTANCE = new ObjectEncoder5();

    static {
        // Runs once at class initialization, after INSTANCE is set. It makes six nested combine
        // calls over FieldProperty.class: the innermost gets FieldNumber(1), and each result is
        // passed with the next integer, 2 up to 6, into a_2.b.
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(ListHashCombiner.combine(FieldProperty.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.combine(FieldProperty.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.combine(FieldProperty.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.combine(FieldProperty.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.combine(FieldProperty.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.combine(FieldProperty.class, new FieldNumber(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void handle(Object value, Object target) {
        SixFieldEntry entry = (SixFieldEntry) value;
        HandlerContext objectEncoderContext = (HandlerContext) target;
        throw null;
    }
}
