// Another version's injections, left out of the build: the inject methods that were in app/di/AppComponent.java
// for screens of another version (aspen.AspenScreen ... mahogany.MahoganyScreen, MailboxFragment, FolderSettingsFragment,
// FilterListFragment, RulesFragment, ContactsFragment, ComposerFragment, AccountSettingsFragment, DisplaySettingsDialog,
// pinscreen.PinFragment, ...), whose classes are in no file of the tree and which AppInjector does not declare, with the
// fields that only they read; and the other version's wiring that built their factories and helpers (initializeScreenFactories,
// initializeMessagingProviders, initializeRequestHandlerEntries: packages such as myrtle, maple, cobalt, sodium, nickel,
// entries.AmberEntryFactory; initCoreGraph, initDataGraph, initSyncGraph, initAccountGraph: the settings screens' factories
// general.*, appearance.*, filtereditor.*, identities.* ...ViewModelFactoryImpl; none of them in the tree, nothing reads what
// they build; initProvidersA-D: *ViewModel_Factory / *_Factory_Impl classes no file holds, whose screens of this version
// have their own factories, e.g. app.settings4.SignatureViewModelFactory), with the fields only it used. Moved here verbatim; see README,
// "Left out of the build".
package app.di;

import app.avatar.placeholder.DefaultPlaceholderProvider;
import context.AppContext;
import contextmodule.AppContextFactory;
import facade.AttachmentFacade;
import download.DownloadManager;
import app.lock.LockRepository;
import search.SearchRepository;
import accounts.AccountRepository;
import app.mail.facade.ConfigFacade;
import app.sync7.SynchronizerBuilder;
import drafts.DraftRepository;
import notifications.NotificationPresenter;
import dagger.internal.DaggerCollections;
import dagger.internal.Preconditions;
import app.attachments6.EmptyObjectProvider;
import app.attachments6.FolderAddedSourceProvider;
import app.attachments6.FolderMovedFolderAddProvider;
import app.attachments6.FolderRemovedFolderAddProvider;
import app.attachments6.SearchTermMergeProvider;
import app.attachments6.TimeoutThreeDaysProvider;
import app.mail.handler.DelayedRequestHandlerFactory;
import app.mail.handler.FolderAddHandlerProvider;
import app.mail.handler.FolderRemoveHandlerProvider;
import app.mail.handler.HandlerProvider;
import app.mail.handler.HandlerProvider2;
import app.mail.handler.ImmediateRequestHandlerFactory;
import app.mail.handler.MailboxProviderFactory;
import app.mail.handler.ScheduledRequestHandlerFactory;
import app.mail.handler.SearchTermHandlerFactory;
import app.sync8.DataActorFactory;
import app.sync8.DataActorProvider;
import conversations.ConversationRepository;
import flags.FlagRepository;
import icons.IconRepository;
import java.util.LinkedHashMap;
import modules.InitialIntervalProvider;
import modules.MaxIntervalProvider;
import requestapi.RequestApi;
import requestexec.RequestExecutorFactory;
import requestprocessing.RequestProcessorFactory;
import requests.RequestQueue;
import requeststore.RequestStore;
import scheduling.ScheduledMergerProvider;
import app.attachments6.AttachRemovedAttachmentCloneProvider;
import app.attachments6.AttachRemovedAttachmentRemoveProvider;
import app.attachments6.AttachRemovedChangeFlagsProvider;
import app.attachments6.AttachRemovedChangeIconProvider;
import app.attachments6.AttachRemovedDraftUpdateProvider;
import app.attachments6.AttachRemovedMessagesRemoveProvider;
import app.attachments6.AttachRemovedSytaBexProvider;
import app.settings.repository.SettingsRepository;
import app.sync8.DataActorBuilder;
import sync.SyncManager;
import threads.ThreadRenderer;
import formatting.DateFormatter;
import accountsettings.AccountSettingsFragment;
import accountsettings.AccountSettingsViewModel;
import ads.AdLoader;
import composer.ComposerFragment;
import composer.ComposerViewModel;
import contacts.ContactsFragment;
import contacts.ContactsViewModel;
import display.DisplaySettingsUseCase;
import displayview.DisplaySettingsDialog;
import filterlist.FilterListFragment;
import filterlist.FilterListViewModel;
import filters.FilterSettingsFragment6;
import filters.TaggingFeatureToggleChecker;
import folders.FolderSettingsFragment;
import folders.FolderSettingsViewModel;
import mailbox.MailboxFragment;
import mailbox.MailboxViewModel;
import preferences.PreferenceStore;
import rules.RulesFragment;
import rules.RulesViewModel;
import cobalt.CobaltFinder;
import copper.CopperRepository;
import copper.CopperStore;
import entries.AmberEntryFactory;
import entries.AzureEntryFactory;
import entries.BronzeEntryFactory;
import entries.CoralEntryFactory;
import entries.CrimsonEntryFactory;
import entries.EmeraldEntryFactory;
import entries.GoldEntryFactory;
import entries.IndigoEntryFactory;
import entries.IvoryEntryFactory;
import entries.JadeEntryFactory;
import entries.LavenderEntryFactory;
import entries.LimeEntryFactory;
import entries.MagentaEntryFactory;
import entries.OchreEntryFactory;
import entries.PearlEntryFactory;
import entries.RubyEntryFactory;
import entries.SaffronEntryFactory;
import entries.ScarletEntryFactory;
import entries.SilverEntryFactory;
import entries.TealEntryFactory;
import handler.AntimonyHandlerFactory;
import handler.PairConverterHandlerFactory;
import iron.IronProvider;
import iron.IronSource;
import nickel.NickelManager;
import quartz.QuartzService;
import sodium.SodiumEngine_Factory;
import sodium.SodiumEngine_Factory_Impl;
import sodium.SodiumLock;
import sodium.SodiumLock_Factory_Impl;
import sodium.SodiumQueue;
import sodium.SodiumQueueFactory;
import sodium.SodiumSelector;
import sodium.SodiumTaskFactory;
import thallium.ThalliumRepository;
import accountstate.AccountStateUseCase;
import accountusecase.GetAccountSettingsUseCase;
import accountusecase.UpdateAccountSettingsUseCase;
import api.FilterApi;
import api.FolderApi;
import app.settings.filter2.FilterSenderViewModelFactory;
import app.settings.keywordattachment.KeywordEditViewModelFactory;
import appearance.AppearanceViewModelFactory;
import appearance.AppearanceViewModelFactoryImpl;
import avatars.AvatarSettingsViewModelFactory;
import avatars.AvatarSettingsViewModelFactoryImpl;
import cache.CacheManager;
import data.FilterApiFactory;
import data.FolderApiFactory;
import database.DatabaseHelper;
import datakeep.DataKeepViewModelFactory;
import datakeep.DataKeepViewModelFactoryImpl;
import display.ObserveDisplaySettingsUseCase;
import displaymode.DisplayModeViewModelFactory;
import displaymode.DisplayModeViewModelFactoryImpl;
import displaystore.DisplaySettingsStore;
import facade.AccountSettingsFacade;
import facade.FilterSettingsFacade;
import facade.FilterSettingsFacadeFactory;
import facade.FolderFacade;
import facade.FolderFacadeFactory;
import facade.IdentitySettingsFacade;
import facade.MailSettingsFacade;
import facade.NotificationSettingsFacade;
import filtercheck.ValidateFilterUseCase;
import filtercopy.CopyToFolderViewModelFactoryImpl;
import filtereditor.FilterEditorViewModelFactory;
import filtereditor.FilterEditorViewModelFactoryImpl;
import filterfolder.FilterFolderViewModelFactoryImpl;
import filtermove.MoveToFolderViewModelFactory;
import filtermove.MoveToFolderViewModelFactoryImpl;
import filterrecipient.FilterRecipientViewModelFactory;
import filterrecipient.FilterRecipientViewModelFactoryImpl;
import filters.FiltersViewModelFactory;
import filters.FiltersViewModelFactoryImpl;
import filtersender.FilterSenderViewModelFactoryImpl;
import filtersize.FilterSizeViewModelFactory;
import filtersize.FilterSizeViewModelFactoryImpl;
import filtersubject.FilterSubjectViewModelFactory;
import filtersubject.FilterSubjectViewModelFactoryImpl;
import filterusecase.LoadFiltersUseCase;
import filterusecase.SaveFilterUseCase;
import fontsettings.FontSizeViewModelFactoryImpl;
import fontsize.FontSizeViewModelFactory;
import general.GeneralSettingsViewModelFactory;
import general.GeneralSettingsViewModelFactoryImpl;
import gesture.GestureSettingsViewModelFactory;
import gesture.GestureSettingsViewModelFactoryImpl;
import identities.IdentitiesViewModelFactory;
import identities.IdentitiesViewModelFactoryImpl;
import identityquery.GetIdentitiesUseCase;
import identityusecase.GetIdentityUseCase;
import identityusecase.ObserveIdentitiesUseCase;
import identityusecase.SaveIdentityUseCase;
import keywordeditor.KeywordEditViewModelFactoryImpl;
import keywords.KeywordsViewModelFactory;
import keywords.KeywordsViewModelFactoryImpl;
import language.LanguageSettingsViewModelFactory;
import language.LanguageSettingsViewModelFactoryImpl;
import mailusecase.GetFolderListUseCase;
import mailusecase.GetFoldersUseCase;
import mailusecase.GetSenderNamesUseCase;
import mailview.MailViewSettingsViewModelFactory;
import mailview.MailViewSettingsViewModelFactoryImpl;
import network.ApiConfig;
import normemex.NormemexViewModelFactory;
import normemex.NormemexViewModelFactoryImpl;
import notifications.NotificationSettingsViewModelFactory;
import notifications.NotificationSettingsViewModelFactoryImpl;
import notificationusecase.GetNotificationFoldersUseCase;
import notificationusecase.ObserveNotificationSettingsUseCase;
import notificationusecase.UpdateNotificationSettingsUseCase;
import picker.PickerViewModelFactory;
import picker.PickerViewModelFactoryImpl;
import preview.PreviewSettingsViewModelFactory;
import previewsettings.PreviewSettingsViewModelFactoryImpl;
import profile.ProfileRepository;
import sender.SenderUseCase;
import settingsquery.GetMailSettingsUseCase;
import settingsupdate.UpdateMailSettingsUseCase;
import settingsusecase.ObserveDisplayStateUseCase;
import settingsusecase.ObserveMailSettingsUseCase;
import settingsusecase.UpdateDisplayStateUseCase;
import settingsvalue.SaveSettingsValueUseCase;
import settingsvalue.SettingsValueUseCase;
import sizeunit.SizeUnitViewModelFactory;
import sound.SoundSettingsViewModelFactory;
import sound.SoundSettingsViewModelFactoryImpl;
import startscreen.StartScreenViewModelFactory;
import startscreen.StartScreenViewModelFactoryImpl;
import storage.ClearStorageUseCase;
import storagestats.GetStorageSizeUseCase;
import storagestats.ObserveStorageUseCase;
import swipe.SwipeSettingsViewModelFactory;
import swipe.SwipeSettingsViewModelFactoryImpl;
import theme.ThemeSettingsViewModelFactory;
import theme.ThemeSettingsViewModelFactoryImpl;
import threads.ThreadSettingsViewModelFactory;
import threads.ThreadSettingsViewModelFactoryImpl;
import ui.ContextHolder;
import usecase.DeleteFilterUseCase;
import usecase.GetAccountUseCase;
import usecase.GetFilterUseCase;
import usecase.GetProfileUseCase;
import usecase.UpdateAccountUseCase;
import app.about.AboutViewModel_Factory;
import app.about.AboutViewModel_Factory_Impl;
import app.account.usecase.AccountFacadeProvider;
import app.account.usecase.AccountSettingsProvider;
import app.attachment2.AttachmentFileListProvider;
import app.attachment2.AttachmentIdsUseCaseFactory;
import app.attachment2.CollectionIdsUseCaseFactory;
import app.attachment2.MarkMessagesUseCaseFactory;
import app.file.usecase.ListLoaderFactory;
import app.file.usecase.UriLoaderFactory;
import app.filters.usecase.FilterListUseCaseFactory;
import app.identities.IdentityRepository;
import app.identity.usecase.IdentityDeleteUseCaseFactory;
import app.identity.usecase.IdentityListUseCaseFactory;
import app.identity.usecase.IdentityObserveUseCaseFactory;
import app.identity.usecase.IdentitySaveUseCaseFactory;
import app.identity.usecase.IdentityValidateUseCaseFactory;
import app.mail.facade.LocalStorage;
import app.mail.facade.ThreadDataSource;
import app.model.download.LinkedNode;
import app.navigation.NavigationRouter;
import app.notifications.settings.NotificationSettingsUseCaseFactory;
import app.notifications.usecase.NotificationUseCaseFactory;
import app.preferences.PreferenceSource;
import app.presentation.ViewModelContext;
import app.pricing.PricingSource;
import app.security.SettingsLockViewModel_Factory;
import app.security.SettingsLockViewModel_Factory_Impl;
import app.settings.analytics.AnalyticsSettingsViewModel_Factory;
import app.settings.analytics.AnalyticsSettingsViewModel_Factory_Impl;
import app.settings.contacts.ContactsSettingsViewModel_Factory;
import app.settings.contacts.ContactsSettingsViewModel_Factory_Impl;
import app.settings.datausage.DataUsageViewModel_Factory;
import app.settings.datausage.DataUsageViewModel_Factory_Impl;
import app.settings.filter.edit.FilterEditViewModel_Factory;
import app.settings.filter.edit.FilterEditViewModel_Factory_Impl;
import app.settings.filters.FiltersViewModel_Factory;
import app.settings.filters.FiltersViewModel_Factory_Impl;
import app.settings.folders.FolderSettingsViewModel_Factory_Impl;
import app.settings.folders.model.FolderSettingsViewModel_Factory;
import app.settings.foldersync.FolderSyncViewModel_Factory;
import app.settings.foldersync.FolderSyncViewModel_Factory_Impl;
import app.settings.general.GeneralSettingsViewModel_Factory;
import app.settings.general.GeneralSettingsViewModel_Factory_Impl;
import app.settings.gesture.GestureSettingsViewModel_Factory_Impl;
import app.settings.gesture.model.GestureSettingsViewModel_Factory;
import app.settings.help.HelpViewModel_Factory;
import app.settings.help.HelpViewModel_Factory_Impl;
import app.settings.identity.add.IdentityAddViewModel_Factory_Impl;
import app.settings.identity.details.IdentityDetailsViewModel_Factory;
import app.settings.identity.details.IdentityDetailsViewModel_Factory_Impl;
import app.settings.identity.edit.IdentityEditViewModel_Factory;
import app.settings.identity.edit.IdentityEditViewModel_Factory_Impl;
import app.settings.identity.list.IdentityListViewModel_Factory;
import app.settings.identity.list.IdentityListViewModel_Factory_Impl;
import app.settings.language.LanguageSettingsViewModel_Factory_Impl;
import app.settings.licenses.LicensesViewModel_Factory_Impl;
import app.settings.mailbox.MailboxSettingsViewModel_Factory;
import app.settings.mailbox.MailboxSettingsViewModel_Factory_Impl;
import app.settings.main.SettingsViewModel_Factory;
import app.settings.main.SettingsViewModel_Factory_Impl;
import app.settings.notifications.NotificationSettingsViewModel_Factory;
import app.settings.notifications.NotificationSettingsViewModel_Factory_Impl;
import app.settings.pricing.PricingViewModel_Factory;
import app.settings.pricing.PricingViewModel_Factory_Impl;
import app.settings.security.SecuritySettingsViewModel_Factory;
import app.settings.security.SecuritySettingsViewModel_Factory_Impl;
import app.settings.sender.SenderViewModel_Factory;
import app.settings.sender.SenderViewModel_Factory_Impl;
import app.settings.signature.SignatureViewModel_Factory;
import app.settings.signature.SignatureViewModel_Factory_Impl;
import app.settings.sync.SyncSettingsViewModel_Factory;
import app.settings.sync.SyncSettingsViewModel_Factory_Impl;
import app.settings.theme.ThemeSettingsViewModel_Factory;
import app.settings.theme.ThemeSettingsViewModel_Factory_Impl;
import app.settings.usecase.SettingsContactsUseCaseFactory;
import app.settings.usecase.SettingsObserveUseCaseFactory;
import app.settings.usecase.SettingsProviderFactory;
import app.settings.usecase.SettingsReadUseCaseFactory;
import app.settings.usecase.SettingsResetUseCaseFactory;
import app.settings.usecase.SettingsSyncUseCaseFactory;
import app.settings.usecase.SettingsToggleUseCaseFactory;
import app.settings.usecase.SettingsUpdateUseCaseFactory;
import app.settings.usecase.SettingsWriteUseCaseFactory;
import app.signature.usecase.SenderUseCaseFactory;
import app.signature.usecase.SignatureDeleteUseCaseFactory;
import app.signature.usecase.SignatureObserveUseCaseFactory;
import app.signature.usecase.SignatureUpdateUseCaseFactory;
import app.theme.usecase.ThemeUseCaseFactory;
import app.user.UserRepository;
import preload.ComponentProviderFactory;
import preload.PreloadSessionSource;
import account.AccountStore;
import app.biometrics.BiometricHelper;
import app.filters.FilterRepository;
import app.session.SessionManager;
import app.sync8.DataActorFactoryImpl;
import appinit.AppInitializer;
import attachments.AttachmentStore;
import connectivity.ConnectivityObserver;
import core.database.Transaction;
import factories.BindingFactory;
import factories.SelectorFactory;
import linking.LinkHandlerFactory;
import mailbox.MailboxRepository;
import mailsettings.MailSettings;
import modules.SchedulerModule;
import modules.TimeoutModule;
import outbox.Outbox;
import preload.ServiceProviderFactory;
import requestexec.RequestExecutor;
import storm.StormBinding;
import sync.SyncControllerFactory;
import sync.SyncPolicy;
import usecase.ClearUseCaseFactory;
import usecase.LoadUseCaseFactory;
import usecase.ReadUseCaseFactory;
import app.attachments6.MergeEngineProvider;
import app.attachments6.MergePolicyProvider;
import app.attachments6.TimeoutConfigProvider;
import app.build.BuildInfo;
import buildinfo.BuildInfoProvider;
import diagnostics.DiagnosticsInitializerProvider;
import http.HttpClientFactory;
import initializers.InitializerGroupProvider;
import lifecycle.AppLifecycle;
import mergers.MergeScheduler;
import network.ApiClient;
import power.PowerMonitor;
import push.PushRegistry;
import quota.QuotaTracker;
import requestqueue.RequestQueueServiceFactory;
import scheduling.JobRegistry;
import scheduling.JobScheduler;
import startup.StartupTaskProvider;
import storage.StorageManager;
import widgets.WidgetUpdater;
import workerbinding.WorkerEntryProvider;
import workers.WorkerCreator;
import workers.WorkerRegistry;

