/*
 * Shared INSTANCE of a BiHandler with no instance fields, for SevenFieldEntry values. handle casts
 * the value to SevenFieldEntry and the target to HandlerContext, so an argument of another type
 * throws ClassCastException.
 */
package app.model.download;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import hashing.ListHashCombiner;

public final class ObjectEncoder9 implements BiHandler {
    public static final ObjectEncoder9 INSTANCE = new ObjectEncoder9();

    static {
        // Runs once at class initialization, after INSTANCE, which is declared first. It makes
        // seven nested combine calls over FieldProperty.class: the innermost gets FieldNumber(1),
        // and each result is passed with the next integer, 2 up to 7, into a_2.b.
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(ListHashCombiner.combine(FieldProperty.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.combine(FieldProperty.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.combine(FieldProperty.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.combine(FieldProperty.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.combine(FieldProperty.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.combine(FieldProperty.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.combine(FieldProperty.class, new FieldNumber(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void handle(Object value, Object target) {
        SevenFieldEntry entry = (SevenFieldEntry) value;
        HandlerContext objectEncoderContext = (HandlerContext) target;
        throw null;
    }
}
