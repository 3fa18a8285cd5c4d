/*
 * Shared INSTANCE of a BiHandler with no instance fields, for FiveFieldEntry values. handle casts
 * its arguments to FiveFieldEntry and HandlerContext, so an argument of another type throws
 * ClassCastException.
 */
package app.model.download;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import hashing.ListHashCombiner;

public final class ObjectEncoder7 implements BiHandler {
    public static final ObjectEncoder7 INSTANCE = new ObjectEncoder7();

    static {
        // Runs once at class initialization, after INSTANCE is set. It makes five nested combine
        // calls over FieldProperty.class: FieldNumber(1) is innermost, then 2, 3, 4 and 5 are
        // passed to a_2.b.
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(ListHashCombiner.combine(FieldProperty.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.combine(FieldProperty.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.combine(FieldProperty.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.combine(FieldProperty.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.combine(FieldProperty.class, new FieldNumber(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void handle(Object value, Object target) {
        FiveFieldEntry entry = (FiveFieldEntry) value;
        HandlerContext objectEncoderContext = (HandlerContext) target;
        throw null;
    }
}
