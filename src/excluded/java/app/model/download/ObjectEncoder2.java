/*
 * Shared INSTANCE of a BiHandler for SingleFieldEntry values. handle casts its two arguments to
 * SingleFieldEntry and HandlerContext.
 */
package app.model.download;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import hashing.ListHashCombiner;

public final class ObjectEncoder2 implements BiHandler {
    public static final ObjectEncoder2 INSTANCE = new ObjectEncoder2();

    static {
        // Runs once at class initialization with a single combine call over FieldProperty.class
        // and FieldNumber(1).
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(ListHashCombiner.combine(FieldProperty.class, new FieldNumber(1)));
    }

    @Override
    public final void handle(Object value, Object target) {
        SingleFieldEntry entry = (SingleFieldEntry) value;
        HandlerContext objectEncoderContext = (HandlerContext) target;
        throw null;
    }
}
