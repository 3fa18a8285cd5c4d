package app.search2;

import app.async.MutexedInstance;

public final class LruCacheFactory implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        // Every call builds a new instance wrapping v.f_2 created with 30, so nothing is shared
        // between calls.
        return new MutexedInstance<>(new v.f_2<>(30));
    }
}
