/*
 * Each call to get builds a new AttachmentPreviewLoader. It passes the DataPreload, Moshi and
 * OkHttpClient that the three injected providers return at that moment, in that order.
 */
package app.preview3;

import com.squareup.moshi.Moshi;

import service.DataPreload;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataPreviewDownloaderFactory implements Provider {
    public final Provider<DataPreload> cache;
    public final Provider<Moshi> config;
    public final Provider<OkHttpClient> dispatcher;

    public DataPreviewDownloaderFactory(Provider<DataPreload> provider, Provider<Moshi> provider2, Provider<OkHttpClient> provider3) {
        this.cache = provider;
        this.config = provider2;
        this.dispatcher = provider3;
    }

    @Override
    public final Object get() {
        return new AttachmentPreviewLoader(this.cache.get(),
                this.config.get(),
                this.dispatcher.get());
    }
}
