/*
 * Encoder for QueueEntry values, reached through the static INSTANCE. When the class loads, it
 * binds FieldTag properties 1 and 2 through PropertyBinder. encode casts its arguments to
 * QueueEntry and HandlerContext.
 */
package app.model.download;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import app.support.PropertyBinder;

public final class QueueEntryEncoder implements BiHandler {
    public static final QueueEntryEncoder INSTANCE = new QueueEntryEncoder();

    // Field properties for tags 1 to 2.
    static {
        // The inner call binds FieldTagValue(1); the outer one pairs that with 2.
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(PropertyBinder.bind(FieldTag.class,
                net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(PropertyBinder.bind(FieldTag.class, new FieldTagValue(1)), 2)));
    }

    @Override
    public void encode(Object value, Object context) {
        QueueEntry e = (QueueEntry) value;
        HandlerContext ctx = (HandlerContext) context;
        throw null;
    }
}
