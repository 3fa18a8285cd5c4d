/*
 * Shared INSTANCE of a BiHandler for SingleFieldRecord values. handle casts its two arguments to
 * SingleFieldRecord and HandlerContext.
 */
package app.model.download;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import hashing.ListHashCombiner;

public final class ObjectEncoder10 implements BiHandler {
    public static final ObjectEncoder10 INSTANCE = new ObjectEncoder10();

    static {
        // Runs once at class initialization with a single combine call over FieldProperty.class
        // and FieldNumber(1).
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(ListHashCombiner.combine(FieldProperty.class, new FieldNumber(1)));
    }

    @Override
    public final void handle(Object value, Object target) {
        SingleFieldRecord entry = (SingleFieldRecord) value;
        HandlerContext objectEncoderContext = (HandlerContext) target;
        throw null;
    }
}
