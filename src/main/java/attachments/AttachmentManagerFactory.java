package attachments;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates the AttachmentManager from the module registry, dispatchers, database, context and
 * download manager that AppComponent passes, in that order. Only the context is read so far.
 */
public final class AttachmentManagerFactory implements Factory<AttachmentManager> {
    private final Provider<?> registryProvider;
    private final Provider<?> dispatchersProvider;
    private final Provider<?> databaseProvider;
    private final Provider<? extends Context> contextProvider;
    private final Provider<?> downloadManagerProvider;

    public AttachmentManagerFactory(Provider<?> registryProvider, Provider<?> dispatchersProvider, Provider<?> databaseProvider,
            Provider<? extends Context> contextProvider, Provider<?> downloadManagerProvider) {
        this.registryProvider = registryProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.databaseProvider = databaseProvider;
        this.contextProvider = contextProvider;
        this.downloadManagerProvider = downloadManagerProvider;
    }

    @Override
    public AttachmentManager get() {
        return new AttachmentManager(contextProvider.get());
    }
}
