/*
 * Supplies one of two objects depending on the kind given at construction. Kind 0 builds a
 * ScrollPrefetcherFactory from the provider's IterableJobProvider. Any other kind builds a
 * DiskCache rooted at a web_content folder under the context's cache directory.
 */
package app.webcontent;

import app.inject.IterableJobFactory;
import app.inject.IterableJobProvider;

import cache.DiskCache;

import android.content.Context;

import java.io.File;

public final class WebContentModule implements G4.g_2 {
    public final int kind;
    public final G4.g_2 provider;

    public WebContentModule(G4.g_2 provider, int i) {
        this.kind = i;
        this.provider = provider;
    }

    @Override
    public final java.lang.Object get() {
        switch (this.kind) {
            case 0:
                // Kind 0 requires the provider to be an IterableJobFactory; any other provider
                // type throws ClassCastException here.
                IterableJobProvider uc = (IterableJobProvider) ((IterableJobFactory) this.provider).get();
                return new ScrollPrefetcherFactory(uc);
            default:
                G4.d_2 app = (G4.d_2) this.provider;
                Context context = (Context) app.s;
                // A new File and DiskCache are created on every get() call.
                File cacheDir = new File(context.getCacheDir(), "web_content");
                return new DiskCache(cacheDir);
        }
    }
}
