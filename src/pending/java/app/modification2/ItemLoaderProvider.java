package app.modification2;

import G4.g_2;

import app.mail.facade.AttachmentSource;

/**
 * Returns a new ItemLoaderFactory on each get, holding the AttachmentSource supplied at that time.
 */
public final class ItemLoaderProvider implements g_2 {
    public final g_2<AttachmentSource> cacheProvider;

    public ItemLoaderProvider(g_2<AttachmentSource> cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        return new ItemLoaderFactory(this.cacheProvider.get());
    }
}
