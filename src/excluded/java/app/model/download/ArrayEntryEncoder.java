/*
 * Encoder for ArrayEntry values, reached through one shared INSTANCE. Loading the class runs the
 * static block, which binds FieldTag properties numbered 1 to 4 through PropertyBinder. encode
 * casts its two arguments to ArrayEntry and HandlerContext.
 */
package app.model.download;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import app.support.PropertyBinder;

public final class ArrayEntryEncoder implements BiHandler {
    public static final ArrayEntryEncoder INSTANCE = new ArrayEntryEncoder();

    // Field properties for tags 1 to 4.
    static {
        // The nested calls run from the innermost outward: FieldTagValue(1) is bound first, then
        // each enclosing call takes the previous result together with the next tag number, 2, 3
        // and then 4.
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(PropertyBinder.bind(FieldTag.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(PropertyBinder.bind(FieldTag.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(PropertyBinder.bind(FieldTag.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(PropertyBinder.bind(FieldTag.class, new FieldTagValue(1)), 2)), 3)), 4)));
    }

    @Override
    public void encode(Object value, Object context) {
        // A value or context of another type fails here with ClassCastException.
        ArrayEntry e = (ArrayEntry) value;
        HandlerContext ctx = (HandlerContext) context;
        throw null;
    }
}
