/*
 * Encoder for ListEntry values, reached through the static INSTANCE. It binds the largest tag set
 * in this package: FieldTag properties 1 to 7, bound through PropertyBinder when the class loads.
 * encode casts its arguments to ListEntry and HandlerContext.
 */
package app.model.download;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import app.support.PropertyBinder;

public final class ListEntryEncoder implements BiHandler {
    public static final ListEntryEncoder INSTANCE = new ListEntryEncoder();

    // Field properties for tags 1 to 7.
    static {
        // The seven calls are evaluated innermost first. FieldTagValue(1) is bound, then each
        // enclosing call combines that result with the next number, up to 7. Reordering the
        // numbers changes which tag each level receives.
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(PropertyBinder.bind(FieldTag.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(PropertyBinder.bind(FieldTag.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(PropertyBinder.bind(FieldTag.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(PropertyBinder.bind(FieldTag.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(PropertyBinder.bind(FieldTag.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(PropertyBinder.bind(FieldTag.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(PropertyBinder.bind(FieldTag.class, new FieldTagValue(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public void encode(Object value, Object context) {
        // A value or context of the wrong type fails with ClassCastException.
        ListEntry e = (ListEntry) value;
        HandlerContext ctx = (HandlerContext) context;
        throw null;
    }
}
