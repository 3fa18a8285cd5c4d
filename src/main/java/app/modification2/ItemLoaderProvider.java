/*
 * Supplies a new ItemLoaderFactory on each get call, built with the AttachmentSource the injected
 * provider returns at that moment.
 */
package app.modification2;

import javax.inject.Provider;

import app.mail.facade.AttachmentSource;

public final class ItemLoaderProvider implements Provider {
    public final Provider<AttachmentSource> cacheProvider;

    public ItemLoaderProvider(Provider<AttachmentSource> cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        return new ItemLoaderFactory(this.cacheProvider.get());
    }
}
