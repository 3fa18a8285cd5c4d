/*
 * Creates a new FolderRemoveHandler4 on every get call, handing it the PairConverter that the
 * wrapped provider returns at that moment.
 */
package app.mail.handler;

import mail.helper.PairConverter;

public final class FolderRemoveHandlerProvider implements javax.inject.Provider {
    public final javax.inject.Provider<PairConverter> serviceProvider;

    public FolderRemoveHandlerProvider(javax.inject.Provider<PairConverter> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public final FolderRemoveHandler4 get() {
        return new FolderRemoveHandler4(this.serviceProvider.get());
    }
}
