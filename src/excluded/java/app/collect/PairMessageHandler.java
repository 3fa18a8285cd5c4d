/*
 * Shared BiHandler instance for PairMessage requests; its static block registers a two-level
 * DataBodyProcessor tag chain when the class initializes.
 */
package app.collect;

import app.chain.ChainBuilder;
import app.descriptor.ClassTagFactory;
import app.handler.BiHandler;
import app.handler.HandlerContext;

public final class PairMessageHandler implements BiHandler {
    public static final PairMessageHandler INSTANCE = new PairMessageHandler();

    @Override
    public final void handle(Object request, Object context) {
        // The casts are preconditions: any other request or context type throws ClassCastException
        // here.
        PairMessage r = (PairMessage) request;
        HandlerContext ctx = (HandlerContext) context;
        throw null;
    }

    static {
        // Runs after INSTANCE is built; the inner tag wraps ComposeScreenPresenter(1), gets 2
        // appended and is wrapped once more.
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.append(ClassTagFactory.create(DataBodyProcessor.class, new ComposeScreenPresenter(1)), 2)));
    }
}
