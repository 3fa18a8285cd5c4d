/*
 * Stateless handler for MessageEight values with a HandlerContext. On class load, after INSTANCE
 * is created, its static block passes a five-level DataBodyProcessor tag chain to a_2.b.
 */
package app.collect;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import app.tag.ClassTagFactory;
import app.transport.ChainBuilder;

public final class TypeHandler8 implements BiHandler {
    public static final TypeHandler8 INSTANCE = new TypeHandler8();

    static {
        // Built inward-out: a ComposeScreenPresenter(1) tag, then chain steps 2, 3, 4 and 5, each
        // wrapped in a further DataBodyProcessor tag.
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.chain(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.chain(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.chain(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.chain(ClassTagFactory.create(DataBodyProcessor.class, new ComposeScreenPresenter(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void handle(Object value, Object context) {
        MessageEight messageEight = (MessageEight) value;
        HandlerContext handlerContext = (HandlerContext) context;
        throw null;
    }
}
