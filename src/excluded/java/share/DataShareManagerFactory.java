package share;

import android.content.Context;

import app.attachment.counter.FileRegistry;
import kotlinx.coroutines.CoroutineScope;
import core.database.Transaction;
import service.InstanceProvider;
import service.LazyFactory;
import javax.inject.Provider;
import service.ScopedProvider;
import mime.MimeTypes;
import app.upgrade.UpgradeController;

/**
 * Builds a new DataShareManager on every get call; the factory caches nothing itself.
 */
public final class DataShareManagerFactory implements Provider {
    public final InstanceProvider contextProvider;
    public final ScopedProvider scopeProvider;
    public final Provider<MimeTypes> mimeTypesProvider;
    public final ScopedProvider upgradeControllerProvider;
    public final Provider<FileRegistry> fileRegistryProvider;
    public final Provider<Long> ttlProvider;
    public final Provider<Long> secondLongProvider;
    public final Provider<String> cacheDirProvider;
    public final Provider<String> lazyValueProvider;
    public final Provider<String> nameProvider;
    public final Provider<Transaction> transactionProvider;

    public DataShareManagerFactory(InstanceProvider contextProvider, ScopedProvider scopeProvider, Provider mimeTypesProvider, ScopedProvider upgradeControllerProvider, Provider fileRegistryProvider, Provider ttlProvider, Provider secondLongProvider, Provider cacheDirProvider, Provider lazyValueProvider, Provider nameProvider, Provider transactionProvider) {
        this.contextProvider = contextProvider;
        this.scopeProvider = scopeProvider;
        this.mimeTypesProvider = mimeTypesProvider;
        this.upgradeControllerProvider = upgradeControllerProvider;
        this.fileRegistryProvider = fileRegistryProvider;
        this.ttlProvider = ttlProvider;
        this.secondLongProvider = secondLongProvider;
        this.cacheDirProvider = cacheDirProvider;
        this.lazyValueProvider = lazyValueProvider;
        this.nameProvider = nameProvider;
        this.transactionProvider = transactionProvider;
    }

    @Override
    public final Object get() {
        // The context is read from a fixed instance, while every other dependency is fetched from
        // its provider on each call.
        Context context = (Context) this.contextProvider.instance;
        CoroutineScope coroutineScope = (CoroutineScope) this.scopeProvider.get();
        MimeTypes mimeTypes = this.mimeTypesProvider.get();
        UpgradeController upgradeController = (UpgradeController) this.upgradeControllerProvider.get();
        FileRegistry fileRegistry = this.fileRegistryProvider.get();
        // Both long providers are unboxed here, so a null from either throws NullPointerException.
        // The cache directory and the lazy value are passed wrapped by LazyFactory.lazy instead of
        // being resolved here.
        return new DataShareManager(context, coroutineScope, mimeTypes, upgradeController, fileRegistry, this.ttlProvider.get().longValue(), this.secondLongProvider.get().longValue(), LazyFactory.lazy(this.cacheDirProvider), LazyFactory.lazy(this.lazyValueProvider), this.nameProvider.get(), this.transactionProvider.get());
    }
}
