/*
 * Shared BiHandler instance for RecordMessage requests; its static block registers the deepest
 * chain in this package, seven levels of DataBodyProcessor tags, when the class initializes.
 */
package app.collect;

import app.chain.ChainBuilder;
import app.descriptor.ClassTagFactory;
import app.handler.BiHandler;
import app.handler.HandlerContext;

public final class RecordMessageHandler implements BiHandler {
    public static final RecordMessageHandler INSTANCE = new RecordMessageHandler();

    @Override
    public final void handle(Object request, Object context) {
        // The casts are preconditions: a request that is not a RecordMessage, or a context that is
        // not a HandlerContext, throws ClassCastException.
        RecordMessage r = (RecordMessage) request;
        HandlerContext ctx = (HandlerContext) context;
        throw null;
    }

    static {
        // Read from the inside out: the innermost tag wraps ComposeScreenPresenter(1), then each
        // enclosing level appends the next number, 2 up to 7, and wraps the result in a new tag,
        // giving seven tags in all.
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.append(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.append(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.append(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.append(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.append(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.append(ClassTagFactory.create(DataBodyProcessor.class, new ComposeScreenPresenter(1)),
                        2)), 3)), 4)), 5)), 6)), 7)));
    }
}