final class AppComponentOtherVersion {
    public Provider<ConfigFacade> configFacadeProvider;
    public Provider<app.compose.data.DraftRepository> draftRepositoryProvider;
    public Provider<app.accounts.data.AccountRepository> accountRepositoryProvider;
    public Provider<app.labels.LabelRepository> labelRepositoryProvider;
    public Provider<app.notifications.NotificationChannels> notificationChannelsProvider;
    public Provider initialIntervalProvider;
    public Provider delayedMergerEntryProvider;
    public Provider scheduledMergerEntryProvider;
    public Provider immediateMergerEntryProvider;
    public Provider searchTermMergeProvider;
    public Provider<notify.NotificationPresenter> notificationPresenterProvider;
    public Provider flagRepositoryProvider;
    public Provider iconRepositoryProvider;
    public Provider loaderFactoryProvider;
    public Provider maxIntervalProvider;
    public Provider attachRemovedAttachmentCloneProvider;
    public Provider attachRemovedAttachmentRemoveProvider;
    public Provider attachRemovedSytaBexProvider;
    public Provider attachRemovedDraftUpdateProvider;
    public Provider attachRemovedChangeFlagsProvider;
    public Provider attachRemovedChangeIconProvider;
    public Provider attachRemovedMessagesRemoveProvider;
    public Provider draftSavedAttachmentAddProvider;
    public Provider draftSavedAttachmentCloneProvider;
    public Provider draftSavedAttachmentRemoveProvider;
    public Provider draftSavedChangeFlagsProvider;
    public Provider draftSavedChangeIconProvider;
    public Provider draftSavedDraftSaveProvider;
    public Provider draftSavedDraftUpdateProvider;
    public Provider draftSavedMakeSeenProvider;
    public Provider draftSavedMessagesRemoveProvider;
    public Provider draftSavedMoveProvider;
    public Provider draftSavedSytaBexProvider;
    public Provider messagesFlaggedAttachmentAddProvider;
    public Provider messagesFlaggedAttachmentCloneProvider;
    public Provider messagesFlaggedAttachmentRemoveProvider;
    public Provider messagesFlaggedChangeFlagsProvider;
    public Provider messagesFlaggedChangeIconProvider;
    public Provider messagesFlaggedDraftSaveProvider;
    public Provider messagesFlaggedDraftUpdateProvider;
    public Provider messagesFlaggedMakeSeenProvider;
    public Provider messagesFlaggedMessagesRemoveProvider;
    public Provider messagesFlaggedMoveProvider;
    public Provider messagesFlaggedSytaBexProvider;
    public Provider messagesIconSetAttachmentAddProvider;
    public Provider messagesIconSetAttachmentCloneProvider;
    public Provider messagesIconSetAttachmentRemoveProvider;
    public Provider messagesIconSetChangeFlagsProvider;
    public Provider messagesIconSetChangeIconProvider;
    public Provider messagesIconSetDraftSaveProvider;
    public Provider messagesIconSetDraftUpdateProvider;
    public Provider messagesIconSetSytaBexProvider;
    public Provider messagesSeenAttachmentAddProvider;
    public Provider messagesSeenAttachmentCloneProvider;
    public Provider messagesSeenAttachmentRemoveProvider;
    public Provider messagesSeenChangeFlagsProvider;
    public Provider messagesSeenChangeIconProvider;
    public Provider messagesSeenDraftSaveProvider;
    public Provider messagesSeenDraftUpdateProvider;
    public Provider messagesSeenMakeSeenProvider;
    public Provider messagesSeenMessagesRemoveProvider;
    public Provider messagesSeenMoveProvider;
    public Provider messagesSeenSytaBexProvider;
    public Provider<app.message.view.MessageViewBinder> messageViewBinderProvider;
    public Provider<app.rules.data.RuleRepository> ruleRepositoryProvider;
    public Provider<contacts.ContactRepository> contactRepository;
    public Provider<gesture.GestureController> gestureProvider;
    public Provider<ThreadRenderer> threadRendererProvider;
    public startupmodules.FeatureModule featureModule;
    public Provider<state.StateReader<screen.ScreenState>> stateReaderProvider;
    public settings.SettingsRepository settingsRepository;
    public Provider<service.AppConfig> appConfigProvider;
    public Provider<app.options.Options> optionsProvider;
    public Provider<app.cache.Cache> pushCacheProvider;
    public Provider<app.sync6.SyncManager> notifySyncManagerProvider;
    public Provider<theme.ThemeSettings> themeSettingsProvider;
    public notice.NoticeUseCaseFactory noticeUseCaseFactory;
    public translation.TranslationUseCaseFactory translationUseCaseFactory;
    public Provider<DateFormatter> dateFormatterProvider;
    public Provider englishResourcesProvider;
    public Provider ukrainianResourcesProvider;
    public Provider russianResourcesProvider;
    public Provider sizeFormatterProvider;
    public Provider<hazel.HazelRegion> hazelRegionProvider;
    public final Provider<island.IslandContext> islandContextProvider = DoubleCheck.provider(ivory.IvoryFactory.InstanceHolder.INSTANCE);
    public DelegateFactory coreDelegate;
    public Provider<laurel.LaurelCache> laurelCacheProvider;
    public DelegateFactory graphDelegate;
    public Provider<ledge.LedgeStore> ledgeStoreProvider;
    public Provider<linden.LindenClient> lindenClientProvider;
    public DelegateFactory clientDelegate;
    public Provider<linden.LindenInterceptor> lindenInterceptorProvider;
    public Provider<mesa.MesaAnalytics> mesaAnalyticsProvider;
    public Provider<mint.MintTheme.Variant> themeVariantProvider;
    public Provider<harbor.HarborClient> sharedHarborClientProvider;
    public Provider<String> mergeSettingsProvider;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> folderRenamedFolderRemoveStrategies;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> fogStrategies;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> folderRenamedMessagesMoveStrategies;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> folderMovedFolderAddStrategies;
    public Provider<rain.RainImage> rainImageProvider;
    public Provider mossProvider;
    public Provider forgeProvider;
    public Provider laurelServiceProvider;
    public juniper.JuniperBinding juniperBinding;
    public DelegateFactory mergeDelegate;
    public requestmerge.MergeConfigFactory mergeConfigFactory;
    public Provider mergeConfigProvider;
    public Provider timeoutProvider;
    public Provider inletDefaultsProvider;
    public Provider isleDefaultsProvider;
    public Provider knollProvider;
    public Provider orchardProvider;
    public Provider schedulerServiceProvider;
    public lake.LakeBinding lakeBinding;
    public Provider lakeBindingProvider;
    public Provider mergeFlagProvider;
    public Provider lavaProvider;
    public Provider lavaSupplierProvider;
    public Provider lakeProvider;
    public Provider moorProvider;
    public Provider moundDefaultsProvider;
    public Provider peakProvider;
    public Provider pondDefaultsProvider;
    public rapids.RapidsFactory rapidsFactory;
    public Provider rapidsProvider;
    public Factory dataActorInstance;
    public Provider petalDefaultsProvider;
    public Provider leafDefaultsProvider;
    public Provider stemDefaultsProvider;
    public Provider grainStrategyProvider;
    public Provider grainSupplierStrategyProvider;
    public Provider grainDefaultsStrategyProvider;
    public MapFactory grainStrategyMap;
    public MapFactory huskStrategyMap;
    public Provider huskStrategyProvider;
    public Provider messagesMoveExecutorProvider;
    public Provider attachmentAddUploadProvider;
    public Provider attachmentCloneUploadProvider;
    public Provider mailFacadeProvider;
    public Provider fenDefaultsProvider;
    public Provider gullyProvider;
    public Provider folderAddedSourceStrategies;
    public Provider folderAddedChangeFlagsStrategies;
    public Provider folderAddedMakeSeenStrategies;
    public Provider folderAddedMessagesMoveStrategies;
    public Provider folderAddedMessagesRemoveStrategies;
    public Provider folderRemovedFolderAddStrategies;
    public Provider supplierStrategies;
    public Provider folderRemovedFolderRenameStrategies;
    public Provider folderRemovedMessagesMoveStrategies;
    public final Provider<jade.JadeCache> jadeCacheProvider;
    public final app.di2.ErrorHandlerProvider errorHandlerProvider;
    public final Provider<kelp.KelpRepository> kelpRepositoryProvider;
    public final Provider<lagoon.LagoonStore> lagoonStoreProvider;
    public final juniper.JuniperFactory juniperFactory;
    public final Provider<kelp.KelpRepository> juniperKelpRepositoryProvider;
    public Provider setKelpRepositoryProvider;
    public Provider setJuniperKelpRepositoryProvider;
    public Provider juniperBindingProvider;
    public Provider leadStrategyProvider;
    public Provider sideStrategyProvider;
    public Provider contextValueProvider;
    public Provider mergeKeyDefaultsProvider;
    public Provider tailStrategyProvider;
    public Provider folderAddExecutorProvider;
    public Provider folderRemoveExecutorProvider;
    public Provider folderRenameExecutorProvider;
    public Provider folderMoveExecutorProvider;
    public Provider draftSaveExecutorProvider;
    public Provider draftUpdateExecutorProvider;
    public Provider attachmentCloneExecutorProvider;
    public Provider attachmentAddExecutorProvider;
    public Provider attachmentRemoveExecutorProvider;
    public Provider sytaBexExecutorProvider;
    public Provider folderAddApplierProvider;
    public Provider folderRemoveApplierProvider;
    public Provider folderRenameApplierProvider;
    public Provider folderMoveApplierProvider;
    public Provider messagesRemoveApplierProvider;
    public Provider messagesMoveApplierProvider;
    public Provider messagesChangeFlagsApplierProvider;
    public Provider messagesMakeSeenApplierProvider;
    public Provider messagesChangeIconApplierProvider;
    public Provider attachmentAddApplierProvider;
    public Provider attachmentCloneApplierProvider;
    public Provider attachmentRemoveApplierProvider;
    public Provider draftSaveApplierProvider;
    public Provider draftUpdateApplierProvider;
    public Provider sytaBexApplierProvider;
    public Provider searchHistoryAddApplierProvider;
    public Provider orderRuleProvider;
    public Provider scopeRuleProvider;
    public Provider targetRuleProvider;
    public Provider sourceRuleProvider;
    public Provider ruleSetProvider;
    public Provider<app.work.WorkerRegistry> workerRegistryProvider;
    public Provider webContentModuleProvider;
    public Provider webConnectionProvider;
    public Provider webContentRetrieverProvider;
    public Provider webDownloaderDelegateProvider;
    public Provider dataUrlDownloaderDelegateProvider;
    public Provider<ApiClient> apiClient;
    public Provider<BuildInfo> buildInfoProvider;
    public Provider workerEntryProvider;
    public Provider widgetInitializerProvider;
    public Provider startupTaskProvider;
    public Provider initializerGroupProvider;
    public Provider diagnosticsInitializerProvider;
    public Provider<push.PushRegistry> pushRegistryProvider;
    public Provider<api.ApiClient> apiClientProvider;
    public Provider<http.HttpClientFactory> httpClientFactoryProvider;
    public Provider<jobs.JobScheduler> jobSchedulerProvider;
    public Provider appLifecycleProvider;
    public Provider crashInitializerProvider;
    public Provider jobRegistryProvider;
    public Provider mergeEngineProvider;
    public Provider mergePolicyProvider;
    public DelegateFactory mergeServiceDelegate;
    public Provider startupTimerProvider;
    public Provider storageManagerProvider;
    public final Provider<pine.PineContacts> pineContactsProvider;
    public final Provider<linden.LindenClient> connectedLindenClientProvider;
    public final Provider<lagoon.LagoonClock> lagoonClockProvider;
    public final Provider<larch.LarchSource> larchSourceProvider;
    public final Provider<larch.LarchSource> fallbackLarchSourceProvider;
    public final Provider<larch.LarchSource> selectedLarchSourceProvider;
    public final Provider<larch.LarchSource> defaultLarchSourceProvider;
    public final Provider<larch.LarchAccountSource> larchAccountSourceProvider;
    public final Provider<lichen.LichenReceiver> lichenReceiverProvider;
    public final Provider<lotus.LotusApi> lotusApiProvider;
    public final Provider<transaction.TransactionAuth> transactionAuthProvider;
    public final Provider<maple.MapleAnalytics> mapleAnalyticsProvider;
    public final Provider<Transaction> transactionProvider;
    public final Provider<transaction.TransactionDialog<marble.MarbleRequest, marble.MarbleResponse>> transactionDialogProvider;
    public final Provider<marsh.MarshMessage> marshMessageProvider;
    public final Provider<meadow.MeadowPreference> meadowPreferenceProvider;
    public final Provider<nectar.NectarListener> nectarListenerProvider;
    public final Provider<oak.OakBundle> oakBundleProvider;
    public usecase.UseCaseHolder useCaseHolder;
    public final Provider<onyx.OnyxFiller> onyxFillerProvider;
    public final Provider<pebble.PebbleLoader> pebbleLoaderProvider;
    public final app.domain.identity.TranslationProviderSwitch translationProviderSwitch;
    public final app.pinnedmessage.PairFlowProvider pairFlowProvider;
    public final app.alert.di.AlertProviderFactory alertProviderFactory;
    public final app.pinnedmessage.ListLookupProvider listLookupProvider;
    public final Provider<quartz.QuartzStore> quartzStoreProvider;
    public final Provider<quarry.QuarryIconLoader> quarryIconLoaderProvider;
    public Provider sandProvider;
    public Provider shoreProvider;
    public Provider slateProvider;
    public Provider mergeQueueProvider;
    public Provider slateSupplierProvider;
    public Provider stoneProvider;
    public Provider summitProvider;
    public Provider spruceProvider;
    public Provider tideDefaultsProvider;
    public Provider tideSupplierProvider;
    public Provider tideProvider;
    public Provider timberProvider;
    public Provider topazProvider;
    public Factory tundraInstance;
    public Provider valleyProvider;
    public Provider vineProvider;
    public Provider willowDefaultsProvider;
    public Provider mossDefaultsProvider;
    public Provider yarrowProvider;
    public zephyr.ZephyrFactory zephyrFactory;
    public Provider zephyrProvider;
    public Provider jadeProvider;
    public Provider defaultValueProvider;
    public Provider seededServiceProvider;
    public Provider cometDefaultsProvider;
    public Provider acornSupplierProvider;
    public Provider acornProvider;
    public Provider alderProvider;
    public Provider bayProvider;
    public Provider bluffDefaultsProvider;
    public Provider riverSupplierProvider;
    public Provider mergeClientProvider;
    public Provider mergeStateDefaultsProvider;
    public Provider mergeStateProvider;
    public Provider boulderProvider;
    public Provider mergeThemeProvider;
    public Provider coveProvider;
    public Provider creekProvider;
    public Provider daleProvider;
    public Provider elmProvider;
    public Provider estuaryProvider;
    public Provider gladeProvider;
    public Provider mergeRegistryProvider;
    public Provider floraProvider;
    public Provider mergeObserverDefaultsProvider;
    public Provider gorgeProvider;
    public Provider gulfProvider;
    public Provider hillProvider;
    public ServiceProviderFactory hillServiceProviderFactory;
    public Provider hillServiceProvider;
    public Provider sierraProvider;
    public Provider straitProvider;
    public Provider mossFallbackProvider;
    public Provider cometFallbackProvider;
    public Provider coastProvider;
    public Provider contactsProvider;
    public Provider straitHolderProvider;
    public Provider swampDefaultsProvider;
    public Provider swampFallbackProvider;
    public thicket.ThicketProvider thicketProvider;
    public Provider coastCombinerProvider;
    public Provider valeProvider;
    public Provider setValueProvider;
    public Provider dewProvider;
    public Provider driftDefaultsProvider;
    public Provider mergeCountDefaultsProvider;
    public Provider fogProvider;
    public Provider galeProvider;
    public Provider glacierDefaultsProvider;
    public Provider hailProvider;
    public Provider mistProvider;
    public Provider anchorProvider;
    public Provider pollenProvider;
    public Provider sleetProvider;
    public Provider thornProvider;
    public Provider mergeLimitDefaultsProvider;
    public Provider twigDefaultsProvider;
    public Provider barkProvider;
    public Provider switchingStrategyProvider;
    public Provider dispatchProvider;
    public Provider attachmentJobProvider;
    public Provider applierRegistryProvider;
    public Provider ashDefaultsProvider;
    public Provider moraineProvider;
    public Provider folderAddedFallbackStrategies;
    public Provider heatherStrategies;
    public Provider heatherSupplierStrategies;
    public Provider<dialog.AttachmentDialogPresenter> attachmentDialogPresenterProvider;
    public app.account.usecase.AccountSyncProvider accountSyncProvider;
    public Factory settingsGeneralViewModelFactory;
    public Provider<app.network.NetworkMonitor> networkMonitorProvider;
    public Provider contentRetrieverProvider;
    public retrieval.RetrieverFactory retrieverFactory;
    public Provider actionSetProvider;
    public Factory helpViewModelFactory;
    public Factory lockScreenViewModelFactory;
    public Factory attachmentsViewModelFactory;
    public Factory messageDetailsViewModelFactory;
    public app.account.usecase.AccountStateProvider accountStateProvider;
    public app.imn.usecase.ImnUseCaseFactory imnUseCaseFactory;
    public Provider<crash.CrashReporter> crashReporter;
    public Provider<remoteconfig.RemoteConfig> remoteConfig;
    public Provider<SessionManager> sessionManagerProvider;
    public BiometricHelper biometricHelper;
    public AppInitializer appInitializer;
    public SetFactory initializerSet;
    public Provider<filters.FilterRepository> filterRepositoryProvider;
    public Provider<state.StateCleaner> stateCleanerProvider;
    public Provider<tracker.Tracker> trackerProvider;
    public prefs.PrefsReaderFactory prefsReaderFactory;
    public LinkHandlerFactory linkHandlerFactory;
    public pushwork.PushWorkFactory pushWorkFactory;
    public prefs.PrefsWriterFactory prefsWriterFactory;
    public ReadUseCaseFactory prefsReadUseCaseFactory;
    public usecase.WriteUseCaseFactory prefsWriteUseCaseFactory;
    public ReadUseCaseFactory messageReadUseCaseFactory;
    public usecase.SyncUseCaseFactory messageSyncUseCaseFactory;
    public Provider<webpages.WebPagesRepository> webPagesRepositoryProvider;
    public Provider<metrics.MetricsCollector> metricsCollectorProvider;
    public LoadUseCaseFactory webPagesLoadUseCaseFactory;
    public ClearUseCaseFactory webPagesClearUseCaseFactory;
    public Provider<preferences.AppPreferences> appPreferencesProvider;
    public Provider<AccountStore> accountStoreProvider;
    public Provider<localization.LanguageResourcesSelector> languageResourcesSelectorProvider;
    public Provider<Long> retryMaxDelayProvider;
    public Provider<texts.TextRepository> textRepositoryProvider;
    public Provider<Long> retryAttemptsProvider;
    public Provider<network.ConnectionMonitor> connectionMonitorProvider;
    public Provider<retry.RetryPolicy> retryPolicyProvider;
    public Provider<account.AccountCache> accountCacheProvider;
    public Provider<mailbox.MailboxSynchronizer> mailboxSynchronizerProvider;
    public Provider<scheduling.Scheduler> schedulerProvider;
    public Provider<mailbox.MailboxLoader> mailboxLoaderProvider;
    public Provider<sync.SyncManager> syncManagerProvider;
    public Provider<sharedstate.SharedStorage> sharedStorageProvider;
    public filterusecases.ApplyFilterFactory applyFilterFactory;
    public filterusecases.LoadFiltersFactory loadFiltersFactory;
    public Provider<filtering.FilterInteractor> filterInteractorProvider;
    public Provider<ConnectivityObserver> connectivityObserverProvider;
    public Provider<source.MutableStateSource<screen.ScreenState>> mutableStateSourceProvider;
    public Provider<screen.ScreenState> screenStateProvider;
    public Provider<analytics.Analytics> analyticsProvider;
    public Provider<reachability.ReachabilityChecker> reachabilityCheckerProvider;
    public Provider stateNotifierProvider;
    public Provider cacheLifetimeProvider;
    public Provider composeSettingsProvider;
    public Provider adConfigProvider;
    public Provider aboutInfoProvider;
    public metrics.MetricsCollector metricsCollector;
    public Provider<security.SecurityChecker> securityCheckerProvider;
    public Provider<signatures.SignatureStore> signatureStoreProvider;
    public Provider<String> packageNameProvider;
    public SyncPolicy syncPolicy;
    public Provider<names.NameFormatter> nameFormatterProvider;
    public final Provider<rules.RuleEngine> ruleEngineProvider;
    public Provider accountFlagsProvider;
    public Factory accountStore;
    public Provider accountSwitchProvider;
    public Provider biometricHelperProvider;
    public Provider contentHandlerProvider;
    public Provider expiryTimeoutProvider;
    public Provider expiryTrackerProvider;
    public Provider linkParserProvider;
    public Provider mailSettingsProvider;
    public app.account.usecase.MarkReadUseCaseFactory markReadUseCaseFactory;
    public Provider sessionStateProvider;
    public Provider signatureRepositoryProvider;
    public Provider stateObserverProvider;
    public Provider syncControllerProvider;
    public Provider syncPolicyProvider;
    public ComponentProviderFactory componentProviderFactory;
    public Factory gestureSettingsFactory;
    public CollectionIdsUseCaseFactory collectionIdsUseCaseFactory;
    public ThemeUseCaseFactory themeUseCaseFactory;
    public IdentityListUseCaseFactory identityListUseCaseFactory;
    public SignatureUpdateUseCaseFactory signatureUpdateUseCaseFactory;
    public SignatureDeleteUseCaseFactory signatureDeleteUseCaseFactory;
    public IdentityObserveUseCaseFactory identityObserveUseCaseFactory;
    public ListLoaderFactory listLoaderFactory;
    public Factory senderFactory;
    public IdentitySaveUseCaseFactory identitySaveUseCaseFactory;
    public Provider<UserRepository> userRepositoryProvider;
    public NotificationUseCaseFactory notificationUseCaseFactory;
    public Factory identityListFactory;
    public Provider<NavigationRouter> navigationRouterProvider;
    public Factory identityEditFactory;
    public Factory identityAddFactory;
    public Factory identityDetailsFactory;
    public AccountSettingsProvider accountSettingsProvider;
    public MailSyncUseCaseFactory generalMailSyncUseCaseFactory;
    public Factory generalSettingsFactory;
    public MarkMessagesUseCaseFactory markMessagesUseCaseFactory;
    public Factory syncSettingsFactory;
    public FilterListUseCaseFactory filterListUseCaseFactory;
    public Factory filtersFactory;
    public LockKeyOperationProvider lockKeyOperationProvider;
    public Factory filterEditFactory;
    public Factory themeSettingsFactory;
    public SignatureObserveUseCaseFactory signatureObserveUseCaseFactory;
    public LockCipherOperationProvider lockCipherOperationProvider;
    public LockFactoryProvider lockFactoryProvider;
    public LockClientProvider lockClientProvider;
    public SettingsProviderFactory settingsProviderFactory;
    public Factory analyticsSettingsFactory;
    public Provider<ThreadDataSource> threadDataSourceProvider;
    public SettingsObserveUseCaseFactory settingsObserveUseCaseFactory;
    public SettingsUpdateUseCaseFactory settingsUpdateUseCaseFactory;
    public Factory dataUsageFactory;
    public Provider<app.contacts.ContactRepository> contactRepositoryProvider;
    public Factory folderSettingsFactory;
    public Factory mailboxSettingsFactory;
    public Factory folderSyncFactory;
    public AboutViewModel_Factory aboutViewModelFactory;
    public Factory aboutFactory;
    public Provider<PricingSource> pricingSourceProvider;
    public Factory helpFactory;
    public Factory contactsSettingsFactory;
    public Factory securitySettingsFactory;
    public Factory languageSettingsFactory;
    public Provider<PreferenceSource> preferenceSourceProvider;
    public Provider<LocalStorage> localStorageProvider;
    public Factory licensesFactory;
    public IdentityValidateUseCaseFactory identityValidateUseCaseFactory;
    public Factory pricingFactory;
    public Provider<ViewModelContext> viewModelContextProvider;
    public LabelMessagesUseCaseFactory configLabelMessagesUseCaseFactory;
    public Provider<SettingsRepository> settingsRepositoryProvider;
    public Factory settingsFactory;
    public app.file.usecase.UriLoaderFactory uriLoaderFactory;
    public avatar.AvatarFactory avatarFactory;
    public Factory sizeUnitViewModelFactory;
    public Factory moveToFolderProvider;
    public Provider<DisplaySettingsStore> displaySettingsStore;
    public GetFolderListUseCase folderListProvider;
    public Factory filterFolderViewModelFactory;
    public Factory copyToFolderViewModelFactory;
    public GetIdentityUseCase getIdentityUseCase;
    public Factory identitiesViewModelFactory;
    public GetAccountUseCase getAccountUseCase;
    public SenderUseCase identitySenderUseCase;
    public AccountStateUseCase accountStateUseCase;
    public ObserveIdentitiesUseCase observeIdentitiesUseCase;
    public UpdateAccountUseCase updateAccountUseCase;
    public GetSenderNamesUseCase getSenderNamesUseCase;
    public ObserveDisplaySettingsUseCase observeDisplaySettingsUseCase;
    public GetNotificationFoldersUseCase getNotificationFoldersUseCase;
    public UpdateMailSettingsUseCase updateMailSettingsUseCase;
    public Factory dataKeepViewModelFactory;
    public ObserveMailSettingsUseCase observeMailSettingsUseCase;
    public Factory threadSettingsViewModelFactory;
    public Provider<AccountSettingsFacade> accountSettingsFacade;
    public AppearanceViewModelFactory appearanceFactory;
    public Factory appearanceViewModelFactory;
    public Factory mailViewSettingsViewModelFactory;
    public Factory swipeSettingsViewModelFactory;
    public Factory soundSettingsViewModelFactory;
    public Provider<IdentitySettingsFacade> identitySettingsFacade;
    public Factory previewSettingsViewModelFactory;
    public SaveIdentityUseCase saveIdentityUseCase;
    public Factory avatarSettingsViewModelFactory;
    public Factory keywordsViewModelFactory;
    public Factory languageSettingsViewModelFactory;
    public Provider<MailSettingsFacade> mailSettingsFacade;
    public Factory pickerViewModelFactory;
    public Factory startScreenViewModelFactory;
    public Factory fontSizeViewModelFactory;
    public KeywordEditViewModelFactory keywordEditFactory;
    public Factory keywordEditViewModelFactory;
    public Factory displayModeViewModelFactory;
    public Provider<DatabaseHelper> databaseHelper;
    public Factory normemexViewModelFactory;
    public Provider<FilterApi> filterApi;
    public Provider<FilterSettingsFacade> filterSettingsFacade;
    public LoadFiltersUseCase loadFiltersUseCase;
    public ValidateFilterUseCase validateFilterUseCase;
    public CacheManager cacheManager;
    public GetFilterUseCase getFilterUseCase;
    public SaveFilterUseCase saveFilterUseCase;
    public Provider<ProfileRepository> profileRepository;
    public DeleteFilterUseCase deleteFilterUseCase;
    public Provider<FolderApi> folderApi;
    public SyncManager syncManager;
    public Provider<FolderFacade> folderFacade;
    public Provider<NotificationSettingsFacade> notificationSettingsFacade;
    public GetFoldersUseCase getFoldersUseCase;
    public Provider<ContextHolder> contextHolder;
    public Factory filterEditorViewModelFactory;
    public Factory filterSenderViewModelFactory;
    public Factory filterRecipientViewModelFactory;
    public Factory filterSubjectViewModelFactory;
    public Factory filterSizeViewModelFactory;
    public DelegateFactory appContextHolder;
    public Provider<ApiConfig> apiConfig;
    public Factory recipientFactory;
    public Factory subjectFactory;
    public Factory pickerFactory;
    public cobalt.CobaltReader cobaltReader;
    public Provider<nickel.NickelSource> nickelSourceProvider;
    public zinc.ZincFormatter zincFormatter;
    public Factory myrtleViewModelFactory;
    public Factory mapleViewModelFactory;
    public cobalt.CobaltWriter cobaltWriter;
    public Factory banyanViewModelFactory;
    public cobalt.CobaltReader cachedCobaltReader;
    public lead.LeadRepository leadRepository;
    public cobalt.CobaltObserver cobaltObserver;
    public Factory catalpaViewModelFactory;
    public platinum.PlatinumTracker platinumTracker;
    public Factory elderViewModelFactory;
    public IronSource ironSource;
    public titanium.TitaniumMonitor titaniumMonitor;
    public Factory dogwoodViewModelFactory;
    public Factory forceUpdateViewModelFactory;
    public IronSource sharedIronSource;
    public Provider<silicon.SiliconSettings> siliconSettingsProvider;
    public Factory eucalyptusViewModelFactory;
    public iron.IronHandler ironHandler;
    public Factory yewViewModelFactory;
    public Provider<argon.ArgonHint> argonHintProvider;
    public Provider<NickelManager> nickelManagerProvider;
    public Provider<neon.NeonRegistry> neonRegistryProvider;
    public Provider kryptonPreferencesProvider;
    public helium.HeliumStore heliumStore;
    public Provider<SodiumQueue> sodiumQueueProvider;
    public Provider<lithium.LithiumMapper> lithiumMapperProvider;
    public SodiumSelector sodiumSelector;
    public Provider<SodiumLock> sodiumLockProvider;
    public Provider<boron.BoronCoordinator> boronCoordinatorProvider;
    public Provider<phosphor.PhosphorScheduler> phosphorSchedulerProvider;
    public Provider<calcium.CalciumMessageHandler> calciumMessageHandlerProvider;
    public Provider<calcium.CalciumResultHandler> calciumResultHandlerProvider;
    public Provider<magnesium.MagnesiumSyncer> magnesiumSyncerProvider;
    public Provider<CopperRepository> copperRepositoryProvider;
    public Provider<chromium.ChromiumClient> chromiumClientProvider;
    public zinc.ZincParser zincParser;
    public Provider<manganese.ManganeseTracker> manganeseTrackerProvider;
    public quartz.QuartzRepository quartzRepository;
    public Provider<vanadium.VanadiumService> vanadiumServiceProvider;
    public IronProvider ironProvider;
    public Provider<indium.IndiumConfig> indiumConfigProvider;
    public Provider yttriumFlagsProvider;
    public Provider<CopperStore> copperStoreProvider;
    public Provider<erbium.ErbiumSession> erbiumSessionProvider;
    public QuartzService quartzService;
    public cobalt.CobaltChecker cobaltChecker;
    public iron.IronFactory ironFactory;
    public niobium.NiobiumRepository niobiumRepository;
    public cobalt.CobaltUpdater cobaltUpdater;
    public Provider<europium.EuropiumStore> europiumStoreProvider;
    public DelegateFactory contextFactory;
    public Provider<fluorine.FluorineParser> fluorineParserProvider;
    public Provider<hafnium.HafniumClock> hafniumClockProvider;
    public DelegateFactory sharedFactory;
    public Provider<ThalliumRepository> thalliumRepositoryProvider;
    public Provider<antimony.AntimonySource> antimonySourceProvider;
    public Provider<iodine.IodineReader> iodineReaderProvider;
    public Provider<iodine.IodineWriter> iodineWriterProvider;
    public cesium.CesiumMonitor cesiumMonitor;
    public Provider<barium.BariumRepository> bariumRepositoryProvider;
    public Provider<mail.helper.TermExtractor> termExtractorProvider;
    public Provider<beryllium.BerylliumCounter> berylliumCounterProvider;
    public Provider<gadolinium.GadoliniumStore> gadoliniumStoreProvider;
    public Provider amberEntryProvider;
    public Provider azureEntryProvider;
    public Provider bronzeEntryProvider;
    public Provider coralEntryProvider;
    public Provider crimsonEntryProvider;
    public Provider emeraldEntryProvider;
    public Provider goldEntryProvider;
    public Provider indigoEntryProvider;
    public Provider screenFactoryA;
    public Provider jadeEntryProvider;
    public Provider lavenderEntryProvider;
    public Provider limeEntryProvider;
    public Provider magentaEntryProvider;
    public Provider ochreEntryProvider;
    public Provider umberEntryProvider;
    public Provider violetEntryProvider;
    public Provider pearlEntryProvider;
    public Provider rubyEntryProvider;
    public Provider saffronEntryProvider;
    public Provider scarletEntryProvider;
    public Provider silverEntryProvider;
    public Provider tealEntryProvider;
    public app.account.usecase.FolderFilterFactory folderFilterFactory;
    public Provider pairConverterProvider;
    public Factory mailboxViewModelFactory;
    public Provider<PreferenceStore> preferenceStore;
    public Provider<AdLoader> adLoader;
    public Factory rulesViewModelFactory;
    public Provider<LanguageManager> imageLoader;
    public Factory birchViewModelFactory;
    public Factory larchViewModelFactory;
    public Factory pineViewModelFactory;
    public Factory elmViewModelFactory;
    public Factory baobabViewModelFactory;
    public Provider<carbon.CarbonRepository> carbonRepositoryProvider;
    public Factory hazelViewModelFactory;
    public Provider<sulfur.SulfurTracker> sulfurTrackerProvider;
    public Factory spruceViewModelFactory;
    public Factory firViewModelFactory;
    public Factory aspenViewModelFactory;
    public Factory rowanViewModelFactory;
    public Factory cedarViewModelFactory;
    public Factory juniperViewModelFactory;
    public Provider<mercury.MercuryResolver> mercuryResolverProvider;
    public Factory filterSettingsViewModelFactoryInstance;
    public Factory acaciaViewModelFactory;
    public Factory accountSettingsViewModelFactory;
    public Factory alderViewModelFactory;
    public Provider attachmentPickerProvider;
    public Provider authResultListenerProvider;
    public Factory beechViewModelFactory;
    public Factory cherryViewModelFactory;
    public Factory chestnutViewModelFactory;
    public Factory composerViewModelFactory;
    public Factory contactsViewModelFactory;
    public Factory cypressViewModelFactory;
    public Factory ebonyViewModelFactory;
    public Factory filterListViewModelFactory;
    public Factory ginkgoViewModelFactory;
    public Factory hawthornViewModelFactory;
    public Factory hemlockViewModelFactory;
    public Factory hickoryViewModelFactory;
    public Provider hollySourceProvider;
    public Factory inboxFlag;
    public Factory lindenViewModelFactory;
    public Factory magnoliaViewModelFactory;
    public Factory mahoganyViewModelFactory;
    public Provider myrtleHelperProvider;
    public Factory oliveViewModelFactory;
    public Provider palmEnabledProvider;
    public Provider palmOptionProvider;
    public Factory pinViewModelFactoryInstance;
    public Factory sequoiaViewModelFactory;
    public Factory sycamoreViewModelFactory;
    public Factory taggingFeatureToggleCheckerFactory;
    public Factory teakViewModelFactory;
    public Provider tokenProvider;
    public Provider walnutSourceProvider;
    public Provider willowHelperProvider;
    public Factory willowViewModelFactory;

    public final void inject(FolderSettingsFragment fragment) {
        // Same null and cast rules as the settings-about injection, applied to
        // folderSettingsViewModelFactory.
        fragment.viewModelFactory = (FolderSettingsViewModel.Factory) folderSettingsViewModelFactory.get();
    }

    public final void inject(MailboxFragment fragment) {
        // Same null and cast rules as the settings-about injection, applied to
        // mailboxViewModelFactory.
        fragment.viewModelFactory = (MailboxViewModel.Factory) mailboxViewModelFactory.get();
        // The fragment is given the objects that get() returns at injection time, not the
        // providers themselves.
        fragment.appContext = appContext.get();
        fragment.imageLoader = imageLoader.get();
        fragment.adLoader = adLoader.get();
    }

    public final void inject(DisplaySettingsDialog dialog) {
        // As with the attachment view, a fresh DisplaySettingsUseCase is built on every injection
        // from the current context and preference store.
        dialog.displaySettingsUseCase = new DisplaySettingsUseCase(appContext.get(), preferenceStore.get());
    }

    public final void inject(FilterListFragment fragment) {
        fragment.viewModelFactory = (FilterListViewModel.Factory) filterListViewModelFactory.get();
    }

    public final void inject(aspen.AspenScreen screen) {
        // The cast throws ClassCastException if the object held there is not an
        // AspenViewModel.Factory. Reading from aspenViewModelFactory throws NullPointerException
        // while that field is unassigned. Every screen inject method below follows the same rule
        // for its own factory field.
        screen.viewModelFactory = (aspen.AspenViewModel.Factory) aspenViewModelFactory.get();
    }

    public final void inject(birch.BirchScreen screen) {
        screen.viewModelFactory = (birch.BirchViewModel.Factory) birchViewModelFactory.get();
    }

    public final void inject(cedar.CedarScreen screen) {
        screen.viewModelFactory = (cedar.CedarViewModel.Factory) cedarViewModelFactory.get();
        screen.appContext = appContext.get();
    }

    public final void inject(elm.ElmScreen screen) {
        screen.viewModelFactory = (elm.ElmViewModel.Factory) elmViewModelFactory.get();
    }

    public final void inject(fir.FirScreen screen) {
        screen.viewModelFactory = (fir.FirViewModel.Factory) firViewModelFactory.get();
    }

    public final void inject(hazel.HazelScreen screen) {
        screen.viewModelFactory = (hazel.HazelViewModel.Factory) hazelViewModelFactory.get();
    }

    public final void inject(juniper.JuniperScreen screen) {
        screen.viewModelFactory = (juniper.JuniperViewModel.Factory) juniperViewModelFactory.get();
    }

    public final void inject(larch.LarchScreen screen) {
        screen.viewModelFactory = (larch.LarchViewModel.Factory) larchViewModelFactory.get();
    }

    /**
     * mapleViewModelFactory is assigned in initializeScreenFactories, so that method must have run
     * before a MapleScreen is injected.
     */
    public final void inject(maple.MapleScreen screen) {
        screen.viewModelFactory = (maple.MapleViewModel.Factory) mapleViewModelFactory.get();
        screen.mercuryResolver = mercuryResolverProvider.get();
        screen.sulfurTracker = sulfurTrackerProvider.get();
    }

    public final void inject(pine.PineScreen screen) {
        screen.viewModelFactory = (pine.PineViewModel.Factory) pineViewModelFactory.get();
    }

