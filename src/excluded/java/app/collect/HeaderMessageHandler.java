/*
 * Shared BiHandler instance for HeaderMessage requests; its static block registers a three-level
 * DataBodyProcessor tag chain when the class initializes.
 */
package app.collect;

import app.chain.ChainBuilder;
import app.descriptor.ClassTagFactory;
import app.handler.BiHandler;
import app.handler.HandlerContext;

public final class HeaderMessageHandler implements BiHandler {
    public static final HeaderMessageHandler INSTANCE = new HeaderMessageHandler();

    @Override
    public final void handle(Object request, Object context) {
        // The casts are preconditions: any other request or context type throws ClassCastException
        // here.
        HeaderMessage r = (HeaderMessage) request;
        HandlerContext ctx = (HandlerContext) context;
        throw null;
    }

    static {
        // Runs after INSTANCE is built; the innermost tag wraps ComposeScreenPresenter(1), and
        // each outer level appends 2, then 3, before wrapping again.
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.append(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.append(ClassTagFactory.create(DataBodyProcessor.class, new ComposeScreenPresenter(1)), 2)), 3)));
    }
}
