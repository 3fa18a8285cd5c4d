/*
 * Shared INSTANCE of a BiHandler with no instance fields, for TripleFieldRecord values. handle
 * casts its arguments to TripleFieldRecord and HandlerContext, so other types throw
 * ClassCastException.
 */
package app.model.download;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import hashing.ListHashCombiner;

public final class ObjectEncoder8 implements BiHandler {
    public static final ObjectEncoder8 INSTANCE = new ObjectEncoder8();

    static {
        // Runs once at class initialization. It makes three nested combine calls over
        // FieldProperty.class: the innermost takes FieldNumber(1), and the outer ones take 2 and
        // then 3 through a_2.b.
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(ListHashCombiner.combine(FieldProperty.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.combine(FieldProperty.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(ListHashCombiner.combine(FieldProperty.class, new FieldNumber(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object value, Object target) {
        TripleFieldRecord entry = (TripleFieldRecord) value;
        HandlerContext objectEncoderContext = (HandlerContext) target;
        throw null;
    }
}
