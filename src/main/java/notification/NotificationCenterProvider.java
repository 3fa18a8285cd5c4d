/*
 * Supplies DataNotificationCenter instances for dependency injection. It keeps ten providers and,
 * on each call to get, pulls one value from every provider and passes them all to a new
 * DataNotificationCenter. Nothing is fetched at construction, and every call to get builds a
 * separate center rather than reusing one.
 */
package notification;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;



import source.SourceProvider;

import app.providers.ScreenBinder;

import account.modify.ModifyManagerProvider;

import app.notification.filter.DataSettingsFilter;

import core.database.DatabaseFactory;

import app.keyvaluestorage.KeyValueStorageMapper;

import app.upgrade.UpgradeController;

import analytics.AnalyticsReporter;

import app.account.DataAccountManagerApi;

public final class NotificationCenterProvider implements Provider {

    /**
     * This is a raw Provider, as are analyticsProvider, scopeProvider and upgradeProvider. get
     * casts their values to DataAccountManagerApi, AnalyticsReporter, CoroutineScope and
     * UpgradeController respectively.
     */
    public final Provider accountProvider;

    public final Provider analyticsProvider;

    /**
     * The typed providers need no cast, and their values go straight into the constructor.
     */
    public final Provider<ScreenBinder> binderProvider;

    public final Provider<DatabaseFactory> databaseProvider;

    public final Provider<DataSettingsFilter> filterProvider;

    public final Provider<KeyValueStorageMapper> keyValueProvider;

    public final Provider<ModifyManagerProvider> managerProvider;

    public final Provider scopeProvider;

    public final Provider<SourceProvider> sourceProvider;

    public final Provider upgradeProvider;

    public NotificationCenterProvider(Provider scopeProvider, Provider sourceProvider,
            Provider upgradeProvider, Provider analyticsProvider, Provider accountProvider,
            Provider binderProvider, Provider managerProvider, Provider filterProvider,
            Provider databaseProvider, Provider keyValueProvider) {
        // Assigns each parameter to the field of the same name without calling any provider, so no
        // dependency is created until get runs.
        this.scopeProvider = scopeProvider;
        this.sourceProvider = sourceProvider;
        this.upgradeProvider = upgradeProvider;
        this.analyticsProvider = analyticsProvider;
        this.accountProvider = accountProvider;
        this.binderProvider = binderProvider;
        this.managerProvider = managerProvider;
        this.filterProvider = filterProvider;
        this.databaseProvider = databaseProvider;
        this.keyValueProvider = keyValueProvider;
    }

    /**
     * The Provider values are cast here, so a binding of the wrong type fails with
     * ClassCastException on get, not when this provider is built. The arguments follow
     * DataNotificationCenter's constructor order, which differs from the field order.
     */
    @Override
    public final Object get() {
        return new DataNotificationCenter(
                (CoroutineScope) scopeProvider.get(),
                this.sourceProvider.get(),
                (UpgradeController) this.upgradeProvider.get(),
                (AnalyticsReporter) this.analyticsProvider.get(),
                (DataAccountManagerApi) this.accountProvider.get(),
                this.binderProvider.get(),
                this.managerProvider.get(),
                this.filterProvider.get(),
                this.databaseProvider.get(),
                this.keyValueProvider.get());
    }
}
