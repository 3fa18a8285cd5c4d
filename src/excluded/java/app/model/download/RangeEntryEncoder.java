/*
 * Encoder for RangeEntry values, exposed as a shared INSTANCE. Loading the class binds one
 * FieldTag property, number 1, through PropertyBinder. encode casts its arguments to RangeEntry
 * and HandlerContext.
 */
package app.model.download;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import app.support.PropertyBinder;

public final class RangeEntryEncoder implements BiHandler {
    public static final RangeEntryEncoder INSTANCE = new RangeEntryEncoder();

    // Field property for tag 1.
    static {
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(PropertyBinder.bind(FieldTag.class, new FieldTagValue(1)));
    }

    @Override
    public void encode(Object value, Object context) {
        RangeEntry e = (RangeEntry) value;
        HandlerContext ctx = (HandlerContext) context;
        throw null;
    }
}
