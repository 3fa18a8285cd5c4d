/*
 * Shared BiHandler instance for OutputMessage requests; its static block registers a four-level
 * DataBodyProcessor tag chain when the class initializes.
 */
package app.collect;

import app.chain.ChainBuilder;
import app.descriptor.ClassTagFactory;
import app.handler.BiHandler;
import app.handler.HandlerContext;

public final class OutputMessageHandler implements BiHandler {
    public static final OutputMessageHandler INSTANCE = new OutputMessageHandler();

    @Override
    public final void handle(Object request, Object context) {
        // The casts are preconditions: a request that is not an OutputMessage, or a context that
        // is not a HandlerContext, throws ClassCastException.
        OutputMessage r = (OutputMessage) request;
        HandlerContext ctx = (HandlerContext) context;
        throw null;
    }

    static {
        // Runs after INSTANCE is built; starting from ComposeScreenPresenter(1), each outer level
        // appends 2, 3 and then 4 and wraps the result in another tag.
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.append(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.append(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.append(ClassTagFactory.create(DataBodyProcessor.class, new ComposeScreenPresenter(1)), 2)), 3)), 4)));
    }
}
