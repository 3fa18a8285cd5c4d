package app.di;

import C4.H_2;

import usecase.ClearUseCaseFactory;
import usecase.LoadUseCaseFactory;
import usecase.ReadUseCaseFactory;

import requests.RequestHandler;
import requests.RequestKey;

import connectivity.ConnectivityObserver;
import factories.BindingFactory;
import factories.SelectorFactory;

import mailsettings.MailSettings;

import linking.LinkHandlerFactory;

import j$.time.Duration;
import java.util.LinkedHashMap;

import logging.LogSink;
import net.calrarex.mail.data.property.webpagesconfig.WebPagesConfig;
import net.calrarex.mail.presentation.fragment.forceupdate.ForceUpdateFragment;
import net.calrarex.mail.startup.ModulesInitializer;

import account.AccountStore;
import modules.SchedulerModule;
import modules.TimeoutModule;

/**
 * Application dependency graph: builds the scoped providers and injects members.
 */
public final class AppComponent implements AppInjector {
    /**
     * Non-final fields stay null until an initialize* method assigns them. Each factory gets
     * whatever the field holds when the factory is built, so the initialize* methods must run in
     * this order: sync, storage, state, localization.
     */
    public G4.g_2<state.StateCleaner> stateCleanerProvider;
    public G4.g_2<policy.Policy> policyProvider;
    public G4.g_2<tracker.Tracker> trackerProvider;
    public prefs.PrefsReaderFactory prefsReaderFactory;
    public G4.g_2<LogSink> logSinkProvider;
    public LinkHandlerFactory linkHandlerFactory;
    public G4.g_2<push.PushRegistry> pushRegistryProvider;
    public G4.d_2 composeViewModelFactoryInstance;
    public pushwork.PushWorkFactory pushWorkFactory;
    public G4.d_2 searchViewModelFactoryInstance;
    public G4.d_2 folderViewModelFactoryInstance;
    public prefs.PrefsWriterFactory prefsWriterFactory;
    public G4.d_2 messageViewModelFactoryInstance;
    public ReadUseCaseFactory prefsReadUseCaseFactory;
    public usecase.WriteUseCaseFactory prefsWriteUseCaseFactory;
    public G4.d_2 forceUpdateViewModelFactoryInstance;
    public ReadUseCaseFactory messageReadUseCaseFactory;
    public usecase.SyncUseCaseFactory messageSyncUseCaseFactory;
    public G4.g_2<webpages.WebPagesRepository> webPagesRepositoryProvider;
    public G4.d_2 contactsViewModelFactoryInstance;
    public G4.g_2<metrics.MetricsCollector> metricsCollectorProvider;
    public LoadUseCaseFactory webPagesLoadUseCaseFactory;
    public G4.d_2 accountsViewModelFactoryInstance;
    public ClearUseCaseFactory webPagesClearUseCaseFactory;
    public G4.g_2<preferences.AppPreferences> appPreferencesProvider;
    public G4.g_2<AccountStore> accountStoreProvider;
    public G4.g_2<notifications.NotificationChannels> notificationChannelsProvider;
    public G4.g_2<Long> syncTimeoutProvider;
    public G4.g_2<Long> syncIntervalProvider;
    public pushwork.PushTaskFactory pushTaskFactory;
    public sharing.ShareHandlerFactory shareHandlerFactory;
    public G4.g_2<Long> syncBatchSizeProvider;
    public G4.d_2 loginViewModelFactoryInstance;
    public G4.g_2<Long> retryBaseDelayProvider;
    public G4.g_2<localization.LanguageResourcesSelector> languageResourcesSelectorProvider;
    public G4.g_2<Long> retryMaxDelayProvider;
    public G4.g_2<texts.TextRepository> textRepositoryProvider;
    public G4.g_2<source.StateSource> stateSourceProvider;
    public G4.g_2<Long> retryAttemptsProvider;
    public G4.g_2<network.ConnectionMonitor> connectionMonitorProvider;
    public G4.g_2<retry.RetryPolicy> retryPolicyProvider;
    public G4.g_2<account.AccountCache> accountCacheProvider;
    public G4.g_2<Duration> durationProvider;
    public G4.g_2<device.DeviceInfo> deviceInfoProvider;
    public G4.g_2<account.AccountManager> accountManagerProvider;
    public G4.g_2<account.AccountSession> accountSessionProvider;
    public G4.g_2<clock.Clock> clockProvider;
    public G4.g_2<mailbox.MailboxSynchronizer> mailboxSynchronizerProvider;
    public G4.g_2<mailbox.MailboxParser> mailboxParserProvider;
    public G4.g_2<scheduling.Scheduler> schedulerProvider;
    public G4.g_2<mailbox.MailboxLoader> mailboxLoaderProvider;
    public G4.g_2<sync.SyncManager> syncManagerProvider;
    public G4.g_2<attachments.AttachmentManager> attachmentManagerProvider;
    public G4.d_2 attachmentsViewModelFactoryInstance;
    public G4.g_2<contacts.ContactsRepository> contactsRepositoryProvider;
    public G4.g_2<messages.MessageRepository> messageRepositoryProvider;
    public G4.g_2<storage.FileStorage> fileStorageProvider;
    public routing.Router router;
    public G4.g_2<drafts.DraftStore> draftStoreProvider;
    public G4.g_2<api.ApiClient> apiClientProvider;
    public G4.g_2<folders.FolderRepository> folderRepositoryProvider;
    public G4.g_2<search.SearchRepository> searchRepositoryProvider;
    public startupmodules.FeatureModule featureModule;
    public G4.d_2 settingsViewModelFactoryInstance;
    public G4.g_2<sharedstate.SharedStorage> sharedStorageProvider;
    public G4.d_2 onboardingViewModelFactoryInstance;
    public G4.g_2<filters.FilterRepository> filterRepositoryProvider;
    public filterusecases.ApplyFilterFactory applyFilterFactory;
    public G4.g_2<pairs.KeyedEntry<RequestKey, RequestHandler<?, ?>>> primaryRequestEntryProvider;
    public G4.g_2<pairs.KeyedEntry<RequestKey, RequestHandler<?, ?>>> secondaryRequestEntryProvider;
    public filterusecases.LoadFiltersFactory loadFiltersFactory;
    public G4.g_2<filtering.FilterInteractor> filterInteractorProvider;
    public G4.g_2<ConnectivityObserver> connectivityObserverProvider;
    public G4.g_2<source.MutableStateSource<screen.ScreenState>> mutableStateSourceProvider;
    public G4.g_2<screen.ScreenState> screenStateProvider;
    public G4.d_2 themeViewModelFactoryInstance;
    public G4.g_2<state.StateReader<screen.ScreenState>> stateReaderProvider;
    public usecase.FetchUseCaseFactory fetchUseCaseFactory;
    public G4.d_2 filterSettingsViewModelFactoryInstance;
    /**
     * Initialized with the object itself, so every initialize* method can read it whatever order
     * they run in.
     */
    public final G4.g_2<coroutines.AppScope> appScopeProvider = G4.c_2.b(scopes.AppScopeFactory.InstanceHolder.INSTANCE);
    public final G4.d_2 applicationInstance;
    public final G4.b_2 moduleRegistryProvider;
    public final G4.g_2<appinfo.AppInfo> appInfoProvider;
    public final G4.b_2 databaseProvider;
    public final G4.g_2<analytics.Analytics> analyticsProvider;
    public final G4.g_2<dispatch.Dispatchers> dispatchersProvider;
    public final G4.b_2 configProvider;
    public final G4.g_2<dispatch.Dispatchers> backgroundDispatchersProvider;
    public final G4.g_2<logging.Logger> loggerProvider;
    public final G4.g_2<connection.NetworkState> networkStateProvider;
    public final G4.g_2<reachability.ReachabilityChecker> reachabilityCheckerProvider;
    public final G4.g_2<H_2> jsonProvider;
    public final G4.g_2<events.EventBus> eventBusProvider;
    public final G4.g_2<cache.CacheManager> cacheManagerProvider;
    public final G4.g_2<badges.BadgeCounter> badgeCounterProvider;
    public final G4.b_2 contextProvider;
    public final G4.g_2<auth.AuthManager> authManagerProvider;
    public final G4.g_2<downloads.DownloadManager> downloadManagerProvider;
    public final G4.g_2<accounts.AccountRegistry> accountRegistryProvider;
    public final G4.g_2<pins.PinStorage> pinStorageProvider;
    public final G4.g_2<formatting.Formatter> formatterProvider;
    public final G4.g_2<pins.PinChecker> pinCheckerProvider;
    public final G4.g_2<themes.ThemeStore> themeStoreProvider;
    public final G4.g_2<themes.ThemeApplier> themeApplierProvider;
    public final G4.g_2<adapters.ItemAdapter<?>> itemAdapterProvider;
    public final G4.g_2<images.ImageLoader> imageLoaderProvider;
    public final factories.WidgetUpdater widgetUpdater;
    public final G4.g_2<notify.NotificationPresenter> notificationPresenterProvider;

