/*
 * Pairs the constant CacheKey.FolderNameKey.INSTANCE with the value held by the injected
 * InstanceFactory, cache key first.
 */
package app.attachments6;

import cache2.CacheKey;
import app.cache.folder.FolderEventProcessor;

public final class ReadSourcePairProvider implements javax.inject.Provider {

    public final dagger.internal.InstanceFactory source;

    public ReadSourcePairProvider(dagger.internal.InstanceFactory source) {

        this.source = source;
    }

    @Override
    public Object get() {
        // The cast throws ClassCastException unless the factory holds a
        // FolderEventProcessor.FolderEventListener.
        FolderEventProcessor.FolderEventListener key = (FolderEventProcessor.FolderEventListener) source.get();
        CacheKey.FolderNameKey key1 = CacheKey.FolderNameKey.INSTANCE;
        return new kotlin.Pair<>(key1, key);
    }
}
