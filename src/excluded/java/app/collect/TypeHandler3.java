/*
 * Stateless handler for MessageThree values with a HandlerContext. Its static block registers the
 * deepest tag chain among these handlers through a_2.b.
 */
package app.collect;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import app.tag.ClassTagFactory;
import app.transport.ChainBuilder;

public final class TypeHandler3 implements BiHandler {
    public static final TypeHandler3 INSTANCE = new TypeHandler3();

    static {
        // Built from the inside out: a tag over ComposeScreenPresenter(1), then four rounds of
        // chaining with 2, 3, 4 and 5, each round wrapped in a new DataBodyProcessor tag, for five
        // levels.
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.chain(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.chain(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.chain(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.chain(ClassTagFactory.create(DataBodyProcessor.class, new ComposeScreenPresenter(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void handle(Object value, Object context) {
        MessageThree messageThree = (MessageThree) value;
        HandlerContext handlerContext = (HandlerContext) context;
        throw null;
    }
}
