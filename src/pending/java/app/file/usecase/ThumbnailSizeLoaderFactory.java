package app.file.usecase;

import app.bitmap.SharedBitmapManager;
import app.concurrent.DispatcherSet;
import app.di.Provider2;

/**
 * Builds a new ThumbnailSizeLoader on every get. Both providers are queried each time and nothing
 * is cached here.
 */
public final class ThumbnailSizeLoaderFactory implements Provider2 {

    public final Provider2<DispatcherSet> repositoryProvider;
    public final Provider2<SharedBitmapManager> cacheConfigProvider;

    public ThumbnailSizeLoaderFactory(Provider2<DispatcherSet> repositoryProvider,
            Provider2<SharedBitmapManager> cacheConfigProvider) {
        this.repositoryProvider = repositoryProvider;
        this.cacheConfigProvider = cacheConfigProvider;
    }

    @Override
    public final Object get() {
        DispatcherSet repository = repositoryProvider.get();
        SharedBitmapManager cacheConfig = cacheConfigProvider.get();
        return new ThumbnailSizeLoader(repository, cacheConfig);
    }
}