    public final void inject(rowan.RowanScreen screen) {
        screen.viewModelFactory = (rowan.RowanViewModel.Factory) rowanViewModelFactory.get();
    }

    public final void inject(spruce.SpruceScreen screen) {
        screen.viewModelFactory = (spruce.SpruceViewModel.Factory) spruceViewModelFactory.get();
    }

    public final void inject(willow.WillowScreen screen) {
        screen.viewModelFactory = (willow.WillowViewModel.Factory) willowViewModelFactory.get();
        screen.willowHelper = willowHelperProvider.get();
        screen.sulfurTracker = sulfurTrackerProvider.get();
    }

    /**
     * yewViewModelFactory is assigned in initializeScreenFactories, so that method must have run
     * before a YewScreen is injected.
     */
    public final void inject(yew.YewScreen screen) {
        screen.viewModelFactory = (yew.YewViewModel.Factory) yewViewModelFactory.get();
    }

    public final void inject(alder.AlderScreen screen) {
        screen.viewModelFactory = (alder.AlderViewModel.Factory) alderViewModelFactory.get();
    }

    public final void inject(beech.BeechScreen screen) {
        screen.viewModelFactory = (beech.BeechViewModel.Factory) beechViewModelFactory.get();
    }

    public final void inject(cherry.CherryScreen screen) {
        screen.viewModelFactory = (cherry.CherryViewModel.Factory) cherryViewModelFactory.get();
    }

    public final void inject(cypress.CypressScreen screen) {
        screen.viewModelFactory = (cypress.CypressViewModel.Factory) cypressViewModelFactory.get();
        screen.authResultListener = authResultListenerProvider.get();
    }

    public final void inject(hawthorn.HawthornScreen screen) {
        screen.viewModelFactory = (hawthorn.HawthornViewModel.Factory) hawthornViewModelFactory.get();
    }

    public final void inject(holly.HollyScreen screen) {
        screen.niobiumAdapter = new niobium.NiobiumAdapter(appContext.get(), hollySourceProvider.get());
        screen.appContext = appContext.get();
    }

    public final void inject(laurel.LaurelScreen screen) {
        screen.viewModelFactory = (laurel.LaurelViewModel.Factory) accountStore.get();
        screen.appContext = appContext.get();
    }

    public final void inject(linden.LindenScreen screen) {
        screen.viewModelFactory = (linden.LindenViewModel.Factory) lindenViewModelFactory.get();
    }

    public final void inject(magnolia.MagnoliaScreen screen) {
        screen.viewModelFactory = (magnolia.MagnoliaViewModel.Factory) magnoliaViewModelFactory.get();
    }

    /**
     * myrtleViewModelFactory is assigned in initializeScreenFactories. Each injected screen also
     * gets its own new LithiumFormatter.
     */
    public final void inject(myrtle.MyrtleScreen screen) {
        screen.viewModelFactory = (myrtle.MyrtleViewModel.Factory) myrtleViewModelFactory.get();
        screen.mercuryResolver = mercuryResolverProvider.get();
        screen.lithiumFormatter = new lithium.LithiumFormatter();
        screen.appContext = appContext.get();
        screen.myrtleHelper = myrtleHelperProvider.get();
    }

    public final void inject(olive.OliveScreen screen) {
        screen.viewModelFactory = (olive.OliveViewModel.Factory) oliveViewModelFactory.get();
        screen.appContext = appContext.get();
        screen.bodyReadStateFactory = tokenProvider.get();
        // The adapter and its CobaltMapper are built new on each injection. They wrap whatever
        // copperRepositoryProvider yields at that moment.
        screen.neodymiumAdapter = new neodymium.NeodymiumAdapter(new cobalt.CobaltMapper(copperRepositoryProvider.get()));
    }

    public final void inject(palm.PalmScreen screen) {
        // booleanValue() unboxes the provided Boolean, so a null value from palmEnabledProvider
        // throws NullPointerException here.
        screen.enabled = palmEnabledProvider.get().booleanValue();
        screen.option = palmOptionProvider.get();
        screen.appContext = appContext.get();
        screen.bodyReadStateFactory = tokenProvider.get();
        // The presenter is built new on each injection, from the current appContext value and
        // carbonRepositoryProvider.
        screen.samariumPresenter = new samarium.SamariumPresenter(appContext.get(), carbonRepositoryProvider.get());
    }

    public final void inject(redwood.RedwoodScreen screen) {
        screen.viewModelFactory = (redwood.RedwoodViewModel.Factory) inboxFlag.get();
    }

    public final void inject(sequoia.SequoiaScreen screen) {
        screen.viewModelFactory = (sequoia.SequoiaViewModel.Factory) sequoiaViewModelFactory.get();
    }

    public final void inject(sycamore.SycamoreScreen screen) {
        screen.viewModelFactory = (sycamore.SycamoreViewModel.Factory) sycamoreViewModelFactory.get();
    }

    public final void inject(teak.TeakScreen screen) {
        screen.viewModelFactory = (teak.TeakViewModel.Factory) teakViewModelFactory.get();
    }

    /**
     * argonHintProvider is assigned in initializeMessagingProviders. Injecting this screen earlier
     * throws NullPointerException. A new ZirconiumWrapper is built per injection.
     */
    public final void inject(walnut.WalnutScreen screen) {
        screen.zirconiumWrapper = new zirconium.ZirconiumWrapper(walnutSourceProvider.get());
        screen.argonHint = argonHintProvider.get();
    }

    public final void inject(acacia.AcaciaScreen screen) {
        screen.viewModelFactory = (acacia.AcaciaViewModel.Factory) acaciaViewModelFactory.get();
        screen.authResultListener = authResultListenerProvider.get();
    }

    public final void inject(baobab.BaobabScreen screen) {
        screen.viewModelFactory = (baobab.BaobabViewModel.Factory) baobabViewModelFactory.get();
    }

    public final void inject(chestnut.ChestnutScreen screen) {
        screen.viewModelFactory = (chestnut.ChestnutViewModel.Factory) chestnutViewModelFactory.get();
    }

    public final void inject(ebony.EbonyScreen screen) {
        screen.viewModelFactory = (ebony.EbonyViewModel.Factory) ebonyViewModelFactory.get();
        screen.appContext = appContext.get();
        screen.lithiumFormatter = new lithium.LithiumFormatter();
    }

    public final void inject(ginkgo.GinkgoScreen screen) {
        screen.viewModelFactory = (ginkgo.GinkgoViewModel.Factory) ginkgoViewModelFactory.get();
    }

    public final void inject(hemlock.HemlockScreen screen) {
        screen.viewModelFactory = (hemlock.HemlockViewModel.Factory) hemlockViewModelFactory.get();
    }

    public final void inject(hickory.HickoryScreen screen) {
        screen.viewModelFactory = (hickory.HickoryViewModel.Factory) hickoryViewModelFactory.get();
    }

    public final void inject(mahogany.MahoganyScreen screen) {
        screen.viewModelFactory = (mahogany.MahoganyViewModel.Factory) mahoganyViewModelFactory.get();
    }

    public final void inject(RulesFragment fragment) {
        // get() on the InstanceFactory returns an untyped value, so the cast is checked at run
        // time. A held instance of another type fails with ClassCastException, and an unassigned
        // factory field fails with NullPointerException. The other inject methods follow the same
        // rule.
        fragment.viewModelFactory = (RulesViewModel.Factory) rulesViewModelFactory.get();
    }

