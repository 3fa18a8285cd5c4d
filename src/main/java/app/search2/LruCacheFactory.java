package app.search2;

import app.async.MutexedInstance;

public final class LruCacheFactory implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        // Every call builds a new instance wrapping an LruCache of 30 entries, so nothing is shared
        // between calls.
        return new MutexedInstance<>(new androidx.collection.LruCache<>(30));
    }
}
