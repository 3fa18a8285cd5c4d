/*
 * Stateless handler for MessageSix values with a HandlerContext. Its static block passes a
 * three-level DataBodyProcessor tag chain to a_2.b.
 */
package app.collect;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import app.tag.ClassTagFactory;
import app.transport.ChainBuilder;

public final class TypeHandler6 implements BiHandler {
    public static final TypeHandler6 INSTANCE = new TypeHandler6();

    static {
        // The innermost tag wraps ComposeScreenPresenter(1). It is chained with 2, then 3, and
        // each step is wrapped in a new DataBodyProcessor tag.
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.chain(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.chain(ClassTagFactory.create(DataBodyProcessor.class, new ComposeScreenPresenter(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object value, Object context) {
        MessageSix messageSix = (MessageSix) value;
        HandlerContext handlerContext = (HandlerContext) context;
        throw null;
    }
}
