package app.account;

import G4.b_2;
import G4.d_2;
import G4.g_2;

import analytics.AnalyticsReporter;

import app.auth.DataAuthorizationApi;
import app.avatar3.AvatarRepository;
import app.mailbox.AccountMailboxFactory;
import app.mailbox.prefetch.MailboxPrefetcher;
import app.options.Options;
import app.sync7.SynchronizerCreator;
import app.token.TokenProvider;
import app.upgrade.UpgradeController;

import core.database.Transaction;

import service.AppConfig;

import events.RevisionEventListener;

import preload.RevisionSource;

/**
 * Builds a new DataAccountManager on every get(), taking each dependency from its provider at that
 * moment.
 */
public final class DataAccountManagerProvider implements g_2 {
    public final b_2 scopeProvider;
    public final g_2<AppConfig> configProvider;
    public final g_2<Options> optionsProvider;
    public final b_2 upgradeControllerProvider;
    public final b_2 analyticsProvider;
    public final g_2<DataAuthorizationApi> authorizationApiProvider;
    public final d_2 tokenFactoryHolder;
    public final g_2<AccountMailboxFactory> mailboxFactoryProvider;
    public final g_2<MailboxPrefetcher> prefetcherProvider;
    public final g_2<AvatarRepository> avatarRepositoryProvider;
    public final g_2<RevisionSource> revisionSourceProvider;
    public final g_2<SynchronizerCreator> synchronizerCreatorProvider;
    public final g_2<RevisionEventListener> revisionEventListenerProvider;
    public final g_2<Transaction> transactionProvider;

    public DataAccountManagerProvider(b_2 scopeProvider, g_2 configProvider, g_2 optionsProvider,
            b_2 upgradeControllerProvider, b_2 analyticsProvider, g_2 authorizationApiProvider,
            d_2 tokenFactoryHolder, g_2 mailboxFactoryProvider, g_2 prefetcherProvider,
            g_2 avatarRepositoryProvider, g_2 revisionSourceProvider, g_2 synchronizerCreatorProvider,
            g_2 revisionEventListenerProvider, g_2 transactionProvider) {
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

    @Override // G4.g_2
    public final Object get() {
        // Values from the b_2 fields need casts, and a mismatched binding fails here with
        // ClassCastException.
        D5.L_2 scope = (D5.L_2) this.scopeProvider.get();
        AppConfig appConfig = this.configProvider.get();
        Options options = this.optionsProvider.get();
        UpgradeController upgradeController = (UpgradeController) this.upgradeControllerProvider.get();
        AnalyticsReporter reporter = (AnalyticsReporter) this.analyticsProvider.get();
        DataAuthorizationApi authorizationApi = this.authorizationApiProvider.get();
        // Read directly from the holder's field s rather than through a provider call.
        TokenProvider.AccountTokenFactory tokenFactory = (TokenProvider.AccountTokenFactory) this.tokenFactoryHolder.s;
        AccountMailboxFactory mailboxFactory = this.mailboxFactoryProvider.get();
        MailboxPrefetcher prefetcher = this.prefetcherProvider.get();
        AvatarRepository avatarRepository = this.avatarRepositoryProvider.get();
        RevisionSource revisionSource = this.revisionSourceProvider.get();
        SynchronizerCreator synchronizerCreator = this.synchronizerCreatorProvider.get();
        RevisionEventListener revisionEventListener = this.revisionEventListenerProvider.get();
        Transaction transaction = this.transactionProvider.get();
        // Argument order must match the DataAccountManager constructor, and it follows the field
        // order above. Swapping two same-typed providers would not fail to build.
        return new DataAccountManager(scope, appConfig, options, upgradeController, reporter, authorizationApi,
                tokenFactory, mailboxFactory, prefetcher, avatarRepository, revisionSource, synchronizerCreator,
                revisionEventListener, transaction);
    }
}
