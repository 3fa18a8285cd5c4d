/*
 * Assembles a StorageFactoryImpl from injected pieces: a context read directly from its holder,
 * plus a scope, dispatcher set, upgrade controller and file cipher pulled from providers on each
 * get.
 */
package file.storage;

import android.content.Context;

import app.cipher.FileCipher2;

import app.concurrent.DispatcherSet;

import app.coroutine.CoroutineScope;

import app.upgrade.UpgradeController;

import inject.ContextHolder;
import inject.Provider2;
import inject.RawProvider;

public final class StorageFactoryProvider implements Provider2{
    public final ContextHolder contextHolder;
    /**
     * Raw providers return Object, so get casts their results; a provider yielding another type
     * fails there with ClassCastException.
     */
    public final RawProvider dispatcherProvider;
    /**
     * Whatever its name suggests, this provider supplies the DispatcherSet passed to the factory.
     */
    public final Provider2<DispatcherSet> accountStoreProvider;
    /**
     * Whatever its name suggests, this provider supplies the UpgradeController.
     */
    public final RawProvider loggerProvider;
    public final Provider2<FileCipher2> fileCacheProvider;

    public StorageFactoryProvider(ContextHolder contextHolder, RawProvider dispatcherProvider, Provider2 accountStoreProvider, RawProvider loggerProvider, Provider2 fileCacheProvider) {
        this.contextHolder = contextHolder;
        this.dispatcherProvider = dispatcherProvider;
        this.accountStoreProvider = accountStoreProvider;
        this.loggerProvider = loggerProvider;
        this.fileCacheProvider = fileCacheProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextHolder.instance;
        CoroutineScope dispatcher = (CoroutineScope) dispatcherProvider.get();
        DispatcherSet accountStore = accountStoreProvider.get();
        UpgradeController logger = (UpgradeController) loggerProvider.get();
        FileCipher2 fileCache = fileCacheProvider.get();
        // A new factory is built on every call, with nothing cached, so each get queries every
        // provider again.
        return new StorageFactoryImpl(context, dispatcher, accountStore, logger, fileCache);
    }
}
