/*
 * Creates FolderFileStorage instances that share the same context, coroutine scope, dispatchers,
 * upgrade controller and file cipher, and differ only in folder path.
 */
package file.storage;

import android.content.Context;

import app.cipher.FileCipher2;

import app.concurrent.DispatcherSet;

import kotlinx.coroutines.CoroutineScope;

import app.upgrade.UpgradeController;

import files.DataFileManager;

public final class StorageFactoryImpl implements StorageFactory {
    public final Context context;
    public final CoroutineScope scope;
    public final DispatcherSet dispatchers;
    public final UpgradeController upgradeController;
    public final FileCipher2 fileCipher;

    public StorageFactoryImpl(Context context, CoroutineScope coroutineScope, DispatcherSet mailboxStorePersister, UpgradeController logger, FileCipher2 fileCache2) {
        this.context = context;
        this.scope = coroutineScope;
        this.dispatchers = mailboxStorePersister;
        this.upgradeController = logger;
        this.fileCipher = fileCache2;
    }
    @Override
    public final FolderFileStorage createStorage(String str) {
        // The given name is resolved under the app's private files directory through
        // DataFileManager.childPath. A new storage object is built on every call, with no caching.
        String path = DataFileManager.childPath(this.context.getFilesDir().getPath(), str);
        return new FolderFileStorage(this.context, this.scope, this.dispatchers, this.upgradeController, this.fileCipher, path);
    }
}
