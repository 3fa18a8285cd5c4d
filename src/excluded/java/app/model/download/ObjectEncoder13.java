/*
 * Shared INSTANCE of a BiHandler for EmptyMarkerF values. handle casts its two arguments to
 * EmptyMarkerF and HandlerContext.
 */
package app.model.download;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import hashing.ListHashCombiner;

public final class ObjectEncoder13 implements BiHandler {
    public static final ObjectEncoder13 INSTANCE = new ObjectEncoder13();

    static {
        // Runs once at class initialization with a single combine call over FieldProperty.class
        // and FieldNumber(1).
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(ListHashCombiner.combine(FieldProperty.class, new FieldNumber(1)));
    }

    @Override
    public final void handle(Object value, Object target) {
        EmptyMarkerF emptyMarkerF = (EmptyMarkerF) value;
        HandlerContext objectEncoderContext = (HandlerContext) target;
        throw null;
    }
}
