package app.modification2;

import G4.g_2;

import app.mail.facade.AttachmentSource;

/**
 * Returns a new AttachmentLoaderFactory on each get, holding the AttachmentSource supplied at that
 * time.
 */
public final class AttachmentLoaderProvider implements g_2 {
    public final g_2<AttachmentSource> cacheProvider;

    public AttachmentLoaderProvider(g_2<AttachmentSource> cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        return new AttachmentLoaderFactory(this.cacheProvider.get());
    }
}
