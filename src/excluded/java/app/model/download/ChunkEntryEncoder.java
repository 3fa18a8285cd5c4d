/*
 * Encoder for ChunkEntry values, reached through the static INSTANCE. At class load, the static
 * block binds FieldTag properties 1 to 6 through PropertyBinder, nesting each bind inside the
 * next. encode casts its arguments to ChunkEntry and HandlerContext.
 */
package app.model.download;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import app.support.PropertyBinder;

public final class ChunkEntryEncoder implements BiHandler {
    public static final ChunkEntryEncoder INSTANCE = new ChunkEntryEncoder();

    // Field properties for tags 1 to 6.
    static {
        // The innermost call binds FieldTagValue(1). Each outer call then takes the previous
        // result with the next tag number, up to 6 at the outermost level.
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(PropertyBinder.bind(FieldTag.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(PropertyBinder.bind(FieldTag.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(PropertyBinder.bind(FieldTag.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(PropertyBinder.bind(FieldTag.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(PropertyBinder.bind(FieldTag.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(PropertyBinder.bind(FieldTag.class, new FieldTagValue(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public void encode(Object value, Object context) {
        // The casts throw ClassCastException for any other value or context type.
        ChunkEntry e = (ChunkEntry) value;
        HandlerContext ctx = (HandlerContext) context;
        throw null;
    }
}
