/*
 * A javax.inject.Provider that builds one of two unrelated objects, chosen by which constructor
 * ran: the constructor taking an InstanceFactory yields a CacheCleaner, and the other yields a
 * CloudPayloadSync. Both branches read the four stored providers afresh and construct a new object
 * on every get call, so nothing is cached here.
 */
package app.cache2;

import android.content.Context;

import app.providers.ScreenBinder;

import app.sync6.SyncKeeper;

import notification.CloudPayloadSync;

import notification.NotificationHandler;

public final class CacheCleanerFactory implements javax.inject.Provider {

    // 0 builds the cache cleaner, 1 builds the cloud payload sync
    public final int kind;
    public final javax.inject.Provider contextProvider;
    public final javax.inject.Provider dbAntiDeletionFilterProvider;
    public final javax.inject.Provider prefsAntiDeletionFilterProvider;
    public final javax.inject.Provider filesDirAntiDeletionFilterProvider;

    /**
     * For kind 1 the filter-named fields hold the moshi, notification handler and screen binder
     * providers, and contextProvider holds the sync keeper provider.
     */
    public CacheCleanerFactory(javax.inject.Provider moshiProvider, javax.inject.Provider notificationHandlerProvider, javax.inject.Provider screenBinderProvider, javax.inject.Provider syncKeeperProvider) {
        this.kind = 1;
        this.dbAntiDeletionFilterProvider = moshiProvider;
        this.prefsAntiDeletionFilterProvider = notificationHandlerProvider;
        this.filesDirAntiDeletionFilterProvider = screenBinderProvider;
        this.contextProvider = syncKeeperProvider;
    }

    /**
     * Java picks this constructor only when the first argument is statically typed as an
     * InstanceFactory; a plain Provider in that position selects the kind 1 constructor instead.
     */
    public CacheCleanerFactory(dagger.internal.InstanceFactory contextProvider, javax.inject.Provider dbFilter, javax.inject.Provider prefsFilter, javax.inject.Provider filesFilter) {
        this.kind = 0;
        this.contextProvider = contextProvider;
        this.dbAntiDeletionFilterProvider = dbFilter;
        this.prefsAntiDeletionFilterProvider = prefsFilter;
        this.filesDirAntiDeletionFilterProvider = filesFilter;
    }

    @Override
    public Object get() {
        // Any kind other than 1 takes the default branch; the constructors only ever set 0 or 1.
        switch (this.kind) {
            case 1: {
                // Each cast throws ClassCastException if a provider yields another type; providers
                // are called in field order, with the sync keeper last.
                com.squareup.moshi.Moshi moshi = (com.squareup.moshi.Moshi) this.dbAntiDeletionFilterProvider.get();
                NotificationHandler notificationHandler = (NotificationHandler) this.prefsAntiDeletionFilterProvider.get();
                ScreenBinder screenBinder = (ScreenBinder) this.filesDirAntiDeletionFilterProvider.get();
                SyncKeeper syncKeeper = (SyncKeeper) this.contextProvider.get();
                return new CloudPayloadSync(moshi, notificationHandler, screenBinder, syncKeeper);
            }
            default: {
                // The cast holds only because the kind 0 constructor takes a dagger.internal.InstanceFactory.
                Context ctx = (Context) ((dagger.internal.InstanceFactory) this.contextProvider).get();
                // The filters reach CacheCleaner in database, prefs, files order, matching its
                // constructor parameters.
                NameFilter dbFilter = (NameFilter) this.dbAntiDeletionFilterProvider.get();
                NameFilter prefsFilter = (NameFilter) this.prefsAntiDeletionFilterProvider.get();
                NameFilter filesFilter = (NameFilter) this.filesDirAntiDeletionFilterProvider.get();
                return new CacheCleaner(ctx, dbFilter, prefsFilter, filesFilter);
            }
        }
    }
}
