/*
 * Builds a new AttachmentDownloadRepositoryFactory on every get, taking the dispatcher set and the
 * message data source from their own providers at the time of the call.
 */
package app.attachment2;

import app.concurrent.DispatcherSet;
import app.mail.facade.MessageDataSource;
import javax.inject.Provider;

public final class AttachmentDownloadRepositoryProvider implements Provider {
    public final Provider<DispatcherSet> sourceProvider;
    public final Provider<MessageDataSource> settingsProvider;

    public AttachmentDownloadRepositoryProvider(Provider<DispatcherSet> source, Provider<MessageDataSource> settings) {
        this.sourceProvider = source;
        this.settingsProvider = settings;
    }

    @Override
    public final Object get() {
        // Both dependencies are fetched on each call, so whatever scoping the inner providers
        // apply carries through to every new factory.
        DispatcherSet source = sourceProvider.get();
        MessageDataSource settings = settingsProvider.get();

        return new AttachmentDownloadRepositoryFactory(source, settings);
    }
}
