/*
 * Encoder for BufferEntry values with a single shared INSTANCE. Its static initializer runs once,
 * at class load, and binds FieldTag properties 1 to 5 through PropertyBinder. encode casts its
 * input to BufferEntry and its context to HandlerContext.
 */
package app.model.download;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import app.support.PropertyBinder;

public final class BufferEntryEncoder implements BiHandler {
    public static final BufferEntryEncoder INSTANCE = new BufferEntryEncoder();

    // Field properties for tags 1 to 5.
    static {
        // The evaluation order follows the nesting: tag 1 is created first from FieldTagValue, and
        // 5 is applied by the outermost call.
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(PropertyBinder.bind(FieldTag.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(PropertyBinder.bind(FieldTag.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(PropertyBinder.bind(FieldTag.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(PropertyBinder.bind(FieldTag.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(PropertyBinder.bind(FieldTag.class, new FieldTagValue(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public void encode(Object value, Object context) {
        // A wrong argument type surfaces here as ClassCastException.
        BufferEntry e = (BufferEntry) value;
        HandlerContext ctx = (HandlerContext) context;
        throw null;
    }
}
