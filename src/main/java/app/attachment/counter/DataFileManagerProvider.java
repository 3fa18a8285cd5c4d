/*
 * Creates a DataFileManager from twelve injected providers. get() resolves eleven of them and
 * passes the values to the constructor in parameter order. Scope and context come from raw
 * providers and are cast to CoroutineScope and Context.
 */
package app.attachment.counter;

import android.content.Context;

import app.download.DownloadFactory;
import app.preview3.PreviewDownloader;
import app.settings7.GestureSettings;
import app.upgrade.UpgradeController;

import com.squareup.moshi.Moshi;

import core.database.Transaction;

import kotlinx.coroutines.CoroutineScope;

import media.classify.FileTypeResolver;

import network.NetworkStateProvider;

import upload.UploadRepository;

/**
 * Builds a new DataFileManager on every get(). The file storage provider is handed on as it is:
 * the manager reads it once its scope runs.
 */
public final class DataFileManagerProvider implements javax.inject.Provider {
    /**
     * A raw provider whose value is cast to CoroutineScope in get(), so a binding of another type
     * fails there with ClassCastException.
     */
    public final javax.inject.Provider scopeProvider;
    /**
     * A raw provider whose value is cast to Context in get().
     */
    public final javax.inject.Provider contextProvider;
    public final javax.inject.Provider<Moshi> moshiProvider;
    public final javax.inject.Provider<FileTypeResolver> fileTypeResolverProvider;
    public final javax.inject.Provider<NetworkStateProvider> networkStateProvider;
    public final javax.inject.Provider<UpgradeController> upgradeControllerProvider;
    public final javax.inject.Provider<GestureSettings> settingsProvider;
    public final javax.inject.Provider fileStorageProvider;
    public final javax.inject.Provider<Transaction> databaseProvider;
    public final javax.inject.Provider<UploadRepository> uploadRepositoryProvider;
    public final javax.inject.Provider<DownloadFactory> downloadFactoryProvider;
    public final javax.inject.Provider<PreviewDownloader> previewDownloaderProvider;

    /**
     * Stores each provider as given. The parameters are raw, so assigning them to the typed fields
     * is unchecked, and a wrongly typed binding surfaces only when get() reads its value.
     */
    public DataFileManagerProvider(javax.inject.Provider scopeProvider, javax.inject.Provider contextProvider, javax.inject.Provider moshiProvider, javax.inject.Provider fileTypeResolverProvider, javax.inject.Provider networkStateProvider, javax.inject.Provider upgradeControllerProvider, javax.inject.Provider settingsProvider, javax.inject.Provider fileStorageProvider, javax.inject.Provider databaseProvider, javax.inject.Provider uploadRepositoryProvider, javax.inject.Provider downloadFactoryProvider, javax.inject.Provider previewDownloaderProvider) {
        this.scopeProvider = scopeProvider;
        this.contextProvider = contextProvider;
        this.moshiProvider = moshiProvider;
        this.fileTypeResolverProvider = fileTypeResolverProvider;
        this.networkStateProvider = networkStateProvider;
        this.upgradeControllerProvider = upgradeControllerProvider;
        this.settingsProvider = settingsProvider;
        this.fileStorageProvider = fileStorageProvider;
        this.databaseProvider = databaseProvider;
        this.uploadRepositoryProvider = uploadRepositoryProvider;
        this.downloadFactoryProvider = downloadFactoryProvider;
        this.previewDownloaderProvider = previewDownloaderProvider;
    }

    @Override
    public final Object get() {
        // Arguments are positional and must follow the DataFileManager constructor order. Nothing
        // is cached, so two get() calls give two distinct managers, each calling get() on the
        // providers again.
        return new DataFileManager((CoroutineScope) this.scopeProvider.get(), (Context) this.contextProvider.get(), this.moshiProvider.get(), this.fileTypeResolverProvider.get(), this.networkStateProvider.get(), this.upgradeControllerProvider.get(), this.settingsProvider.get(), this.fileStorageProvider, this.databaseProvider.get(), this.uploadRepositoryProvider.get(), this.downloadFactoryProvider.get(), this.previewDownloaderProvider.get());
    }
}
