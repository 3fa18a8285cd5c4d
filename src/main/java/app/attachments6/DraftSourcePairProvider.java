/*
 * Pairs the constant CacheKey.ConfigKey.INSTANCE with the value held by the injected
 * InstanceFactory, cache key first and that value second.
 */
package app.attachments6;

import cache2.CacheKey;
import app.config2.ConfigActor;

public final class DraftSourcePairProvider implements javax.inject.Provider {

    public final dagger.internal.InstanceFactory source;

    public DraftSourcePairProvider(dagger.internal.InstanceFactory source) {

        this.source = source;
    }

    @Override
    public Object get() {
        // The cast throws ClassCastException if the factory holds anything other than a
        // ConfigActor.ConfigActorKey.
        ConfigActor.ConfigActorKey key = (ConfigActor.ConfigActorKey) source.get();
        CacheKey.ConfigKey key1 = CacheKey.ConfigKey.INSTANCE;
        return new kotlin.Pair<>(key1, key);
    }
}