    /**
     * Must run before initializeStorageBindings, which reads attachmentManagerProvider and
     * deviceInfoProvider from here. Within this method, each provider is assigned before any local
     * copies it. A factory built from a local never sees a later assignment to the field.
     */
    public final void initializeSyncBindings() {
        // Set before the reads into retryMaxDelay and retryAttempts below. Moving these two lines
        // after those reads would hand RetryPolicyFactory null providers.
        retryMaxDelayProvider = G4.c_2.b(modules.RetryMaxDelayModule.InstanceHolder.INSTANCE);
        retryAttemptsProvider = G4.c_2.b(modules.RetryAttemptsModule.InstanceHolder.INSTANCE);
        G4.g_2<connection.NetworkState> networkState = networkStateProvider;
        G4.g_2<H_2> json = jsonProvider;
        G4.g_2<reachability.ReachabilityChecker> reachabilityChecker = reachabilityCheckerProvider;
        // The monitor is built first because RetryPolicyFactory takes it as its last argument.
        G4.g_2 connectionMonitor = connectionMonitorProvider = G4.c_2.b(new network.ConnectionMonitorFactory(networkState, json, reachabilityChecker));
        G4.g_2<dispatch.Dispatchers> dispatchers = dispatchersProvider;
        // retryBaseDelayProvider, like the sync timeout, interval and batch size providers below,
        // is not assigned in this method. It is taken as it stands at call time, and a later
        // assignment does not reach the factory.
        G4.g_2<Long> retryBaseDelay = retryBaseDelayProvider;
        G4.g_2<Long> retryMaxDelay = retryMaxDelayProvider;
        G4.g_2<Long> retryAttempts = retryAttemptsProvider;
        retryPolicyProvider = G4.c_2.b(new retry.RetryPolicyFactory(dispatchers, retryBaseDelay, retryMaxDelay, retryAttempts, connectionMonitor));
        accountCacheProvider = G4.c_2.b(account.AccountCacheFactory.InstanceHolder.INSTANCE);
        G4.b_2 moduleRegistry = moduleRegistryProvider;
        G4.b_2 context = contextProvider;
        deviceInfoProvider = G4.c_2.b(new device.DeviceInfoFactory(moduleRegistry, context, 0));
        G4.g_2<dispatch.Dispatchers> managerDispatchers = dispatchersProvider;
        G4.b_2 managerRegistry = moduleRegistryProvider;
        G4.g_2<H_2> managerJson = jsonProvider;
        this.accountManagerProvider = G4.c_2.b(new account.AccountManagerFactory(managerDispatchers, managerRegistry, managerJson));
        G4.d_2 application = applicationInstance;
        this.accountSessionProvider = G4.c_2.b(new SwitchingFactory(application, 1));
        G4.b_2 clockContext = contextProvider;
        G4.g_2 clockSource = clockProvider = G4.c_2.b(new time.ClockFactory(clockContext, 1));
        G4.g_2<Long> syncTimeout = syncTimeoutProvider;
        G4.g_2<Long> syncInterval = syncIntervalProvider;
        G4.g_2<Long> syncBatchSize = syncBatchSizeProvider;
        G4.b_2 syncRegistry = moduleRegistryProvider;
        G4.b_2 syncContext = contextProvider;
        G4.g_2<AccountStore> accountStore = accountStoreProvider;
        G4.g_2<retry.RetryPolicy> retryPolicy = retryPolicyProvider;
        G4.g_2<account.AccountCache> accountCache = accountCacheProvider;
        G4.g_2<analytics.Analytics> analyticsSource = analyticsProvider;
        G4.g_2<device.DeviceInfo> deviceInfo = deviceInfoProvider;
        G4.g_2<account.AccountManager> accountManager = this.accountManagerProvider;
        G4.g_2<account.AccountSession> accountSession = this.accountSessionProvider;
        // Receives the account manager, session and clock providers assigned above, so those
        // assignments must stay before this line.
        mailboxSynchronizerProvider = G4.c_2.b(new mailbox.MailboxSynchronizerFactory(syncTimeout, syncInterval, syncBatchSize, syncRegistry, syncContext, accountStore, retryPolicy, accountCache, analyticsSource, deviceInfo, accountManager, accountSession, clockSource));
        G4.g_2<dispatch.Dispatchers> parserDispatchers = dispatchersProvider;
        G4.g_2<H_2> parserJson = jsonProvider;
        this.mailboxParserProvider = G4.c_2.b(new mailbox.MailboxParserFactory(parserDispatchers, parserJson));
        G4.g_2 scheduler = schedulerProvider = G4.c_2.b(SchedulerModule.InstanceHolder.INSTANCE);
        G4.g_2<AccountStore> loaderAccountStore = accountStoreProvider;
        G4.g_2<account.AccountSession> loaderAccountSession = this.accountSessionProvider;
        G4.g_2<retry.RetryPolicy> loaderRetryPolicy = retryPolicyProvider;
        G4.g_2<account.AccountCache> loaderAccountCache = accountCacheProvider;
        G4.g_2<events.EventBus> eventBus = this.eventBusProvider;
        // The loader reaches SyncManagerFactory through this local, so it must be built before the
        // sync manager.
        G4.g_2 mailboxLoader = mailboxLoaderProvider = G4.c_2.b(new mailbox.MailboxLoaderFactory(scheduler, loaderAccountStore, loaderAccountSession, loaderRetryPolicy, loaderAccountCache, eventBus));
        G4.g_2<coroutines.AppScope> appScope = appScopeProvider;
        G4.g_2<AccountStore> syncAccountStore = accountStoreProvider;
        G4.g_2<mailbox.MailboxSynchronizer> mailboxSynchronizer = mailboxSynchronizerProvider;
        G4.g_2<mailbox.MailboxParser> mailboxParser = this.mailboxParserProvider;
        G4.g_2<account.AccountManager> syncAccountManager = this.accountManagerProvider;
        G4.b_2 syncManagerRegistry = moduleRegistryProvider;
        syncManagerProvider = G4.c_2.b(new sync.SyncManagerFactory(syncManagerRegistry, appScope, syncAccountStore, mailboxSynchronizer, mailboxParser, mailboxLoader, syncAccountManager));
        G4.b_2 attachmentRegistry = moduleRegistryProvider;
        G4.g_2<dispatch.Dispatchers> attachmentDispatchers = dispatchersProvider;
        G4.b_2 database = databaseProvider;
        G4.b_2 attachmentContext = contextProvider;
        G4.g_2<downloads.DownloadManager> downloadManager = this.downloadManagerProvider;
        attachmentManagerProvider = G4.c_2.b(new attachments.AttachmentManagerFactory(attachmentRegistry, attachmentDispatchers, database, attachmentContext, downloadManager));
    }

