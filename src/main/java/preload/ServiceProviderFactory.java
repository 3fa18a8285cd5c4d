/*
 * Lazily builds one of four objects from a single injected provider, with the variant choosing
 * which: PreloadRepository, OptionalLoader, AttachmentUrls, or for any other value
 * CloudMessageHandler.
 */
package preload;

import app.attach.AttachmentUrls;
import app.data.OptionalLoader;
import app.mail.facade.MessageDataSource2;
import app.storage.PreloadDataStore;
import notification.CloudMessageHandler;
import notification.NotificationHandler;

public final class ServiceProviderFactory implements javax.inject.Provider {
    public final int variant;
    /**
     * Must supply the type the chosen variant casts to: PreloadDataStore, MessageDataSource2,
     * String or NotificationHandler. Each get reads it again and builds a new object.
     */
    public final javax.inject.Provider provider;

    public ServiceProviderFactory(javax.inject.Provider provider2, int i) {
        this.variant = i;
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                return new PreloadRepository((PreloadDataStore) this.provider.get());
            case 1:
                return new OptionalLoader((MessageDataSource2) this.provider.get());
            case 2:
                return new AttachmentUrls((String) this.provider.get());
            default:
                return new CloudMessageHandler((NotificationHandler) this.provider.get());
        }
    }
}
