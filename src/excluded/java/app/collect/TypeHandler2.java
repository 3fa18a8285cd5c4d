/*
 * Stateless handler reached through INSTANCE. A static block runs once, after INSTANCE is set, and
 * passes a three-level DataBodyProcessor tag chain to a_2.b.
 */
package app.collect;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import app.tag.ClassTagFactory;
import app.transport.ChainBuilder;

public final class TypeHandler2 implements BiHandler {
    public static final TypeHandler2 INSTANCE = new TypeHandler2();

    static {
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.chain(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.chain(ClassTagFactory.create(DataBodyProcessor.class, new ComposeScreenPresenter(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object value, Object context) {
        // A value that is not a MessageTwo, or a context that is not a HandlerContext, fails here
        // with ClassCastException.
        MessageTwo messageTwo = (MessageTwo) value;
        HandlerContext handlerContext = (HandlerContext) context;
        throw null;
    }
}
