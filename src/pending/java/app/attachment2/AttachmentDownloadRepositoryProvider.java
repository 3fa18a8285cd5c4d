package app.attachment2;

import app.concurrent.DispatcherSet;
import app.mail.facade.MessageDataSource;
import app.provider.Provider2;

/**
 * Every get() builds a new factory and resolves both dependency providers at that moment. Neither
 * dependency is cached here.
 */
public final class AttachmentDownloadRepositoryProvider implements Provider2 {
    public final Provider2<DispatcherSet> sourceProvider;
    public final Provider2<MessageDataSource> settingsProvider;

    public AttachmentDownloadRepositoryProvider(Provider2<DispatcherSet> source, Provider2<MessageDataSource> settings) {
        this.sourceProvider = source;
        this.settingsProvider = settings;
    }

    @Override
    public final Object get() {
        DispatcherSet source = sourceProvider.get();
        MessageDataSource settings = settingsProvider.get();

        return new AttachmentDownloadRepositoryFactory(source, settings);
    }
}
