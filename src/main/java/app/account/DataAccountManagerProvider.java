/*
 * Builds a DataAccountManager on each get: it reads one value from each of its fourteen providers
 * and passes them, in a fixed order, to the constructor. No instance is cached here, so two calls
 * give two managers. Field names do not always match what they supply; the casts and local types
 * in get show the real types, for example configProvider yields AccountDatabases and
 * transactionProvider yields DatabaseFactory.
 */
package app.account;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;

import analytics.AnalyticsReporter;

import app.auth.DataAuthorizationApi;
import app.avatar3.AvatarRepository;
import app.cleanup.AccountDataCleaner;
import app.mailbox.AccountDatabases;
import app.mailbox.AccountMailboxFactory;
import app.mailbox.prefetch.MailboxPrefetcher;
import app.sync7.SynchronizerCreator;
import app.token.TokenProvider;
import app.upgrade.UpgradeController;

import core.database.DatabaseFactory;

import events.RevisionEventListener;

import network.NetworkStateProvider;
import preload.RevisionSource;

public final class DataAccountManagerProvider implements javax.inject.Provider {
    /**
     * Raw Provider whose value is cast to CoroutineScope in get.
     */
    public final Provider scopeProvider;
    public final javax.inject.Provider<AccountDatabases> configProvider;
    /**
     * Supplies the NetworkStateProvider, despite its name.
     */
    public final javax.inject.Provider<NetworkStateProvider> optionsProvider;
    /**
     * Raw Provider whose value is cast to UpgradeController.
     */
    public final Provider upgradeControllerProvider;
    /**
     * Raw Provider whose value is cast to AnalyticsReporter.
     */
    public final Provider analyticsProvider;
    public final javax.inject.Provider<DataAuthorizationApi> authorizationApiProvider;
    /**
     * Dagger InstanceFactory; the instance it holds is cast to TokenProvider.Factory.
     */
    public final InstanceFactory tokenFactoryHolder;
    public final javax.inject.Provider<AccountMailboxFactory> mailboxFactoryProvider;
    public final javax.inject.Provider<MailboxPrefetcher> prefetcherProvider;
    public final javax.inject.Provider<AvatarRepository> avatarRepositoryProvider;
    /**
     * Supplies the AccountDataCleaner passed as the eleventh constructor argument.
     */
    public final javax.inject.Provider<AccountDataCleaner> revisionSourceProvider;
    public final javax.inject.Provider<SynchronizerCreator> synchronizerCreatorProvider;
    public final javax.inject.Provider<RevisionEventListener> revisionEventListenerProvider;
    /**
     * Supplies the DatabaseFactory passed last.
     */
    public final javax.inject.Provider<DatabaseFactory> transactionProvider;

    /**
     * The typed fields are assigned from raw parameters, so a provider of the wrong element type
     * is accepted here and only fails with ClassCastException when get reads it.
     */
    public DataAccountManagerProvider(Provider scopeProvider, javax.inject.Provider configProvider, javax.inject.Provider optionsProvider,
            Provider upgradeControllerProvider, Provider analyticsProvider, javax.inject.Provider authorizationApiProvider,
            InstanceFactory tokenFactoryHolder, javax.inject.Provider mailboxFactoryProvider, javax.inject.Provider prefetcherProvider,
            javax.inject.Provider avatarRepositoryProvider, javax.inject.Provider revisionSourceProvider, javax.inject.Provider synchronizerCreatorProvider,
            javax.inject.Provider revisionEventListenerProvider, javax.inject.Provider transactionProvider) {
        this.scopeProvider = scopeProvider;
        this.configProvider = configProvider;
        this.optionsProvider = optionsProvider;
        this.upgradeControllerProvider = upgradeControllerProvider;
        this.analyticsProvider = analyticsProvider;
        this.authorizationApiProvider = authorizationApiProvider;
        this.tokenFactoryHolder = tokenFactoryHolder;
        this.mailboxFactoryProvider = mailboxFactoryProvider;
        this.prefetcherProvider = prefetcherProvider;
        this.avatarRepositoryProvider = avatarRepositoryProvider;
        this.revisionSourceProvider = revisionSourceProvider;
        this.synchronizerCreatorProvider = synchronizerCreatorProvider;
        this.revisionEventListenerProvider = revisionEventListenerProvider;
        this.transactionProvider = transactionProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Values from the raw Provider fields need casts, and a mismatched binding fails here with
        // ClassCastException.
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scopeProvider.get();
        // All fourteen values are read before construction, so a provider that throws aborts get
        // and no manager is built.
        AccountDatabases accountStorage = this.configProvider.get();
        NetworkStateProvider networkStateProvider = this.optionsProvider.get();
        UpgradeController upgradeController = (UpgradeController) this.upgradeControllerProvider.get();
        AnalyticsReporter reporter = (AnalyticsReporter) this.analyticsProvider.get();
        DataAuthorizationApi authorizationApi = this.authorizationApiProvider.get();
        TokenProvider.Factory tokenFactory = (TokenProvider.Factory) this.tokenFactoryHolder.get();
        AccountMailboxFactory mailboxFactory = this.mailboxFactoryProvider.get();
        MailboxPrefetcher prefetcher = this.prefetcherProvider.get();
        AvatarRepository avatarRepository = this.avatarRepositoryProvider.get();
        AccountDataCleaner accountDataCleaner = this.revisionSourceProvider.get();
        SynchronizerCreator synchronizerCreator = this.synchronizerCreatorProvider.get();
        RevisionEventListener revisionEventListener = this.revisionEventListenerProvider.get();
        DatabaseFactory databaseFactory = this.transactionProvider.get();
        // Arguments are positional and follow the order in which get read the values.
        return new DataAccountManager(scope, accountStorage, networkStateProvider, upgradeController, reporter, authorizationApi,
                tokenFactory, mailboxFactory, prefetcher, avatarRepository, accountDataCleaner, synchronizerCreator,
                revisionEventListener, databaseFactory);
    }
}
