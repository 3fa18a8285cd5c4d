package app.mail.handler;

import mail.helper.PairConverter;

/**
 * Each get() asks the delegate for a PairConverter and builds a new FolderMoveHandler around it.
 */
public final class WrappingProvider implements G4.g_2<FolderMoveHandler> {

    public final G4.g_2<PairConverter> delegate;

    public WrappingProvider(G4.g_2<PairConverter> delegate) {
        this.delegate = delegate;
    }

    @Override
    public FolderMoveHandler get() {
        PairConverter converter = delegate.get();
        return new FolderMoveHandler(converter);
    }
}
