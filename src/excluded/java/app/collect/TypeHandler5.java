/*
 * Stateless handler that takes a MailForwardingFacade value with a HandlerContext. A static block
 * runs once per class load and passes a five-level DataBodyProcessor tag chain to a_2.b.
 */
package app.collect;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import app.tag.ClassTagFactory;
import app.transport.ChainBuilder;

public final class TypeHandler5 implements BiHandler {
    public static final TypeHandler5 INSTANCE = new TypeHandler5();

    static {
        // The nesting uses chain counts 2, 3, 4 and 5 around an innermost
        // ComposeScreenPresenter(1) tag, the same shape as in TypeHandler3 and TypeHandler8.
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.chain(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.chain(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.chain(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.chain(ClassTagFactory.create(DataBodyProcessor.class, new ComposeScreenPresenter(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void handle(Object value, Object context) {
        MailForwardingFacade mailForwardingFacade = (MailForwardingFacade) value;
        HandlerContext handlerContext = (HandlerContext) context;
        throw null;
    }
}
