package app.preview3;

import C4.H_2;

import service.DataPreload;

import G4.g_2;

import ri.v_2;

public final class DataPreviewDownloaderFactory implements g_2 {
    public final g_2<DataPreload> cache;
    public final g_2<H_2> config;
    public final g_2<v_2> dispatcher;

    public DataPreviewDownloaderFactory(g_2<DataPreload> provider, g_2<H_2> provider2, g_2<v_2> provider3) {
        this.cache = provider;
        this.config = provider2;
        this.dispatcher = provider3;
    }

    /**
     * Makes a new AttachmentPreviewLoader on every call. Each dependency is fetched from its
     * provider at that moment, not at construction.
     */
    @Override
    public final Object get() {
        AttachmentPreviewLoader attachmentPreviewLoader = new AttachmentPreviewLoader(this.cache.get(),
                this.config.get(),
                this.dispatcher.get());
        return attachmentPreviewLoader;
    }
}
