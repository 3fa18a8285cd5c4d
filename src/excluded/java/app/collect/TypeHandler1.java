/*
 * Stateless handler reached through INSTANCE. When the class loads, a static block builds a nested
 * tag over DataBodyProcessor and passes it to a_2.b. handle casts its value to MessageOne and its
 * context to HandlerContext.
 */
package app.collect;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import app.tag.ClassTagFactory;
import app.transport.ChainBuilder;

public final class TypeHandler1 implements BiHandler {
    public static final TypeHandler1 INSTANCE = new TypeHandler1();

    static {
        // The innermost tag wraps a new ComposeScreenPresenter(1). It is chained with 2 and
        // wrapped again, then chained with 3 and wrapped again, giving three tag levels.
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.chain(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.chain(ClassTagFactory.create(DataBodyProcessor.class, new ComposeScreenPresenter(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object value, Object context) {
        MessageOne messageOne = (MessageOne) value;
        HandlerContext handlerContext = (HandlerContext) context;
        throw null;
    }
}