    @Override
    public final void injectSettingsFragment(settings.SettingsFragment fragment) {
        // The cast throws ClassCastException during injection if the held object is not a
        // SettingsViewModel.Factory. The other fragment injections cast the same way.
        fragment.viewModelFactory = (settings.SettingsViewModel.Factory) settingsViewModelFactoryInstance.s;
    }

    @Override
    public final void injectForceUpdateFragment(ForceUpdateFragment fragment) {
        fragment.viewModelFactory = (net.calrarex.mail.presentation.fragment.forceupdate.ForceUpdateViewModel.Factory) forceUpdateViewModelFactoryInstance.s;
        // A new UpdateChecker is made on every injection, using the preferences fetched at that
        // moment.
        fragment.updateChecker = new updates.UpdateChecker(appPreferencesProvider.get());
    }

    /**
     * Needs attachmentManagerProvider and deviceInfoProvider from initializeSyncBindings. Must run
     * before initializeStateBindings, which reads stateReaderProvider and
     * messageRepositoryProvider set here. Also sets featureModule, which injectModulesInitializer
     * copies as a plain field.
     */
    public final void initializeStorageBindings() {
        G4.g_2<connection.NetworkState> networkState = networkStateProvider;
        G4.g_2<events.EventBus> eventBus = this.eventBusProvider;
        G4.b_2 context = contextProvider;
        // Contacts come first because MessageRepositoryFactory takes this provider as its last
        // argument.
        G4.g_2 contactsRepository = contactsRepositoryProvider = G4.c_2.b(new contacts.ContactsRepositoryFactory(context, networkState, eventBus));
        G4.g_2<badges.BadgeCounter> badgeCounter = this.badgeCounterProvider;
        G4.g_2<policy.Policy> policySource = policyProvider;
        G4.b_2 messageContext = contextProvider;
        G4.g_2<attachments.AttachmentManager> attachmentManager = this.attachmentManagerProvider;
        this.messageRepositoryProvider = G4.c_2.b(new messages.MessageRepositoryFactory(messageContext, badgeCounter, policySource, attachmentManager, contactsRepository));
        G4.d_2 application = applicationInstance;
        fileStorageProvider = G4.c_2.b(new startupmodules.FileStorageFactory(application));
        G4.b_2 draftContext = contextProvider;
        // fileStorageProvider and draftStore feed FolderRepositoryFactory, which in turn feeds
        // search, so these steps keep this order.
        G4.g_2 draftStore = draftStoreProvider = G4.c_2.b(new drafts.DraftStoreFactory(draftContext));
        G4.b_2 folderRegistry = moduleRegistryProvider;
        G4.g_2<storage.FileStorage> fileStorage = fileStorageProvider;
        G4.b_2 database = databaseProvider;
        G4.b_2 config = configProvider;
        G4.b_2 folderContext = contextProvider;
        G4.g_2<appinfo.AppInfo> appInfo = appInfoProvider;
        G4.g_2<device.DeviceInfo> deviceInfo = deviceInfoProvider;
        G4.g_2<logging.Logger> logger = loggerProvider;
        G4.g_2<dispatch.Dispatchers> dispatchers = dispatchersProvider;
        G4.g_2 folderRepository = folderRepositoryProvider = G4.c_2.b(new folders.FolderRepositoryFactory(folderRegistry, fileStorage, database, config, folderContext, appInfo, deviceInfo, draftStore, logger, dispatchers));
        G4.g_2<dispatch.Dispatchers> searchDispatchers = dispatchersProvider;
        // One provider backs searchRepositoryProvider and both search module factories, so all
        // three share the same repository provider.
        G4.g_2 searchRepository = G4.c_2.b(new search.SearchRepositoryFactory(searchDispatchers, folderRepository, 0));
        searchRepositoryProvider = searchRepository;
        searchmodules.SearchIndexFactory searchIndexFactory = new searchmodules.SearchIndexFactory(searchRepository);
        searchmodules.SearchHistoryFactory searchHistoryFactory = new searchmodules.SearchHistoryFactory(searchRepository, 0);
        G4.b_2 featureRegistry = moduleRegistryProvider;
        G4.d_2 featureApplication = applicationInstance;
        featureModule = new startupmodules.FeatureModule(featureRegistry, featureApplication, searchIndexFactory, searchHistoryFactory);
        sharedStorageProvider = G4.c_2.b(new SharedStorageFactory(featureApplication, 0));
        G4.b_2 filterRegistry = moduleRegistryProvider;
        G4.b_2 filterContext = contextProvider;
        G4.g_2<metrics.MetricsCollector> metricsCollector = metricsCollectorProvider;
        G4.g_2 filterRepository = G4.c_2.b(new filters.FilterRepositoryFactory(filterRegistry, filterContext, metricsCollector));
        filterRepositoryProvider = filterRepository;
        G4.g_2<messages.MessageRepository> messageRepository = this.messageRepositoryProvider;
        // Both use-case factories share filterRepository. The interactor is built from these two
        // objects, not by re-reading the fields.
        filterusecases.ApplyFilterFactory applyFilter = applyFilterFactory = new filterusecases.ApplyFilterFactory(filterRepository, messageRepository);
        filterusecases.LoadFiltersFactory loadFilters = loadFiltersFactory = new filterusecases.LoadFiltersFactory(filterRepository, 0);
        filterInteractorProvider = G4.c_2.b(new filtering.FilterInteractorFactory(applyFilter, loadFilters));
        // Each step needs the provider from the one before: the mutable source, then the screen
        // state built from it, then the reader built from the screen state.
        G4.g_2 mutableStateSource = mutableStateSourceProvider = G4.c_2.b(MutableStateSourceFactory.InstanceHolder.INSTANCE);
        G4.g_2 screenState = screenStateProvider = G4.c_2.b(new ScreenStateFactory(mutableStateSource, 0));
        stateReaderProvider = G4.c_2.b(new StateReaderFactory(screenState, 0));
    }

