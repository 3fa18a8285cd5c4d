/*
 * Supplies a new FolderMoveHandler on each call, built from a PairConverter taken fresh from the
 * wrapped provider.
 */
package app.mail.handler;

import mail.helper.PairConverter;

public final class WrappingProvider implements javax.inject.Provider<FolderMoveHandler> {

    public final javax.inject.Provider<PairConverter> delegate;

    public WrappingProvider(javax.inject.Provider<PairConverter> delegate) {
        this.delegate = delegate;
    }

    @Override
    public FolderMoveHandler get() {
        PairConverter converter = delegate.get();
        return new FolderMoveHandler(converter);
    }
}
