/*
 * Encoder for ColumnEntry values with one shared INSTANCE. Its static initializer binds FieldTag
 * properties 1 to 3 through PropertyBinder, and encode casts its arguments to ColumnEntry and
 * HandlerContext.
 */
package app.model.download;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import app.support.PropertyBinder;

public final class ColumnEntryEncoder implements BiHandler {
    public static final ColumnEntryEncoder INSTANCE = new ColumnEntryEncoder();

    // Field properties for tags 1 to 3.
    static {
        // The calls run inside out: tag 1 from FieldTagValue, then 2, then 3.
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(PropertyBinder.bind(FieldTag.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(PropertyBinder.bind(FieldTag.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(PropertyBinder.bind(FieldTag.class, new FieldTagValue(1)), 2)), 3)));
    }

    @Override
    public void encode(Object value, Object context) {
        // Any mismatched type fails at the cast.
        ColumnEntry e = (ColumnEntry) value;
        HandlerContext ctx = (HandlerContext) context;
        throw null;
    }
}
