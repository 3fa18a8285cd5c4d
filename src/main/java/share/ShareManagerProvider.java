package share;

import android.content.Context;
import android.webkit.MimeTypeMap;

import java.io.File;

import app.share.ShareDatabaseSpec;
import app.upgrade.UpgradeController;
import core.database.DatabaseFactory;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds the ShareManager on get(): shares are files in the cache folder's "share" (handed out through the
 * manifest's FileProvider, whose cache-path covers it), kept a day (in seconds, as ShareManager counts), with their
 * records in share.db; files named for writing stand in "share_input".
 */
public final class ShareManagerProvider implements javax.inject.Provider {
    public final javax.inject.Provider context;
    public final javax.inject.Provider scope;
    public final javax.inject.Provider upgradeController;
    public final javax.inject.Provider fileRegistry;
    public final javax.inject.Provider databaseFactory;

    public ShareManagerProvider(javax.inject.Provider context, javax.inject.Provider scope, javax.inject.Provider upgradeController, javax.inject.Provider fileRegistry, javax.inject.Provider databaseFactory) {
        this.context = context;
        this.scope = scope;
        this.upgradeController = upgradeController;
        this.fileRegistry = fileRegistry;
        this.databaseFactory = databaseFactory;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.context.get();
        CoroutineScope scope = (CoroutineScope) this.scope.get();
        String cacheDir = new File(context.getCacheDir(), "share").getPath();
        String shareDir = new File(context.getCacheDir(), "share_input").getPath();
        return new ShareManager(context, scope, MimeTypeMap.getSingleton(), (UpgradeController) this.upgradeController.get(),
                (app.attachment.counter.FileRegistry) this.fileRegistry.get(), 86_400L, 86_400L, () -> cacheDir, () -> shareDir,
                context.getPackageName() + ".fileprovider", ((DatabaseFactory) this.databaseFactory.get()).create(scope, new ShareDatabaseSpec()));
    }
}
