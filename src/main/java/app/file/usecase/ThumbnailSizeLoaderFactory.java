/*
 * Provider that returns a new ThumbnailSizeLoader on each get call. It pairs the DispatcherSet and
 * SharedBitmapManager that its two providers return at that moment, and keeps no instance between
 * calls.
 */
package app.file.usecase;

import app.bitmap.SharedBitmapManager;
import app.concurrent.DispatcherSet;
import javax.inject.Provider;

public final class ThumbnailSizeLoaderFactory implements Provider {

    public final Provider<DispatcherSet> repositoryProvider;
    public final Provider<SharedBitmapManager> cacheConfigProvider;

    public ThumbnailSizeLoaderFactory(Provider<DispatcherSet> repositoryProvider,
            Provider<SharedBitmapManager> cacheConfigProvider) {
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
