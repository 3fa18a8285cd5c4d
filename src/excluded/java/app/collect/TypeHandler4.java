/*
 * Stateless handler for MessageFour values with a HandlerContext. On class load its static block
 * passes a four-level DataBodyProcessor tag chain to a_2.b.
 */
package app.collect;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import app.tag.ClassTagFactory;
import app.transport.ChainBuilder;

public final class TypeHandler4 implements BiHandler {
    public static final TypeHandler4 INSTANCE = new TypeHandler4();

    static {
        // The innermost tag holds ComposeScreenPresenter(1). The chain steps use 2, 3 and 4 in
        // that order, and each result is wrapped in another DataBodyProcessor tag.
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.chain(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.chain(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.chain(ClassTagFactory.create(DataBodyProcessor.class, new ComposeScreenPresenter(1)), 2)), 3)), 4)));
    }

    @Override
    public final void handle(Object value, Object context) {
        MessageFour messageFour = (MessageFour) value;
        HandlerContext handlerContext = (HandlerContext) context;
        throw null;
    }
}
