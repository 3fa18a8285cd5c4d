/*
 * Stateless handler for MessageSeven values with a HandlerContext. It is the only one of these
 * handlers whose static block passes a single, unchained DataBodyProcessor tag to a_2.b.
 */
package app.collect;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import app.tag.ClassTagFactory;

public final class TypeHandler7 implements BiHandler {
    public static final TypeHandler7 INSTANCE = new TypeHandler7();

    static {
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(ClassTagFactory.create(DataBodyProcessor.class, new ComposeScreenPresenter(1)));
    }

    @Override
    public final void handle(Object value, Object context) {
        // Wrong value or context types fail at these casts with ClassCastException.
        MessageSeven messageSeven = (MessageSeven) value;
        HandlerContext handlerContext = (HandlerContext) context;
        throw null;
    }
}
