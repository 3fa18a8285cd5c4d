/*
 * Builds a FolderFileStorage rooted in a managed_files folder under the app's files directory.
 * Each get() passes it the Context, a coroutine scope, a DispatcherSet, an UpgradeController and a
 * FileCipher2 taken from the injected providers.
 */
package app.attachments6;

import android.content.Context;
import app.concurrent.DispatcherSet;
import app.cipher.FileCipher2;
import app.upgrade.UpgradeController;
import file.storage.FolderFileStorage;

import java.io.File;

public final class ManagedFilesProvider implements javax.inject.Provider {
    public final dagger.internal.InstanceFactory context;
    public final javax.inject.Provider preferences;
    /**
     * Supplies the DispatcherSet.
     */
    public final javax.inject.Provider<DispatcherSet> accountProvider;
    /**
     * Supplies the UpgradeController, reached through a cast.
     */
    public final javax.inject.Provider cacheProvider;
    /**
     * Supplies the FileCipher2.
     */
    public final javax.inject.Provider<FileCipher2> settingsProvider;

    public ManagedFilesProvider(dagger.internal.InstanceFactory context, javax.inject.Provider preferences, javax.inject.Provider accountProvider, javax.inject.Provider cacheProvider, javax.inject.Provider settingsProvider) {
        this.context = context;
        this.preferences = preferences;
        this.accountProvider = accountProvider;
        this.cacheProvider = cacheProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // The Context is fetched once and used twice: as a constructor argument and as the source
        // of getFilesDir().
        Context context = (Context) this.context.get();
        // The last argument is the files directory path, then File.separator, then managed_files;
        // with "/" this gives <files>/managed_files. A wrong type from preferences or
        // cacheProvider throws ClassCastException before construction.
        return new FolderFileStorage(context, (kotlinx.coroutines.CoroutineScope) this.preferences.get(), this.accountProvider.get(), (UpgradeController) this.cacheProvider.get(), this.settingsProvider.get(), context.getFilesDir().getPath() + File.separator + "managed_files");
    }
}
