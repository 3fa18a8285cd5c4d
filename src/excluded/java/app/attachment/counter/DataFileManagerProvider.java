/*
 * Builds a new DataFileManager from twelve injected sources on each get() call. get() pulls the
 * dependencies at that moment and passes them in the same order as the manager's constructor
 * parameters, with two exceptions. The context is read straight from the holder's value, and the
 * file storage provider is wrapped into a CacheHolder instead of being fetched. The two scoped
 * providers return plain objects, so their results are cast to CoroutineScope and
 * UpgradeController.
 */
package app.attachment.counter;

import android.content.Context;
import auth.AccountAuth;
import core.database.Transaction;
import app.download.DownloadFactory;
import inject.ContextProvider;
import inject.Provider;
import inject.Providers;
import inject.ScopedProvider;
import json.Moshi;
import lazy.CacheHolder;
import media.classify.FileTypeResolver;
import app.preview3.PreviewDownloader;
import app.coroutine.CoroutineScope;
import app.settings7.GestureSettings;
import storage.FileStorage;
import app.upgrade.UpgradeController;
import upload.UploadRepository;

public final class DataFileManagerProvider implements Provider {
    public final ScopedProvider settingsProvider;
    public final ContextProvider contextHolder;
    /**
     * Supplies the Moshi instance that is handed to the manager.
     */
    public final Provider<Moshi> registryProvider;
    public final Provider<FileTypeResolver> managerProvider;
    public final Provider<AccountAuth> authProvider;
    public final ScopedProvider userProvider;
    public final Provider<GestureSettings> networkProvider;
    public final Provider<FileStorage> cacheProvider;
    public final Provider<Transaction> previewProvider;
    public final Provider<UploadRepository> storageProvider;
    public final Provider<DownloadFactory> uploadProvider;
    public final Provider<PreviewDownloader> syncProvider;

    /**
     * Stores each source as given. Several parameters are raw Provider types, so a binding of the
     * wrong type fails only later, at the typed get() or cast in get().
     */
    public DataFileManagerProvider(ScopedProvider settingsProvider, ContextProvider contextHolder,
                                   Provider registryProvider, Provider managerProvider,
                                   Provider authProvider, ScopedProvider userProvider,
                                   Provider networkProvider, Provider cacheProvider,
                                   Provider previewProvider, Provider storageProvider,
                                   Provider uploadProvider, Provider syncProvider) {
        this.settingsProvider = settingsProvider;
        this.contextHolder = contextHolder;
        this.registryProvider = registryProvider;
        this.managerProvider = managerProvider;
        this.authProvider = authProvider;
        this.userProvider = userProvider;
        this.networkProvider = networkProvider;
        this.cacheProvider = cacheProvider;
        this.previewProvider = previewProvider;
        this.storageProvider = storageProvider;
        this.uploadProvider = uploadProvider;
        this.syncProvider = syncProvider;
    }

    @Override
    public final Object get() {
        // Throws ClassCastException if the scoped provider yields anything other than a
        // CoroutineScope.
        CoroutineScope scope = (CoroutineScope) settingsProvider.get();
        // The context is taken from the holder's field directly, not through a get() call.
        Context context = (Context) contextHolder.value;
        Moshi moshi = registryProvider.get();
        FileTypeResolver typeResolver = managerProvider.get();
        AccountAuth auth = authProvider.get();
        UpgradeController upgradeController = (UpgradeController) userProvider.get();
        GestureSettings gestureSettings = networkProvider.get();
        // File storage is not fetched here; Providers.of wraps its provider in a CacheHolder, and
        // the manager receives that holder.
        CacheHolder fileStorage = Providers.of(this.cacheProvider);
        Transaction transaction = previewProvider.get();
        UploadRepository uploadRepository = storageProvider.get();
        DownloadFactory downloadFactory = uploadProvider.get();
        PreviewDownloader previewDownloader = syncProvider.get();

        // Arguments are matched by position, so their order must follow the DataFileManager
        // constructor. A new manager is made on every call and none is cached.
        return new DataFileManager(scope, context, moshi, typeResolver, auth, upgradeController, gestureSettings, fileStorage,
                transaction, uploadRepository, downloadFactory, previewDownloader);
    }
}
