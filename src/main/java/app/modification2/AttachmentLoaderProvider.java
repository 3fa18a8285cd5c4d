/*
 * Supplies a new AttachmentLoaderFactory on each get call, built with whatever AttachmentSource
 * the injected provider returns at that moment.
 */
package app.modification2;

import javax.inject.Provider;

import app.mail.facade.AttachmentSource;

public final class AttachmentLoaderProvider implements Provider {
    public final Provider<AttachmentSource> cacheProvider;

    public AttachmentLoaderProvider(Provider<AttachmentSource> cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        return new AttachmentLoaderFactory(this.cacheProvider.get());
    }
}
