/*
 * A provider that builds a new DataAvatarManager on each get call from the injected providers.
 * Each call resolves most dependencies right away, defers the file registry behind a Lazy and
 * makes its own page cache, so no two managers share a cache.
 */
package app.avatar3;

import app.inject.DoubleCheck;
import app.inject.InstanceProvider;
import app.inject.Provider2;
import app.lazy.Lazy;
import app.json.Moshi;
import app.attachment.counter.FileRegistry;
import app.avatar.AvatarRequestHandler;
import app.concurrent.DispatcherSet;
import app.cooldown.CooldownGuard;
import app.coroutine.CoroutineScope;
import app.image.TextSerializer;
import app.upgrade.UpgradeController;
import analytics.AnalyticsReporter;
import cache.LruPageCache;
import core.database.Transaction;

public final class DataAvatarManagerFactory implements Provider2 {
    /**
     * Three of the providers are untyped InstanceProvider values, so get casts what they return.
     */
    public final InstanceProvider scopeProvider;
    public final Provider2<DispatcherSet> dispatchersProvider;
    public final Provider2<CooldownGuard> cooldownProvider;
    public final Provider2<TextSerializer> textSerializerProvider;
    public final Provider2<AvatarRequestHandler> requestHandlerProvider;
    public final InstanceProvider upgradeControllerProvider;
    public final Provider2<FileRegistry> fileRegistryProvider;
    public final Provider2<Moshi> moshiProvider;
    public final Provider2<Transaction> transactionProvider;
    public final InstanceProvider analyticsReporterProvider;

    /**
     * Only stores the providers; none of them is called until get.
     */
    public DataAvatarManagerFactory(InstanceProvider scopeProvider, Provider2 dispatchersProvider, Provider2 cooldownProvider, Provider2 textSerializerProvider, Provider2 requestHandlerProvider, InstanceProvider upgradeControllerProvider, Provider2 fileRegistryProvider, Provider2 moshiProvider, Provider2 transactionProvider, InstanceProvider analyticsReporterProvider) {
        this.scopeProvider = scopeProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.cooldownProvider = cooldownProvider;
        this.textSerializerProvider = textSerializerProvider;
        this.requestHandlerProvider = requestHandlerProvider;
        this.upgradeControllerProvider = upgradeControllerProvider;
        this.fileRegistryProvider = fileRegistryProvider;
        this.moshiProvider = moshiProvider;
        this.transactionProvider = transactionProvider;
        this.analyticsReporterProvider = analyticsReporterProvider;
    }

    @Override
    public final Object get() {
        CoroutineScope scope = (CoroutineScope) this.scopeProvider.get();
        DispatcherSet dispatchers = this.dispatchersProvider.get();
        CooldownGuard cooldown = this.cooldownProvider.get();
        TextSerializer textSerializer = this.textSerializerProvider.get();
        AvatarRequestHandler requestHandler = this.requestHandlerProvider.get();
        // Built here rather than injected, so every manager returned by get has its own cache
        // instance.
        LruPageCache pageCache = new LruPageCache();
        UpgradeController upgradeController = (UpgradeController) this.upgradeControllerProvider.get();
        // Passed on as a Lazy instead of a resolved value, unlike every other dependency.
        Lazy fileRegistry = DoubleCheck.lazy(this.fileRegistryProvider);
        Moshi moshi = this.moshiProvider.get();
        Transaction transaction = this.transactionProvider.get();
        AnalyticsReporter analyticsReporter = (AnalyticsReporter) this.analyticsReporterProvider.get();
        // A new manager per call: this factory keeps no reference to what it returns, so a caller
        // that needs one shared manager must keep it itself.
        return new DataAvatarManager(scope, dispatchers, cooldown, textSerializer, requestHandler, pageCache, upgradeController, fileRegistry, moshi, transaction, analyticsReporter);
    }
}
