package app.di;

import accounts.AccountRepository;

import core.ConfigReader;
import core.ConfigSource;
import core.ConfigStore;
import core.ConfigWriter;

import crash.CrashReporter;

import features.FeatureRegistry;

import j$.time.Duration;
import java.util.List;
import java.util.Map;

import logging.Logger;

import media.MediaLoader;

import app.thread.ScreenFactory;
import navigation.ScreenKey;

import search.SearchIndex;

import session.SessionStore;
import session.SessionTracker;

import sync.SyncPolicy;
import sync.SyncQueue;
import sync.SyncScheduler;
import sync.SyncState;
import sync.SyncWorker;

import threading.WorkScheduler;

import updates.UpdateChecker;
import updates.UpdateEventSource;

/** Application dependency graph; holds the factories and providers of the app's bindings. */
public final class AppComponent implements AppInjector {
    /**
     * These fields are public and not final, so any code holding this component can replace them
     * after construction. A reader sees whatever was assigned last.
     */
    public G4.d_2 accountFactory;
    public G4.d_2 mailboxFactory;
    public G4.d_2 messageFactory;
    public MediaLoader mediaLoader;
    public settings.SettingsStore settingsStore;
    public G4.d_2 conversationFactory;
    public G4.d_2 recipientFactory;
    public widgets.WidgetUpdater widgetUpdater;
    public session.SessionManager sessionManager;
    public G4.d_2 senderFactory;
    public G4.d_2 subjectFactory;
    public SessionStore sessionStore;
    public metrics.MetricsCollector metricsCollector;
    public downloads.DownloadQueue downloadQueue;
    public G4.d_2 bodyFactory;
    /**
     * configSource and remoteConfigSource share the type ConfigSource. The same holds for
     * configStore and localConfigStore, and for the three SettingsMapper fields. Only the field
     * name tells them apart, so the compiler will not catch one being used in place of another.
     */
    public ConfigSource configSource;
    public G4.d_2 headerFactory;
    public G4.d_2 footerFactory;
    public core.ConfigParser configParser;
    public SessionTracker sessionTracker;
    public core.ConfigLoader configLoader;
    /**
     * syncWorker and backgroundSyncWorker share the type SyncWorker and differ only by name.
     */
    public SyncWorker syncWorker;
    public ConfigSource remoteConfigSource;
    public G4.g_2<experiments.ExperimentClient> experimentClientProvider;
    public downloads.DownloadTracker downloadTracker;
    public settings.SettingsMapper settingsMapper;
    public G4.d_2 signatureFactory;
    public sharing.ShareHandler shareHandler;
    public media.MediaCache mediaCache;
    public G4.d_2 avatarFactory;
    public G4.g_2<storage.StorageCleaner> storageCleanerProvider;
    public messaging.MessageSender messageSender;
    public G4.d_2 badgeFactory;
    public G4.g_2<SyncState> syncStateProvider;
    public SyncWorker backgroundSyncWorker;
    public G4.g_2<locale.LocaleResolver> localeResolverProvider;
    public G4.g_2<permissions.PermissionChecker> permissionCheckerProvider;
    public G4.d_2 bannerFactory;
    public G4.d_2 cardFactory;
    public G4.g_2<SyncQueue> syncQueueProvider;
    public G4.g_2<billing.BillingClient> billingClientProvider;
    public theming.ThemeManager themeManager;
    public G4.g_2<analytics.AnalyticsTracker> analyticsTrackerProvider;
    public G4.d_2 chipFactory;
    public G4.d_2 dialogFactory;
    public G4.g_2<locale.LocaleResolver> fallbackLocaleResolverProvider;
    public G4.d_2 drawerFactory;
    /**
     * sessionTimeoutProvider, syncIntervalProvider, cacheMaxAgeProvider, retryDelayProvider,
     * pollIntervalProvider and the other Long providers all carry a bare Long with no unit in the
     * type. Swapping two of them still compiles.
     */
    public G4.g_2<Long> sessionTimeoutProvider;
    public G4.g_2<cache.CacheManager> cacheManagerProvider;
    public G4.g_2<images.ImageLoader> imageLoaderProvider;
    public G4.d_2 gridFactory;
    /**
     * Duration here is j$.time.Duration, a different class from java.time.Duration. A java.time
     * value cannot be assigned where this type is expected without converting it.
     */
    public G4.g_2<Duration> requestTimeoutProvider;
    public G4.d_2 iconFactory;
    public G4.g_2<auth.AuthTokenStore> authTokenStoreProvider;
    public G4.g_2<Long> syncIntervalProvider;
    public widgets.WidgetRenderer widgetRenderer;
    public G4.g_2<notifications.NotificationBuilder> notificationBuilderProvider;
    public ConfigStore configStore;
    public G4.g_2<c5.k_2<ScreenKey, ScreenFactory<?, ?>>> inboxScreenEntryProvider;
    public G4.g_2<connectivity.ConnectivityMonitor> connectivityMonitorProvider;
    public backup.BackupManager backupManager;
    public widgets.WidgetConfigStore widgetConfigStore;
    public G4.g_2<contacts.ContactRepository> contactRepositoryProvider;
    public G4.g_2<database.DatabaseHolder> databaseHolderProvider;
    public core.ConfigCache configCache;
    public widgets.WidgetLayout widgetLayout;
    public G4.g_2<database.DatabaseMigrator> databaseMigratorProvider;
    public inbox.InboxLoader inboxLoader;
    public G4.g_2<payments.PaymentProcessor> paymentProcessorProvider;
    public G4.g_2<database.DatabaseCleaner> databaseCleanerProvider;
    public G4.g_2<onboarding.OnboardingFlow> onboardingFlowProvider;
    public G4.g_2<http.HttpClientFactory> httpClientFactoryProvider;
    public G4.g_2<location.LocationSource> locationSourceProvider;
    public G4.g_2<identity.IdentityStore> identityStoreProvider;
    public G4.g_2<keys.KeyStoreManager> keyStoreManagerProvider;
    public G4.g_2<notifications.NotificationScheduler> notificationSchedulerProvider;
    public G4.d_2 listFactory;
    public G4.g_2<telemetry.TelemetryClient> telemetryClientProvider;
    public G4.g_2<preferences.PreferenceStore> preferenceStoreProvider;
    public accounts.AccountLoader accountLoader;
    public G4.d_2 menuFactory;
    public G4.d_2 pagerFactory;
    public G4.g_2<jobs.JobScheduler> jobSchedulerProvider;
    /**
     * These fields are final, so Java requires each to be assigned exactly once before the
     * constructor finishes, and none can be replaced afterwards. Final and non-final fields are
     * interleaved in this class, so check the modifier before assigning.
     */
    public final attachments.AttachmentUploader attachmentUploader;
    public final G4.g_2<feedback.FeedbackSender> feedbackSenderProvider;
    public final mail.MailClient mailClient;
    public final G4.g_2<plugins.PluginHost> pluginHostProvider;
    public final downloads.DownloadManager downloadManager;
    public final calendar.CalendarSync calendarSync;
    /**
     * From here the fields are not final again and can be reassigned after construction.
     */
    public G4.g_2<biometrics.BiometricPrompter> biometricPrompterProvider;
    public G4.g_2<security.SecurityChecker> securityCheckerProvider;
    public export.Exporter exporter;
    public G4.d_2 panelFactory;
    public G4.g_2<keyboard.KeyboardHelper> keyboardHelperProvider;
    public drafts.DraftStore draftStore;
    public gallery.GalleryLoader galleryLoader;
    public archive.Archiver archiver;
    public G4.g_2<c5.k_2<ScreenKey, ScreenFactory<?, ?>>> composeScreenEntryProvider;
    public G4.g_2<c5.k_2<ScreenKey, ScreenFactory<?, ?>>> settingsScreenEntryProvider;
    public G4.g_2<fonts.FontLoader> fontLoaderProvider;
    public folders.FolderRepository folderRepository;
    public labels.LabelStore labelStore;
    public ConfigStore localConfigStore;
    public G4.g_2<audio.AudioPlayer> audioPlayerProvider;
    public G4.g_2<banners.BannerController> bannerControllerProvider;
    public G4.d_2 pickerFactory;
    public G4.d_2 popupFactory;
    public G4.g_2<c5.k_2<ScreenKey, ScreenFactory<?, ?>>> searchScreenEntryProvider;
    public G4.g_2<c5.k_2<ScreenKey, ScreenFactory<?, ?>>> threadScreenEntryProvider;
    public G4.g_2<contentdisplay.ContentRenderer> contentRendererProvider;
    public G4.g_2<shortcuts.ShortcutManager> shortcutManagerProvider;
    public labels.LabelSyncer labelSyncer;
    public G4.g_2<Integer> maxRetriesProvider;
    public ConfigReader configReader;
    public G4.g_2<licensing.LicenseChecker> licenseCheckerProvider;
    public core.ConfigMapper configMapper;
    public G4.d_2 snackbarFactory;
    public G4.g_2<c5.k_2<ScreenKey, ScreenFactory<?, ?>>> folderScreenEntryProvider;
    public G4.g_2<c5.k_2<ScreenKey, ScreenFactory<?, ?>>> contactScreenEntryProvider;
    public G4.g_2<geo.GeoCoder> geoCoderProvider;
    public G4.g_2<files.FileStore> fileStoreProvider;
    public labels.LabelMapper labelMapper;
    public G4.g_2<installs.InstallReferrer> installReferrerProvider;
    public backup.BackupScheduler backupScheduler;
    public G4.d_2 spinnerFactory;
    public offline.OfflineQueue offlineQueue;
    public G4.d_2 tabFactory;
    public G4.g_2<c5.k_2<ScreenKey, ScreenFactory<?, ?>>> calendarScreenEntryProvider;
    public G4.g_2<c5.k_2<ScreenKey, ScreenFactory<?, ?>>> attachmentScreenEntryProvider;
    public G4.g_2<c5.k_2<ScreenKey, ScreenFactory<?, ?>>> loginScreenEntryProvider;
    public G4.g_2<clipboard.ClipboardWatcher> clipboardWatcherProvider;
    public filters.FilterEngine filterEngine;
    public labels.LabelCache labelCache;
    public G4.g_2<intents.IntentRouter> intentRouterProvider;
    public G4.g_2<orientation.OrientationMonitor> orientationMonitorProvider;
    public G4.g_2<runtime.RunnerPool> runnerPoolProvider;
    public core.ConfigValidator configValidator;
    public G4.d_2 toastFactory;
    public G4.g_2<c5.k_2<ScreenKey, ScreenFactory<?, ?>>> signupScreenEntryProvider;
    public G4.g_2<c5.k_2<ScreenKey, ScreenFactory<?, ?>>> profileScreenEntryProvider;
    public G4.g_2<c5.k_2<ScreenKey, ScreenFactory<?, ?>>> notificationScreenEntryProvider;
    public G4.g_2<devices.DeviceRegistry> deviceRegistryProvider;
    public filters.FilterStore filterStore;
    public settings.SettingsMapper legacySettingsMapper;
    public ConfigWriter configWriter;
    public G4.g_2<Long> cacheMaxAgeProvider;
    public G4.g_2<runtime.TaskRunner> parallelTaskRunnerProvider;
    public G4.g_2<features.InferredFeatures> inferredFeaturesManager;
    public G4.d_2 toolbarFactory;
    public G4.g_2<c5.k_2<ScreenKey, ScreenFactory<?, ?>>> aboutScreenEntryProvider;
    public G4.g_2<c5.k_2<ScreenKey, ScreenFactory<?, ?>>> helpScreenEntryProvider;
    /**
     * Because this is a Map, the provided value holds at most one factory per ScreenKey. Two
     * screen factories under equal keys cannot both be kept.
     */
    public G4.g_2<Map<ScreenKey, ScreenFactory<?, ?>>> screenFactoriesProvider;
    public G4.g_2<events.EventBus> eventBusProvider;
    public G4.g_2<quota.QuotaManager> quotaManagerProvider;
    public G4.g_2<Long> retryDelayProvider;
    public navigation.Navigator navigator;
    public G4.g_2<Long> pollIntervalProvider;
    public G4.g_2<videos.VideoPlayer> videoPlayerProvider;
    public G4.g_2<UpdateEventSource> appUpdateEventProvider;
    public G4.d_2 tooltipFactory;
    public G4.g_2<c5.k_2<ScreenKey, ScreenFactory<?, ?>>> feedbackScreenEntryProvider;
    public G4.g_2<c5.k_2<ScreenKey, ScreenFactory<?, ?>>> onboardingScreenEntryProvider;
    public G4.g_2<diagnostics.DiagnosticsCollector> diagnosticsCollectorProvider;
    public G4.g_2<docs.DocumentViewer> documentViewerProvider;
    public G4.g_2<paging.Pager<bookmarks.Bookmark>> bookmarkPagerProvider;
    public G4.g_2<UpdateChecker> updateCheckerProvider;
    public accounts.AccountLoader secondaryAccountLoader;
    /**
     * clientIdProvider, channelNameProvider, buildTypeProvider and the later String providers all
     * carry a plain String. Only the field name says which value is meant.
     */
    public G4.g_2<String> clientIdProvider;
    public G4.g_2<videos.VideoCache> videoCacheProvider;
    public settings.SettingsRepository settingsRepository;
    public G4.d_2 bottomSheetFactory;
    public G4.g_2<c5.k_2<ScreenKey, ScreenFactory<?, ?>>> paywallScreenEntryProvider;
    public G4.g_2<c5.k_2<ScreenKey, ScreenFactory<?, ?>>> accountScreenEntryProvider;
    public G4.g_2<zones.TimeZoneSource> timeZoneSourceProvider;
    public G4.g_2<badges.BadgeCounter> badgeCounterProvider;
    public G4.g_2<bookmarks.Bookmark> bookmarkProvider;
    public AccountRepository accountRepository;
    public G4.g_2<chat.ChatClient> chatClientProvider;
    public G4.g_2<String> channelNameProvider;
    public G4.g_2<videos.VideoCache> thumbnailVideoCacheProvider;
    public G4.d_2 chartFactory;
    public session.SessionObserver sessionObserver;
    public G4.g_2<c5.k_2<ScreenKey, ScreenFactory<?, ?>>> securityScreenEntryProvider;
    public G4.g_2<c5.k_2<ScreenKey, ScreenFactory<?, ?>>> themeScreenEntryProvider;
    public G4.g_2<Integer> pageSizeProvider;
    public G4.g_2<keychain.KeychainStore> keychainStoreProvider;
    public G4.g_2<listing.ItemSource<bookmarks.Bookmark>> bookmarkSourceProvider;
    public core.ConfigMapper remoteConfigMapper;
    public media.MediaPicker mediaPicker;
    public G4.g_2<String> buildTypeProvider;
    public G4.g_2<videos.VideoDownloader> videoDownloaderProvider;
    public G4.d_2 dividerFactory;
    public news.NewsFeed newsFeed;
    public G4.g_2<c5.k_2<ScreenKey, ScreenFactory<?, ?>>> languageScreenEntryProvider;
    public G4.g_2<c5.k_2<ScreenKey, ScreenFactory<?, ?>>> storageScreenEntryProvider;
    /**
     * This field is typed as Object, so every user has to cast. A wrong cast fails only at run
     * time, with a ClassCastException.
     */
    public G4.g_2<Object> appInstanceProvider;
    public G4.g_2<journal.JournalWriter> journalWriterProvider;
    public G4.g_2<listing.ItemSink<bookmarks.Bookmark>> bookmarkSinkProvider;
    public G4.d_2 emptyStateFactory;
    public G4.g_2<jsbridge.BridgeServer> bridgeServerProvider;
    public G4.g_2<markdown.MarkdownRenderer> markdownRendererProvider;
    public settings.SettingsMapper accountSettingsMapper;
    public G4.d_2 errorStateFactory;
    public session.SessionRefresher sessionRefresher;
    public G4.g_2<c5.k_2<ScreenKey, ScreenFactory<?, ?>>> backupScreenEntryProvider;
    public G4.g_2<c5.k_2<ScreenKey, ScreenFactory<?, ?>>> shareScreenEntryProvider;
    public G4.g_2<queues.QueueProcessor> queueProcessorProvider;
    public G4.g_2<Integer> maxAttachmentsProvider;
    public G4.g_2<listing.ItemDiffer> itemDifferProvider;
    public G4.g_2<jsbridge.BridgeClient> bridgeClientProvider;
    public G4.g_2<Logger> fileLoggerProvider;
    public G4.g_2<zip.ZipExtractor> zipExtractorProvider;
    public G4.d_2 loadingStateFactory;
    public G4.d_2 progressFactory;
    /**
     * This is the only field initialized at its declaration. Java runs this initializer before the
     * constructor body, so the constructor can already read it. Because it is final, the
     * constructor may not assign it again.
     */
    public final G4.g_2<clock.Clock> clockProvider = G4.c_2.b(clockmodule.ClockFactory.InstanceHolder.INSTANCE);
    public final G4.d_2 contextFactory;
    public final G4.b_2 sessionDelegate;
    public final G4.g_2<history.HistoryStore> historyStoreProvider;
    public final encryption.Encryptor encryptor;
    public final G4.g_2<ads.AdLoader> adLoaderProvider;
    public final G4.g_2<tabs.TabManager> tabManagerProvider;
    public final encryption.Decryptor decryptor;
    public final G4.g_2<ads.AdLoader> nativeAdLoaderProvider;
    public final G4.g_2<tabs.TabStateStore> tabStateStoreProvider;
    /**
     * The pdf, image, text and html print-job providers share the type PrintJob and differ only by
     * name.
     */
    public final G4.g_2<printing.PrintJob> pdfPrintJobProvider;
    public final G4.g_2<printing.PrintJob> imagePrintJobProvider;
    public final G4.g_2<printing.PrintJob> textPrintJobProvider;
    public final G4.g_2<printing.PrintJob> htmlPrintJobProvider;
    public final G4.g_2<printing.PrintSpooler> printSpoolerProvider;
    public final G4.g_2<forms.FormValidator> formValidatorProvider;
    public final G4.b_2 accountDelegate;
    public final G4.g_2<hooks.AccountStateChangedListener> accountStateChangedListener;
    public final G4.g_2<serialization.JsonSerializer> jsonSerializerProvider;
    public final G4.g_2<web.WebViewFactory> webViewFactoryProvider;
    public final G4.g_2<imports.ImportTask> importTaskProvider;
    public final G4.b_2 settingsDelegate;
    public final G4.g_2<web.WebViewConfigurator> webViewConfiguratorProvider;
    public final G4.g_2<web.WebViewFactory> secureWebViewFactoryProvider;
    public final G4.g_2<logging.LogSink> logSinkProvider;
    public final G4.g_2<consent.ConsentManager> consentManagerProvider;
    public final G4.g_2<Logger> loggerProvider;
    public final G4.g_2<logging.LogFormatter<inputs.InputEvent, inputs.InputResult>> inputLogFormatterProvider;
    public final G4.g_2<accessibility.AccessibilityHelper> accessibilityHelperProvider;
    public final G4.g_2<String> appVersionProvider;
    public final G4.g_2<dialogs.DialogPresenter> dialogPresenterProvider;
    public final G4.g_2<crypto.CipherFactory> cipherFactoryProvider;
    public final G4.g_2<Boolean> debugModeProvider;
    public final G4.g_2<String> userAgentProvider;
    public final G4.g_2<String> deviceIdProvider;
    public final G4.g_2<flags.FlagConfig.Snapshot> flagSnapshotProvider;
    public final migration.MigrationRunner migrationRunner;
    public final G4.g_2<runtime.TaskRunner> taskRunnerProvider;
    public final G4.g_2<emails.EmailValidator> emailValidatorProvider;
    public final G4.g_2<voice.VoiceRecorder> voiceRecorderProvider;
    public final G4.g_2<WorkScheduler> ioSchedulerProvider;
    public final G4.g_2<dedup.Deduplicator> deduplicatorProvider;
    public final G4.g_2<junk.SpamFilter> spamFilterProvider;
    public final G4.g_2<push.PushRegistrar> pushRegistrarProvider;
    public final G4.g_2<browser.BrowserLauncher> browserLauncherProvider;
    public final G4.g_2<WorkScheduler> mainSchedulerProvider;
    public final G4.g_2<browser.BrowserDetector> browserDetectorProvider;
    public final G4.g_2<String> baseUrlProvider;
    public final G4.g_2<icons.IconCache> iconCacheProvider;
    public final G4.g_2<quickactions.QuickActionRegistry> quickActionRegistryProvider;
    public final G4.g_2<weather.WeatherService> weatherServiceProvider;
    public final G4.g_2<memory.MemoryMonitor> memoryMonitorProvider;
    public final G4.g_2<memory.MemoryTrimmer> memoryTrimmerProvider;
    public final G4.g_2<memory.MemoryReporter> memoryReporterProvider;
    public final G4.g_2<forwarding.ForwardingRule> forwardingRuleProvider;
    public final G4.g_2<network.NetworkMonitor> networkMonitorProvider;
    public final G4.g_2<network.NetworkStateStore> networkStateStoreProvider;
    public final G4.d_2 resourcesFactory;
    public final G4.g_2<templates.TemplateLoader> templateLoaderProvider;
    public final G4.g_2<templates.TemplateLoader> replyTemplateLoaderProvider;
    public final encryption.KeyDeriver keyDeriver;
    public final G4.g_2<templates.TemplateLoader> signatureTemplateLoaderProvider;
    public final G4.g_2<signatures.SignatureStore> signatureStoreProvider;
    public final G4.g_2<outbox.OutboxSender> outboxSenderProvider;
    public final G4.g_2<pinning.PinStore> pinStoreProvider;
    public final G4.g_2<String> localeTagProvider;
    public final G4.g_2<rendering.RenderPipeline> renderPipelineProvider;
    public final queries.QueryBuilder queryBuilder;
    public final G4.g_2<queries.QueryExecutor> queryExecutorProvider;
    public final G4.g_2<extensions.ExtensionLoader> extensionLoaderProvider;
    public final G4.g_2<String> packageNameProvider;
    public final G4.g_2<emoji.EmojiCatalog> emojiCatalogProvider;
    public final G4.g_2<core.database.DatabaseFactory> databaseFactoryProvider;
    public final G4.g_2<stickers.StickerStore> stickerStoreProvider;
    public final G4.g_2<stickers.StickerPack> stickerPackProvider;
    public final G4.g_2<translation.Translator> translatorProvider;
    public final G4.g_2<reactions.ReactionStore> reactionStoreProvider;
    public final G4.g_2<mentions.MentionResolver> mentionResolverProvider;
    public final G4.g_2<workers.WorkerFactory> workerFactoryProvider;
    public final G4.g_2<queries.QueryCache> queryCacheProvider;
    public final G4.g_2<calls.CallManager> callManagerProvider;
    public final G4.g_2<Logger> debugLoggerProvider;
    public final G4.g_2<WorkScheduler> computationSchedulerProvider;
    public final G4.b_2 syncDelegate;
    public final players.PlayerController playerController;
    public final G4.g_2<runtime.TaskRunner> ioTaskRunnerProvider;
    public final G4.g_2<gestures.GestureDetector> gestureDetectorProvider;
    public final G4.g_2<runtime.TaskRunner> uiTaskRunnerProvider;
    public final G4.g_2<directory.DirectoryService> directoryServiceProvider;
    public final G4.g_2<endpoints.EndpointResolver> endpointResolverProvider;
    public final G4.g_2<CrashReporter> crashReporterProvider;
    public final G4.g_2<Long> startupTimeProvider;
    public final G4.g_2<quickreply.ReplySuggester> replySuggesterProvider;
    public final G4.g_2<highlights.Highlighter> highlighterProvider;
    public final G4.g_2<installs.InstallTracker> installTrackerProvider;
    public final G4.g_2<WorkScheduler> backgroundSchedulerProvider;
    public final G4.g_2<groups.GroupManager> groupManagerProvider;
    public final G4.g_2<help.HelpCenter> helpCenterProvider;
    public final G4.g_2<Logger> releaseLoggerProvider;
    public final G4.g_2<favorites.FavoritesStore> favoritesStoreProvider;
    public final G4.g_2<versions.VersionChecker> versionCheckerProvider;
    public final SyncPolicy syncPolicy;
    public final G4.g_2<SyncScheduler> syncSchedulerProvider;
    public final G4.g_2<vault.VaultStore> vaultStoreProvider;
    public final G4.g_2<handoff.HandoffManager> handoffManagerProvider;
    public final G4.g_2<launch.LaunchTracker> launchTrackerProvider;
    public final G4.g_2<mail.MailSyncer> mailSyncerProvider;
    public final G4.g_2<mail.MailParser> mailParserProvider;
    public final loaders.LoaderFactory loaderFactory;
    public final G4.g_2<loaders.Loader> loaderProvider;
    public final G4.g_2<runtime.TaskRunner> serialTaskRunnerProvider;
    public final G4.g_2<addresses.AddressBook> addressBookProvider;
    public final G4.g_2<addresses.AddressFormatter> addressFormatterProvider;
    public final G4.g_2<loaders.Loader> pagedLoaderProvider;
    public final G4.g_2<outages.OutageMonitor> outageMonitorProvider;
    public final G4.g_2<validation.Validator> validatorProvider;
    public final G4.g_2<scheduling.TaskScheduler> taskSchedulerProvider;
    public final G4.g_2<names.NameFormatter> nameFormatterProvider;
    public final gateways.GatewayFactory gatewayFactory;
    public final G4.g_2<gateways.Gateway> gatewayProvider;
    public final G4.g_2<maps.MapRenderer> mapRendererProvider;
    public final G4.g_2<pipelines.PipelineRunner> pipelineRunnerProvider;
    public final G4.g_2<reminders.ReminderScheduler> reminderSchedulerProvider;
    public final G4.g_2<database.DatabaseOpener> databaseOpenerProvider;
    public final G4.g_2<FeatureRegistry> featureRegistryProvider;
    public final G4.g_2<pipelines.PipelineStage> pipelineStageProvider;
    public final G4.g_2<pipelines.PipelineBuilder> pipelineBuilderProvider;
    public final G4.g_2<uploads.UploadQueue> uploadQueueProvider;
    public final G4.g_2<uploads.UploadWorker> uploadWorkerProvider;
    public final ratings.RatingPrompter ratingPrompter;
    public final G4.g_2<List<ratings.RatingRule>> ratingRulesProvider;
    public final G4.g_2<quickstart.QuickStartGuide> quickStartGuideProvider;
    public final G4.g_2<c5.k_2<work.WorkKey<?, ?>, work.WorkFactory>> syncWorkEntryProvider;
    public final G4.g_2<c5.k_2<work.WorkKey<?, ?>, work.WorkFactory>> cleanupWorkEntryProvider;
    public final G4.g_2<Long> workBackoffProvider;
    public final G4.g_2<Long> workIntervalProvider;
    public final G4.g_2<c5.k_2<work.WorkKey<?, ?>, work.WorkFactory>> refreshWorkEntryProvider;
    /**
     * This is a Map keyed by WorkKey, so at most one WorkFactory is kept per equal key.
     */
    public final G4.g_2<Map<work.WorkKey<?, ?>, work.WorkFactory>> workFactoriesProvider;
    public final G4.g_2<work.WorkRegistry> workRegistryProvider;
    public final G4.g_2<exchange.ExchangeClient> exchangeClientProvider;
    public final G4.g_2<exchange.ExchangeConfig> exchangeConfigProvider;
    public final G4.g_2<webdav.WebDavClient> webDavClientProvider;
    public final G4.g_2<profiles.ProfileRepository> profileRepositoryProvider;
    public final G4.g_2<keepalive.KeepAliveService> keepAliveServiceProvider;
    public final G4.g_2<zoom.ZoomController> zoomControllerProvider;
    public final G4.g_2<bundles.BundleManager> bundleManagerProvider;
    public final G4.g_2<contextmenu.ContextMenuBuilder> contextMenuBuilderProvider;
    public final G4.g_2<lifecycle.LifecycleWatcher> lifecycleWatcherProvider;
    public final G4.g_2<unsubscribe.UnsubscribeHandler> unsubscribeHandlerProvider;
    public final G4.g_2<rules.RuleEngine> ruleEngineProvider;
    public final G4.g_2<privacy.PrivacySettings> privacySettingsProvider;
    public final G4.g_2<privacy.PrivacyPolicyChecker> privacyPolicyCheckerProvider;
    public final G4.g_2<threads.ThreadRepository> threadRepositoryProvider;
    public final G4.g_2<features.FeatureStore> featureStoreProvider;
    public final G4.g_2<uri.UriResolver> uriResolverProvider;
    public final G4.g_2<SearchIndex> searchIndexProvider;
    public final G4.d_2 searchBarFactory;
    public final G4.g_2<features.FeatureFlags> featureFlagsProvider;
    public final G4.g_2<captcha.CaptchaSolver> captchaSolverProvider;
    public final G4.g_2<encodings.CharsetDetector> charsetDetectorProvider;
    public final G4.g_2<batch.BatchProcessor> batchProcessorProvider;
    public final G4.g_2<batch.BatchProcessor> uploadBatchProcessorProvider;
    public final G4.g_2<batch.BatchProcessor> deleteBatchProcessorProvider;
    public final G4.e_2 batchProcessors;
    public final G4.g_2<aliases.AliasManager> aliasManagerProvider;
    public final G4.g_2<digest.DigestBuilder> digestBuilderProvider;
    /**
     * All the extractor providers up to extractorRegistryProvider have the same wildcard type
     * Extractor<?>. The compiler cannot tell them apart or check what each one extracts.
     */
    public final G4.g_2<extractors.Extractor<?>> linkExtractorProvider;
    public final G4.g_2<extractors.Extractor<?>> phoneExtractorProvider;
    public final G4.g_2<extractors.Extractor<?>> emailExtractorProvider;
    public final G4.g_2<extractors.Extractor<?>> addressExtractorProvider;
    public final G4.g_2<extractors.Extractor<?>> dateExtractorProvider;
    public final G4.g_2<extractors.Extractor<?>> codeExtractorProvider;
    public final G4.g_2<extractors.Extractor<?>> trackingExtractorProvider;
    public final G4.g_2<extractors.Extractor<?>> flightExtractorProvider;
    public final G4.g_2<extractors.Extractor<?>> eventExtractorProvider;
    public final G4.g_2<extractors.Extractor<?>> amountExtractorProvider;
    public final G4.g_2<extractors.Extractor<?>> imageExtractorProvider;
    public final G4.g_2<extractors.ExtractorRegistry> extractorRegistryProvider;
    public final G4.g_2<operations.Operation<?, ?>> readOperationProvider;
    public final G4.g_2<operations.Operation<?, ?>> writeOperationProvider;
    public final G4.g_2<links.LinkResolver> linkResolverProvider;
    /**
     * All the converter providers up to converterRegistryProvider have the same wildcard type
     * Converter<?>. Mixing them up is not a compile error.
     */
    public final G4.g_2<converters.Converter<?>> dateConverterProvider;
    public final G4.g_2<converters.Converter<?>> durationConverterProvider;
    public final G4.g_2<converters.Converter<?>> uriConverterProvider;
    public final G4.g_2<converters.Converter<?>> colorConverterProvider;
    public final G4.g_2<converters.Converter<?>> jsonConverterProvider;
    public final G4.g_2<converters.Converter<?>> booleanConverterProvider;
    public final G4.g_2<converters.Converter<?>> integerConverterProvider;
    public final G4.g_2<converters.Converter<?>> longConverterProvider;
    public final G4.g_2<converters.Converter<?>> floatConverterProvider;
    public final G4.g_2<converters.Converter<?>> stringConverterProvider;
    public final G4.g_2<converters.Converter<?>> enumConverterProvider;
    public final G4.g_2<converters.Converter<?>> localeConverterProvider;
    public final G4.g_2<converters.Converter<?>> currencyConverterProvider;
    public final G4.g_2<converters.Converter<?>> timeZoneConverterProvider;
    public final G4.g_2<converters.Converter<?>> byteArrayConverterProvider;
    public final G4.g_2<converters.Converter<?>> listConverterProvider;
    public final G4.g_2<conversion.ConverterRegistry> converterRegistryProvider;
    public final G4.g_2<c5.k_2<channels.ChannelSet.Key, channelhandlers.ChannelHandler<?, ?>>> messageChannelEntryProvider;
    public final G4.g_2<c5.k_2<channels.ChannelSet.Key, channelhandlers.ChannelHandler<?, ?>>> reminderChannelEntryProvider;
    public final G4.g_2<c5.k_2<channels.ChannelSet.Key, channelhandlers.ChannelHandler<?, ?>>> updateChannelEntryProvider;
    public final G4.g_2<c5.k_2<channels.ChannelSet.Key, channelhandlers.ChannelHandler<?, ?>>> alertChannelEntryProvider;
    /**
     * This is a Map keyed by ChannelSet.Key, so at most one handler is kept per equal key.
     */
    public final G4.g_2<Map<channels.ChannelSet.Key, channelhandlers.ChannelHandler<?, ?>>> channelHandlersProvider;
    public final G4.g_2<fetching.Fetcher> fetcherProvider;
    public final G4.g_2<errors.ErrorMapper> errorMapperProvider;
    public final G4.g_2<c5.k_2<ScreenKey, ScreenFactory<?, ?>>> previewScreenEntryProvider;
    public final G4.g_2<c5.k_2<ScreenKey, ScreenFactory<?, ?>>> galleryScreenEntryProvider;
    public final G4.g_2<screens.ScreenRegistry> screenRegistryProvider;
    public final G4.g_2<c5.k_2<ScreenKey, ScreenFactory<?, ?>>> cameraScreenEntryProvider;
    /**
     * From here the screen-entry providers are not final, unlike the ones just above, so they may
     * be replaced after construction.
     */
    public G4.g_2<c5.k_2<ScreenKey, ScreenFactory<?, ?>>> scannerScreenEntryProvider;
    public G4.g_2<c5.k_2<ScreenKey, ScreenFactory<?, ?>>> reminderScreenEntryProvider;
    public G4.g_2<c5.k_2<ScreenKey, ScreenFactory<?, ?>>> filterScreenEntryProvider;
    public G4.g_2<c5.k_2<ScreenKey, ScreenFactory<?, ?>>> labelScreenEntryProvider;
    public G4.g_2<c5.k_2<ScreenKey, ScreenFactory<?, ?>>> archiveScreenEntryProvider;
    public G4.g_2<c5.k_2<ScreenKey, ScreenFactory<?, ?>>> trashScreenEntryProvider;
    public G4.g_2<c5.k_2<ScreenKey, ScreenFactory<?, ?>>> spamScreenEntryProvider;
    public G4.g_2<c5.k_2<ScreenKey, ScreenFactory<?, ?>>> draftScreenEntryProvider;
    public G4.g_2<c5.k_2<ScreenKey, ScreenFactory<?, ?>>> outboxScreenEntryProvider;
    public G4.g_2<c5.k_2<ScreenKey, ScreenFactory<?, ?>>> scheduleScreenEntryProvider;
    public G4.g_2<c5.k_2<ScreenKey, ScreenFactory<?, ?>>> widgetScreenEntryProvider;
    public G4.g_2<c5.k_2<ScreenKey, ScreenFactory<?, ?>>> privacyScreenEntryProvider;
}
