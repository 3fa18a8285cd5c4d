package app.mail.handler;

import mail.helper.PairConverter;

/**
 * Creates a new FolderRemoveHandler4 on every get(), with the converter fetched from the provider
 * each time.
 */
public final class FolderRemoveHandlerProvider implements G4.g_2 {
    public final G4.g_2<PairConverter> serviceProvider;

    public FolderRemoveHandlerProvider(G4.g_2<PairConverter> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public final Object get() {
        return new FolderRemoveHandler4(this.serviceProvider.get());
    }
}