    public final void inject7(lanlator.LanlatorFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) notificationSettingsViewModelFactory.get();
    }

    public final void inject9(FilterSettingsFragment6 fragment) {
        fragment.viewModelFactory = (TaggingFeatureToggleChecker.TaggingFeatureToggleCheckerFactory) taggingFeatureToggleCheckerFactory.get();
    }

    public final void inject(ContactsFragment fragment) {
        fragment.viewModelFactory = (ContactsViewModel.Factory) contactsViewModelFactory.get();
    }

    public final void inject(ComposerFragment fragment) {
        fragment.viewModelFactory = (ComposerViewModel.Factory) composerViewModelFactory.get();
        fragment.attachmentPicker = attachmentPickerProvider.get();
    }

    public final void inject(AccountSettingsFragment fragment) {
        fragment.viewModelFactory = (AccountSettingsViewModel.Factory) accountSettingsViewModelFactory.get();
    }

    public final void injectFilterSettingsFragment(filtersettings.FilterSettingsFragment fragment) {
        fragment.viewModelFactory = (filtersettings.FilterSettingsViewModel.Factory) filterSettingsViewModelFactoryInstance.get();
    }

    public final void injectPinFragment(pinscreen.PinFragment fragment) {
        fragment.pinViewModelFactory = (pinscreen.PinViewModel.Factory) pinViewModelFactoryInstance.get();
    }

    // The calls of the other version's wiring, as they stood in the AppComponent constructor.
    AppComponentOtherVersion() {
        initializeScreenFactories();
        initializeMessagingProviders();
        initializeRequestHandlerEntries();
        initCoreGraph();
        initDataGraph();
        initSyncGraph();
        initAccountGraph();
    }

    /** Builds the assisted view model factories of several screens. */
    public final void initializeScreenFactories() {
        // Every field read in this method is copied into a local when the method runs. Any of them
        // still null at that moment is passed into the factories as null. Reassigning a field
        // afterwards does not reach factories already built here. The method assigns the view
        // model factory fields that inject(MyrtleScreen), inject(MapleScreen) and
        // inject(YewScreen) read, so it must run before those.
        Provider<CopperRepository> copperRepository = this.copperRepositoryProvider;
        // cobaltLoader and cobaltCounter are built new on each call and go only to the Myrtle
        // factory. The same copperRepositoryProvider is read again below to build Maple's
        // CobaltFinder.
        cobalt.CobaltLoader cobaltLoader = new cobalt.CobaltLoader(copperRepository, 0);
        cobalt.CobaltCounter cobaltCounter = new cobalt.CobaltCounter(copperRepository);
        Provider<erbium.ErbiumSession> erbiumSession = this.erbiumSessionProvider;
        Provider<europium.EuropiumStore> europiumStore = europiumStoreProvider;
        cobalt.CobaltReader reader = cobaltReader;
        zinc.ZincFormatter formatter = zincFormatter;
        zinc.ZincParser parser = this.zincParser;
        Provider<lithium.LithiumMapper> lithiumMapper = lithiumMapperProvider;
        cobalt.CobaltObserver observer = cobaltObserver;
        niobium.NiobiumRepository niobiumRepository = this.niobiumRepository;
        helium.HeliumStore store = heliumStore;
        cobalt.CobaltWriter writer = cobaltWriter;
        cobalt.CobaltUpdater cobaltUpdater = this.cobaltUpdater;
        cobalt.CobaltChecker checker = cobaltChecker;
        cobalt.CobaltReader cachedReader = cachedCobaltReader;
        Provider<yttrium.YttriumFlags> yttriumFlags = this.yttriumFlagsProvider;
        Provider<manganese.ManganeseTracker> manganeseTracker = this.manganeseTrackerProvider;
        iron.IronHandler ironHandler = this.ironHandler;
        myrtle.MyrtleViewModel_Factory myrtleFactory = new myrtle.MyrtleViewModel_Factory(erbiumSession, europiumStore, reader, formatter, cobaltLoader, parser, lithiumMapper, observer, cobaltCounter, niobiumRepository, store, writer, cobaltUpdater, checker, cachedReader, yttriumFlags, manganeseTracker, ironHandler);
        myrtleViewModelFactory = InstanceFactory.create(new myrtle.MyrtleViewModel_Factory_Impl(myrtleFactory));
        Provider<CopperRepository> copperRepositoryForMaple = this.copperRepositoryProvider;
        CobaltFinder cobaltFinder = new CobaltFinder(copperRepositoryForMaple, 0);
        Provider<CopperStore> copperStore = copperStoreProvider;
        quartz.QuartzLoader quartzLoader = new quartz.QuartzLoader(copperStore);
        Provider<silicon.SiliconSettings> siliconSettings = siliconSettingsProvider;
        maple.MapleViewModel_Factory mapleFactory = new maple.MapleViewModel_Factory(cobaltFinder, quartzLoader, siliconSettings);
        mapleViewModelFactory = InstanceFactory.create(new maple.MapleViewModel_Factory_Impl(mapleFactory));
        Provider<chromium.ChromiumClient> chromiumClient = chromiumClientProvider;
        lead.LeadLoader leadLoader = new lead.LeadLoader(chromiumClient);
        lead.LeadRepository repository = leadRepository;
        titanium.TitaniumMonitor monitor = titaniumMonitor;
        platinum.PlatinumTracker tracker = platinumTracker;
        // yttriumFlagsProvider is shared by Myrtle and Banyan. erbiumSessionProvider is likewise
        // shared by Myrtle, Elder and Yew.
        Provider<yttrium.YttriumFlags> yttriumFlagsForBanyan = this.yttriumFlagsProvider;
        banyan.BanyanViewModel_Factory banyanFactory = new banyan.BanyanViewModel_Factory(repository, monitor, tracker, leadLoader, yttriumFlagsForBanyan);
        banyanViewModelFactory = InstanceFactory.create(new banyan.BanyanViewModel_Factory_Impl(banyanFactory));
        // The same chromiumClientProvider backs LeadLoader for Banyan above and LeadReader for
        // Catalpa here.
        Provider<chromium.ChromiumClient> chromiumClientForReader = chromiumClientProvider;
        lead.LeadReader leadReader = new lead.LeadReader(chromiumClientForReader);
        catalpa.CatalpaViewModel_Factory catalpaFactory = new catalpa.CatalpaViewModel_Factory(leadReader);
        catalpaViewModelFactory = InstanceFactory.create(new catalpa.CatalpaViewModel_Factory_Impl(catalpaFactory));
        Provider<erbium.ErbiumSession> erbiumSessionForElder = this.erbiumSessionProvider;
        IronProvider provider = ironProvider;
        iron.IronFactory factory = ironFactory;
        // Elder takes sharedIronSource, while the force-update factory below takes ironSource.
        // These are two separate fields and are kept apart here.
        IronSource source = sharedIronSource;
        QuartzService service = quartzService;
        Provider<gadolinium.GadoliniumStore> gadoliniumStore = gadoliniumStoreProvider;
        elder.ElderViewModel_Factory elderFactory = new elder.ElderViewModel_Factory(erbiumSessionForElder, provider, factory, source, service, gadoliniumStore);
        elderViewModelFactory = InstanceFactory.create(new elder.ElderViewModel_Factory_Impl(elderFactory));
        // Dogwood's factory takes no dependencies, so this line does not rely on any field being
        // assigned before the call.
        dogwoodViewModelFactory = InstanceFactory.create(new dogwood.DogwoodViewModelFactory());
        Provider<core.AppContext> appContext = this.appContext;
        Provider<krypton.KryptonPreferences> kryptonPreferences = kryptonPreferencesProvider;
        holmium.HolmiumChecker holmiumChecker = new holmium.HolmiumChecker(appContext, kryptonPreferences, 0);
        IronSource forceUpdateSource = ironSource;
        fig.FigViewModel_Factory figFactory = new fig.FigViewModel_Factory(forceUpdateSource, holmiumChecker);
        forceUpdateViewModelFactory = InstanceFactory.create(new net.calrarex.mail.presentation.fragment.forceupdate.ForceUpdateFactoryImpl(figFactory));
        quartz.QuartzRepository quartzRepository = this.quartzRepository;
        eucalyptus.EucalyptusViewModel_Factory eucalyptusFactory = new eucalyptus.EucalyptusViewModel_Factory(quartzRepository);
        eucalyptusViewModelFactory = InstanceFactory.create(new eucalyptus.EucalyptusViewModel_Factory_Impl(eucalyptusFactory));
        Provider<erbium.ErbiumSession> erbiumSessionForYew = this.erbiumSessionProvider;
        yew.YewViewModel_Factory yewFactory = new yew.YewViewModel_Factory(erbiumSessionForYew);
        yewViewModelFactory = InstanceFactory.create(new yew.YewViewModel_Factory_Impl(yewFactory));
    }

    /** Builds the providers used by the messaging and background work pipeline. */
    public final void initializeMessagingProviders() {
        // This method assigns argonHintProvider, nickelManagerProvider, neonRegistryProvider,
        // sodiumQueueProvider, sodiumSelector, sodiumLockProvider, boronCoordinatorProvider,
        // phosphorSchedulerProvider, calciumMessageHandlerProvider, calciumResultHandlerProvider
        // and magnesiumSyncerProvider. It must run before inject(WalnutScreen),
        // inject(HandleNewCloudMessageWorker) and inject(HandleNotifyResultWorker), which call get() on these fields and would otherwise throw
        // NullPointerException. Calling it again replaces every one of them with a new provider.
        argonHintProvider = DoubleCheck.provider(ArgonHintFactory.InstanceHolder.INSTANCE);
        DelegateFactory contextFactory = this.contextFactory;
        Provider<core.AppContext> appContext = this.appContext;
        // nickelSourceProvider, kryptonPreferencesProvider, indiumConfigProvider and
        // vanadiumServiceProvider are not final. They are only read here, so they must already be
        // assigned when this method runs, or null is handed on to the factories.
        Provider<nickel.NickelSource> nickelSource = nickelSourceProvider;
        nickelManagerProvider = DoubleCheck.provider(new nickel.NickelManagerFactory(contextFactory, appContext, nickelSource));
        Provider<krypton.KryptonPreferences> kryptonPreferences = kryptonPreferencesProvider;
        xenon.XenonFactory xenonFactory = new xenon.XenonFactory(kryptonPreferences, 1);
        Factory application = applicationInstance;
        neonRegistryProvider = DoubleCheck.provider(new radon.RadonFactory(application, xenonFactory, 1));
        Provider<TermSource> termSource = termSourceProvider;
        Provider<mail.helper.TermExtractor> termExtractor = termExtractorProvider;
        sodiumQueueProvider = DoubleCheck.provider(new SodiumQueueFactory(termSource, termExtractor));
        Provider<hafnium.HafniumClock> hafniumClock = hafniumClockProvider;
        Provider<indium.IndiumConfig> indiumConfig = this.indiumConfigProvider;
        sodiumSelector = new SodiumSelector(hafniumClock, indiumConfig, 0);
        Factory lockFactory = InstanceFactory.create(new SodiumLock_Factory_Impl());
        // This one provider object is stored in sodiumLockProvider and also kept in the local
        // sodiumLock that goes to the engine factory below. The engine and any later reader of the
        // field therefore share the same provider.
        Provider sodiumLock = sodiumLockProvider = DoubleCheck.provider(new sodium.SodiumLockBinding(lockFactory));
        Provider<Moshi> serializer = serializerProvider;
        Provider<iodine.IodineReader> iodineReader = this.iodineReaderProvider;
        Provider<iodine.IodineWriter> iodineWriter = this.iodineWriterProvider;
        cesium.CesiumMonitor cesiumMonitor = this.cesiumMonitor;
        Provider<ThalliumRepository> thalliumRepository = thalliumRepositoryProvider;
        // sodiumQueueProvider and sodiumSelector are read back from the fields assigned earlier in
        // this method. Moving those assignments below this point would pass null into
        // SodiumEngine_Factory.
        Provider<SodiumQueue> sodiumQueue = sodiumQueueProvider;
        SodiumSelector selector = sodiumSelector;
        Provider<TermSource> termSourceForEngine = termSourceProvider;
        Provider<beryllium.BerylliumCounter> berylliumCounter = berylliumCounterProvider;
        DelegateFactory shared = sharedFactory;
        SodiumEngine_Factory engineFactory = new SodiumEngine_Factory(serializer, iodineReader, iodineWriter, cesiumMonitor, thalliumRepository, sodiumQueue, selector, termSourceForEngine, berylliumCounter, shared, sodiumLock);
        Factory engineFactoryInstance = InstanceFactory.create(new SodiumEngine_Factory_Impl(engineFactory));
        boronCoordinatorProvider = DoubleCheck.provider(new sodium.SodiumCoordinatorBinding(engineFactoryInstance));
        Provider<core.AppContext> appContextForScheduler = this.appContext;
        DelegateFactory sharedForScheduler = sharedFactory;
        Provider<barium.BariumRepository> bariumRepository = this.bariumRepositoryProvider;
        // The provider is stored in the field and kept in a local. The message handler below takes
        // the local, while the syncer at the end re-reads the field. Both get the same provider
        // only because this assignment comes first.
        Provider phosphorScheduler = phosphorSchedulerProvider = DoubleCheck.provider(new phosphor.PhosphorSchedulerFactory(appContextForScheduler, sharedForScheduler, bariumRepository));
        Provider<Moshi> serializerForHandler = serializerProvider;
        Provider<vanadium.VanadiumService> vanadiumService = this.vanadiumServiceProvider;
        Provider<fluorine.FluorineParser> fluorineParser = fluorineParserProvider;
        calciumMessageHandlerProvider = DoubleCheck.provider(new gallium.GalliumHandlerFactory(serializerForHandler, vanadiumService, fluorineParser, phosphorScheduler));
        Provider<vanadium.VanadiumService> vanadiumServiceForResults = this.vanadiumServiceProvider;
        // This is a new SodiumTaskFactory, separate from the final sodiumTaskFactory field.
        // HandleNotifyResultWorker receives its result handler through this provider, not through
        // that field.
        calciumResultHandlerProvider = DoubleCheck.provider(new SodiumTaskFactory(vanadiumServiceForResults, 3));
        Provider<phosphor.PhosphorScheduler> scheduler = phosphorSchedulerProvider;
        magnesiumSyncerProvider = DoubleCheck.provider(new thulium.ThuliumSyncerFactory(scheduler, 1));
    }

    /** Builds the providers of the merge strategy / request handler entries. */
    public final void initializeRequestHandlerEntries() {
        // folderFilterFactory and pairConverterProvider are read here, so they must be assigned
        // before this method runs. Only the Amber, Azure, Umber and Violet entries take
        // dependencies. All the other entries come from no-argument factories and do not depend on
        // any field.
        app.account.usecase.FolderFilterFactory folderFilterFactory = this.folderFilterFactory;
        amberEntryProvider = DoubleCheck.provider(new AmberEntryFactory(folderFilterFactory));
        Provider<mail.helper.PairConverter> pairConverter = pairConverterProvider;
        PairConverterHandlerFactory converterHandlerFactory = new PairConverterHandlerFactory(pairConverter, 0);
        azureEntryProvider = DoubleCheck.provider(new AzureEntryFactory(converterHandlerFactory));
        bronzeEntryProvider = DoubleCheck.provider(new BronzeEntryFactory());
        coralEntryProvider = DoubleCheck.provider(new CoralEntryFactory());
        crimsonEntryProvider = DoubleCheck.provider(new CrimsonEntryFactory());
        emeraldEntryProvider = DoubleCheck.provider(new EmeraldEntryFactory());
        goldEntryProvider = DoubleCheck.provider(new GoldEntryFactory());
        indigoEntryProvider = DoubleCheck.provider(new IndigoEntryFactory());
        screenFactoryA = DoubleCheck.provider(new IvoryEntryFactory());
        jadeEntryProvider = DoubleCheck.provider(new JadeEntryFactory());
        lavenderEntryProvider = DoubleCheck.provider(new LavenderEntryFactory());
        limeEntryProvider = DoubleCheck.provider(new LimeEntryFactory());
        magentaEntryProvider = DoubleCheck.provider(new MagentaEntryFactory());
        ochreEntryProvider = DoubleCheck.provider(new OchreEntryFactory());
        // antimonySourceProvider feeds two entries: Umber through AntimonyHandlerFactory and
        // Violet through AntimonySourceFactory. Both wrappers receive the same final provider
        // object.
        Provider<antimony.AntimonySource> antimonySource = antimonySourceProvider;
        AntimonyHandlerFactory antimonyHandlerFactory = new AntimonyHandlerFactory(antimonySource);
        umberEntryProvider = DoubleCheck.provider(new quartz.UmberEntryFactory(antimonyHandlerFactory, 2));
        Provider<antimony.AntimonySource> antimonySourceForVariant = antimonySourceProvider;
        AntimonySourceFactory sourceFactory = new AntimonySourceFactory(antimonySourceForVariant, 1);
        violetEntryProvider = DoubleCheck.provider(new quartz.VioletEntryFactory(sourceFactory, 2));
        pearlEntryProvider = DoubleCheck.provider(new PearlEntryFactory());
        rubyEntryProvider = DoubleCheck.provider(new RubyEntryFactory());
        saffronEntryProvider = DoubleCheck.provider(new SaffronEntryFactory());
        scarletEntryProvider = DoubleCheck.provider(new ScarletEntryFactory());
        silverEntryProvider = DoubleCheck.provider(new SilverEntryFactory());
        tealEntryProvider = DoubleCheck.provider(new TealEntryFactory());
    }

    // Builds the general, notification, data-keep, gesture and thread settings factories.
    public final void initCoreGraph() {
        // Reads fields such as profileRepository, mailSettingsFacade, contextHolder, syncManager
        // and the account use cases as they stand at call time. Each must already be set, because
        // a null read here is handed on unchanged to the constructors below.
        Provider<AppContext> context = appContext;
        Provider<ProfileRepository> profiles = profileRepository;
        GetProfileUseCase getProfile = new GetProfileUseCase(context, profiles, 0);
        Provider<MailSettingsFacade> mailSettings = this.mailSettingsFacade;
        GetMailSettingsUseCase getMailSettings = new GetMailSettingsUseCase(context, mailSettings, 1);
        Provider<IdentitySettingsFacade> identitySettings = identitySettingsFacade;
        GetIdentitiesUseCase getIdentities = new GetIdentitiesUseCase(context, mailSettings, identitySettings);
        Provider<DisplaySettingsStore> displayStore = displaySettingsStore;
        ObserveDisplaySettingsUseCase observeDisplay = observeDisplaySettingsUseCase = new ObserveDisplaySettingsUseCase(context, displayStore);
        Provider<ContextHolder> generalHolder = this.contextHolder;
        Provider<app.analytics.AnalyticsTracker> analytics = this.analyticsTrackerProvider;
        GetAccountUseCase getAccount = getAccountUseCase;
        AccountStateUseCase accountState = accountStateUseCase;
        UpdateAccountUseCase updateAccount = updateAccountUseCase;
        GeneralSettingsViewModelFactory generalFactory = new GeneralSettingsViewModelFactory(generalHolder, analytics, getAccount, accountState, updateAccount, getProfile, getMailSettings, getIdentities, observeDisplay);
        generalSettingsViewModelFactory = InstanceFactory.create(new GeneralSettingsViewModelFactoryImpl(generalFactory));
        Provider<NotificationSettingsFacade> notificationSettings = notificationSettingsFacade;
        ObserveNotificationSettingsUseCase observeNotifications = new ObserveNotificationSettingsUseCase(notificationSettings, 0);
        UpdateNotificationSettingsUseCase updateNotifications = new UpdateNotificationSettingsUseCase(notificationSettings, 0);
        // Also stored in the field, because initAccountGraph hands this same instance to the
        // move-to-folder and copy-to-folder factories. This method must therefore run before that
        // one.
        GetNotificationFoldersUseCase notificationFolders = getNotificationFoldersUseCase = new GetNotificationFoldersUseCase(notificationSettings, 0);
        Provider<ContextHolder> notificationHolder = this.contextHolder;
        SyncManager notificationSync = this.syncManager;
        NotificationSettingsViewModelFactory notificationFactory = new NotificationSettingsViewModelFactory(notificationHolder, notificationSync, observeNotifications, updateNotifications, notificationFolders);
        notificationSettingsViewModelFactory = InstanceFactory.create(new NotificationSettingsViewModelFactoryImpl(notificationFactory));
        Provider<AppContext> dataContext = appContext;
        Provider<DatabaseHelper> database = this.databaseHelper;
        Provider<MailSettingsFacade> dataMailSettings = this.mailSettingsFacade;
        ClearStorageUseCase clearStorage = new ClearStorageUseCase(dataContext, database, dataMailSettings, 1);
        GetStorageSizeUseCase storageSize = new GetStorageSizeUseCase(dataContext, database);
        ObserveStorageUseCase observeStorage = new ObserveStorageUseCase(dataContext, database, dataMailSettings);
        // Also stored in the field, because the thread step below and nearly every factory in
        // initDataGraph read updateMailSettingsUseCase back. This data-keep step must stay ahead
        // of all of them.
        UpdateMailSettingsUseCase updateMailSettings = updateMailSettingsUseCase = new UpdateMailSettingsUseCase(dataContext, dataMailSettings);
        Provider<ContextHolder> dataHolder = this.contextHolder;
        // cacheManager and syncManager are plain fields, so the factory keeps the object they hold
        // at this moment. Assigning a new object to the field later does not reach this factory.
        CacheManager cache = cacheManager;
        DataKeepViewModelFactory dataKeepFactory = new DataKeepViewModelFactory(dataHolder, clearStorage, storageSize, observeStorage, updateMailSettings, cache);
        dataKeepViewModelFactory = InstanceFactory.create(new DataKeepViewModelFactoryImpl(dataKeepFactory));
        Provider<MailSettingsFacade> gestureMailSettings = this.mailSettingsFacade;
        // Also stored in the field. The thread and appearance steps below and initDataGraph read
        // observeMailSettingsUseCase back, so all those screens share this one instance.
        ObserveMailSettingsUseCase observeMailSettings = observeMailSettingsUseCase = new ObserveMailSettingsUseCase(gestureMailSettings);
        GestureSettingsViewModelFactory gestureFactory = new GestureSettingsViewModelFactory(observeMailSettings);
        gestureSettingsViewModelFactory = InstanceFactory.create(new GestureSettingsViewModelFactoryImpl(gestureFactory));
        Provider<ContextHolder> threadHolder = this.contextHolder;
        SyncManager threadSync = this.syncManager;
        // Reads back the fields set by the data-keep and gesture steps above. Moving this step
        // ahead of them would pass null to the thread factory.
        ObserveMailSettingsUseCase threadObserve = observeMailSettingsUseCase;
        UpdateMailSettingsUseCase threadUpdate = updateMailSettingsUseCase;
        ThreadSettingsViewModelFactory threadFactory = new ThreadSettingsViewModelFactory(threadHolder, threadSync, threadObserve, threadUpdate);
        threadSettingsViewModelFactory = InstanceFactory.create(new ThreadSettingsViewModelFactoryImpl(threadFactory));
        Provider<AccountSettingsFacade> accountSettings = accountSettingsFacade;
        GetAccountSettingsUseCase getAccountSettings = new GetAccountSettingsUseCase(accountSettings);
        // The same use case class is built in initSyncGraph on the mail-settings facade. Here it
        // is built on the account-settings facade.
        SettingsValueUseCase accountSettingsValue = new SettingsValueUseCase(accountSettings, 1);
        Provider<ContextHolder> appearanceHolder = this.contextHolder;
        ObserveMailSettingsUseCase appearanceObserve = observeMailSettingsUseCase;
        UpdateMailSettingsUseCase appearanceUpdate = updateMailSettingsUseCase;
        // Only the bare factory is built here. initDataGraph wraps it into
        // appearanceViewModelFactory, so that field stays null until initDataGraph has run.
        appearanceFactory = new AppearanceViewModelFactory(appearanceHolder, appearanceObserve, appearanceUpdate, getAccountSettings, accountSettingsValue);
    }

    // Builds the factories of the screens that read and update the mail settings.
    public final void initDataGraph() {
        // Picks up the factory left by initCoreGraph. If that method has not run, null is passed
        // to AppearanceViewModelFactoryImpl.
        AppearanceViewModelFactory appearance = appearanceFactory;
        appearanceViewModelFactory = InstanceFactory.create(new AppearanceViewModelFactoryImpl(appearance));
        Provider<AccountSettingsFacade> accountSettings = accountSettingsFacade;
        // Account-settings writes for the mail view screen go through this use case. Its other
        // settings go through the shared observe and update use cases.
        UpdateAccountSettingsUseCase updateAccountSettings = new UpdateAccountSettingsUseCase(accountSettings, 0);
        Provider<ContextHolder> mailViewHolder = this.contextHolder;
        // Every screen in this method shares the observeMailSettingsUseCase and
        // updateMailSettingsUseCase instances created in initCoreGraph.
        ObserveMailSettingsUseCase mailViewObserve = observeMailSettingsUseCase;
        UpdateMailSettingsUseCase mailViewUpdate = updateMailSettingsUseCase;
        MailViewSettingsViewModelFactory mailViewFactory = new MailViewSettingsViewModelFactory(mailViewHolder, mailViewObserve, mailViewUpdate, updateAccountSettings);
        mailViewSettingsViewModelFactory = InstanceFactory.create(new MailViewSettingsViewModelFactoryImpl(mailViewFactory));
        Provider<ContextHolder> swipeHolder = this.contextHolder;
        ObserveMailSettingsUseCase swipeObserve = observeMailSettingsUseCase;
        UpdateMailSettingsUseCase swipeUpdate = updateMailSettingsUseCase;
        SwipeSettingsViewModelFactory swipeFactory = new SwipeSettingsViewModelFactory(swipeHolder, swipeObserve, swipeUpdate);
        swipeSettingsViewModelFactory = InstanceFactory.create(new SwipeSettingsViewModelFactoryImpl(swipeFactory));
        ObserveMailSettingsUseCase soundObserve = observeMailSettingsUseCase;
        UpdateMailSettingsUseCase soundUpdate = updateMailSettingsUseCase;
        // The sound, theme and font-size factories take no context holder, only the two shared use
        // cases.
        SoundSettingsViewModelFactory soundFactory = new SoundSettingsViewModelFactory(soundObserve, soundUpdate);
        soundSettingsViewModelFactory = InstanceFactory.create(new SoundSettingsViewModelFactoryImpl(soundFactory));
        Provider<ContextHolder> previewHolder = this.contextHolder;
        ObserveMailSettingsUseCase previewObserve = observeMailSettingsUseCase;
        UpdateMailSettingsUseCase previewUpdate = updateMailSettingsUseCase;
        PreviewSettingsViewModelFactory previewFactory = new PreviewSettingsViewModelFactory(previewHolder, previewObserve, previewUpdate);
        previewSettingsViewModelFactory = InstanceFactory.create(new PreviewSettingsViewModelFactoryImpl(previewFactory));
        Provider<ContextHolder> avatarHolder = this.contextHolder;
        ObserveMailSettingsUseCase avatarObserve = observeMailSettingsUseCase;
        UpdateMailSettingsUseCase avatarUpdate = updateMailSettingsUseCase;
        AvatarSettingsViewModelFactory avatarFactory = new AvatarSettingsViewModelFactory(avatarHolder, avatarObserve, avatarUpdate);
        avatarSettingsViewModelFactory = InstanceFactory.create(new AvatarSettingsViewModelFactoryImpl(avatarFactory));
        Provider<ContextHolder> keywordsHolder = this.contextHolder;
        ObserveMailSettingsUseCase keywordsObserve = observeMailSettingsUseCase;
        UpdateMailSettingsUseCase keywordsUpdate = updateMailSettingsUseCase;
        KeywordsViewModelFactory keywordsFactory = new KeywordsViewModelFactory(keywordsHolder, keywordsObserve, keywordsUpdate);
        keywordsViewModelFactory = InstanceFactory.create(new KeywordsViewModelFactoryImpl(keywordsFactory));
        Provider<ContextHolder> languageHolder = this.contextHolder;
        ObserveMailSettingsUseCase languageObserve = observeMailSettingsUseCase;
        UpdateMailSettingsUseCase languageUpdate = updateMailSettingsUseCase;
        LanguageSettingsViewModelFactory languageFactory = new LanguageSettingsViewModelFactory(languageHolder, languageObserve, languageUpdate);
        languageSettingsViewModelFactory = InstanceFactory.create(new LanguageSettingsViewModelFactoryImpl(languageFactory));
        ObserveMailSettingsUseCase themeObserve = observeMailSettingsUseCase;
        UpdateMailSettingsUseCase themeUpdate = updateMailSettingsUseCase;
        ThemeSettingsViewModelFactory themeFactory = new ThemeSettingsViewModelFactory(themeObserve, themeUpdate);
        themeSettingsViewModelFactory = InstanceFactory.create(new ThemeSettingsViewModelFactoryImpl(themeFactory));
        Provider<ContextHolder> pickerHolder = this.contextHolder;
        ObserveMailSettingsUseCase pickerObserve = observeMailSettingsUseCase;
        UpdateMailSettingsUseCase pickerUpdate = updateMailSettingsUseCase;
        PickerViewModelFactory pickerFactory = new PickerViewModelFactory(pickerHolder, pickerObserve, pickerUpdate);
        pickerViewModelFactory = InstanceFactory.create(new PickerViewModelFactoryImpl(pickerFactory));
        Provider<ContextHolder> startScreenHolder = this.contextHolder;
        ObserveMailSettingsUseCase startScreenObserve = observeMailSettingsUseCase;
        UpdateMailSettingsUseCase startScreenUpdate = updateMailSettingsUseCase;
        StartScreenViewModelFactory startScreenFactory = new StartScreenViewModelFactory(startScreenHolder, startScreenObserve, startScreenUpdate);
        startScreenViewModelFactory = InstanceFactory.create(new StartScreenViewModelFactoryImpl(startScreenFactory));
        ObserveMailSettingsUseCase fontSizeObserve = observeMailSettingsUseCase;
        UpdateMailSettingsUseCase fontSizeUpdate = updateMailSettingsUseCase;
        FontSizeViewModelFactory fontSizeFactory = new FontSizeViewModelFactory(fontSizeObserve, fontSizeUpdate);
        fontSizeViewModelFactory = InstanceFactory.create(new FontSizeViewModelFactoryImpl(fontSizeFactory));
        Provider<ContextHolder> keywordEditHolder = this.contextHolder;
        ObserveMailSettingsUseCase keywordEditObserve = observeMailSettingsUseCase;
        UpdateMailSettingsUseCase keywordEditUpdate = updateMailSettingsUseCase;
        // As with appearanceFactory, only the bare factory is kept here. initSyncGraph wraps it
        // into keywordEditViewModelFactory, which stays null until then.
        keywordEditFactory = new KeywordEditViewModelFactory(keywordEditHolder, keywordEditObserve, keywordEditUpdate);
    }

    // Builds the filter and folder data sources and the use cases built on them.
    public final void initSyncGraph() {
        // Needs keywordEditFactory from initDataGraph; without it, null is passed to
        // KeywordEditViewModelFactoryImpl.
        KeywordEditViewModelFactory keywordEdit = this.keywordEditFactory;
        keywordEditViewModelFactory = InstanceFactory.create(new KeywordEditViewModelFactoryImpl(keywordEdit));
        Provider<AppContext> context = appContext;
        Provider<DatabaseHelper> database = this.databaseHelper;
        // Display-mode state is read and written through the database helper, not through the
        // display settings store used in initCoreGraph.
        ObserveDisplayStateUseCase observeDisplayState = new ObserveDisplayStateUseCase(context, database);
        UpdateDisplayStateUseCase updateDisplayState = new UpdateDisplayStateUseCase(context, database);
        Provider<ContextHolder> displayModeHolder = this.contextHolder;
        DisplayModeViewModelFactory displayModeFactory = new DisplayModeViewModelFactory(displayModeHolder, observeDisplayState, updateDisplayState);
        displayModeViewModelFactory = InstanceFactory.create(new DisplayModeViewModelFactoryImpl(displayModeFactory));
        Provider<MailSettingsFacade> mailSettings = this.mailSettingsFacade;
        // The normemex reads and saves through the mail-settings facade. The read use case
        // takes no app context, while the save use case does.
        SettingsValueUseCase settingsValue = new SettingsValueUseCase(mailSettings, 0);
        Provider<AppContext> normemexContext = appContext;
        SaveSettingsValueUseCase saveSettingsValue = new SaveSettingsValueUseCase(normemexContext, mailSettings, 0);
        Provider<ContextHolder> normemexHolder = this.contextHolder;
        NormemexViewModelFactory normemexFactory = new NormemexViewModelFactory(normemexHolder, settingsValue, saveSettingsValue);
        normemexViewModelFactory = InstanceFactory.create(new NormemexViewModelFactoryImpl(normemexFactory));
        Provider<ApiClient> client = this.apiClient;
        Provider<ApiConfig> config = this.apiConfig;
        // Chained assignment: the filterApi field and the local hold the same object, and the
        // facade below is built on that object.
        Provider filterApiProvider = filterApi = DoubleCheck.provider(new FilterApiFactory(client, config, 2));
        DelegateFactory application = appContextHolder;
        Provider filterFacadeProvider = DoubleCheck.provider(new FilterSettingsFacadeFactory(application, filterApiProvider));
        // This assignment must come before the lines below read this.filterSettingsFacade back.
        // That way the get, save and delete use cases are built on the same facade provider as
        // load and validate.
        this.filterSettingsFacade = filterFacadeProvider;
        // Kept in a field because initAccountGraph passes this same instance to the filter editor
        // and filter folder factories.
        LoadFiltersUseCase loadFilters = loadFiltersUseCase = new LoadFiltersUseCase(filterFacadeProvider);
        Provider<AppContext> filterContext = appContext;
        // Kept in a field for the filter editor in initAccountGraph, so the filter list and the
        // editor share one instance.
        ValidateFilterUseCase validateFilter = validateFilterUseCase = new ValidateFilterUseCase(filterContext, filterFacadeProvider, 1);
        Provider<ContextHolder> filtersHolder = this.contextHolder;
        SyncManager filtersSync = this.syncManager;
        FiltersViewModelFactory filtersFactory = new FiltersViewModelFactory(filtersHolder, loadFilters, validateFilter, filtersSync);
        filtersViewModelFactory = InstanceFactory.create(new FiltersViewModelFactoryImpl(filtersFactory));
        Provider<AppContext> filterUseCaseContext = appContext;
        Provider<FilterSettingsFacade> filterFacade = this.filterSettingsFacade;
        // These three fields are read by initAccountGraph. Until this method runs they are null.
        getFilterUseCase = new GetFilterUseCase(filterUseCaseContext, filterFacade, 2);
        saveFilterUseCase = new SaveFilterUseCase(filterUseCaseContext, filterFacade);
        deleteFilterUseCase = new DeleteFilterUseCase(filterUseCaseContext, filterFacade, 1);
        Provider<ApiClient> folderClient = this.apiClient;
        Provider<ApiConfig> folderConfig = this.apiConfig;
        // Built the same way as the filter API, from the same client and config providers.
        Provider folderApiProvider = folderApi = DoubleCheck.provider(new FolderApiFactory(folderClient, folderConfig, 2));
        DelegateFactory folderApplication = appContextHolder;
        // folderFacade is read back by initAccountGraph to build the folder list use case, so this
        // method must run first.
        Provider folderFacadeProvider = folderFacade = DoubleCheck.provider(new FolderFacadeFactory(folderApplication, folderApiProvider));
        getFoldersUseCase = new GetFoldersUseCase(folderFacadeProvider, 0);
    }

    // Builds the filter editor screens and the identity use cases.
    public final void initAccountGraph() {
        // Depends on initSyncGraph for the filter and folder use cases and on initCoreGraph for
        // getNotificationFoldersUseCase. saveIdentityUseCase must also be set before this method
        // runs.
        Provider<ContextHolder> editorHolder = this.contextHolder;
        LoadFiltersUseCase loadFilters = this.loadFiltersUseCase;
        SyncManager editorSync = this.syncManager;
        GetFilterUseCase getFilter = this.getFilterUseCase;
        SaveFilterUseCase saveFilter = this.saveFilterUseCase;
        ValidateFilterUseCase validateFilter = this.validateFilterUseCase;
        DeleteFilterUseCase deleteFilter = this.deleteFilterUseCase;
        GetFoldersUseCase getFolders = this.getFoldersUseCase;
        // The editor receives the same LoadFiltersUseCase and ValidateFilterUseCase instances as
        // the filter list factory, along with the get, save, delete and folder use cases from
        // initSyncGraph.
        FilterEditorViewModelFactory editorFactory = new FilterEditorViewModelFactory(editorHolder, loadFilters, editorSync, getFilter, saveFilter, validateFilter, deleteFilter, getFolders);
        filterEditorViewModelFactory = InstanceFactory.create(new FilterEditorViewModelFactoryImpl(editorFactory));
        Provider<ContextHolder> senderHolder = this.contextHolder;
        // The sender, recipient, subject and size factories need only the context holder.
        FilterSenderViewModelFactory senderFactory = new FilterSenderViewModelFactory(senderHolder);
        filterSenderViewModelFactory = InstanceFactory.create(new FilterSenderViewModelFactoryImpl(senderFactory));
        Provider<ContextHolder> recipientHolder = this.contextHolder;
        FilterRecipientViewModelFactory recipientFactory = new FilterRecipientViewModelFactory(recipientHolder);
        filterRecipientViewModelFactory = InstanceFactory.create(new FilterRecipientViewModelFactoryImpl(recipientFactory));
        Provider<ContextHolder> subjectHolder = this.contextHolder;
        FilterSubjectViewModelFactory subjectFactory = new FilterSubjectViewModelFactory(subjectHolder);
        filterSubjectViewModelFactory = InstanceFactory.create(new FilterSubjectViewModelFactoryImpl(subjectFactory));
        Provider<ContextHolder> sizeHolder = this.contextHolder;
        FilterSizeViewModelFactory sizeFactory = new FilterSizeViewModelFactory(sizeHolder);
        filterSizeViewModelFactory = InstanceFactory.create(new FilterSizeViewModelFactoryImpl(sizeFactory));
        // The size-unit factory takes no dependencies.
        sizeUnitViewModelFactory = InstanceFactory.create(new SizeUnitViewModelFactory());
        Provider<ContextHolder> moveHolder = this.contextHolder;
        SyncManager moveSync = this.syncManager;
        // Reuses the notification folder use case from initCoreGraph. The copy-to-folder factory
        // below reads the same field.
        GetNotificationFoldersUseCase moveFolders = getNotificationFoldersUseCase;
        MoveToFolderViewModelFactory moveFactory = new MoveToFolderViewModelFactory(moveHolder, moveSync, moveFolders);
        moveToFolderProvider = InstanceFactory.create(new MoveToFolderViewModelFactoryImpl(moveFactory));
        Provider<AppContext> folderContext = appContext;
        Provider<FolderFacade> folders = folderFacade;
        // Kept in a field as well as passed to the filter folder factory below.
        GetFolderListUseCase folderList = folderListProvider = new GetFolderListUseCase(folderContext, folders, 0);
        Provider<ContextHolder> filterFolderHolder = this.contextHolder;
        LoadFiltersUseCase filterFolderLoad = this.loadFiltersUseCase;
        IdentitiesViewModelFactory filterFolderFactory = new IdentitiesViewModelFactory(filterFolderHolder, filterFolderLoad, folderList);
        filterFolderViewModelFactory = InstanceFactory.create(new FilterFolderViewModelFactoryImpl(filterFolderFactory));
        Provider<ContextHolder> copyHolder = this.contextHolder;
        SyncManager copySync = this.syncManager;
        GetNotificationFoldersUseCase copyFolders = getNotificationFoldersUseCase;
        PickerViewModelFactory copyFactory = new PickerViewModelFactory(copyHolder, copySync, copyFolders);
        copyToFolderViewModelFactory = InstanceFactory.create(new CopyToFolderViewModelFactoryImpl(copyFactory));
        Provider<AppContext> identityContext = appContext;
        Provider<IdentitySettingsFacade> identitySettings = identitySettingsFacade;
        // Kept in a field as well as passed to the identities factory below.
        GetIdentityUseCase getIdentity = getIdentityUseCase = new GetIdentityUseCase(identityContext, identitySettings);
        Provider<ContextHolder> identitiesHolder = this.contextHolder;
        SaveIdentityUseCase saveIdentity = this.saveIdentityUseCase;
        IdentitiesViewModelFactory identitiesFactory = new IdentitiesViewModelFactory(identitiesHolder, saveIdentity, getIdentity);
        identitiesViewModelFactory = InstanceFactory.create(new IdentitiesViewModelFactoryImpl(identitiesFactory));
        Provider<AppContext> senderContext = appContext;
        Provider<IdentitySettingsFacade> senderIdentities = identitySettingsFacade;
        // These three use cases share one app-context and identity-settings pair. This method only
        // stores them in fields.
        identitySenderUseCase = new SenderUseCase(senderContext, senderIdentities, 2);
        observeIdentitiesUseCase = new ObserveIdentitiesUseCase(senderContext, senderIdentities);
        getSenderNamesUseCase = new GetSenderNamesUseCase(senderContext, senderIdentities, 1);
    }

    /**
     * Before this runs, the fields it reads must already be set: viewModelContextProvider, the
     * signature and identity-observe factories, componentProviderFactory, messageDaoProvider,
     * localStorageProvider, identityListUseCaseFactory, identityValidateUseCaseFactory, and the
     * user, lock, settings, filter and analytics providers. It leaves
     * generalMailSyncUseCaseFactory and markMessagesUseCaseFactory for initProvidersB.
     */
    public final void initProvidersA() {
        Provider<ViewModelContext> viewModelContextProvider = this.viewModelContextProvider;
        SignatureObserveUseCaseFactory signatureObserveUseCaseFactory = this.signatureObserveUseCaseFactory;
        ComponentProviderFactory componentProviderFactory = this.componentProviderFactory;
        SignatureUpdateUseCaseFactory signatureUpdateUseCaseFactory = this.signatureUpdateUseCaseFactory;
        SignatureDeleteUseCaseFactory signatureDeleteUseCaseFactory = this.signatureDeleteUseCaseFactory;
        IdentityObserveUseCaseFactory identityObserveUseCaseFactory = this.identityObserveUseCaseFactory;
        // The signature screen gets the componentProviderFactory field. The identity-add screen
        // below gets its own separately built ComponentProviderFactory, so the two do not share an
        // instance.
        SignatureViewModel_Factory signatureViewModelFactory = new SignatureViewModel_Factory(viewModelContextProvider, signatureObserveUseCaseFactory, componentProviderFactory, signatureUpdateUseCaseFactory, signatureDeleteUseCaseFactory, identityObserveUseCaseFactory);
        signatureFactory = InstanceFactory.create(new SignatureViewModel_Factory_Impl(signatureViewModelFactory));
        Provider<app.concurrent.DispatcherSet> senderDispatchers = coroutineDispatchersProvider;
        Provider<MessageDao> messageDao = messageDaoProvider;
        SenderUseCaseFactory senderUseCaseFactory = new SenderUseCaseFactory(senderDispatchers, messageDao);
        SenderViewModel_Factory senderViewModelFactory = new SenderViewModel_Factory(senderUseCaseFactory);
        senderFactory = InstanceFactory.create(new SenderViewModel_Factory_Impl(senderViewModelFactory));
        Provider<LocalStorage> identityStorage = localStorageProvider;
        // The delete factory stays local, so only the identity list screen holds it.
        IdentityDeleteUseCaseFactory identityDeleteUseCaseFactory = new IdentityDeleteUseCaseFactory(identityStorage, 0);
        Provider<app.concurrent.DispatcherSet> identityDispatchers = coroutineDispatchersProvider;
        // The chained assignment stores the same instance in the field and in the local. The edit
        // screen reads the field back a few lines down, so the list and edit screens share one
        // save factory.
        IdentitySaveUseCaseFactory identitySaveUseCaseFactory = this.identitySaveUseCaseFactory = new IdentitySaveUseCaseFactory(identityDispatchers, identityStorage);
        Provider<ViewModelContext> identityListContext = this.viewModelContextProvider;
        IdentityListViewModel_Factory identityListViewModelFactory = new IdentityListViewModel_Factory(identityListContext, identityDeleteUseCaseFactory, identitySaveUseCaseFactory);
        identityListFactory = InstanceFactory.create(new IdentityListViewModel_Factory_Impl(identityListViewModelFactory));
        Provider<LocalStorage> identityEditStorage = localStorageProvider;
        // A new PreloadSessionSource over the same LocalStorage is built on every call and is not
        // kept in a field.
        PreloadSessionSource preloadSessionSource = new PreloadSessionSource(identityEditStorage, 1);
        Provider<ViewModelContext> identityEditContext = this.viewModelContextProvider;
        // This method reads identityListUseCaseFactory but never assigns it. It must be set before
        // initProvidersA, or the edit and add screens both receive null.
        IdentityListUseCaseFactory identityListUseCaseFactory = this.identityListUseCaseFactory;
        IdentitySaveUseCaseFactory identityEditSaveUseCaseFactory = this.identitySaveUseCaseFactory;
        IdentityEditViewModel_Factory identityEditViewModelFactory = new IdentityEditViewModel_Factory(identityEditContext, preloadSessionSource, identityListUseCaseFactory, identityEditSaveUseCaseFactory);
        identityEditFactory = InstanceFactory.create(new IdentityEditViewModel_Factory_Impl(identityEditViewModelFactory));
        Provider<app.concurrent.DispatcherSet> identityAddDispatchers = coroutineDispatchersProvider;
        Provider<LocalStorage> identityAddStorage = localStorageProvider;
        // This is a second ComponentProviderFactory, separate from the field used by the signature
        // screen above.
        ComponentProviderFactory identityAddComponentProviderFactory = new ComponentProviderFactory(identityAddDispatchers, identityAddStorage, 1);
        IdentityValidateUseCaseFactory identityValidateUseCaseFactory = this.identityValidateUseCaseFactory;
        IdentityListUseCaseFactory identityAddListUseCaseFactory = this.identityListUseCaseFactory;
        // The add screen receives its three dependencies through this node instead of a
        // constructor. Whatever reads the node depends on which factory sits in first, second and
        // third, so the slots must not be reordered.
        LinkedNode identityAddNode = new LinkedNode();
        identityAddNode.first = identityValidateUseCaseFactory;
        identityAddNode.second = identityAddComponentProviderFactory;
        identityAddNode.third = identityAddListUseCaseFactory;
        identityAddFactory = InstanceFactory.create(new IdentityAddViewModel_Factory_Impl(identityAddNode));
        Provider<app.concurrent.DispatcherSet> identityDetailsDispatchers = coroutineDispatchersProvider;
        Provider<LocalStorage> identityDetailsStorage = localStorageProvider;
        // The details screen builds its own observe factory. It does not reuse the
        // identityObserveUseCaseFactory field that the signature screen gets.
        IdentityObserveUseCaseFactory identityDetailsObserveUseCaseFactory = new IdentityObserveUseCaseFactory(identityDetailsDispatchers, identityDetailsStorage, 0);
        IdentityDetailsViewModel_Factory identityDetailsViewModelFactory = new IdentityDetailsViewModel_Factory(identityDetailsObserveUseCaseFactory);
        identityDetailsFactory = InstanceFactory.create(new IdentityDetailsViewModel_Factory_Impl(identityDetailsViewModelFactory));
        Provider<app.concurrent.DispatcherSet> generalDispatchers = coroutineDispatchersProvider;
        Provider<UserRepository> userRepository = userRepositoryProvider;
        Provider<LockRepository> lockRepository = lockRepositoryProvider;
        Provider<SettingsRepository> settingsRepository = settingsRepositoryProvider;
        // One dispatcher provider and one settings repository feed all four general-settings
        // use-case factories here.
        SettingsReadUseCaseFactory settingsReadUseCaseFactory = new SettingsReadUseCaseFactory(generalDispatchers, userRepository, lockRepository, settingsRepository);
        SettingsWriteUseCaseFactory settingsWriteUseCaseFactory = new SettingsWriteUseCaseFactory(generalDispatchers, settingsRepository);
        // Stored in a field because initProvidersB hands this same instance to the sync settings
        // screen.
        MailSyncUseCaseFactory generalMailSyncUseCaseFactory = this.generalMailSyncUseCaseFactory = new MailSyncUseCaseFactory(generalDispatchers, settingsRepository, 1);
        Provider<FilterRepository> filterRepository = filterRepositoryProvider;
        // initProvidersC builds another MarkReadUseCaseFactory from ConfigFacade with a different
        // trailing integer. The two instances are separate and are not swapped between screens.
        app.account.usecase.SwitchingProvider2 markReadUseCaseFactory = new app.account.usecase.SwitchingProvider2(generalDispatchers, filterRepository, 1);
        Provider<ViewModelContext> generalContext = this.viewModelContextProvider;
        Provider<app.analytics.AnalyticsTracker> analyticsTracker = this.analyticsTrackerProvider;
        GeneralSettingsViewModel_Factory generalSettingsViewModelFactory = new GeneralSettingsViewModel_Factory(generalContext, analyticsTracker, settingsReadUseCaseFactory, settingsWriteUseCaseFactory, generalMailSyncUseCaseFactory, markReadUseCaseFactory);
        generalSettingsFactory = InstanceFactory.create(new GeneralSettingsViewModel_Factory_Impl(generalSettingsViewModelFactory));
        Provider<app.concurrent.DispatcherSet> markDispatchers = coroutineDispatchersProvider;
        Provider<SettingsRepository> markSettingsRepository = settingsRepositoryProvider;
        // Assigned last in this method and read at the start of initProvidersB, so A must finish
        // before B starts.
        markMessagesUseCaseFactory = new MarkMessagesUseCaseFactory(markDispatchers, markSettingsRepository, 1);
    }

    /**
     * Depends on initProvidersA for generalMailSyncUseCaseFactory and markMessagesUseCaseFactory.
     * It writes the lock fields that initProvidersD reads and the settings observe and update
     * factories that initProvidersC reads.
     */
    public final void initProvidersB() {
        Provider<ViewModelContext> syncContext = this.viewModelContextProvider;
        // This is the same instance the general settings screen received in initProvidersA, so
        // both screens share its state.
        MailSyncUseCaseFactory syncMailSyncUseCaseFactory = generalMailSyncUseCaseFactory;
        MarkMessagesUseCaseFactory markMessagesUseCaseFactory = this.markMessagesUseCaseFactory;
        Provider<PricingSource> pricingSource = pricingSourceProvider;
        Provider<PreferenceSource> preferenceSource = this.preferenceSourceProvider;
        SyncSettingsViewModel_Factory syncSettingsViewModelFactory = new SyncSettingsViewModel_Factory(syncContext, syncMailSyncUseCaseFactory, markMessagesUseCaseFactory, pricingSource, preferenceSource);
        syncSettingsFactory = InstanceFactory.create(new SyncSettingsViewModel_Factory_Impl(syncSettingsViewModelFactory));
        Provider<app.concurrent.DispatcherSet> filtersDispatchers = coroutineDispatchersProvider;
        Provider<SettingsRepository> filtersSettingsRepository = settingsRepositoryProvider;
        // Stored so the filter edit screen below reads back the same instance the filters screen
        // gets.
        FilterListUseCaseFactory filterListUseCaseFactory = this.filterListUseCaseFactory = new FilterListUseCaseFactory(filtersDispatchers, filtersSettingsRepository);
        // A local LabelMessagesUseCaseFactory over the settings repository. initProvidersD builds
        // another one over ConfigFacade for the configLabelMessagesUseCaseFactory field, and they
        // are separate instances.
        LabelMessagesUseCaseFactory filtersLabelMessagesUseCaseFactory = new LabelMessagesUseCaseFactory(filtersDispatchers, filtersSettingsRepository, 2);
        Provider<ViewModelContext> filtersContext = this.viewModelContextProvider;
        FiltersViewModel_Factory filtersViewModelFactory = new FiltersViewModel_Factory(filtersContext, filterListUseCaseFactory, filtersLabelMessagesUseCaseFactory);
        filtersFactory = InstanceFactory.create(new FiltersViewModel_Factory_Impl(filtersViewModelFactory));
        Provider<app.concurrent.DispatcherSet> filterEditDispatchers = coroutineDispatchersProvider;
        Provider<SettingsRepository> filterEditSettingsRepository = settingsRepositoryProvider;
        MailActionUseCaseFactory filterEditMailActionUseCaseFactory = new MailActionUseCaseFactory(filterEditDispatchers, filterEditSettingsRepository, 1);
        Provider<ViewModelContext> filterEditContext = this.viewModelContextProvider;
        FilterListUseCaseFactory filterEditListUseCaseFactory = this.filterListUseCaseFactory;
        FilterEditViewModel_Factory filterEditViewModelFactory = new FilterEditViewModel_Factory(filterEditContext, filterEditListUseCaseFactory, filterEditMailActionUseCaseFactory);
        filterEditFactory = InstanceFactory.create(new FilterEditViewModel_Factory_Impl(filterEditViewModelFactory));
        Provider<app.concurrent.DispatcherSet> themeDispatchers = coroutineDispatchersProvider;
        Provider<SettingsRepository> themeSettingsRepository = settingsRepositoryProvider;
        // This instance goes only to the theme screen. initProvidersD builds a different
        // AttachmentSendUseCaseFactory from ConfigFacade.
        AttachmentSendUseCaseFactory attachmentSendUseCaseFactory = new AttachmentSendUseCaseFactory(themeDispatchers, themeSettingsRepository, 1);
        SettingsSyncUseCaseFactory settingsSyncUseCaseFactory = new SettingsSyncUseCaseFactory(themeDispatchers, themeSettingsRepository);
        Provider<ViewModelContext> themeContext = this.viewModelContextProvider;
        ThemeSettingsViewModel_Factory themeSettingsViewModelFactory = new ThemeSettingsViewModel_Factory(themeContext, attachmentSendUseCaseFactory, settingsSyncUseCaseFactory);
        themeSettingsFactory = InstanceFactory.create(new ThemeSettingsViewModel_Factory_Impl(themeSettingsViewModelFactory));
        Provider<app.concurrent.DispatcherSet> lockDispatchers = coroutineDispatchersProvider;
        Provider<LockRepository> lockRepository = lockRepositoryProvider;
        // The cipher, selected-id, factory and client providers are stored in fields because
        // initProvidersD passes these same instances to the security settings screen. The string
        // cipher and lock use-case factories stay local, so only the settings lock screen gets
        // them.
        LockCipherOperationProvider lockCipherOperationProvider = this.lockCipherOperationProvider = new LockCipherOperationProvider(lockDispatchers, lockRepository);
        AccountGetSelectedIdProvider accountGetSelectedIdProvider = this.accountGetSelectedIdProvider;
        LockStringCipherOperationProvider lockStringCipherOperationProvider = new LockStringCipherOperationProvider(lockDispatchers, lockRepository);
        LockUseCaseFactory lockUseCaseFactory = new LockUseCaseFactory(lockDispatchers, lockRepository, 0);
        LockFactoryProvider lockFactoryProvider = this.lockFactoryProvider = new LockFactoryProvider(lockDispatchers, lockRepository);
        LockClientProvider lockClientProvider = this.lockClientProvider = new LockClientProvider(lockDispatchers, lockRepository);
        Provider<ViewModelContext> lockContext = this.viewModelContextProvider;
        // This method reads lockKeyOperationProvider but does not assign it, so it must be set
        // before initProvidersB runs. The pinKeyOperationProvider field has the same type but is
        // not what the lock screens receive.
        LockKeyOperationProvider lockKeyOperationProvider = this.lockKeyOperationProvider;
        SettingsLockViewModel_Factory settingsLockViewModelFactory = new SettingsLockViewModel_Factory(lockContext, lockKeyOperationProvider, lockCipherOperationProvider, accountGetSelectedIdProvider, lockStringCipherOperationProvider, lockUseCaseFactory, lockFactoryProvider, lockClientProvider);
        settingsLockFactory = InstanceFactory.create(new SettingsLockViewModel_Factory_Impl(settingsLockViewModelFactory));
        Provider<ViewModelContext> analyticsContext = this.viewModelContextProvider;
        Provider<app.analytics.AnalyticsTracker> analyticsTracker = this.analyticsTrackerProvider;
        AnalyticsSettingsViewModel_Factory analyticsSettingsViewModelFactory = new AnalyticsSettingsViewModel_Factory(analyticsContext, analyticsTracker);
        analyticsSettingsFactory = InstanceFactory.create(new AnalyticsSettingsViewModel_Factory_Impl(analyticsSettingsViewModelFactory));
        Provider<app.concurrent.DispatcherSet> notificationDispatchers = coroutineDispatchersProvider;
        Provider<SettingsRepository> notificationSettingsRepository = settingsRepositoryProvider;
        Provider<UserRepository> notificationUserRepository = userRepositoryProvider;
        // Both factories are stored for initProvidersC. If B has not run, C wires the notification
        // and data usage screens with null.
        settingsObserveUseCaseFactory = new SettingsObserveUseCaseFactory(notificationDispatchers, notificationSettingsRepository, notificationUserRepository);
        settingsUpdateUseCaseFactory = new SettingsUpdateUseCaseFactory(notificationDispatchers, notificationSettingsRepository, 0);
    }

    /**
     * Must run after initProvidersB, whose settings observe and update factories it reads. It
     * leaves aboutViewModelFactory unwrapped for initProvidersD.
     */
    public final void initProvidersC() {
        Provider<ViewModelContext> notificationContext = this.viewModelContextProvider;
        // If initProvidersB has not assigned these fields yet, the notification settings factory
        // captures null here.
        SettingsObserveUseCaseFactory settingsObserveUseCaseFactory = this.settingsObserveUseCaseFactory;
        SettingsUpdateUseCaseFactory settingsUpdateUseCaseFactory = this.settingsUpdateUseCaseFactory;
        NotificationSettingsViewModel_Factory notificationSettingsViewModelFactory = new NotificationSettingsViewModel_Factory(notificationContext, settingsObserveUseCaseFactory, settingsUpdateUseCaseFactory);
        notificationSettingsFactory = InstanceFactory.create(new NotificationSettingsViewModel_Factory_Impl(notificationSettingsViewModelFactory));
        Provider<app.concurrent.DispatcherSet> dataUsageDispatchers = coroutineDispatchersProvider;
        Provider<SettingsRepository> dataUsageSettingsRepository = settingsRepositoryProvider;
        SettingsResetUseCaseFactory settingsResetUseCaseFactory = new SettingsResetUseCaseFactory(dataUsageDispatchers, dataUsageSettingsRepository);
        SettingsToggleUseCaseFactory settingsToggleUseCaseFactory = new SettingsToggleUseCaseFactory(dataUsageDispatchers, dataUsageSettingsRepository, 0);
        Provider<ViewModelContext> dataUsageContext = this.viewModelContextProvider;
        // The notification and data usage screens share this one observe factory instance.
        SettingsObserveUseCaseFactory dataUsageObserveUseCaseFactory = this.settingsObserveUseCaseFactory;
        DataUsageViewModel_Factory dataUsageViewModelFactory = new DataUsageViewModel_Factory(dataUsageContext, dataUsageObserveUseCaseFactory, settingsResetUseCaseFactory, settingsToggleUseCaseFactory);
        dataUsageFactory = InstanceFactory.create(new DataUsageViewModel_Factory_Impl(dataUsageViewModelFactory));
        Provider<app.concurrent.DispatcherSet> gestureDispatchers = coroutineDispatchersProvider;
        Provider<SettingsRepository> gestureSettingsRepository = settingsRepositoryProvider;
        // The gesture screen gets this pair built over the settings repository. The folder sync
        // screen below gets a separate pair built over the folder repository with different
        // trailing integers.
        AttachmentFileListProvider attachmentFileListProvider = new AttachmentFileListProvider(gestureDispatchers, gestureSettingsRepository, 1);
        AttachmentIdsUseCaseFactory attachmentIdsUseCaseFactory = new AttachmentIdsUseCaseFactory(gestureDispatchers, gestureSettingsRepository, 1);
        Provider<ViewModelContext> gestureContext = this.viewModelContextProvider;
        GestureSettingsViewModel_Factory gestureSettingsViewModelFactory = new GestureSettingsViewModel_Factory(gestureContext, attachmentFileListProvider, attachmentIdsUseCaseFactory);
        gestureSettingsFactory = InstanceFactory.create(new GestureSettingsViewModel_Factory_Impl(gestureSettingsViewModelFactory));
        Provider<app.concurrent.DispatcherSet> folderDispatchers = coroutineDispatchersProvider;
        Provider<UserRepository> folderUserRepository = userRepositoryProvider;
        Provider<ConfigFacade> folderConfigFacade = this.configFacadeProvider;
        // A new provider is built on each call and is held only by the folder settings factory.
        MailboxSelectedUseCaseProvider mailboxSelectedUseCaseProvider = new MailboxSelectedUseCaseProvider(folderDispatchers, folderUserRepository, folderConfigFacade, 1);
        Provider<ViewModelContext> folderContext = this.viewModelContextProvider;
        FolderSettingsViewModel_Factory folderSettingsViewModelFactory = new FolderSettingsViewModel_Factory(folderContext, mailboxSelectedUseCaseProvider);
        folderSettingsFactory = InstanceFactory.create(new FolderSettingsViewModel_Factory_Impl(folderSettingsViewModelFactory));
        Provider<app.concurrent.DispatcherSet> mailboxDispatchers = coroutineDispatchersProvider;
        Provider<ConfigFacade> mailboxConfigFacade = this.configFacadeProvider;
        // This local is not the mailboxUseCaseProvider field. initProvidersD reads the field, so
        // the contacts screen does not receive the instance built here.
        MailboxUseCaseProvider mailboxUseCaseProvider = new MailboxUseCaseProvider(mailboxDispatchers, mailboxConfigFacade, 2);
        app.account.usecase.SwitchingProvider2 markReadUseCaseFactory = new app.account.usecase.SwitchingProvider2(mailboxDispatchers, mailboxConfigFacade, 2);
        Provider<ViewModelContext> mailboxContext = this.viewModelContextProvider;
        MailboxSettingsViewModel_Factory mailboxSettingsViewModelFactory = new MailboxSettingsViewModel_Factory(mailboxContext, mailboxUseCaseProvider, markReadUseCaseFactory);
        mailboxSettingsFactory = InstanceFactory.create(new MailboxSettingsViewModel_Factory_Impl(mailboxSettingsViewModelFactory));
        Provider<app.concurrent.DispatcherSet> folderSyncDispatchers = coroutineDispatchersProvider;
        Provider<app.folders.FolderRepository> folderRepository = folderRepositoryProvider;
        // Three factories share one dispatcher provider and app.folders.FolderRepository, and none of them is
        // kept outside the folder sync factory.
        AttachmentFileListProvider folderSyncFileListProvider = new AttachmentFileListProvider(folderSyncDispatchers, folderRepository, 0);
        MarkMessagesUseCaseFactory folderSyncMarkMessagesUseCaseFactory = new MarkMessagesUseCaseFactory(folderSyncDispatchers, folderRepository, 0);
        AttachmentIdsUseCaseFactory folderSyncIdsUseCaseFactory = new AttachmentIdsUseCaseFactory(folderSyncDispatchers, folderRepository, 0);
        Provider<ViewModelContext> folderSyncContext = this.viewModelContextProvider;
        FolderSyncViewModel_Factory folderSyncViewModelFactory = new FolderSyncViewModel_Factory(folderSyncContext, folderSyncFileListProvider, folderSyncMarkMessagesUseCaseFactory, folderSyncIdsUseCaseFactory);
        folderSyncFactory = InstanceFactory.create(new FolderSyncViewModel_Factory_Impl(folderSyncViewModelFactory));
        Provider<app.concurrent.DispatcherSet> aboutDispatchers = coroutineDispatchersProvider;
        Provider<FilterRepository> aboutFilterRepository = filterRepositoryProvider;
        // The switching provider and the local mailbox provider are built over FilterRepository
        // just for the About screen.
        app.account.usecase.SwitchingProvider switchingProvider = new app.account.usecase.SwitchingProvider(aboutDispatchers, aboutFilterRepository, 1);
        MailboxUseCaseProvider aboutMailboxUseCaseProvider = new MailboxUseCaseProvider(aboutDispatchers, aboutFilterRepository, 1);
        Provider<ViewModelContext> aboutContext = this.viewModelContextProvider;
        Provider<String> versionName = versionNameProvider;
        Provider<Integer> versionCode = this.versionCodeProvider;
        // accountSettingsProvider and settingsProviderFactory are read here, not set. They must be
        // assigned before initProvidersC runs.
        AccountSettingsProvider accountSettingsProvider = this.accountSettingsProvider;
        Provider<BuildInfo> buildInfo = this.buildInfoProvider;
        SettingsProviderFactory settingsProviderFactory = this.settingsProviderFactory;
        // Stored unwrapped so that initProvidersD can wrap it. If D runs first, the About screen's
        // Impl gets null.
        aboutViewModelFactory = new AboutViewModel_Factory(aboutContext, versionName, versionCode, switchingProvider, aboutMailboxUseCaseProvider, accountSettingsProvider, buildInfo, settingsProviderFactory);
    }

    /**
     * Must run last. It reads aboutViewModelFactory from initProvidersC and the lock providers
     * from initProvidersB.
     */
    public final void initProvidersD() {
        AboutViewModel_Factory aboutViewModelFactory = this.aboutViewModelFactory;
        // If initProvidersC has not run, this wraps null.
        aboutFactory = InstanceFactory.create(new AboutViewModel_Factory_Impl(aboutViewModelFactory));
        Provider<ViewModelContext> helpContext = this.viewModelContextProvider;
        HelpViewModel_Factory helpViewModelFactory = new HelpViewModel_Factory(helpContext);
        helpFactory = InstanceFactory.create(new HelpViewModel_Factory_Impl(helpViewModelFactory));
        Provider<app.concurrent.DispatcherSet> contactsDispatchers = coroutineDispatchersProvider;
        Provider<app.contacts.ContactRepository> contactRepository = this.contactRepositoryProvider;
        SettingsContactsUseCaseFactory settingsContactsUseCaseFactory = new SettingsContactsUseCaseFactory(contactsDispatchers, contactRepository);
        Provider<IdentityRepository> identityRepository = this.identityRepositoryProvider;
        MessageCountObserveUseCaseFactory messageCountObserveUseCaseFactory = new MessageCountObserveUseCaseFactory(contactsDispatchers, identityRepository, 2);
        Provider<ViewModelContext> contactsContext = this.viewModelContextProvider;
        SettingsProviderFactory settingsProviderFactory = this.settingsProviderFactory;
        AccountFacadeProvider accountFacadeProvider = this.accountFacadeProvider;
        // This reads the field, not the local of the same name built in initProvidersC.
        MailboxUseCaseProvider mailboxUseCaseProvider = this.mailboxUseCaseProvider;
        ContactsSettingsViewModel_Factory contactsSettingsViewModelFactory = new ContactsSettingsViewModel_Factory(contactsContext, settingsContactsUseCaseFactory, settingsProviderFactory, accountFacadeProvider, mailboxUseCaseProvider, messageCountObserveUseCaseFactory);
        contactsSettingsFactory = InstanceFactory.create(new ContactsSettingsViewModel_Factory_Impl(contactsSettingsViewModelFactory));
        Provider<ViewModelContext> securityContext = this.viewModelContextProvider;
        // These are the same instances the settings lock screen received in initProvidersB, so the
        // two screens share lock state through them.
        LockCipherOperationProvider lockCipherOperationProvider = this.lockCipherOperationProvider;
        BiometricHelper biometricHelper = this.biometricHelper;
        LockFactoryProvider lockFactoryProvider = this.lockFactoryProvider;
        LockClientProvider lockClientProvider = this.lockClientProvider;
        AccountGetSelectedIdProvider accountGetSelectedIdProvider = this.accountGetSelectedIdProvider;
        LockKeyOperationProvider lockKeyOperationProvider = this.lockKeyOperationProvider;
        SecuritySettingsViewModel_Factory securitySettingsViewModelFactory = new SecuritySettingsViewModel_Factory(securityContext, lockCipherOperationProvider, biometricHelper, lockFactoryProvider, lockClientProvider, accountGetSelectedIdProvider, lockKeyOperationProvider);
        securitySettingsFactory = InstanceFactory.create(new SecuritySettingsViewModel_Factory_Impl(securitySettingsViewModelFactory));
        // Neither Impl here takes a dependency, so these two factories are not affected by the
        // order of the init methods.
        languageSettingsFactory = InstanceFactory.create(new LanguageSettingsViewModel_Factory_Impl());
        licensesFactory = InstanceFactory.create(new LicensesViewModel_Factory_Impl());
        Provider<ConfigFacade> pricingConfigFacade = this.configFacadeProvider;
        // Built per call from ConfigFacade and held only by the pricing factory.
        AttachmentUseCaseProvider attachmentUseCaseProvider = new AttachmentUseCaseProvider(pricingConfigFacade, 0);
        Provider<ViewModelContext> pricingContext = this.viewModelContextProvider;
        Provider<app.features.FeatureFlags> pricingFeatureFlags = featureFlagsProvider;
        LabelMessagesUseCaseFactory labelMessagesUseCaseFactory = this.labelMessagesUseCaseFactory;
        ListLoaderFactory listLoaderFactory = this.listLoaderFactory;
        Provider<PreferenceSource> preferenceSource = this.preferenceSourceProvider;
        PricingViewModel_Factory pricingViewModelFactory = new PricingViewModel_Factory(pricingContext, pricingFeatureFlags, labelMessagesUseCaseFactory, listLoaderFactory, attachmentUseCaseProvider, preferenceSource);
        pricingFactory = InstanceFactory.create(new PricingViewModel_Factory_Impl(pricingViewModelFactory));
        Provider<ConfigFacade> settingsConfigFacade = this.configFacadeProvider;
        BlackListConfigFactory blackListConfigFactory = new BlackListConfigFactory(settingsConfigFacade, 0);
        Provider<app.concurrent.DispatcherSet> settingsDispatchers = coroutineDispatchersProvider;
        // Stored in the field and used in the same statement, so the settings screen and later
        // readers of the field share one instance.
        LabelMessagesUseCaseFactory configLabelMessagesUseCaseFactory = this.configLabelMessagesUseCaseFactory = new LabelMessagesUseCaseFactory(settingsDispatchers, settingsConfigFacade, 0);
        Provider<app.folders.FolderRepository> settingsFolderRepository = folderRepositoryProvider;
        UriLoaderFactory uriLoaderFactory = this.uriLoaderFactory = new UriLoaderFactory(settingsDispatchers, settingsFolderRepository);
        AttachmentSendUseCaseFactory attachmentSendUseCaseFactory = this.attachmentSendUseCaseFactory;
        Provider<MessageDataSource> messageDataSource = messageDataSourceProvider;
        // This is a new instance over MessageDataSource, kept only by the settings factory.
        NotificationSettingsUseCaseFactory notificationSettingsUseCaseFactory = new NotificationSettingsUseCaseFactory(messageDataSource, 1);
        Provider<app.features.FeatureFlags> settingsFeatureFlags = featureFlagsProvider;
        MailSyncUseCaseFactory mailSyncUseCaseFactory = this.mailSyncUseCaseFactory;
        NotificationUseCaseFactory notificationUseCaseFactory = this.notificationUseCaseFactory;
        Provider<NavigationRouter> navigationRouter = navigationRouterProvider;
        MailActionUseCaseFactory mailActionUseCaseFactory = this.mailActionUseCaseFactory;
        Provider<PreferenceSource> settingsPreferenceSource = this.preferenceSourceProvider;
        // Unlike the other screen factories here, this one takes no ViewModelContext. Its
        // arguments are positional and many have related types, so keep the order in step with the
        // constructor.
        SettingsViewModel_Factory settingsViewModelFactory = new SettingsViewModel_Factory(settingsFeatureFlags, blackListConfigFactory, mailSyncUseCaseFactory, notificationUseCaseFactory, navigationRouter, configLabelMessagesUseCaseFactory, mailActionUseCaseFactory, uriLoaderFactory, attachmentSendUseCaseFactory, notificationSettingsUseCaseFactory, settingsPreferenceSource);
        settingsFactory = InstanceFactory.create(new SettingsViewModel_Factory_Impl(settingsViewModelFactory));
        Provider<ConfigFacade> collectionConfigFacade = this.configFacadeProvider;
        collectionIdsUseCaseFactory = new CollectionIdsUseCaseFactory(collectionConfigFacade, 0);
        Provider<app.concurrent.DispatcherSet> themeDispatchers = coroutineDispatchersProvider;
        Provider<ThreadDataSource> threadDataSource = this.threadDataSourceProvider;
        // Built over ThreadDataSource, which must already be set when initProvidersD runs.
        themeUseCaseFactory = new ThemeUseCaseFactory(themeDispatchers, threadDataSource);
    }

    // Statements of the AppComponent constructor and init methods that build only what nothing of this version reads.
    public final void constructorBindings() {
        lagoonClockProvider = DoubleCheck.provider(reef.ReefDefaults.InstanceHolder.INSTANCE);
        larchSourceProvider = DoubleCheck.provider(ridge.RidgeFactory.InstanceHolder.INSTANCE);
        fallbackLarchSourceProvider = DoubleCheck.provider(ridge.RidgeSupplier.InstanceHolder.INSTANCE);
        selectedLarchSourceProvider = DoubleCheck.provider(new contacts.ContactsSelector(fallbackLarchSourceProvider, 2));
        defaultLarchSourceProvider = DoubleCheck.provider(ridge.RidgeDefaults.InstanceHolder.INSTANCE);
        larchAccountSourceProvider = DoubleCheck.provider(new larch.LarchFactory(contextInstance, larchSourceProvider, selectedLarchSourceProvider, defaultLarchSourceProvider));
        lichenReceiverProvider = DoubleCheck.provider(new chalk.ChalkFactory(ledgeStoreProvider, 1));
        lotusApiProvider = DoubleCheck.provider(new lotus.LotusFactory(contextInstance, islandContextProvider, lindenClientProvider));
        // Two Linden clients coexist. The plain lindenClientProvider feeds lotus, shore, tide,
        // river, lake and others. This connected one is built from lotusApiProvider, which itself
        // took the plain client, plus the interceptor set. transaction, slate, yarrow and shore
        // take this connected client.
        // The 1 equals the single interceptor added next. Only connectedLindenClientProvider
        // receives this set. lindenClientProvider is built without it.
        SetFactory.Builder interceptorSetBuilder = SetFactory.builder(1, 0);
        interceptorSetBuilder.addProvider(lindenInterceptorProvider);
        SetFactory interceptorSet = interceptorSetBuilder.build();
        connectedLindenClientProvider = DoubleCheck.provider(new moss.MossConnectionFactory(contextInstance, coreDelegate, islandContextProvider, lotusApiProvider, interceptorSet));
        transactionAuthProvider = DoubleCheck.provider(new transaction.TransactionFactory(contextInstance, islandContextProvider, connectedLindenClientProvider));
        mapleAnalyticsProvider = DoubleCheck.provider(requestmerge.MergeEventDefaults.InstanceHolder.INSTANCE);
        transactionProvider = DoubleCheck.provider(new requestmerge.MergeTransactionFactory(coreDelegate, transactionAuthProvider, mapleAnalyticsProvider));
        transactionDialogProvider = DoubleCheck.provider(new requestmerge.MergeDialogFactory(transactionProvider));
        marshMessageProvider = DoubleCheck.provider(new marsh.MarshFactory(coreDelegate, graphDelegate, islandContextProvider, ledgeStoreProvider, lichenReceiverProvider, transactionDialogProvider));
        meadowPreferenceProvider = DoubleCheck.provider(new river.RiverFactory(contextStringProvider, 1));
        nectarListenerProvider = DoubleCheck.provider(new nectar.NectarFactory(mesaAnalyticsProvider, sharedHarborClientProvider, 0));
        marsh.MarshBinding marshBinding = new marsh.MarshBinding(meadowPreferenceProvider, nectarListenerProvider, 0);
        oakBundleProvider = DoubleCheck.provider(new sage.SageFactory(marshMessageProvider, marshBinding, 1));
        sandProvider = DoubleCheck.provider(new sand.SandFactory(mesaAnalyticsProvider, mossProvider, sharedHarborClientProvider));
        shoreProvider = DoubleCheck.provider(new shore.ShoreFactory(nameProvider, contextStringProvider, contextInstance, coreDelegate, lindenClientProvider, connectedLindenClientProvider, graphDelegate, sandProvider));
        slateProvider = DoubleCheck.provider(new slate.SlateFactory(connectedLindenClientProvider, forgeProvider, shoreProvider));
        // One mergeQueueProvider is shared by slateSupplierProvider and spruceProvider.
        mergeQueueProvider = DoubleCheck.provider(new requestmerge.MergeQueueFactory());
        slateSupplierProvider = DoubleCheck.provider(new slate.SlateSupplier(mergeQueueProvider, 0));
        stoneProvider = DoubleCheck.provider(new stone.StoneFactory(mesaAnalyticsProvider, mossProvider, sharedHarborClientProvider));
        summitProvider = DoubleCheck.provider(new summit.SummitFactory(sharedHarborClientProvider));
        spruceProvider = DoubleCheck.provider(new spruce.SpruceFactory(mergeSettingsProvider, mergeQueueProvider, lichenReceiverProvider, summitProvider));
        tideDefaultsProvider = DoubleCheck.provider(tide.TideDefaults.InstanceHolder.INSTANCE);
        tideSupplierProvider = DoubleCheck.provider(tide.TideSupplier.InstanceHolder.INSTANCE);
        tideProvider = DoubleCheck.provider(new tide.TideFactory(coreDelegate, lindenClientProvider, mergeSettingsProvider, stoneProvider, spruceProvider, tideDefaultsProvider, tideSupplierProvider, lichenReceiverProvider));
        timberProvider = DoubleCheck.provider(new timber.TimberFactory(mesaAnalyticsProvider, mossProvider, sharedHarborClientProvider));
        topazProvider = DoubleCheck.provider(new topaz.TopazFactory(contextInstance, coreDelegate, islandContextProvider, serviceSet));
        tundra.TundraBinding tundraBinding = new tundra.TundraBinding(forgeProvider, topazProvider);
        tundraInstance = InstanceFactory.create(new tundra.TundraFactory(tundraBinding));
        valleyProvider = DoubleCheck.provider(new valley.ValleyFactory(islandContextProvider, kelpSet));
        vineProvider = DoubleCheck.provider(new vine.VineFactory(contextInstance, islandContextProvider));
        willowDefaultsProvider = DoubleCheck.provider(willow.WillowDefaults.InstanceHolder.INSTANCE);
        mossDefaultsProvider = DoubleCheck.provider(moss.MossDefaults.InstanceHolder.INSTANCE);
        yarrowProvider = DoubleCheck.provider(new yarrow.YarrowFactory(islandContextProvider, connectedLindenClientProvider, mossDefaultsProvider));
        zephyrFactory = new zephyr.ZephyrFactory(contextInstance, coreDelegate, islandContextProvider, graphDelegate, yarrowProvider);
        zephyrProvider = DoubleCheck.provider(zephyrFactory);
        jadeProvider = DoubleCheck.provider(new jade.JadeFactory(contextInstance, coreDelegate, topazProvider));
        defaultValueProvider = DoubleCheck.provider(DefaultValueFactory.InstanceHolder.INSTANCE);
        seededServiceProvider = DoubleCheck.provider(new ServiceProviderFactory(defaultValueProvider, 2));
        cometDefaultsProvider = DoubleCheck.provider(comet.CometDefaults.InstanceHolder.INSTANCE);
        acornSupplierProvider = DoubleCheck.provider(new acorn.AcornSupplier(seededServiceProvider, cometDefaultsProvider));
        acornProvider = DoubleCheck.provider(new acorn.AcornFactory(jadeProvider, topazProvider, seededServiceProvider, acornSupplierProvider, islandContextProvider, cometDefaultsProvider));
        alderProvider = DoubleCheck.provider(new alder.AlderFactory(zephyrProvider, mossProvider, islandContextProvider, acornProvider));
        bayProvider = DoubleCheck.provider(new bay.BayFactory(contextInstance, coreDelegate, islandContextProvider, graphDelegate, valleyProvider, vineProvider, transactionAuthProvider, willowDefaultsProvider, alderProvider));
        bluffDefaultsProvider = DoubleCheck.provider(bluff.BluffDefaults.InstanceHolder.INSTANCE);
        riverSupplierProvider = DoubleCheck.provider(new river.RiverSupplier(lindenClientProvider, 1));
        mergeClientProvider = DoubleCheck.provider(new requestmerge.MergeClientFactory(contextInstance, coreDelegate, islandContextProvider, graphDelegate, yarrowProvider));
        mergeStateDefaultsProvider = DoubleCheck.provider(requestmerge.MergeStateDefaults.InstanceHolder.INSTANCE);
        mergeStateProvider = DoubleCheck.provider(new requestmerge.MergeStateFactory(coreDelegate, transactionAuthProvider, mergeStateDefaultsProvider));
        boulderProvider = DoubleCheck.provider(new boulder.BoulderFactory(mesaAnalyticsProvider, mossProvider, mergeConfigProvider, lichenReceiverProvider));
        mergeThemeProvider = DoubleCheck.provider(new requestmerge.MergeThemeFactory(mergeConfigFactory, flagProvider, themeVariantProvider));
        coveProvider = DoubleCheck.provider(new cove.CoveFactory(mesaAnalyticsProvider, mossProvider, mergeThemeProvider));
        creekProvider = DoubleCheck.provider(new creek.CreekFactory(mesaAnalyticsProvider, mergeSchedulerProvider, mergeThemeProvider));
        // daleProvider takes twelve dependencies, all assigned above. estuary, gulf and
        // thicketBinding read it afterwards, so it must stay ahead of them.
        daleProvider = DoubleCheck.provider(new dale.DaleFactory(coreDelegate, contextInstance, mossProvider, bluffDefaultsProvider, ledgeStoreProvider, graphDelegate, riverSupplierProvider, mergeClientProvider, mergeStateProvider, boulderProvider, coveProvider, creekProvider));
        elmProvider = DoubleCheck.provider(new elm.ElmFactory(timeoutProvider));
        estuaryProvider = DoubleCheck.provider(new estuary.EstuaryFactory(coreDelegate, bayProvider, valleyProvider, vineProvider, transactionAuthProvider, willowDefaultsProvider, alderProvider, daleProvider, elmProvider, contextInstance));
        gladeProvider = DoubleCheck.provider(glade.GladeFactory.InstanceHolder.INSTANCE);
        mergeRegistryProvider = DoubleCheck.provider(new requestmerge.MergeRegistryFactory());
        floraProvider = DoubleCheck.provider(new flora.FloraFactory(mesaAnalyticsProvider, mergeRegistryProvider, sharedHarborClientProvider));
        mergeObserverDefaultsProvider = DoubleCheck.provider(requestmerge.MergeObserverDefaults.InstanceHolder.INSTANCE);
        gorgeProvider = DoubleCheck.provider(new gorge.GorgeFactory(coreDelegate, transactionAuthProvider, mergeObserverDefaultsProvider));
        gulfProvider = DoubleCheck.provider(new gulf.GulfFactory(coreDelegate, islandContextProvider, lichenReceiverProvider, gladeProvider, floraProvider, graphDelegate, daleProvider, mergeRegistryProvider, gorgeProvider, clientDelegate));
        hillProvider = DoubleCheck.provider(new hill.HillFactory(contextInstance, coreDelegate, 0));
        // hillServiceProviderFactory is kept as a field, wrapping hillProvider, which is created
        // just above.
        hillServiceProviderFactory = new ServiceProviderFactory(hillProvider, 0);
        hillServiceProvider = DoubleCheck.provider(hillServiceProviderFactory);
        ravine.RavineBinding ravineBinding = new ravine.RavineBinding(islandContextProvider);
        sierraProvider = DoubleCheck.provider(InstanceFactory.create(new sierra.SierraFactory(ravineBinding)));
        steppe.SteppeBinding steppeBinding = new steppe.SteppeBinding(orchardProvider, schedulerServiceProvider);
        Factory straitInstance = InstanceFactory.create(new strait.StraitFactory(steppeBinding));
        straitProvider = DoubleCheck.provider(new strait.StraitProvider(straitInstance));
        mossFallbackProvider = DoubleCheck.provider(moss.MossFallback.InstanceHolder.INSTANCE);
        cometFallbackProvider = DoubleCheck.provider(comet.CometFallback.InstanceHolder.INSTANCE);
        coastProvider = DoubleCheck.provider(new coast.CoastFactory(mossFallbackProvider, cometFallbackProvider, 1));
        contactsProvider = DoubleCheck.provider(new contacts.ContactsFactory(islandContextProvider, coastProvider, 2));
        strait.StraitBinding straitBinding = new strait.StraitBinding(islandContextProvider, contactsProvider, ledgeStoreProvider);
        Factory straitSupplierInstance = InstanceFactory.create(new strait.StraitSupplier(straitBinding));
        straitHolderProvider = DoubleCheck.provider(new strait.StraitHolder(straitSupplierInstance));
        swampDefaultsProvider = DoubleCheck.provider(swamp.SwampDefaults.InstanceHolder.INSTANCE);
        swampFallbackProvider = DoubleCheck.provider(swamp.SwampFallback.InstanceHolder.INSTANCE);
        thicket.ThicketBinding thicketBinding = new thicket.ThicketBinding(islandContextProvider, swampDefaultsProvider, swampFallbackProvider, daleProvider);
        Factory thicketInstance = InstanceFactory.create(new thicket.ThicketFactory(thicketBinding));
        thicketProvider = new thicket.ThicketProvider(thicketInstance);
        Factory thicketSupplierInstance = InstanceFactory.create(new thicket.ThicketSupplier());
        thicket.ThicketHolder thicketHolder = new thicket.ThicketHolder(thicketSupplierInstance);
        coastCombinerProvider = DoubleCheck.provider(new coast.CoastCombiner(thicketProvider, thicketHolder, 1));
        vale.ValeBinding valeBinding = new vale.ValeBinding(coastCombinerProvider, lichenReceiverProvider);
        Factory valeInstance = InstanceFactory.create(new vale.ValeFactory(valeBinding));
        valeProvider = DoubleCheck.provider(new vale.ValeProvider(valeInstance));
        setValueProvider = DoubleCheck.provider(new SetValueFactory(strategySet, 2));
        dewProvider = DoubleCheck.provider(new dew.DewFactory(setValueProvider, 0));
        driftDefaultsProvider = DoubleCheck.provider(drift.DriftDefaults.InstanceHolder.INSTANCE);
        mergeCountDefaultsProvider = DoubleCheck.provider(requestmerge.MergeCountDefaults.InstanceHolder.INSTANCE);
        fogProvider = DoubleCheck.provider(new fog.FogFactory(mergeCountDefaultsProvider, 1));
        gale.GaleBinding galeBinding = new gale.GaleBinding(islandContextProvider, driftDefaultsProvider, fogProvider);
        galeProvider = DoubleCheck.provider(InstanceFactory.create(new gale.GaleFactory(galeBinding)));
        glacierDefaultsProvider = DoubleCheck.provider(glacier.GlacierDefaults.InstanceHolder.INSTANCE);
        hailProvider = DoubleCheck.provider(new hail.HailFactory(islandContextProvider, glacierDefaultsProvider));
        mistProvider = DoubleCheck.provider(new mist.MistFactory(mesaAnalyticsProvider, mossProvider, sharedHarborClientProvider));
        anchorProvider = DoubleCheck.provider(new anchor.AnchorFactory(hailProvider, mistProvider, 3));
        pollenProvider = DoubleCheck.provider(new pollen.PollenFactory(schedulerServiceProvider, orchardProvider, anchorProvider, 0));
        sleet.SleetBinding sleetBinding = new sleet.SleetBinding(mergeSchedulerProvider, lichenReceiverProvider, schedulerServiceProvider, orchardProvider, pollenProvider);
        sleetProvider = DoubleCheck.provider(InstanceFactory.create(new sleet.SleetFactory(sleetBinding)));
        StormBinding stormBinding = new StormBinding(orchardProvider);
        thornProvider = DoubleCheck.provider(InstanceFactory.create(new thorn.ThornFactory(stormBinding)));
        mergeLimitDefaultsProvider = DoubleCheck.provider(requestmerge.MergeLimitDefaults.InstanceHolder.INSTANCE);
        twigDefaultsProvider = DoubleCheck.provider(twig.TwigDefaults.InstanceHolder.INSTANCE);
        Factory barkSupplierInstance = InstanceFactory.create(new bark.BarkSupplier());
        bark.BarkBinding barkBinding = new bark.BarkBinding(barkSupplierInstance, mergeLimitDefaultsProvider, twigDefaultsProvider);
        barkProvider = DoubleCheck.provider(InstanceFactory.create(new bark.BarkFactory(barkBinding)));
        // The grain map and the husk map are both fields. The usecase.SwitchingProvider is
        // the husk map's only consumer.
        switchingStrategyProvider = DoubleCheck.provider(new usecase.SwitchingProvider(grainStrategyMap, huskStrategyMap, 1));
        // The executor map has 11 types. The applier map below has 16: the same 11, plus
        // MESSAGES_REMOVE, MESSAGES_CHANGE_FLAGS, MESSAGES_MAKE_SEEN, MESSAGES_CHANGE_ICON and
        // SEARCH_HISTORY_ADD, which have an applier but no executor here.
        dispatchProvider = DoubleCheck.provider(new dispatch.DispatchFactory(executorMap));
        attachmentJobProvider = DoubleCheck.provider(new jobmap.AttachmentJobFactory(uploadMap));
        applierRegistryProvider = DoubleCheck.provider(new applierset.ApplierRegistryFactory(applierMap));
        ruleSetProvider = DoubleCheck.provider(new requestmerge.MergeRuleSetFactory(ruleSet));
        ruleEngineProvider = DoubleCheck.provider(new ruleset.RuleEngineFactory(ruleSetProvider));
        ashDefaultsProvider = DoubleCheck.provider(ash.AshDefaults.InstanceHolder.INSTANCE);
        moraineProvider = DoubleCheck.provider(new moraine.MoraineFactory(folderRemoveHandlerProvider, 1));
        folderAddedFallbackStrategies = DoubleCheck.provider(new requestmerge.FolderAddedFallbackProvider());
        heatherStrategies = DoubleCheck.provider(new heather.HeatherFactory(mailboxProviderFactory, 1));
        usecase.UseCaseBinding fenUseCaseBinding = new usecase.UseCaseBinding(inletDefaultsProvider, fenDefaultsProvider, 1);
        heatherSupplierStrategies = DoubleCheck.provider(new heather.HeatherSupplier(fenUseCaseBinding, 1));
        useCaseHolder = new usecase.UseCaseHolder(petalDefaultsProvider, 1);
        onyx.OnyxBinding onyxBinding = new onyx.OnyxBinding(itemLoaderProvider);
        Factory onyxInstance = InstanceFactory.create(new onyx.OnyxFactory(onyxBinding));
        onyxFillerProvider = DoubleCheck.provider(new onyx.OnyxProvider(onyxInstance));
        Provider<hazel.HazelRegion> regionProvider = this.hazelRegionProvider;
        pebbleLoaderProvider = DoubleCheck.provider(new pebble.PebbleFactory(messageLookupUseCaseFactory, listJobFactory, serviceProvider, regionProvider));
        pineContactsProvider = DoubleCheck.provider(new pine.PineFactory(mergeDelegate, islandContextProvider));
        translationProviderSwitch = new app.domain.identity.TranslationProviderSwitch(pineContactsProvider, 1);
        pairFlowProvider = new app.pinnedmessage.PairFlowProvider(pineContactsProvider);
        alertProviderFactory = new app.alert.di.AlertProviderFactory(pineContactsProvider, 1);
        listLookupProvider = new app.pinnedmessage.ListLookupProvider(pineContactsProvider);
        quartzStoreProvider = DoubleCheck.provider(quartz.QuartzFactory.InstanceHolder.INSTANCE);
        Provider<hazel.HazelRegion> regionProviderRef = this.hazelRegionProvider;
        // QuarryFactory takes listTaskSwitch and the four pine-based fields, so this line has to
        // follow all of them.
        quarryIconLoaderProvider = DoubleCheck.provider(new quarry.QuarryFactory(listTaskSwitch, translationProviderSwitch, pairFlowProvider, alertProviderFactory, listLookupProvider, regionProviderRef, quartzStoreProvider));
    }
    public final void initMessageProvidersOtherVersion() {
        attachmentDialogPresenterProvider =
                DoubleCheck.provider(dialog.AttachmentDialogPresenterSource.InstanceHolder.INSTANCE);
        // Built before SettingsGeneralDependencies because the dependencies object captures this
        // field's value at construction.
        accountSyncProvider = new app.account.usecase.AccountSyncProvider(dispatchersProvider, accountRepositoryProvider);
        accounts.SettingsGeneralDependencies settingsGeneralDependencies =
                new accounts.SettingsGeneralDependencies(accountSyncProvider, loggerProvider);
        settingsGeneralViewModelFactory =
                InstanceFactory.create(new accounts.SettingsGeneralViewModelFactory(settingsGeneralDependencies));
    }
    public final void initComposeProvidersOtherVersion() {
        // The downloader delegates reach the retriever only through this set; adding a delegate
        // means adding it to the list above.
        contentRetrieverProvider = DoubleCheck.provider(
                new content.ContentRetrieverFactory(contextInstance, contentHandlerProvider, downloaderDelegates));
        // Assigned last because initViewerProviders wraps this field as lookupServiceProvider. If
        // that method runs before this one, it captures null.
        retrieverFactory = new retrieval.RetrieverFactory(webContentRetrieverProvider, contentRetrieverProvider, 2);
    }
    public final void initViewerProvidersOtherVersion() {
        // lookupJobFactory and syncTaskFactory below both take this same provider. Reassigning it
        // after them would not reach them.
        lookupServiceProvider = DoubleCheck.provider(retrieverFactory);
        JobFactorySwitch lookupJobFactory = new JobFactorySwitch(lookupServiceProvider, 1);
        sync.SyncTaskFactory syncTaskFactory = new sync.SyncTaskFactory(dispatchersProvider, lookupServiceProvider, 1);
        folder.FolderFactory folderFactory = new folder.FolderFactory(dispatchersProvider, folderRepositoryProvider, 0);
        actionSetProvider = DoubleCheck.provider(
                new actions.ActionSetFactory(lookupJobFactory, syncTaskFactory, folderFactory, 1));
        helpViewModelFactory = InstanceFactory.create(new help.HelpViewModelFactory());
        lockscreen.LockScreenDependencies lockScreenDependencies = new lockscreen.LockScreenDependencies(lockUseCaseFactory);
        lockScreenViewModelFactory =
                InstanceFactory.create(new lockscreen.LockScreenViewModelFactory(lockScreenDependencies));
        folder.FolderObserveFactory folderObserveFactory =
                new folder.FolderObserveFactory(dispatchersProvider, folderRepositoryProvider);
        // lockUseCaseFactory above and messageDataSourceProvider come from initMailboxProviders.
        // The attachment factories built here read that provider, so it must already be set.
        attachmentlist.AttachmentsDependencies attachmentsDependencies = new attachmentlist.AttachmentsDependencies(
                signatureRepositoryProvider, attachmentInfo, attachmentUseCase, stringStatusUseCaseFactory,
                connectivityStateProvider, attachmentDownloadRepositoryProvider, folderListFactory, folderObserveFactory,
                ruleFilterUseCaseFactory, featureFlagsProvider);
        attachmentsViewModelFactory =
                InstanceFactory.create(new attachmentlist.AttachmentsViewModelFactory(attachmentsDependencies));
        messagedetails.MessageDetailsDependencies messageDetailsDependencies = new messagedetails.MessageDetailsDependencies(
                routerProvider, accountSwitchProvider, imnUseCase, markReadUseCaseFactory, accountGetSelectedIdProvider,
                accountFlagsProvider, sessionStateProvider);
        messageDetailsViewModelFactory =
                InstanceFactory.create(new messagedetails.MessageDetailsViewModelFactory(messageDetailsDependencies));
        // Stored in fields for use outside this method; nothing below reads them.
        accountStateProvider =
                new app.account.usecase.AccountStateProvider(dispatchersProvider, accountRepositoryProvider, 0);
        imnUseCaseFactory = new app.imn.usecase.ImnUseCaseFactory(imnRepositoryProvider, 0);
    }
    public final void initializeRequestExecutionOtherVersion() {
        Provider syncPolicy = syncPolicyProvider = DoubleCheck.provider(SyncPolicyProvider.InstanceHolder.INSTANCE);
        Provider<network.NetworkMonitor> networkMonitor = networkMonitorProvider;
        // The sync controller is handed to the DataActorBuilder below. Its policy, network monitor
        // and file registry providers must be assigned by this point.
        Provider syncController = syncControllerProvider = DoubleCheck.provider(new SyncControllerFactory(syncPolicy, networkMonitor, fileRegistry));
        Provider<network.NetworkMonitor> actorNetworkMonitor = networkMonitorProvider;
        // The local shadows the field of the same name, so the field is read through this. The
        // same holds for the other this-qualified reads below.
        Provider<MailboxRepository> mailboxRepositoryProvider = this.mailboxRepositoryProvider;
        Provider<logging.Logger> actorLogger = loggerProvider;
        Provider<AttachmentStore> attachmentStoreProvider = this.attachmentStoreProvider;
        Provider<Outbox> outboxProvider = this.outboxProvider;
        Provider<RequestExecutor> requestExecutorProvider = this.requestExecutorProvider;
        Provider<ConnectivityObserver> connectivityObserver = connectivityObserverProvider;
        DataActorBuilder dataActorBuilder = new DataActorBuilder(actorNetworkMonitor, mailboxRepositoryProvider, actorLogger, actorTermSource, analyticsTrackerProvider, componentFactoryInstance, attachmentStoreProvider, outboxProvider, badgeCounterProvider, requestExecutorProvider, connectivityObserver, syncController);
        // initializeSynchronization reads this field into the SynchronizerBuilder, so this method
        // has to run before that one.
        dataActorFactoryProvider = DoubleCheck.provider(InstanceFactory.create(new DataActorFactoryImpl(dataActorBuilder)));
    }
    public final void initializeSynchronizationOtherVersion() {
        Provider<coroutines.CoroutineDispatchers> appDispatchers = coroutineDispatchersProvider;
        // appInitializer is the only field this method fills with a plain instance rather than a
        // provider. It needs the initializer set built in initializeMergeServiceOtherVersion.
        appInitializer = new AppInitializer(application, appDispatchers, initializerSet);
    }
    public final void initializeSyncBindingsOtherVersion() {
        // Set before the reads into retryMaxDelay and retryAttempts below. Moving these two lines
        // after those reads would hand RetryPolicyFactory null providers.
        retryMaxDelayProvider = DoubleCheck.provider(modules.RetryMaxDelayModule.InstanceHolder.INSTANCE);
        retryAttemptsProvider = DoubleCheck.provider(modules.RetryAttemptsModule.InstanceHolder.INSTANCE);
        Provider<connection.NetworkState> networkState = networkStateProvider;
        Provider<reachability.ReachabilityChecker> reachabilityChecker = reachabilityCheckerProvider;
        // The monitor is built first because RetryPolicyFactory takes it as its last argument.
        Provider connectionMonitor = connectionMonitorProvider = DoubleCheck.provider(new network.ConnectionMonitorFactory(networkState, json, reachabilityChecker));
        Provider<Long> retryMaxDelay = retryMaxDelayProvider;
        Provider<Long> retryAttempts = retryAttemptsProvider;
        retryPolicyProvider = DoubleCheck.provider(new retry.RetryPolicyFactory(dispatchers, retryBaseDelay, retryMaxDelay, retryAttempts, connectionMonitor));
        accountCacheProvider = DoubleCheck.provider(account.AccountCacheFactory.InstanceHolder.INSTANCE);
        Provider<AccountStore> accountStore = accountStoreProvider;
        Provider<retry.RetryPolicy> retryPolicy = retryPolicyProvider;
        Provider<account.AccountCache> accountCache = accountCacheProvider;
        Provider<analytics.Analytics> analyticsSource = analyticsProvider;
        Provider<device.DeviceInfo> deviceInfo = deviceInfoProvider;
        Provider<account.AccountManager> accountManager = this.accountManagerProvider;
        Provider<account.AccountSession> accountSession = this.accountSessionProvider;
        // Receives the account manager, session and clock providers assigned above, so those
        // assignments must stay before this line.
        mailboxSynchronizerProvider = DoubleCheck.provider(new mailbox.MailboxSynchronizerFactory(syncTimeout, syncInterval, syncBatchSize, syncRegistry, syncContext, accountStore, retryPolicy, accountCache, analyticsSource, deviceInfo, accountManager, accountSession, clockSource));
        Provider scheduler = schedulerProvider = DoubleCheck.provider(SchedulerModule.InstanceHolder.INSTANCE);
        Provider<AccountStore> loaderAccountStore = accountStoreProvider;
        Provider<account.AccountSession> loaderAccountSession = this.accountSessionProvider;
        Provider<retry.RetryPolicy> loaderRetryPolicy = retryPolicyProvider;
        Provider<account.AccountCache> loaderAccountCache = accountCacheProvider;
        Provider<events.EventBus> eventBus = this.eventBusProvider;
        // The loader reaches SyncManagerFactory through this local, so it must be built before the
        // sync manager.
        Provider mailboxLoader = mailboxLoaderProvider = DoubleCheck.provider(new mailbox.MailboxLoaderFactory(scheduler, loaderAccountStore, loaderAccountSession, loaderRetryPolicy, loaderAccountCache, eventBus));
        Provider<AccountStore> syncAccountStore = accountStoreProvider;
        Provider<mailbox.MailboxSynchronizer> mailboxSynchronizer = mailboxSynchronizerProvider;
        Provider<mailbox.MailboxParser> mailboxParser = this.mailboxParserProvider;
        Provider<account.AccountManager> syncAccountManager = this.accountManagerProvider;
        syncManagerProvider = DoubleCheck.provider(new sync.SyncManagerFactory(syncManagerRegistry, appScope, syncAccountStore, mailboxSynchronizer, mailboxParser, mailboxLoader, syncAccountManager));
    }
    public final void initializeStorageBindingsOtherVersion() {
        searchmodules.SearchIndexFactory searchIndexFactory = new searchmodules.SearchIndexFactory(searchRepository);
        searchmodules.SearchHistoryFactory searchHistoryFactory = new searchmodules.SearchHistoryFactory(searchRepository, 0);
        featureModule = new startupmodules.FeatureModule(featureRegistry, featureApplication, searchIndexFactory, searchHistoryFactory);
        sharedStorageProvider = DoubleCheck.provider(new SharedStorageFactory(featureApplication, 0));
        Provider<metrics.MetricsCollector> metricsCollector = metricsCollectorProvider;
        Provider filterRepository = DoubleCheck.provider(new filters.FilterRepositoryFactory(filterRegistry, filterContext, metricsCollector));
        filterRepositoryProvider = filterRepository;
        // Both use-case factories share filterRepository. The interactor is built from these two
        // objects, not by re-reading the fields.
        filterusecases.ApplyFilterFactory applyFilter = applyFilterFactory = new filterusecases.ApplyFilterFactory(filterRepository, messageRepository);
        filterusecases.LoadFiltersFactory loadFilters = loadFiltersFactory = new filterusecases.LoadFiltersFactory(filterRepository, 0);
        filterInteractorProvider = DoubleCheck.provider(new filtering.FilterInteractorFactory(applyFilter, loadFilters));
        // Each step needs the provider from the one before: the mutable source, then the screen
        // state built from it, then the reader built from the screen state.
        Provider mutableStateSource = mutableStateSourceProvider = DoubleCheck.provider(MutableStateSourceFactory.InstanceHolder.INSTANCE);
        Provider screenState = screenStateProvider = DoubleCheck.provider(new ScreenStateFactory(mutableStateSource, 0));
        stateReaderProvider = DoubleCheck.provider(new StateReaderFactory(screenState, 0));
    }
    public final void initializeStateBindingsOtherVersion() {
        Provider<state.StateReader<screen.ScreenState>> stateReader = this.stateReaderProvider;
        // The notifier is built over the observer, so the observer comes first. The cleaner takes
        // the reader directly.
        Provider stateObserver = stateObserverProvider = DoubleCheck.provider(new StateObserverFactory(stateReader));
        stateNotifierProvider = DoubleCheck.provider(new SwitchingFactory(stateObserver, 0));
        Provider<state.StateReader<screen.ScreenState>> cleanerStateReader = this.stateReaderProvider;
        stateCleanerProvider = DoubleCheck.provider(new StateCleanerFactory(cleanerStateReader));
        usecase.TrackUseCaseFactory trackUseCaseFactory = new usecase.TrackUseCaseFactory(appScope, messageRepository);
        trackerProvider = DoubleCheck.provider(new tracker.TrackerFactory(trackUseCaseFactory));
        Provider<preferences.AppPreferences> appPreferences = appPreferencesProvider;
        prefsReaderFactory = new prefs.PrefsReaderFactory(appPreferences, 0);
        Provider<links.LinkParser> linkParser = linkParserProvider;
        linkHandlerFactory = new LinkHandlerFactory(linkScope, linkParser);
        pushWorkFactory = new pushwork.PushWorkFactory(useCaseScope, pushRegistry);
        Provider<preferences.AppPreferences> preferenceSource = appPreferencesProvider;
        prefsWriterFactory = new prefs.PrefsWriterFactory(preferenceSource, 2);
        prefsReadUseCaseFactory = new ReadUseCaseFactory(useCaseScope, preferenceSource, 1);
        prefsWriteUseCaseFactory = new usecase.WriteUseCaseFactory(useCaseScope, preferenceSource, 1);
        messageReadUseCaseFactory = new ReadUseCaseFactory(useCaseScope, useCaseMessageRepository, 0);
        messageSyncUseCaseFactory = new usecase.SyncUseCaseFactory(useCaseScope, useCaseMessageRepository, 0);
        Provider<connection.NetworkState> networkState = networkStateProvider;
        Provider<build.BuildInfo> buildInfo = buildInfoProvider;
        Provider<crash.CrashReporter> crashReporter = crashReporterProvider;
        Provider<remoteconfig.RemoteConfig> remoteConfig = this.remoteConfigProvider;
        Provider<events.EventBus> eventBus = this.eventBusProvider;
        Provider<properties.PropertyRegistry> propertyRegistry = this.propertyRegistryProvider;
        Provider<properties.PropertyReader<WebPagesConfig>> webPagesConfigReader = this.webPagesConfigReaderProvider;
        // Kept in a local so the load and clear factories below share it with
        // webPagesRepositoryProvider.
        Provider webPagesRepository = DoubleCheck.provider(new webpages.WebPagesRepositoryFactory(context, config, networkState, buildInfo, crashReporter, remoteConfig, eventBus, propertyRegistry, webPagesConfigReader));
        webPagesRepositoryProvider = webPagesRepository;
        webPagesLoadUseCaseFactory = new LoadUseCaseFactory(webPagesScope, webPagesRepository, 0);
        webPagesClearUseCaseFactory = new ClearUseCaseFactory(webPagesScope, webPagesRepository, 0);
        cacheLifetimeProvider = DoubleCheck.provider(modules.CacheLifetimeModule.InstanceHolder.INSTANCE);
        accountSelectorProvider = DoubleCheck.provider(new SelectorFactory(selectorScope, 1));
    }
    public final void initializeLocalizationBindingsOtherVersion() {
        // Kept in a local because TextRepositoryFactory below takes this provider.
        Provider languageResourcesSelector = languageResourcesSelectorProvider = DoubleCheck.provider(new localization.LanguageResourcesSelectorFactory(resourcesByLanguage, 0));
        Provider<resources.ResourceProvider> resourceProvider = this.resourcesProvider;
        Provider<account.AccountSelector> accountSelector = accountSelectorProvider;
        textRepositoryProvider = DoubleCheck.provider(new texts.TextRepositoryFactory(appScope, resourceProvider, accountSelector, languageResourcesSelector));
        composeSettingsProvider = DoubleCheck.provider(compose.ComposeSettingsModule.InstanceHolder.INSTANCE);
        signatureStoreProvider = DoubleCheck.provider(new signatures.SignatureStoreFactory(context));
        adConfigProvider = DoubleCheck.provider(ads.AdConfigModule.InstanceHolder.INSTANCE);
        // biometricHelper feeds SecurityCheckerFactory, and expiryTimeout feeds the expiry
        // tracker. These, and the settings providers above, must be assigned before
        // SessionManagerFactory reads them.
        Provider biometricHelper = biometricHelperProvider = DoubleCheck.provider(new BindingFactory(application, 1));
        securityCheckerProvider = DoubleCheck.provider(new security.SecurityCheckerFactory(appScope, biometricHelper));
        Provider expiryTimeout = expiryTimeoutProvider = DoubleCheck.provider(TimeoutModule.InstanceHolder.INSTANCE);
        Provider expiryTracker = expiryTrackerProvider = DoubleCheck.provider(new expiry.ExpiryTrackerFactory(expiryTimeout, context, 0));
        Provider<compose.ComposeSettings> composeSettings = composeSettingsProvider;
        Provider<inbox.InboxSettings> inboxSettings = this.inboxSettingsProvider;
        Provider<signatures.SignatureStore> signatureStore = signatureStoreProvider;
        Provider<MailSettings> mailSettings = mailSettingsProvider;
        Provider<ads.AdConfig> adConfig = adConfigProvider;
        Provider<security.SecurityChecker> securityChecker = securityCheckerProvider;
        sessionManagerProvider = DoubleCheck.provider(new session.SessionManagerFactory(sessionScope, sessionContext, composeSettings, inboxSettings, signatureStore, mailSettings, adConfig, securityChecker, expiryTracker));
        nameFormatterProvider = DoubleCheck.provider(formatting.NameFormatterModule.InstanceHolder.INSTANCE);
        // packageName and the three formatter providers must be assigned before AboutInfoFactory,
        // the last binding built here.
        Provider packageName = packageNameProvider = DoubleCheck.provider(new PackageNameFactory(application));
        Provider<formatting.DateFormatter> dateFormatter = this.dateFormatterProvider;
        Provider<formatting.SizeFormatter> sizeFormatter = this.sizeFormatterProvider;
        Provider<formatting.NameFormatter> nameFormatter = nameFormatterProvider;
        aboutInfoProvider = DoubleCheck.provider(new about.AboutInfoFactory(aboutScope, dateFormatter, sizeFormatter, nameFormatter, versionName, packageName));
    }

    // More of them: what only the sets and maps above fed.
    public final void constructorBindingsSets() {
        jadeCacheProvider = DoubleCheck.provider(new moss.MossCacheFactory(contextInstance, coreDelegate, islandContextProvider));
        errorHandlerProvider = new app.di2.ErrorHandlerProvider(jadeCacheProvider, 0);
        kelpRepositoryProvider = DoubleCheck.provider(errorHandlerProvider);
        lagoonStoreProvider = DoubleCheck.provider(new reef.ReefFactory(contextInstance, 0));
        juniperFactory = new juniper.JuniperFactory(islandContextProvider, lagoonStoreProvider, 0);
        juniperKelpRepositoryProvider = DoubleCheck.provider(juniperFactory);
        setKelpRepositoryProvider = DoubleCheck.provider(errorHandlerProvider);
        setJuniperKelpRepositoryProvider = DoubleCheck.provider(juniperFactory);
        juniperBinding = new juniper.JuniperBinding(clientDelegate, islandContextProvider, lagoonStoreProvider, lindenClientProvider);
        juniperBindingProvider = DoubleCheck.provider(juniperBinding);
        // The 3 equals the number of providers added next: the two rewrapped repositories and
        // juniperBindingProvider.
        SetFactory.Builder kelpSetBuilder = SetFactory.builder(3, 0);
        kelpSetBuilder.addProvider(setKelpRepositoryProvider);
        kelpSetBuilder.addProvider(setJuniperKelpRepositoryProvider);
        kelpSetBuilder.addProvider(juniperBindingProvider);
        SetFactory kelpSet = kelpSetBuilder.build();
        wood.WoodBinding woodBinding = new wood.WoodBinding(mergeSchedulerProvider);
        Factory woodInstance = InstanceFactory.create(new wood.WoodFactory(woodBinding));
        leadStrategyProvider = DoubleCheck.provider(new requestmerge.MergeLeadStrategyFactory(woodInstance));
        Factory cairnInstance = InstanceFactory.create(new cairn.CairnFactory());
        sideStrategyProvider = DoubleCheck.provider(new requestmerge.MergeSideStrategyFactory(cairnInstance));
        contextValueProvider = DoubleCheck.provider(new ContextValueFactory(contextInstance, 1));
        mergeKeyDefaultsProvider = DoubleCheck.provider(requestmerge.MergeKeyDefaults.InstanceHolder.INSTANCE);
        cinder.CinderBinding cinderBinding = new cinder.CinderBinding(contextValueProvider, mergeKeyDefaultsProvider);
        Factory cinderInstance = InstanceFactory.create(new cinder.CinderFactory(cinderBinding));
        tailStrategyProvider = DoubleCheck.provider(new requestmerge.MergeTailStrategyFactory(cinderInstance));
        // The 3 equals the lead, side and tail strategies added next, and the set is consumed only
        // by SetValueFactory.
        SetFactory.Builder strategySetBuilder = SetFactory.builder(3, 0);
        strategySetBuilder.addProvider(leadStrategyProvider);
        strategySetBuilder.addProvider(sideStrategyProvider);
        strategySetBuilder.addProvider(tailStrategyProvider);
        SetFactory strategySet = strategySetBuilder.build();
        folderAddExecutorProvider = DoubleCheck.provider(executor.FolderAddExecutorFactory.InstanceHolder.INSTANCE);
        folderRemoveExecutorProvider = DoubleCheck.provider(executor.FolderRemoveExecutorFactory.InstanceHolder.INSTANCE);
        folderRenameExecutorProvider = DoubleCheck.provider(executor.FolderRenameExecutorFactory.InstanceHolder.INSTANCE);
        folderMoveExecutorProvider = DoubleCheck.provider(executor.FolderMoveExecutorFactory.InstanceHolder.INSTANCE);
        draftSaveExecutorProvider = DoubleCheck.provider(executor.DraftSaveExecutorFactory.InstanceHolder.INSTANCE);
        draftUpdateExecutorProvider = DoubleCheck.provider(executor.DraftUpdateExecutorFactory.InstanceHolder.INSTANCE);
        attachmentCloneExecutorProvider = DoubleCheck.provider(executor.AttachmentCloneExecutorFactory.InstanceHolder.INSTANCE);
        attachmentAddExecutorProvider = DoubleCheck.provider(executor.AttachmentAddExecutorFactory.InstanceHolder.INSTANCE);
        attachmentRemoveExecutorProvider = DoubleCheck.provider(executor.AttachmentRemoveExecutorFactory.InstanceHolder.INSTANCE);
        sytaBexExecutorProvider = DoubleCheck.provider(executor.SytaBexExecutorFactory.InstanceHolder.INSTANCE);
        // The 11 passed here equals the number of entries added below. Keep the two in step when a
        // request type is added or removed.
        MapFactory.Builder executorMapBuilder = MapFactory.builder(11);
        executorMapBuilder.put(folderAdd, folderAddExecutorProvider);
        executorMapBuilder.put(folderRemove, folderRemoveExecutorProvider);
        executorMapBuilder.put(folderRename, folderRenameExecutorProvider);
        executorMapBuilder.put(folderMove, folderMoveExecutorProvider);
        executorMapBuilder.put(messagesMove, this.messagesMoveExecutorProvider);
        executorMapBuilder.put(draftSave, draftSaveExecutorProvider);
        executorMapBuilder.put(draftUpdate, draftUpdateExecutorProvider);
        executorMapBuilder.put(attachmentClone, attachmentCloneExecutorProvider);
        executorMapBuilder.put(attachmentAdd, attachmentAddExecutorProvider);
        executorMapBuilder.put(attachmentRemove, attachmentRemoveExecutorProvider);
        executorMapBuilder.put(sytaBex, sytaBexExecutorProvider);
        MapFactory executorMap = executorMapBuilder.build();
        folderAddApplierProvider = DoubleCheck.provider(applier.FolderAddApplierFactory.InstanceHolder.INSTANCE);
        folderRemoveApplierProvider = DoubleCheck.provider(applier.FolderRemoveApplierFactory.InstanceHolder.INSTANCE);
        folderRenameApplierProvider = DoubleCheck.provider(applier.FolderRenameApplierFactory.InstanceHolder.INSTANCE);
        folderMoveApplierProvider = DoubleCheck.provider(applier.FolderMoveApplierFactory.InstanceHolder.INSTANCE);
        messagesRemoveApplierProvider = DoubleCheck.provider(applier.MessagesRemoveApplierFactory.InstanceHolder.INSTANCE);
        messagesMoveApplierProvider = DoubleCheck.provider(applier.MessagesMoveApplierFactory.InstanceHolder.INSTANCE);
        messagesChangeFlagsApplierProvider = DoubleCheck.provider(applier.MessagesChangeFlagsApplierFactory.InstanceHolder.INSTANCE);
        messagesMakeSeenApplierProvider = DoubleCheck.provider(applier.MessagesMakeSeenApplierFactory.InstanceHolder.INSTANCE);
        messagesChangeIconApplierProvider = DoubleCheck.provider(applier.MessagesChangeIconApplierFactory.InstanceHolder.INSTANCE);
        attachmentAddApplierProvider = DoubleCheck.provider(applier.AttachmentAddApplierFactory.InstanceHolder.INSTANCE);
        attachmentCloneApplierProvider = DoubleCheck.provider(applier.AttachmentCloneApplierFactory.InstanceHolder.INSTANCE);
        attachmentRemoveApplierProvider = DoubleCheck.provider(applier.AttachmentRemoveApplierFactory.InstanceHolder.INSTANCE);
        draftSaveApplierProvider = DoubleCheck.provider(applier.DraftSaveApplierFactory.InstanceHolder.INSTANCE);
        draftUpdateApplierProvider = DoubleCheck.provider(applier.DraftUpdateApplierFactory.InstanceHolder.INSTANCE);
        sytaBexApplierProvider = DoubleCheck.provider(applier.SytaBexApplierFactory.InstanceHolder.INSTANCE);
        searchHistoryAddApplierProvider = DoubleCheck.provider(applier.SearchHistoryAddApplierFactory.InstanceHolder.INSTANCE);
        // The 16 passed here equals the number of entries added below, 11 executor types plus 5
        // that only have appliers.
        MapFactory.Builder applierMapBuilder = MapFactory.builder(16);
        applierMapBuilder.put(folderAdd, folderAddApplierProvider);
        applierMapBuilder.put(folderRemove, folderRemoveApplierProvider);
        applierMapBuilder.put(folderRename, folderRenameApplierProvider);
        applierMapBuilder.put(folderMove, folderMoveApplierProvider);
        applierMapBuilder.put(net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.MESSAGES_REMOVE, messagesRemoveApplierProvider);
        applierMapBuilder.put(messagesMove, messagesMoveApplierProvider);
        applierMapBuilder.put(net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.MESSAGES_CHANGE_FLAGS, messagesChangeFlagsApplierProvider);
        applierMapBuilder.put(net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.MESSAGES_MAKE_SEEN, messagesMakeSeenApplierProvider);
        applierMapBuilder.put(net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.MESSAGES_CHANGE_ICON, messagesChangeIconApplierProvider);
        applierMapBuilder.put(attachmentAdd, attachmentAddApplierProvider);
        applierMapBuilder.put(attachmentClone, attachmentCloneApplierProvider);
        applierMapBuilder.put(attachmentRemove, attachmentRemoveApplierProvider);
        applierMapBuilder.put(draftSave, draftSaveApplierProvider);
        applierMapBuilder.put(draftUpdate, draftUpdateApplierProvider);
        applierMapBuilder.put(sytaBex, sytaBexApplierProvider);
        applierMapBuilder.put(net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.SEARCH_HISTORY_ADD, searchHistoryAddApplierProvider);
        MapFactory applierMap = applierMapBuilder.build();
        orderRuleProvider = DoubleCheck.provider(new requestmerge.MergeOrderRuleFactory());
        scopeRuleProvider = DoubleCheck.provider(new requestmerge.MergeScopeRuleFactory());
        targetRuleProvider = DoubleCheck.provider(new requestmerge.MergeTargetRuleFactory());
        sourceRuleProvider = DoubleCheck.provider(new requestmerge.MergeSourceRuleFactory());
        // The 4 equals the order, scope, target and source rules added next. The set reaches the
        // rule engine only through ruleSetProvider.
        SetFactory.Builder ruleSetBuilder = SetFactory.builder(4, 0);
        ruleSetBuilder.addProvider(orderRuleProvider);
        ruleSetBuilder.addProvider(scopeRuleProvider);
        ruleSetBuilder.addProvider(targetRuleProvider);
        ruleSetBuilder.addProvider(sourceRuleProvider);
        SetFactory ruleSet = ruleSetBuilder.build();
        // initializeStateBindings reads it before initializeSynchronization runs.
        buildInfoProvider = DoubleCheck.provider(BuildInfoProvider.InstanceHolder.INSTANCE);
    }
    public final void initComposeDelegatesOtherVersion() {
        webContentModuleProvider = DoubleCheck.provider(new webmodule.WebContentModuleFactory(contextInstance, 1));
        // Captures webContentModuleProvider from the line above. Both the content-count query and
        // the data-URL downloader below take this connection provider.
        webConnectionProvider = DoubleCheck.provider(new TimeoutConfigProvider(webContentModuleProvider, httpClientBuilderProvider));
        webContentRetrieverProvider = DoubleCheck.provider(
                new app.notify2.CountQueryFactory(applicationProvider, dispatchersProvider, webConnectionProvider, 1));
        webDownloaderDelegateProvider =
                DoubleCheck.provider(new app.download2.DownloaderDelegateFactory(dispatchersProvider));
        dataUrlDownloaderDelegateProvider = DoubleCheck.provider(
                new download.DownloaderDelegateProvider(dispatchersProvider, webConnectionProvider, 1));
        // Both downloader delegates are handed to the content retriever as one set.
        List list = new ArrayList<>(2);
        list.add(webDownloaderDelegateProvider);
        list.add(dataUrlDownloaderDelegateProvider);
        SetFactory downloaderDelegates = setFactory(list, collectionProviders);
    }
    public final void initializeMergeServiceOtherVersion() {
        // mergeService and application are DelegateFactory placeholders. Passing them into
        // constructors before their delegate is set is fine; only get() needs the delegate. The
        // application delegate is not set in this method, so it must be in place before any
        // provider built here is first asked for a value.
        DelegateFactory mergeService = mergeServiceDelegate;
        Provider mergePolicy = mergePolicyProvider = DoubleCheck.provider(MergePolicyProvider.InstanceHolder.INSTANCE);
        Provider<AppLifecycle> appLifecycle = appLifecycleProvider;
        // The merge engine depends on the application placeholder, the lifecycle and the merge
        // policy built just above. It is passed into the service factory below.
        Provider mergeEngine = mergeEngineProvider = DoubleCheck.provider(new MergeEngineProvider(application, appLifecycle, mergePolicy));
        Provider<featureflags.FeatureFlags> featureFlags = featureFlagsProvider;
        Provider<HttpClientFactory> httpClientFactory = httpClientFactoryProvider;
        Provider<crash.CrashReporter> crashReporterProvider = this.crashReporterProvider;
        Provider<PushRegistry> pushRegistry = pushRegistryProvider;
        Provider<QuotaTracker> quotaTrackerProvider = this.quotaTrackerProvider;
        Provider<StorageManager> storageManager = storageManagerProvider;
        Provider<MergeScheduler> mergeScheduler = mergeSchedulerProvider;
        // Binds the mergeService placeholder to the real service provider. Calling get() on
        // mergeService before this line throws IllegalStateException. Dagger's DelegateFactory
        // also rejects a second setDelegate, so this method can run only once per component.
        DelegateFactory.setDelegate(mergeService, DoubleCheck.provider(new RequestQueueServiceFactory(serviceApplication, featureFlags, httpClientFactory, accountManager, tokenStore, crashReporterProvider, workerFactoryInstance, pushRegistry, quotaTrackerProvider, storageManager, revisionSource, synchronizerCreator, mergeScheduler, mergeEngine)));
        Provider<JobScheduler> jobScheduler = jobSchedulerProvider;
        Provider<JobRegistry> jobRegistry = jobRegistryProvider;
        Provider<PowerMonitor> powerMonitorProvider = this.powerMonitorProvider;
        // WorkerCreator is built after setDelegate, so the placeholder it receives is already
        // bound. It still holds the DelegateFactory itself, not the service.
        WorkerCreator workerCreator = new WorkerCreator(mergeService, jobScheduler, jobRegistry, powerMonitorProvider);
        Provider<WorkerRegistry> workerRegistry = workerRegistryProvider;
        workerEntryProvider = DoubleCheck.provider(new WorkerEntryProvider(workerRegistry, workerCreator, 1));
        Provider<WidgetUpdater> widgetUpdaterProvider = this.widgetUpdaterProvider;
        widgetInitializerProvider = DoubleCheck.provider(new WidgetInitializerProvider(widgetUpdaterProvider, 2));
        Provider startupTimer = startupTimerProvider = DoubleCheck.provider(StartupTimerProvider.InstanceHolder.INSTANCE);
        startupTaskProvider = DoubleCheck.provider(new StartupTaskProvider(startupTimer, 0));
        // The capacity of 1 matches the single startup task added below.
        List startupTasks = new ArrayList<>(1);
        startupTasks.add(startupTaskProvider);
        SetFactory startupTaskSet = setFactory(startupTasks, startupTaskCollections);
        initializerGroupProvider = DoubleCheck.provider(new InitializerGroupProvider(startupTaskSet));
        Provider buildInfo = buildInfoProvider;
        Provider<coroutines.CoroutineDispatchers> coroutineDispatchers = coroutineDispatchersProvider;
        Provider<featureflags.FeatureFlags> diagnosticsFeatureFlags = featureFlagsProvider;
        diagnosticsInitializerProvider = DoubleCheck.provider(new DiagnosticsInitializerProvider(debugBuild, appVersion, applicationInstance, diagnosticsApplication, coroutineDispatchers, diagnosticsFeatureFlags, buildInfo));
        // Set of app initializers handed to the app initializer
        List initializers = new ArrayList<>(5);
        // Each provider must already be assigned. crashInitializerProvider is not set in this
        // method, so it has to be assigned before this method runs. The capacity of 5 matches the
        // five entries added.
        initializers.add(crashInitializerProvider);
        initializers.add(workerEntryProvider);
        initializers.add(widgetInitializerProvider);
        initializers.add(initializerGroupProvider);
        initializers.add(diagnosticsInitializerProvider);
        initializerSet = setFactory(initializers, initializerCollections);
    }
    public final void initializePushBindingsOtherVersion() {
        Provider<api.ApiClient> apiClient = apiClientProvider;
        Provider pushRegistry = pushRegistryProvider = DoubleCheck.provider(new push.PushRegistryFactory(apiClient));
    }

    // The rest of the constructor's statements that build only the other version's classes (moss, laurel, lake, grain ... fog),
    // whose products nothing of this version reads; the folder merge strategies they fed went with them.
    public final void constructorBindingsRest() {
        // One coreDelegate instance is handed to many factories in this constructor, so they all
        // hold the same object. It must exist before its first consumer on the next line.
        coreDelegate = new DelegateFactory<>();
        laurelCacheProvider = DoubleCheck.provider(new laurel.LaurelFactory(coreDelegate, islandContextProvider));
        // graphDelegate is created before marsh, shore, zephyr, bay, dale and gulf take it, and
        // all of them share this one instance.
        graphDelegate = new DelegateFactory<>();
        ledgeStoreProvider = DoubleCheck.provider(new ledge.LedgeFactory(contextInstance, coreDelegate));
        lindenClientProvider = DoubleCheck.provider(new moss.MossClientFactory(contextInstance, coreDelegate, islandContextProvider));
        // clientDelegate is created here because the interceptor on the next line takes it.
        // juniperBinding and gulf later receive the same instance.
        clientDelegate = new DelegateFactory<>();
        lindenInterceptorProvider = DoubleCheck.provider(new EntityFactorySwitch(clientDelegate, 1));
        mesaAnalyticsProvider = DoubleCheck.provider(EmptyObjectProvider.InstanceHolder.INSTANCE);
        flagProvider = DoubleCheck.provider(FlagFactory.InstanceHolder.INSTANCE);
        nameProvider = DoubleCheck.provider(NameFactory.InstanceHolder.INSTANCE);
        derivedNameProvider = DoubleCheck.provider(new rowan.RowanFactory(nameProvider, contextStringProvider, 1));
        themeVariantProvider = DoubleCheck.provider(moss.MossThemeDefaults.InstanceHolder.INSTANCE);
        // httpClientBuilderProvider is stored as it is built and passed directly to the shared
        // harbor client, mergeConfigFactory and MergeFlagFactory.
        httpClientBuilderProvider = new app.providers2.HttpClientBuilderProvider(islandContextProvider, flagProvider, derivedNameProvider, themeVariantProvider);
        sharedHarborClientProvider = DoubleCheck.provider(new moss.MossAnalyticsFactory(httpClientBuilderProvider));
        // mossProvider must be assigned before forge, sand, stone, timber and the other consumers
        // on the following lines. It is not final, so reading it earlier would pass null.
        mossProvider = DoubleCheck.provider(new moss.MossFactory());
        forgeProvider = DoubleCheck.provider(new forge.ForgeFactory(mesaAnalyticsProvider, mossProvider, sharedHarborClientProvider));
        mergeSettingsProvider = DoubleCheck.provider(new requestmerge.MergeSettingsFactory(flagProvider, nameProvider, mesaAnalyticsProvider));
        laurelServiceProvider = DoubleCheck.provider(new app.factory3.ServiceProvider(laurelCacheProvider, 2));
        // The 1 equals the single laurel service added next. TopazFactory is the only consumer of
        // this set.
        SetFactory.Builder serviceSetBuilder = SetFactory.builder(1, 0);
        serviceSetBuilder.addProvider(laurelServiceProvider);
        SetFactory serviceSet = serviceSetBuilder.build();
        mergeSchedulerProvider = DoubleCheck.provider(new requestmerge.MergeSchedulerFactory());
        // mergeDelegate must exist before mergeConfigFactory on the next line. knoll, lake,
        // and attachmentSourceProvider later share the same instance.
        mergeDelegate = new DelegateFactory<>();
        mergeConfigFactory = new requestmerge.MergeConfigFactory(flagProvider, httpClientBuilderProvider, mergeSchedulerProvider, mergeDelegate);
        mergeConfigProvider = DoubleCheck.provider(new requestmerge.MergeConfigProvider(mergeConfigFactory));
        timeoutProvider = DoubleCheck.provider(TimeoutThreeDaysProvider.InstanceHolder.INSTANCE);
        inletDefaultsProvider = DoubleCheck.provider(inlet.InletDefaults.InstanceHolder.INSTANCE);
        this.isleDefaultsProvider = DoubleCheck.provider(isle.IsleDefaults.InstanceHolder.INSTANCE);
        knollProvider = DoubleCheck.provider(new knoll.KnollFactory(mergeDelegate, coreDelegate, islandContextProvider));
        orchardProvider = DoubleCheck.provider(new orchard.OrchardFactory(mesaAnalyticsProvider, mergeSchedulerProvider, mergeConfigProvider));
        schedulerServiceProvider = DoubleCheck.provider(new app.factory3.ServiceProvider(mergeSchedulerProvider, 0));
        lakeBinding = new lake.LakeBinding(orchardProvider, schedulerServiceProvider, inletDefaultsProvider);
        lakeBindingProvider = DoubleCheck.provider(lakeBinding);
        mergeFlagProvider = DoubleCheck.provider(new requestmerge.MergeFlagFactory(flagProvider, httpClientBuilderProvider));
        lavaProvider = DoubleCheck.provider(new lava.LavaFactory(mergeSchedulerProvider, mergeFlagProvider));
        this.lavaSupplierProvider = DoubleCheck.provider(new lava.LavaSupplier(mesaAnalyticsProvider, mossProvider, sharedHarborClientProvider));
        lakeProvider = DoubleCheck.provider(new lake.LakeFactory(mergeDelegate, lindenClientProvider, mergeSchedulerProvider, mergeSettingsProvider, lavaProvider, this.lavaSupplierProvider, inletDefaultsProvider));
        moorProvider = DoubleCheck.provider(new moor.MoorFactory(coreDelegate, ledgeStoreProvider, laurelCacheProvider, this.isleDefaultsProvider));
        moundDefaultsProvider = DoubleCheck.provider(mound.MoundDefaults.InstanceHolder.INSTANCE);
        peakProvider = DoubleCheck.provider(new peak.PeakFactory(coreDelegate, lakeBindingProvider, lakeProvider, knollProvider, moorProvider, moundDefaultsProvider, islandContextProvider, laurelCacheProvider));
        pondDefaultsProvider = DoubleCheck.provider(pond.PondDefaults.InstanceHolder.INSTANCE);
        // this.rapidsFactory is kept as a field and also wrapped on the next line. It needs
        // knollProvider and peakProvider to be assigned already.
        this.rapidsFactory = new rapids.RapidsFactory(laurelCacheProvider, knollProvider, peakProvider, pondDefaultsProvider);
        rapidsProvider = DoubleCheck.provider(this.rapidsFactory);
        dataactor.DataActorBinding dataActorBinding = new dataactor.DataActorBinding(mergeSchedulerProvider);
        this.dataActorInstance = InstanceFactory.create(new DataActorProvider(dataActorBinding));
        petalDefaultsProvider = DoubleCheck.provider(petal.PetalDefaults.InstanceHolder.INSTANCE);
        leafDefaultsProvider = DoubleCheck.provider(leaf.LeafDefaults.InstanceHolder.INSTANCE);
        stemDefaultsProvider = DoubleCheck.provider(stem.StemDefaults.InstanceHolder.INSTANCE);
        grainStrategyProvider = DoubleCheck.provider(new grain.GrainFactory(petalDefaultsProvider, leafDefaultsProvider, stemDefaultsProvider));
        grainSupplierStrategyProvider = DoubleCheck.provider(new grain.GrainSupplier(leafDefaultsProvider));
        grainDefaultsStrategyProvider = DoubleCheck.provider(grain.GrainDefaults.InstanceHolder.INSTANCE);
        // The keys are boxed Integers 1, 2 and 3. A lookup with a Long or another key type would
        // not match them. Putting the same key twice would keep only the last provider. Worked
        // mapping: 1 goes to the GrainFactory (petal, leaf and stem defaults), 2 to the
        // GrainSupplier (leaf defaults only), and 3 to GrainDefaults.
        LinkedHashMap grainStrategies = DaggerCollections.newLinkedHashMapWithExpectedSize(3);
        Integer keyOne = 1;
        Provider<grain.GrainStrategy> grainStrategy = grainStrategyProvider;
        Preconditions.checkNotNull(grainStrategy, "provider");
        grainStrategies.put(keyOne, grainStrategy);
        Integer keyTwo = 2;
        Provider<grain.GrainStrategy> grainSupplierStrategy = grainSupplierStrategyProvider;
        Preconditions.checkNotNull(grainSupplierStrategy, "provider");
        grainStrategies.put(keyTwo, grainSupplierStrategy);
        Integer keyThree = 3;
        Provider<grain.GrainStrategy> grainDefaultsStrategy = grainDefaultsStrategyProvider;
        Preconditions.checkNotNull(grainDefaultsStrategy, "provider");
        grainStrategies.put(keyThree, grainDefaultsStrategy);
        grainStrategyMap = mapFactory(grainStrategies);
        this.huskStrategyProvider = DoubleCheck.provider(husk.HuskDefaults.InstanceHolder.INSTANCE);
        // This map has a single entry under the Integer key 1, next to the three-entry grain map.
        // Both maps go into the same usecase.SwitchingProvider.
        LinkedHashMap huskStrategies = DaggerCollections.newLinkedHashMapWithExpectedSize(1);
        Integer huskKey = 1;
        Provider<husk.HuskStrategy> huskStrategy = this.huskStrategyProvider;
        Preconditions.checkNotNull(huskStrategy, "provider");
        huskStrategies.put(huskKey, huskStrategy);
        huskStrategyMap = mapFactory(huskStrategies);
        this.messagesMoveExecutorProvider = DoubleCheck.provider(executor.MessagesMoveExecutorFactory.InstanceHolder.INSTANCE);
        // The UserRequest.RequestType locals declared here are reused as keys by the applier map and the
        // upload map below. Those maps must stay after these declarations.
        net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType folderAdd = net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.FOLDER_ADD;
        net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType folderRemove = net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.FOLDER_REMOVE;
        net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType folderRename = net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.FOLDER_RENAME;
        net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType folderMove = net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.FOLDER_MOVE;
        net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType messagesMove = net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.MESSAGES_MOVE;
        net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType draftSave = net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.DRAFT_SAVE;
        net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType draftUpdate = net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.DRAFT_UPDATE;
        net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType attachmentClone = net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.ATTACHMENT_CLONE;
        net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType attachmentAdd = net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.ATTACHMENT_ADD;
        net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType attachmentRemove = net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.ATTACHMENT_REMOVE;
        net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType sytaBex = net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.DRAFT_SEND;
        this.attachmentAddUploadProvider = DoubleCheck.provider(attachmentjob.AttachmentAddUploadFactory.InstanceHolder.INSTANCE);
        this.attachmentCloneUploadProvider = DoubleCheck.provider(attachmentjob.AttachmentCloneUploadFactory.InstanceHolder.INSTANCE);
        // Only ATTACHMENT_ADD and ATTACHMENT_CHANGE jobs are mapped here. ATTACHMENT_REMOVE has an
        // executor and an applier but no upload entry. A second put with the same Type key would
        // replace the first.
        LinkedHashMap uploads = DaggerCollections.newLinkedHashMapWithExpectedSize(2);
        Provider addUpload = this.attachmentAddUploadProvider;
        Preconditions.checkNotNull(addUpload, "provider");
        uploads.put(attachmentAdd, addUpload);
        Provider cloneUpload = this.attachmentCloneUploadProvider;
        Preconditions.checkNotNull(cloneUpload, "provider");
        uploads.put(attachmentClone, cloneUpload);
        MapFactory uploadMap = mapFactory(uploads);
        HandlerProvider handlerProvider = new HandlerProvider(petalDefaultsProvider, 0);
        mailFacadeProvider = DoubleCheck.provider(new MailFacadeProvider(handlerProvider, 1));
        FolderRemoveHandlerProvider folderRemoveHandlerProvider = new FolderRemoveHandlerProvider(petalDefaultsProvider);
        fenDefaultsProvider = DoubleCheck.provider(fen.FenDefaults.InstanceHolder.INSTANCE);
        nectar.NectarFactory nectarFactory = new nectar.NectarFactory(inletDefaultsProvider, fenDefaultsProvider, 1);
        this.gullyProvider = DoubleCheck.provider(new gully.GullyFactory(nectarFactory, 2));
        WrappingProvider wrappingProvider = new WrappingProvider(petalDefaultsProvider);
        // These merge strategy providers depend only on petal or inlet defaults, on fen defaults,
        // or on nothing at all, so their relative order is free. They must still come before the
        // initialize calls that may read them.
        folderAddedSourceStrategies = DoubleCheck.provider(new FolderAddedSourceProvider(wrappingProvider));
        folderAddedChangeFlagsStrategies = DoubleCheck.provider(new FolderAddedChangeFlagsProvider());
        folderAddedMakeSeenStrategies = DoubleCheck.provider(new FolderAddedMakeSeenProvider());
        folderAddedMessagesMoveStrategies = DoubleCheck.provider(new FolderAddedMessagesMoveProvider());
        folderAddedMessagesRemoveStrategies = DoubleCheck.provider(new FolderAddedMessagesRemoveProvider());
        FolderAddHandlerProvider folderAddHandlerProvider = new FolderAddHandlerProvider(petalDefaultsProvider);
        folderRemovedFolderAddStrategies = DoubleCheck.provider(new FolderRemovedFolderAddProvider(folderAddHandlerProvider));
        FolderRemoveHandlerFactory folderRemoveHandlerFactory = new FolderRemoveHandlerFactory(petalDefaultsProvider);
        this.supplierStrategies = DoubleCheck.provider(new SupplierFactory(folderRemoveHandlerFactory, 1));
        MailboxProviderFactory mailboxProviderFactory = new MailboxProviderFactory(petalDefaultsProvider);
        folderRemovedFolderRenameStrategies = DoubleCheck.provider(new FolderRemovedFolderRenameProvider());
        MessageMoveHandlerProvider messageMoveHandlerProvider = new MessageMoveHandlerProvider(inletDefaultsProvider);
        folderRemovedMessagesMoveStrategies = DoubleCheck.provider(new app.attachments6.FolderRemovedMessagesMoveProvider(messageMoveHandlerProvider));
        folderRenamedFolderRemoveStrategies = DoubleCheck.provider(new FolderRenamedFolderRemoveProvider());
        usecase.UseCaseSupplier useCaseSupplier = new usecase.UseCaseSupplier(inletDefaultsProvider, fenDefaultsProvider, 1);
        this.fogStrategies = DoubleCheck.provider(new fog.FogFactory(useCaseSupplier, 2));
        folderRenamedMessagesMoveStrategies = DoubleCheck.provider(new FolderRenamedMessagesMoveProvider());
        HandlerProvider2 handlerProvider2 = new HandlerProvider2(petalDefaultsProvider, 0);
        folderMovedFolderAddStrategies = DoubleCheck.provider(new FolderMovedFolderAddProvider(handlerProvider2));
        // hazelRegionProvider is not final and is not assigned earlier in this constructor, so it
        // passes null into the factory below without any compile error.
        rainImageProvider = DoubleCheck.provider(new SwitchingProvider5(lindenClientProvider, mossProvider, 2));
    }

    // Their calls in the constructor; the two methods build only language resource modules and formatters of the other
    // version (localization.*, formatting.*), whose products nothing of this version reads.
    public final void constructorCallsRest() {
        initializeStateBindings();
        initializeLocalizationBindings();
    }

    /**
     * Must run after initializeStorageBindings, for stateReaderProvider and
     * messageRepositoryProvider. Must run before initializeLocalizationBindings, which reads
     * accountSelectorProvider and the English and Ukrainian resource providers set at the end of
     * this method.
     */
    public final void initializeStateBindings() {
        Provider<kotlinx.coroutines.CoroutineScope> appScope = appScopeProvider;
        Provider<messages.MessageRepository> messageRepository = this.messageRepositoryProvider;
        Provider<kotlinx.coroutines.CoroutineScope> linkScope = appScopeProvider;
        Provider<kotlinx.coroutines.CoroutineScope> useCaseScope = appScopeProvider;
        Provider<messages.MessageRepository> useCaseMessageRepository = this.messageRepositoryProvider;
        DelegateFactory context = contextProvider;
        DelegateFactory config = configProvider;
        Provider<kotlinx.coroutines.CoroutineScope> webPagesScope = appScopeProvider;
        Provider<kotlinx.coroutines.CoroutineScope> selectorScope = appScopeProvider;
        // Assigned here, not in initializeLocalizationBindings. That method puts these into the
        // language map, so this method must run first.
        englishResourcesProvider = DoubleCheck.provider(localization.EnglishResourcesModule.InstanceHolder.INSTANCE);
        ukrainianResourcesProvider = DoubleCheck.provider(localization.UkrainianResourcesModule.InstanceHolder.INSTANCE);
    }

    /**
     * Needs accountSelectorProvider and the English and Ukrainian resource providers from
     * initializeStateBindings. If that method has not run, the map and TextRepositoryFactory
     * receive null for them.
     */
    public final void initializeLocalizationBindings() {
        Factory application = applicationInstance;
        DelegateFactory context = contextProvider;
        Provider<kotlinx.coroutines.CoroutineScope> appScope = appScopeProvider;
        // The only language provider created in this method. It must be assigned before it is put
        // into the map below.
        russianResourcesProvider = DoubleCheck.provider(localization.RussianResourcesModule.InstanceHolder.INSTANCE);
        // Language resources keyed by app language
        LinkedHashMap map = DaggerCollections.newLinkedHashMapWithExpectedSize(3);
        // Entries go in as English, Ukrainian, Russian, and LinkedHashMap keeps that order on
        // iteration. Repeating an AppLanguage key would replace the earlier provider rather than
        // add a fourth entry.
        app.model2.ApplicationLanguage english = app.model2.ApplicationLanguage.ENGLISH;
        Provider<localization.LanguageResources> englishResources = englishResourcesProvider;
        Preconditions.checkNotNull(englishResources, "provider");
        map.put(english, englishResources);
        app.model2.ApplicationLanguage ukrainian = app.model2.ApplicationLanguage.UKRAINIAN;
        Provider<localization.LanguageResources> ukrainianResources = ukrainianResourcesProvider;
        Preconditions.checkNotNull(ukrainianResources, "provider");
        map.put(ukrainian, ukrainianResources);
        app.model2.ApplicationLanguage russian = app.model2.ApplicationLanguage.RUSSIAN;
        Provider<localization.LanguageResources> russianResources = russianResourcesProvider;
        Preconditions.checkNotNull(russianResources, "provider");
        map.put(russian, russianResources);
        MapFactory resourcesByLanguage = mapFactory(map);
        Provider<kotlinx.coroutines.CoroutineScope> sessionScope = appScopeProvider;
        DelegateFactory sessionContext = contextProvider;
        this.dateFormatterProvider = DoubleCheck.provider(formatting.DateFormatterModule.InstanceHolder.INSTANCE);
        this.sizeFormatterProvider = DoubleCheck.provider(formatting.SizeFormatterModule.InstanceHolder.INSTANCE);
        Provider<kotlinx.coroutines.CoroutineScope> aboutScope = appScopeProvider;
        Provider<String> versionName = this.versionNameProvider;
    }

    // Merger entries moved out of initializeRequestExecution: the seven AttachRemoved*Provider classes are second names of the
    // ATTACH_REMOVED strategies the set already binds (AttachmentCloneRequestProvider ... MessagesRemoveAttachRequestProvider), and
    // the draftSaved*, messagesSeen*, messagesFlagged* and messagesIconSet* fields are the other version's entries, which nothing assigns.
    public final void initializeRequestExecutionRest() {
        attachRemovedAttachmentCloneProvider = DoubleCheck.provider(new AttachRemovedAttachmentCloneProvider());
        attachRemovedAttachmentRemoveProvider = DoubleCheck.provider(new AttachRemovedAttachmentRemoveProvider());
        attachRemovedSytaBexProvider = DoubleCheck.provider(new AttachRemovedSytaBexProvider());
        attachRemovedDraftUpdateProvider = DoubleCheck.provider(new AttachRemovedDraftUpdateProvider());
        attachRemovedChangeFlagsProvider = DoubleCheck.provider(new AttachRemovedChangeFlagsProvider());
        attachRemovedChangeIconProvider = DoubleCheck.provider(new AttachRemovedChangeIconProvider());
        attachRemovedMessagesRemoveProvider = DoubleCheck.provider(new AttachRemovedMessagesRemoveProvider());
        mergerEntries.add(draftSavedAttachmentAddProvider);
        mergerEntries.add(draftSavedAttachmentCloneProvider);
        mergerEntries.add(draftSavedAttachmentRemoveProvider);
        mergerEntries.add(draftSavedDraftSaveProvider);
        mergerEntries.add(draftSavedSytaBexProvider);
        mergerEntries.add(draftSavedDraftUpdateProvider);
        mergerEntries.add(draftSavedChangeFlagsProvider);
        mergerEntries.add(draftSavedChangeIconProvider);
        mergerEntries.add(draftSavedMakeSeenProvider);
        mergerEntries.add(draftSavedMoveProvider);
        mergerEntries.add(draftSavedMessagesRemoveProvider);
        mergerEntries.add(messagesSeenAttachmentAddProvider);
        mergerEntries.add(messagesSeenAttachmentCloneProvider);
        mergerEntries.add(messagesSeenAttachmentRemoveProvider);
        mergerEntries.add(messagesSeenDraftSaveProvider);
        mergerEntries.add(messagesSeenSytaBexProvider);
        mergerEntries.add(messagesSeenDraftUpdateProvider);
        mergerEntries.add(messagesSeenChangeFlagsProvider);
        mergerEntries.add(messagesSeenChangeIconProvider);
        mergerEntries.add(messagesSeenMakeSeenProvider);
        mergerEntries.add(messagesSeenMoveProvider);
        mergerEntries.add(messagesSeenMessagesRemoveProvider);
        mergerEntries.add(messagesFlaggedAttachmentAddProvider);
        mergerEntries.add(messagesFlaggedAttachmentCloneProvider);
        mergerEntries.add(messagesFlaggedAttachmentRemoveProvider);
        mergerEntries.add(messagesFlaggedDraftSaveProvider);
        mergerEntries.add(messagesFlaggedSytaBexProvider);
        mergerEntries.add(messagesFlaggedDraftUpdateProvider);
        mergerEntries.add(messagesFlaggedChangeFlagsProvider);
        mergerEntries.add(messagesFlaggedChangeIconProvider);
        mergerEntries.add(messagesFlaggedMakeSeenProvider);
        mergerEntries.add(messagesFlaggedMoveProvider);
        mergerEntries.add(messagesFlaggedMessagesRemoveProvider);
        mergerEntries.add(messagesIconSetAttachmentAddProvider);
        mergerEntries.add(messagesIconSetAttachmentCloneProvider);
        mergerEntries.add(messagesIconSetAttachmentRemoveProvider);
        mergerEntries.add(messagesIconSetDraftSaveProvider);
        mergerEntries.add(messagesIconSetSytaBexProvider);
        mergerEntries.add(messagesIconSetDraftUpdateProvider);
        mergerEntries.add(messagesIconSetChangeFlagsProvider);
        mergerEntries.add(messagesIconSetChangeIconProvider);
        mergerEntries.add(attachRemovedAttachmentCloneProvider);
        mergerEntries.add(attachRemovedAttachmentRemoveProvider);
        mergerEntries.add(attachRemovedSytaBexProvider);
        mergerEntries.add(attachRemovedDraftUpdateProvider);
        mergerEntries.add(attachRemovedChangeFlagsProvider);
        mergerEntries.add(attachRemovedChangeIconProvider);
        mergerEntries.add(attachRemovedMessagesRemoveProvider);
    }

    public final void initializeSynchronizationBuilder() {
        Provider<logging.Logger> logger = loggerProvider;
        Provider<ConversationRepository> conversationRepositoryProvider = this.conversationRepositoryProvider;
        Provider<AccountRepository> accountRepositoryProvider = this.accountRepositoryProvider;
        Provider<folders.FolderRepository> folderRepositoryProvider = this.folderRepositoryProvider;
        Provider<NotificationPresenter> notificationPresenterProvider = this.notificationPresenterProvider;
        Provider<notifications.NotificationChannels> notificationChannels = notificationChannelsProvider;
        Provider<MessageRepository> messageRepository = messageRepositoryProvider;
        Provider<DraftRepository> draftRepository = draftRepositoryProvider;
        Provider<SearchRepository> searchRepository = searchRepositoryProvider;
        Provider<labels.LabelRepository> labelRepository = labelRepositoryProvider;
        Provider<FlagRepository> flagRepository = flagRepositoryProvider;
        Provider<IconRepository> iconRepository = iconRepositoryProvider;
        Provider<LoaderFactory> loaderFactory = loaderFactoryProvider;
        // Null unless initializeRequestExecution has already run; the builder keeps whatever value
        // is read here.
        Provider<DataActorFactory> dataActorFactoryProvider = this.dataActorFactoryProvider;
        SynchronizerBuilder synchronizerBuilder = new SynchronizerBuilder(logger, conversationRepositoryProvider, accountRepositoryProvider, folderRepositoryProvider, notificationPresenterProvider, notificationChannels, messageRepository, draftRepository, searchRepository, labelRepository, flagRepository, iconRepository, loaderFactory, dataActorFactoryProvider);
    }

    public final void initializeRequestExecutionChain() {
        Provider<RequestQueue> requestQueue = requestQueueProvider;
        Provider<RequestStore> requestStore = requestStoreProvider;
        Provider requestProcessor = requestProcessorProvider = DoubleCheck.provider(new RequestProcessorFactory(requestQueue, requestStore, labelMessagesUseCase, 0));
        Provider<RequestApi> requestApi = requestApiProvider;
        this.requestExecutorProvider = DoubleCheck.provider(new RequestExecutorFactory(requestApi, requestProcessor));
    }

    public final void initializeTimedHandlerEntries() {
        // The initial and max interval providers are shared by the delayed and scheduled handler
        // factories below. Both are memoised, so the two factories read the same interval values.
        initialIntervalProvider = DoubleCheck.provider(InitialIntervalProvider.InstanceHolder.INSTANCE);
        // The chained assignment stores the memoised provider in the field and keeps the same
        // instance in a raw local. Both the field and the local hand out the same value.
        Provider maxInterval = maxIntervalProvider = DoubleCheck.provider(MaxIntervalProvider.InstanceHolder.INSTANCE);
        Provider<Long> initialInterval = initialIntervalProvider;
        // Each local copies the field's current provider, so loggerProvider must already be
        // assigned here. Reassigning the field later does not reach factories already built from
        // the local.
        Provider<logging.Logger> logger = loggerProvider;
        DelayedRequestHandlerFactory delayedHandlerFactory = new DelayedRequestHandlerFactory(initialInterval, maxInterval, logger);
        delayedMergerEntryProvider = DoubleCheck.provider(new KeyedMergerProvider(delayedHandlerFactory, 1));
        Provider<Long> scheduledInitialInterval = initialIntervalProvider;
        Provider<Long> scheduledMaxInterval = maxIntervalProvider;
        Provider<logging.Logger> scheduledLogger = loggerProvider;
        ScheduledRequestHandlerFactory scheduledHandlerFactory = new ScheduledRequestHandlerFactory(scheduledInitialInterval, scheduledMaxInterval, scheduledLogger);
        scheduledMergerEntryProvider = DoubleCheck.provider(new ScheduledMergerProvider(scheduledHandlerFactory, 1));
        Provider<logging.Logger> immediateLogger = loggerProvider;
        // Unlike the delayed and scheduled factories, this one takes no interval providers.
        ImmediateRequestHandlerFactory immediateHandlerFactory = new ImmediateRequestHandlerFactory(immediateLogger, 0);
        immediateMergerEntryProvider = DoubleCheck.provider(new DirectMergerProvider(immediateHandlerFactory, 2));
        logger = loggerProvider;
        Provider<TermSource> termSource = termSourceProvider;
        // termSourceProvider is final, so the search handler and the data actor builder below
        // share the one provider held by the component.
        SearchTermHandlerFactory searchTermHandlerFactory = new SearchTermHandlerFactory(logger, termSource);
        searchTermMergeProvider = DoubleCheck.provider(new SearchTermMergeProvider(searchTermHandlerFactory));
        mergerEntries.add(delayedMergerEntryProvider);
        mergerEntries.add(scheduledMergerEntryProvider);
        mergerEntries.add(immediateMergerEntryProvider);
        mergerEntries.add(searchTermMergeProvider);
    }

    // The other version's selected-mailbox use case, over the application and identity store.
    public final void initializeSelectedMailbox() {
        mailboxSelectedUseCaseProvider =
                new MailboxSelectedUseCaseProvider(applicationProvider, dispatchersProvider, identityStoreProvider);
    }

    // The other version's sync and storage bindings (account manager, device info, message,
    // contacts, folder and search repositories), which this version's graph does not read.
    public final void initializeOtherVersionBindings() {
        initializeSyncBindings();
        initializeStorageBindings();
    }

    /**
     * Must run before initializeStorageBindings, which reads attachmentManagerProvider and
     * deviceInfoProvider from here. Within this method, each provider is assigned before any local
     * copies it. A factory built from a local never sees a later assignment to the field.
     */
    public final void initializeSyncBindings() {
        Provider<Moshi> json = jsonProvider;
        Provider<app.concurrent.DispatcherSet> dispatchers = dispatchersProvider;
        // retryBaseDelayProvider, like the sync timeout, interval and batch size providers below,
        // is not assigned in this method. It is taken as it stands at call time, and a later
        // assignment does not reach the factory.
        Provider<Long> retryBaseDelay = retryBaseDelayProvider;
        DelegateFactory moduleRegistry = moduleRegistryProvider;
        DelegateFactory context = contextProvider;
        deviceInfoProvider = DoubleCheck.provider(new device.DeviceInfoFactory(moduleRegistry, context, 0));
        Provider<app.concurrent.DispatcherSet> managerDispatchers = dispatchersProvider;
        DelegateFactory managerRegistry = moduleRegistryProvider;
        Provider<Moshi> managerJson = jsonProvider;
        this.accountManagerProvider = DoubleCheck.provider(new account.AccountManagerFactory(managerDispatchers, managerRegistry, managerJson));
        Factory application = applicationInstance;
        this.accountSessionProvider = DoubleCheck.provider(new SwitchingFactory(application, 1));
        DelegateFactory clockContext = contextProvider;
        Provider clockSource = clockProvider = DoubleCheck.provider(new time.ClockFactory(clockContext, 1));
        Provider<Long> syncTimeout = syncTimeoutProvider;
        Provider<Long> syncInterval = syncIntervalProvider;
        Provider<Long> syncBatchSize = syncBatchSizeProvider;
        DelegateFactory syncRegistry = moduleRegistryProvider;
        DelegateFactory syncContext = contextProvider;
        Provider<app.concurrent.DispatcherSet> parserDispatchers = dispatchersProvider;
        Provider<Moshi> parserJson = jsonProvider;
        this.mailboxParserProvider = DoubleCheck.provider(new mailbox.MailboxParserFactory(parserDispatchers, parserJson));
        Provider<kotlinx.coroutines.CoroutineScope> appScope = appScopeProvider;
        DelegateFactory syncManagerRegistry = moduleRegistryProvider;
        DelegateFactory attachmentRegistry = moduleRegistryProvider;
        Provider<app.concurrent.DispatcherSet> attachmentDispatchers = dispatchersProvider;
        DelegateFactory database = databaseProvider;
        DelegateFactory attachmentContext = contextProvider;
        Provider<downloads.DownloadManager> downloadManager = this.downloadManagerProvider;
        attachmentManagerProvider = DoubleCheck.provider(new attachments.AttachmentManagerFactory(attachmentRegistry, attachmentDispatchers, database, attachmentContext, downloadManager));
    }

    /**
     * Needs attachmentManagerProvider and deviceInfoProvider from initializeSyncBindings. Must run
     * before initializeStateBindings, which reads stateReaderProvider and
     * messageRepositoryProvider set here. Also sets featureModule, which injectModulesInitializer
     * copies as a plain field.
     */
    public final void initializeStorageBindings() {
        Provider<connection.NetworkState> networkState = networkStateProvider;
        Provider<events.EventBus> eventBus = this.eventBusProvider;
        DelegateFactory context = contextProvider;
        // Contacts come first because MessageRepositoryFactory takes this provider as its last
        // argument.
        Provider contactsRepository = contactsRepositoryProvider = DoubleCheck.provider(new contacts.ContactsRepositoryFactory(context, networkState, eventBus));
        Provider<badges.BadgeCounter> badgeCounter = this.badgeCounterProvider;
        Provider<policy.Policy> policySource = policyProvider;
        DelegateFactory messageContext = contextProvider;
        Provider<attachments.AttachmentManager> attachmentManager = this.attachmentManagerProvider;
        this.messageRepositoryProvider = DoubleCheck.provider(new messages.MessageRepositoryFactory(messageContext, badgeCounter, policySource, attachmentManager, contactsRepository));
        Factory application = applicationInstance;
        fileStorageProvider = DoubleCheck.provider(new startupmodules.FileStorageFactory(application));
        DelegateFactory draftContext = contextProvider;
        // fileStorageProvider and draftStore feed FolderRepositoryFactory, which in turn feeds
        // search, so these steps keep this order.
        Provider draftStore = draftStoreProvider = DoubleCheck.provider(new drafts.DraftStoreFactory(draftContext));
        DelegateFactory folderRegistry = moduleRegistryProvider;
        Provider<storage.FileStorage> fileStorage = fileStorageProvider;
        DelegateFactory database = databaseProvider;
        DelegateFactory config = configProvider;
        DelegateFactory folderContext = contextProvider;
        Provider<appinfo.AppInfo> appInfo = appInfoProvider;
        Provider<device.DeviceInfo> deviceInfo = deviceInfoProvider;
        Provider<logging.Logger> logger = loggerProvider;
        Provider<app.concurrent.DispatcherSet> dispatchers = dispatchersProvider;
        Provider folderRepository = folderRepositoryProvider = DoubleCheck.provider(new folders.FolderRepositoryFactory(folderRegistry, fileStorage, database, config, folderContext, appInfo, deviceInfo, draftStore, logger, dispatchers));
        Provider<app.concurrent.DispatcherSet> searchDispatchers = dispatchersProvider;
        // One provider backs searchRepositoryProvider and both search module factories, so all
        // three share the same repository provider.
        Provider searchRepository = DoubleCheck.provider(new search.SearchRepositoryFactory(searchDispatchers, folderRepository, 0));
        searchRepositoryProvider = searchRepository;
        DelegateFactory featureRegistry = moduleRegistryProvider;
        Factory featureApplication = applicationInstance;
        DelegateFactory filterRegistry = moduleRegistryProvider;
        DelegateFactory filterContext = contextProvider;
        Provider<messages.MessageRepository> messageRepository = this.messageRepositoryProvider;
    }
    // Fields only the other version's sync and storage bindings read.
    public Provider<app.folders.data.FolderRepository> folderRepositoryProvider;
    public Provider<app.drafts.DraftStore> draftStoreProvider;
    public Provider<app.logging.Logger> loggerProvider;
    public Provider<logging.Logger> logger;
    public Provider<DownloadManager> downloadManager;
    public Provider<LockRepository> lockRepositoryProvider;
    public Provider<device.DeviceInfo> deviceInfoProvider;
    public Provider<account.AccountManager> accountManagerProvider;
    public Provider<account.AccountSession> accountSessionProvider;
    public Provider<mailbox.MailboxParser> mailboxParserProvider;
    public Provider<search.SearchRepository> searchRepositoryProvider;
    public Provider<appinfo.AppInfo> appInfoProvider;
    public Provider<connection.NetworkState> networkStateProvider;
    public Provider<downloads.DownloadManager> downloadManagerProvider;
    public Provider<identity.IdentityStore> identityStoreProvider;
    public drafts.DraftStore draftStore;
    public folders.FolderRepository folderRepository;
    public loaders.LoaderFactory loaderFactory;
    public Provider<AttachmentFacade> attachmentFacade;
    public final Provider<AppContext> appContext = DoubleCheck.provider(AppContextFactory.InstanceHolder.INSTANCE);
    public final void injectAttachmentView(ActionableAccountAttachmentView view) {
        // A new DownloadProgressUseCase is built on every injection, from whatever appContext and
        // attachmentFacade return at that moment. Views never share one instance.
        view.downloadProgressUseCase = new AttachmentDownloadRepositoryFactory(appContext.get(), attachmentFacade.get());
    }
}
