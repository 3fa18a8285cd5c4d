package app.cache2;

import android.content.Context;

import app.providers.ScreenBinder;

import app.sync6.SyncManager;

import notification.CloudPayloadSync;

import notification.NotificationHandler;

/**
 * kind picks which object get() builds. The four provider fields mean different things for each
 * kind.
 */
public final class CacheCleanerFactory implements G4.g_2 {

    // 0 builds the cache cleaner, 1 builds the notification handler
    public final int kind;
    public final G4.g_2 contextProvider;
    public final G4.g_2 dbAntiDeletionFilterProvider;
    public final G4.g_2 prefsAntiDeletionFilterProvider;
    public final G4.g_2 filesDirAntiDeletionFilterProvider;

    /**
     * For kind 1 the filter-named fields hold the moshi, cloud payload sync and screen binder
     * providers, and contextProvider holds the sync manager provider.
     */
    public CacheCleanerFactory(G4.g_2 moshiProvider, G4.g_2 cloudPayloadSyncProvider, G4.g_2 screenBinderProvider, G4.g_2 syncManagerProvider) {
        this.kind = 1;
        this.dbAntiDeletionFilterProvider = moshiProvider;
        this.prefsAntiDeletionFilterProvider = cloudPayloadSyncProvider;
        this.filesDirAntiDeletionFilterProvider = screenBinderProvider;
        this.contextProvider = syncManagerProvider;
    }

    public CacheCleanerFactory(G4.d_2 contextProvider, G4.g_2 dbFilter, G4.g_2 prefsFilter, G4.g_2 filesFilter) {
        this.kind = 0;
        this.contextProvider = contextProvider;
        this.dbAntiDeletionFilterProvider = dbFilter;
        this.prefsAntiDeletionFilterProvider = prefsFilter;
        this.filesDirAntiDeletionFilterProvider = filesFilter;
    }

    @Override
    public Object get() {
        // Every call builds a new instance.
        switch (this.kind) {
            case 0: {
                // The context is read from field s rather than through get(). The cast holds only
                // because the kind 0 constructor takes a G4.d_2.
                Context ctx = (Context) ((G4.d_2) this.contextProvider).s;
                NameFilter dbFilter = (NameFilter) this.dbAntiDeletionFilterProvider.get();
                NameFilter prefsFilter = (NameFilter) this.prefsAntiDeletionFilterProvider.get();
                NameFilter filesFilter = (NameFilter) this.filesDirAntiDeletionFilterProvider.get();
                return new CacheCleaner(ctx, dbFilter, prefsFilter, filesFilter);
            }
            default: {
                C4.H_2 moshi = (C4.H_2) this.dbAntiDeletionFilterProvider.get();
                CloudPayloadSync cloudPayloadSync = (CloudPayloadSync) this.prefsAntiDeletionFilterProvider.get();
                ScreenBinder screenBinder = (ScreenBinder) this.filesDirAntiDeletionFilterProvider.get();
                SyncManager syncManager = (SyncManager) this.contextProvider.get();
                return new NotificationHandler(moshi, cloudPayloadSync, screenBinder, syncManager);
            }
        }
    }
}