    @Override
    public final void injectFilterSettingsFragment(filtersettings.FilterSettingsFragment fragment) {
        fragment.viewModelFactory = (filtersettings.FilterSettingsViewModel.Factory) filterSettingsViewModelFactoryInstance.s;
    }

    @Override
    public final void injectModulesInitializer(ModulesInitializer initializer) {
        // All get() calls run at injection time, so the sync and storage bindings must already be
        // initialized. A provider field that is still null here throws NullPointerException.
        // featureModule is copied as it stands and is null if initializeStorageBindings has not
        // run.
        initializer.moduleRegistry = (bootstrap.ModuleRegistry) moduleRegistryProvider.get();
        initializer.updatePreferences = new updates.UpdatePreferences(appPreferencesProvider.get());
        initializer.syncStarter = new syncstartup.SyncStarter(syncManagerProvider.get());
        initializer.messageStarter = new messagestartup.MessageStarter(messageRepositoryProvider.get());
        initializer.featureModule = featureModule;
    }

    /**
     * Must run after initializeStorageBindings, for stateReaderProvider and
     * messageRepositoryProvider. Must run before initializeLocalizationBindings, which reads
     * accountSelectorProvider and the English and Ukrainian resource providers set at the end of
     * this method.
     */
    public final void initializeStateBindings() {
        G4.g_2<state.StateReader<screen.ScreenState>> stateReader = this.stateReaderProvider;
        // The notifier is built over the observer, so the observer comes first. The cleaner takes
        // the reader directly.
        G4.g_2 stateObserver = stateObserverProvider = G4.c_2.b(new StateObserverFactory(stateReader));
        stateNotifierProvider = G4.c_2.b(new SwitchingFactory(stateObserver, 0));
        G4.g_2<state.StateReader<screen.ScreenState>> cleanerStateReader = this.stateReaderProvider;
        stateCleanerProvider = G4.c_2.b(new StateCleanerFactory(cleanerStateReader));
        G4.g_2<coroutines.AppScope> appScope = appScopeProvider;
        G4.g_2<messages.MessageRepository> messageRepository = this.messageRepositoryProvider;
        usecase.TrackUseCaseFactory trackUseCaseFactory = new usecase.TrackUseCaseFactory(appScope, messageRepository);
        trackerProvider = G4.c_2.b(new tracker.TrackerFactory(trackUseCaseFactory));
        G4.g_2<preferences.AppPreferences> appPreferences = appPreferencesProvider;
        prefsReaderFactory = new prefs.PrefsReaderFactory(appPreferences, 0);
        G4.g_2<coroutines.AppScope> linkScope = appScopeProvider;
        G4.g_2<links.LinkParser> linkParser = linkParserProvider;
        linkHandlerFactory = new LinkHandlerFactory(linkScope, linkParser);
        G4.g_2<api.ApiClient> apiClient = apiClientProvider;
        G4.g_2 pushRegistry = pushRegistryProvider = G4.c_2.b(new push.PushRegistryFactory(apiClient));
        G4.g_2<coroutines.AppScope> useCaseScope = appScopeProvider;
        pushWorkFactory = new pushwork.PushWorkFactory(useCaseScope, pushRegistry);
        G4.g_2<preferences.AppPreferences> preferenceSource = appPreferencesProvider;
        prefsWriterFactory = new prefs.PrefsWriterFactory(preferenceSource, 2);
        prefsReadUseCaseFactory = new ReadUseCaseFactory(useCaseScope, preferenceSource, 1);
        prefsWriteUseCaseFactory = new usecase.WriteUseCaseFactory(useCaseScope, preferenceSource, 1);
        G4.g_2<messages.MessageRepository> useCaseMessageRepository = this.messageRepositoryProvider;
        messageReadUseCaseFactory = new ReadUseCaseFactory(useCaseScope, useCaseMessageRepository, 0);
        messageSyncUseCaseFactory = new usecase.SyncUseCaseFactory(useCaseScope, useCaseMessageRepository, 0);
        G4.g_2<connection.NetworkState> networkState = networkStateProvider;
        G4.g_2<build.BuildInfo> buildInfo = buildInfoProvider;
        G4.g_2<crash.CrashReporter> crashReporter = crashReporterProvider;
        G4.g_2<remoteconfig.RemoteConfig> remoteConfig = this.remoteConfigProvider;
        G4.b_2 context = contextProvider;
        G4.g_2<events.EventBus> eventBus = this.eventBusProvider;
        G4.g_2<properties.PropertyRegistry> propertyRegistry = this.propertyRegistryProvider;
        G4.g_2<properties.PropertyReader<WebPagesConfig>> webPagesConfigReader = this.webPagesConfigReaderProvider;
        G4.b_2 config = configProvider;
        // Kept in a local so the load and clear factories below share it with
        // webPagesRepositoryProvider.
        G4.g_2 webPagesRepository = G4.c_2.b(new webpages.WebPagesRepositoryFactory(context, config, networkState, buildInfo, crashReporter, remoteConfig, eventBus, propertyRegistry, webPagesConfigReader));
        webPagesRepositoryProvider = webPagesRepository;
        G4.g_2<coroutines.AppScope> webPagesScope = appScopeProvider;
        webPagesLoadUseCaseFactory = new LoadUseCaseFactory(webPagesScope, webPagesRepository, 0);
        webPagesClearUseCaseFactory = new ClearUseCaseFactory(webPagesScope, webPagesRepository, 0);
        cacheLifetimeProvider = G4.c_2.b(modules.CacheLifetimeModule.InstanceHolder.INSTANCE);
        G4.g_2<coroutines.AppScope> selectorScope = appScopeProvider;
        accountSelectorProvider = G4.c_2.b(new SelectorFactory(selectorScope, 1));
        // Assigned here, not in initializeLocalizationBindings. That method puts these into the
        // language map, so this method must run first.
        englishResourcesProvider = G4.c_2.b(localization.EnglishResourcesModule.InstanceHolder.INSTANCE);
        ukrainianResourcesProvider = G4.c_2.b(localization.UkrainianResourcesModule.InstanceHolder.INSTANCE);
    }

