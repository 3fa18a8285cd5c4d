/*
 * Builds a new DataShareManager on each get() call by reading one value from each of its eleven
 * providers. The Context comes straight from the instance holder's field. The coroutine scope and
 * upgrade controller come from scoped providers, and the rest from plain providers. The two Long
 * providers are unboxed. The cache-directory and lazy-value providers are not read here; they are
 * wrapped with LazyFactory.lazy and passed on as they are.
 */
package share;

import android.content.Context;

import app.attachment.counter.FileRegistry;
import app.coroutine.CoroutineScope;
import core.database.Transaction;
import service.InstanceProvider;
import service.LazyFactory;
import service.Provider2;
import service.ScopedProvider;
import mime.MimeTypes;
import app.upgrade.UpgradeController;

public final class DataShareManagerFactory implements Provider2 {
    public final InstanceProvider contextProvider;
    public final ScopedProvider scopeProvider;
    public final Provider2<MimeTypes> mimeTypesProvider;
    public final ScopedProvider upgradeControllerProvider;
    public final Provider2<FileRegistry> fileRegistryProvider;
    public final Provider2<Long> ttlProvider;
    public final Provider2<Long> secondLongProvider;
    public final Provider2<String> cacheDirProvider;
    public final Provider2<String> lazyValueProvider;
    public final Provider2<String> nameProvider;
    public final Provider2<Transaction> transactionProvider;

    /**
     * Raw Provider2 arguments go into typed fields unchecked, so a provider of the wrong element
     * type only fails when get() casts or unboxes its value.
     */
    public DataShareManagerFactory(InstanceProvider contextProvider, ScopedProvider scopeProvider, Provider2 mimeTypesProvider, ScopedProvider upgradeControllerProvider, Provider2 fileRegistryProvider, Provider2 ttlProvider, Provider2 secondLongProvider, Provider2 cacheDirProvider, Provider2 lazyValueProvider, Provider2 nameProvider, Provider2 transactionProvider) {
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
        Context context = (Context) this.contextProvider.instance;
        CoroutineScope coroutineScope = (CoroutineScope) this.scopeProvider.get();
        MimeTypes mimeTypes = this.mimeTypesProvider.get();
        UpgradeController upgradeController = (UpgradeController) this.upgradeControllerProvider.get();
        FileRegistry fileRegistry = this.fileRegistryProvider.get();
        return new DataShareManager(context, coroutineScope, mimeTypes, upgradeController, fileRegistry, this.ttlProvider.get().longValue(), this.secondLongProvider.get().longValue(), LazyFactory.lazy(this.cacheDirProvider), LazyFactory.lazy(this.lazyValueProvider), this.nameProvider.get(), this.transactionProvider.get());
    }
}
