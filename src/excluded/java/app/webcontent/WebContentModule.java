package app.webcontent;

import app.inject.IterableJobFactory;
import app.inject.IterableJobProvider;

import cache.DiskCache;

import android.content.Context;

import java.io.File;

public final class WebContentModule implements javax.inject.Provider {
    public final int kind;
    public final javax.inject.Provider provider;

    public WebContentModule(javax.inject.Provider provider, int i) {
        this.kind = i;
        this.provider = provider;
    }

    /**
     * Kind 0 yields a ScrollPrefetcherFactory, and every other kind yields a DiskCache under the
     * cache directory's "web_content". The provider must match the kind, or the cast throws.
     */
    @Override
    public final java.lang.Object get() {
        switch (this.kind) {
            case 0:
                IterableJobProvider uc = (IterableJobProvider) ((IterableJobFactory) this.provider).get();
                return new ScrollPrefetcherFactory(uc);
            default:
                dagger.internal.InstanceFactory app = (dagger.internal.InstanceFactory) this.provider;
                Context context = (Context) app.get();
                File cacheDir = new File(context.getCacheDir(), "web_content");
                return new DiskCache(cacheDir);
        }
    }
}