    @Override
    public final void injectInboxFragment(inboxscreen.InboxFragment fragment) {
        fragment.viewModelFactory = (inboxscreen.InboxViewModel.Factory) inboxViewModelFactoryInstance.s;
        // Resolved once, when the fragment is injected, not each time the fragment uses them.
        fragment.appScope = appScopeProvider.get();
        fragment.eventBus = eventBusProvider.get();
        fragment.ratingManager = ratingManagerProvider.get();
    }

    @Override
    public final void injectPinFragment(pinscreen.PinFragment fragment) {
        fragment.pinViewModelFactory = (pinscreen.PinViewModel.Factory) pinViewModelFactoryInstance.s;
    }

    /**
     * Needs accountSelectorProvider and the English and Ukrainian resource providers from
     * initializeStateBindings. If that method has not run, the map and TextRepositoryFactory
     * receive null for them.
     */
    public final void initializeLocalizationBindings() {
        G4.d_2 application = applicationInstance;
        G4.b_2 context = contextProvider;
        G4.g_2<coroutines.AppScope> appScope = appScopeProvider;
        // The only language provider created in this method. It must be assigned before it is put
        // into the map below.
        russianResourcesProvider = G4.c_2.b(localization.RussianResourcesModule.InstanceHolder.INSTANCE);
        int mapFactoryFlag = G4.e_2.X;
        // Language resources keyed by app language
        LinkedHashMap map = E1.b_2.c(3);
        // Entries go in as English, Ukrainian, Russian, and LinkedHashMap keeps that order on
        // iteration. Repeating an AppLanguage key would replace the earlier provider rather than
        // add a fourth entry.
        language.AppLanguage english = language.AppLanguage.ENGLISH;
        G4.g_2<localization.LanguageResources> englishResources = englishResourcesProvider;
        G4.f_2.a("provider", englishResources);
        map.put(english, englishResources);
        language.AppLanguage ukrainian = language.AppLanguage.UKRAINIAN;
        G4.g_2<localization.LanguageResources> ukrainianResources = ukrainianResourcesProvider;
        G4.f_2.a("provider", ukrainianResources);
        map.put(ukrainian, ukrainianResources);
        language.AppLanguage russian = language.AppLanguage.RUSSIAN;
        G4.g_2<localization.LanguageResources> russianResources = russianResourcesProvider;
        G4.f_2.a("provider", russianResources);
        map.put(russian, russianResources);
        G4.e_2 resourcesByLanguage = new G4.e_2<>(map);
        // Kept in a local because TextRepositoryFactory below takes this provider.
        G4.g_2 languageResourcesSelector = languageResourcesSelectorProvider = G4.c_2.b(new localization.LanguageResourcesSelectorFactory(resourcesByLanguage, 0));
        G4.g_2<resources.ResourceProvider> resourceProvider = this.resourcesProvider;
        G4.g_2<account.AccountSelector> accountSelector = accountSelectorProvider;
        textRepositoryProvider = G4.c_2.b(new texts.TextRepositoryFactory(appScope, resourceProvider, accountSelector, languageResourcesSelector));
        composeSettingsProvider = G4.c_2.b(compose.ComposeSettingsModule.InstanceHolder.INSTANCE);
        signatureStoreProvider = G4.c_2.b(new signatures.SignatureStoreFactory(context));
        adConfigProvider = G4.c_2.b(ads.AdConfigModule.InstanceHolder.INSTANCE);
        // biometricHelper feeds SecurityCheckerFactory, and expiryTimeout feeds the expiry
        // tracker. These, and the settings providers above, must be assigned before
        // SessionManagerFactory reads them.
        G4.g_2 biometricHelper = biometricHelperProvider = G4.c_2.b(new BindingFactory(application, 1));
        securityCheckerProvider = G4.c_2.b(new security.SecurityCheckerFactory(appScope, biometricHelper));
        G4.g_2 expiryTimeout = expiryTimeoutProvider = G4.c_2.b(TimeoutModule.InstanceHolder.INSTANCE);
        G4.g_2 expiryTracker = expiryTrackerProvider = G4.c_2.b(new expiry.ExpiryTrackerFactory(expiryTimeout, context, 0));
        G4.g_2<coroutines.AppScope> sessionScope = appScopeProvider;
        G4.b_2 sessionContext = contextProvider;
        G4.g_2<compose.ComposeSettings> composeSettings = composeSettingsProvider;
        G4.g_2<inbox.InboxSettings> inboxSettings = this.inboxSettingsProvider;
        G4.g_2<signatures.SignatureStore> signatureStore = signatureStoreProvider;
        G4.g_2<MailSettings> mailSettings = mailSettingsProvider;
        G4.g_2<ads.AdConfig> adConfig = adConfigProvider;
        G4.g_2<security.SecurityChecker> securityChecker = securityCheckerProvider;
        sessionManagerProvider = G4.c_2.b(new session.SessionManagerFactory(sessionScope, sessionContext, composeSettings, inboxSettings, signatureStore, mailSettings, adConfig, securityChecker, expiryTracker));
        this.dateFormatterProvider = G4.c_2.b(formatting.DateFormatterModule.InstanceHolder.INSTANCE);
        this.sizeFormatterProvider = G4.c_2.b(formatting.SizeFormatterModule.InstanceHolder.INSTANCE);
        nameFormatterProvider = G4.c_2.b(formatting.NameFormatterModule.InstanceHolder.INSTANCE);
        // packageName and the three formatter providers must be assigned before AboutInfoFactory,
        // the last binding built here.
        G4.g_2 packageName = packageNameProvider = G4.c_2.b(new PackageNameFactory(application));
        G4.g_2<coroutines.AppScope> aboutScope = appScopeProvider;
        G4.g_2<formatting.DateFormatter> dateFormatter = this.dateFormatterProvider;
        G4.g_2<formatting.SizeFormatter> sizeFormatter = this.sizeFormatterProvider;
        G4.g_2<formatting.NameFormatter> nameFormatter = nameFormatterProvider;
        G4.g_2<String> versionName = this.versionNameProvider;
        aboutInfoProvider = G4.c_2.b(new about.AboutInfoFactory(aboutScope, dateFormatter, sizeFormatter, nameFormatter, versionName, packageName));
    }
}
