/*
 * Shared BiHandler instance for DownloadRequest requests; its static block registers a single
 * DataBodyProcessor tag around ComposeScreenPresenter(1).
 */
package app.collect;

import app.descriptor.ClassTagFactory;
import app.handler.BiHandler;
import app.handler.HandlerContext;

public final class DownloadRequestHandler implements BiHandler {
    public static final DownloadRequestHandler INSTANCE = new DownloadRequestHandler();

    @Override
    public final void handle(Object request, Object context) {
        // The casts are preconditions: a request that is not a DownloadRequest, or a context that
        // is not a HandlerContext, throws ClassCastException.
        DownloadRequest r = (DownloadRequest) request;
        HandlerContext ctx = (HandlerContext) context;
        throw null;
    }

    static {
        // No ChainBuilder step is used here, so the tag has only one level.
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(
                ClassTagFactory.create(DataBodyProcessor.class, new ComposeScreenPresenter(1)));
    }
}
