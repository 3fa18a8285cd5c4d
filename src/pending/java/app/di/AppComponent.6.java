package app.di;

import C4.H_2;

import app.about.AboutViewModel_Factory;
import app.about.AboutViewModel_Factory_Impl;
import app.account.usecase.AccountFacadeProvider;
import app.account.usecase.AccountGetSelectedIdProvider;
import app.account.usecase.AccountSettingsProvider;
import app.account.usecase.MailboxSelectedUseCaseProvider;
import app.account.usecase.MailboxUseCaseProvider;
import app.account.usecase.MarkReadUseCaseFactory;
import app.account.usecase.SwitchingProvider;
import app.ads.AdsManager;
import app.analytics.AnalyticsTracker;
import app.avatar.data.AvatarRepository;
import app.avatar.placeholder.DefaultPlaceholderProvider;
import app.avatar.usecase.AvatarFileIdObserveUseCase;
import app.badges.BadgeCounter;
import app.biometrics.BiometricHelper;
import app.bitmap.SharedBitmapAcquirer;
import app.build.BuildInfo;
import app.clipboard.ClipboardHelper;
import app.collections.Registry;
import app.config.RemoteConfig;
import app.contacts.ContactRepository;
import app.coroutines.CoroutineDispatchers;
import app.coroutines.di.CoroutineDispatchersFactory;
import app.crash.CrashReporter;
import app.database.MailDatabase;
import app.downloads.DownloadHelper;
import app.features.FeatureFlags;
import app.file.usecase.ListLoaderFactory;
import app.file.usecase.SharedFileBitmapAcquireUseCase;
import app.file.usecase.UriLoaderFactory;
import app.files.FileStorage;
import app.filters.FilterRepository;
import app.filters.usecase.FilterListUseCaseFactory;
import app.folders.FolderRepository;
import app.identities.IdentityRepository;
import app.identity.usecase.IdentityDeleteUseCaseFactory;
import app.identity.usecase.IdentityListUseCaseFactory;
import app.identity.usecase.IdentityObserveUseCaseFactory;
import app.identity.usecase.IdentitySaveUseCaseFactory;
import app.identity.usecase.IdentityValidateUseCaseFactory;
import app.inject.MessageCountObserveUseCaseFactory;
import app.inject.SchedulerFactorySwitch;
import app.intents.IntentFactory;
import app.labels.LabelRepository;
import app.lock.LockRepository;
import app.lock.LockCipherOperationProvider;
import app.lock.LockClientProvider;
import app.lock.LockFactoryProvider;
import app.lock.LockKeyOperationProvider;
import app.lock.LockStringCipherOperationProvider;
import app.lock.LockUseCaseFactory;
import app.logging.Logger;
import app.mail.facade.ConfigFacade;
import app.mail.facade.LocalStorage;
import app.mail.facade.MessageDao;
import app.mail.facade.MessageDataSource;
import app.mail.facade.ThreadDataSource;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.UserRequestMerger;
import app.attachment2.AttachmentFileListProvider;
import app.attachment2.AttachmentIdsUseCaseFactory;
import app.attachment2.AttachmentSendUseCaseFactory;
import app.attachment2.AttachmentUseCaseProvider;
import app.attachment2.BlackListConfigFactory;
import app.attachment2.CollectionIdsUseCaseFactory;
import app.attachment2.LabelMessagesUseCaseFactory;
import app.attachment2.MailActionUseCaseFactory;
import app.attachment2.MailSyncUseCaseFactory;
import app.attachment2.MarkMessagesUseCaseFactory;
import app.model.download.LinkedNode;
import app.navigation.NavigationRouter;
import app.network.NetworkMonitor;
import app.notifications.NotificationChannels;
import app.notifications.settings.NotificationSettingsUseCaseFactory;
import app.notifications.usecase.NotificationUseCaseFactory;
import app.permissions.PermissionChecker;
import app.pin.PinCodeFragment;
import app.unlock.PinCodeViewModel;
import app.preferences.PreferenceSource;
import preload.ComponentProviderFactory;
import preload.PreloadSessionSource;
import preload.ServiceProviderFactory;
import app.presentation.ViewModelContext;
import app.pricing.PricingSource;
import app.push.PushTokenRepository;
import app.resources.ResourceRepository;
import app.security.SettingsLockFragment;
import app.security.SettingsLockViewModel;
import app.security.SettingsLockViewModel_Factory;
import app.security.SettingsLockViewModel_Factory_Impl;
import app.session.SessionManager;
import app.settings.analytics.AnalyticsSettingsViewModel_Factory;
import app.settings.analytics.AnalyticsSettingsViewModel_Factory_Impl;
import app.settings.attachments.AttachmentSettingsFragment;
import app.settings.attachments.AttachmentSettingsViewModel;
import app.settings.contacts.ContactsSettingsViewModel_Factory;
import app.settings.contacts.ContactsSettingsViewModel_Factory_Impl;
import app.settings.datanetwork.DataNetworkFragment;
import app.settings.datanetwork.DataNetworkViewModel;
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
import app.settings.forwarding.LanlatorFragment;
import app.settings.forwarding.LanlatorViewModel;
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
import settings.notifications.NotificationSettingsFragment;
import settings.notifications.NotificationSettingsViewModel;
import app.settings.notifications.NotificationSettingsViewModel_Factory;
import app.settings.notifications.NotificationSettingsViewModel_Factory_Impl;
import app.settings.pricing.PricingViewModel_Factory;
import app.settings.pricing.PricingViewModel_Factory_Impl;
import app.settings.repository.SettingsRepository;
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
import app.share.ShareHelper;
import app.signature.usecase.SenderUseCaseFactory;
import app.signature.usecase.SignatureDeleteUseCaseFactory;
import app.signature.usecase.SignatureObserveUseCaseFactory;
import app.signature.usecase.SignatureUpdateUseCaseFactory;
import app.sync.SyncScheduler;
import app.theme.usecase.ThemeUseCaseFactory;
import app.time.Clock;
import app.user.UserRepository;
import app.webpage.WebPageFragment;
import app.webpage.WebPageViewModel;
import app.work.WorkScheduler;

import j$.time.Duration;

import net.calrarex.mail.presentation.view.avatar.AvatarView;

/**
 * Wires view-model factories and the use-case factories they need, and fills the fields of screens
 * and views through the inject overloads declared by DataFileManager. The initProviders methods
 * must run in the order A, B, C, D: each one reads fields that the previous one writes. Running
 * them out of order does not fail right away. The factories simply capture null and only break
 * later, when a screen asks for its view model.
 */
public final class AppComponent implements DataFileManager {
    /**
     * Most of these fields are plain mutable slots. One initProviders method writes them, and a
     * later one or an inject method reads them. Each reader copies the value into a local when it
     * runs, so a field assigned after that point never reaches a factory that has already been
     * built.
     */
    public CollectionIdsUseCaseFactory collectionIdsUseCaseFactory;
    public ThemeUseCaseFactory themeUseCaseFactory;
    public G4.g_2<FolderRepository> folderRepositoryProvider;
    public IdentityListUseCaseFactory identityListUseCaseFactory;
    public G4.g_2<LockRepository> lockRepositoryProvider;
    public MailSyncUseCaseFactory mailSyncUseCaseFactory;
    public G4.d_2 searchFactory;
    public MailActionUseCaseFactory mailActionUseCaseFactory;
    public SignatureUpdateUseCaseFactory signatureUpdateUseCaseFactory;
    public G4.d_2 dataNetworkFactory;
    public ComponentProviderFactory componentProviderFactory;
    public G4.g_2<DefaultPlaceholderProvider> placeholderProvider;
    public SignatureDeleteUseCaseFactory signatureDeleteUseCaseFactory;
    public G4.d_2 messageListFactory;
    public IdentityObserveUseCaseFactory identityObserveUseCaseFactory;
    public ListLoaderFactory listLoaderFactory;
    public G4.d_2 signatureFactory;
    public G4.d_2 senderFactory;
    public G4.g_2<SharedBitmapAcquirer> sharedBitmapAcquirerProvider;
    public IdentitySaveUseCaseFactory identitySaveUseCaseFactory;
    public G4.g_2<SessionManager> sessionManagerProvider;
    public G4.g_2<UserRepository> userRepositoryProvider;
    public NotificationUseCaseFactory notificationUseCaseFactory;
    public G4.d_2 identityListFactory;
    public G4.g_2<LabelRepository> labelRepositoryProvider;
    public G4.g_2<NavigationRouter> navigationRouterProvider;
    public G4.d_2 identityEditFactory;
    public ComponentProviderFactory preloadComponentProviderFactory;
    public G4.g_2<Clock> clockProvider;
    public G4.d_2 identityAddFactory;
    public G4.g_2<ServiceProviderFactory> serviceProviderFactoryProvider;
    public LockKeyOperationProvider pinKeyOperationProvider;
    public G4.d_2 identityDetailsFactory;
    public G4.g_2<NotificationChannels> notificationChannelsProvider;
    public AccountSettingsProvider accountSettingsProvider;
    public G4.d_2 pinCodeFactory;
    public MailSyncUseCaseFactory generalMailSyncUseCaseFactory;
    public G4.g_2<SyncScheduler> syncSchedulerProvider;
    public G4.g_2<BadgeCounter> badgeCounterProvider;
    public G4.d_2 generalSettingsFactory;
    public MarkMessagesUseCaseFactory markMessagesUseCaseFactory;
    public G4.g_2<NetworkMonitor> networkMonitorProvider;
    public G4.d_2 syncSettingsFactory;
    public FilterListUseCaseFactory filterListUseCaseFactory;
    public G4.g_2<CrashReporter> crashReporterProvider;
    public BiometricHelper biometricHelper;
    public G4.d_2 filtersFactory;
    public LockKeyOperationProvider lockKeyOperationProvider;
    public G4.d_2 filterEditFactory;
    public G4.g_2<Duration> durationProvider;
    public G4.d_2 onboardingFactory;
    public G4.g_2<MessageDao> messageDaoProvider;
    public G4.d_2 themeSettingsFactory;
    public G4.g_2<Registry<MergeStrategyKey, UserRequestMerger<?, ?>>> draftMergerRegistryProvider;
    public G4.g_2<Registry<MergeStrategyKey, UserRequestMerger<?, ?>>> sendMergerRegistryProvider;
    public G4.g_2<WorkScheduler> workSchedulerProvider;
    public G4.d_2 lanlatorFactory;
    public SignatureObserveUseCaseFactory signatureObserveUseCaseFactory;
    public LockCipherOperationProvider lockCipherOperationProvider;
    public G4.g_2<FilterRepository> filterRepositoryProvider;
    public AccountGetSelectedIdProvider accountGetSelectedIdProvider;
    public G4.g_2<ConfigFacade> configFacadeProvider;
    public LockFactoryProvider lockFactoryProvider;
    public LockClientProvider lockClientProvider;
    public SettingsProviderFactory settingsProviderFactory;
    public G4.d_2 settingsLockFactory;
    public G4.d_2 analyticsSettingsFactory;
    public G4.g_2<ThreadDataSource> threadDataSourceProvider;
    public LabelMessagesUseCaseFactory labelMessagesUseCaseFactory;
    public SettingsObserveUseCaseFactory settingsObserveUseCaseFactory;
    public SettingsUpdateUseCaseFactory settingsUpdateUseCaseFactory;
    public G4.d_2 notificationSettingsFactory;
    public G4.d_2 dataUsageFactory;
    public G4.g_2<ContactRepository> contactRepositoryProvider;
    public G4.d_2 gestureSettingsFactory;
    public G4.g_2<MessageDataSource> messageDataSourceProvider;
    public G4.d_2 folderSettingsFactory;
    public G4.d_2 mailboxSettingsFactory;
    public G4.g_2<PushTokenRepository> pushTokenRepositoryProvider;
    public MailboxUseCaseProvider mailboxUseCaseProvider;
    public G4.d_2 folderSyncFactory;
    public G4.d_2 attachmentSettingsFactory;
    public AboutViewModel_Factory aboutViewModelFactory;
    public G4.d_2 aboutFactory;
    public G4.g_2<PricingSource> pricingSourceProvider;
    public G4.d_2 helpFactory;
    public G4.d_2 contactsSettingsFactory;
    public G4.g_2<AvatarRepository> avatarRepositoryProvider;
    public G4.d_2 securitySettingsFactory;
    public G4.d_2 languageSettingsFactory;
    public G4.g_2<PreferenceSource> preferenceSourceProvider;
    public G4.g_2<LocalStorage> localStorageProvider;
    public G4.d_2 licensesFactory;
    public IdentityValidateUseCaseFactory identityValidateUseCaseFactory;
    public G4.d_2 pricingFactory;
    public G4.g_2<ViewModelContext> viewModelContextProvider;
    public LabelMessagesUseCaseFactory configLabelMessagesUseCaseFactory;
    public G4.g_2<Integer> versionCodeProvider;
    /**
     * This is the only provider set at declaration, so it is ready before any initProviders method
     * runs. Every dispatcher local in those methods reads it.
     */
    public final G4.g_2<CoroutineDispatchers> coroutineDispatchersProvider = G4.c_2.b(CoroutineDispatchersFactory.InstanceHolder.INSTANCE);
    public final G4.g_2<String> versionNameProvider;
    public final G4.g_2<ClipboardHelper> clipboardHelperProvider;
    public final G4.g_2<DownloadHelper> downloadHelperProvider;
    public final G4.g_2<MailDatabase> mailDatabaseProvider;
    public final G4.g_2<AnalyticsTracker> analyticsTrackerProvider;
    public final G4.g_2<BuildInfo> buildInfoProvider;
    public final G4.g_2<SettingsRepository> settingsRepositoryProvider;
    public final G4.g_2<Logger> loggerProvider;
    public final G4.g_2<H_2> serializerProvider;
    public final G4.g_2<RemoteConfig> remoteConfigProvider;
    public final G4.g_2<AdsManager> adsManagerProvider;
    public final G4.g_2<ResourceRepository> resourceRepositoryProvider;
    public final G4.g_2<PermissionChecker> permissionCheckerProvider;
    public final G4.g_2<FileStorage> fileStorageProvider;
    public final G4.d_2 mainFactory;
    public final G4.g_2<Registry<MergeStrategyKey, UserRequestMerger<?, ?>>> mergerRegistryProvider;
    public final SchedulerFactorySwitch schedulerFactorySwitch;
    public final G4.g_2<IntentFactory> intentFactoryProvider;
    public final G4.g_2<ShareHelper> shareHelperProvider;

    /**
     * Before this runs, the fields it reads must already be set: viewModelContextProvider, the
     * signature and identity-observe factories, componentProviderFactory, messageDaoProvider,
     * localStorageProvider, identityListUseCaseFactory, identityValidateUseCaseFactory, and the
     * user, lock, settings, filter and analytics providers. It leaves
     * generalMailSyncUseCaseFactory and markMessagesUseCaseFactory for initProvidersB.
     */
    public final void initProvidersA() {
        G4.g_2<ViewModelContext> viewModelContextProvider = this.viewModelContextProvider;
        SignatureObserveUseCaseFactory signatureObserveUseCaseFactory = this.signatureObserveUseCaseFactory;
        ComponentProviderFactory componentProviderFactory = this.componentProviderFactory;
        SignatureUpdateUseCaseFactory signatureUpdateUseCaseFactory = this.signatureUpdateUseCaseFactory;
        SignatureDeleteUseCaseFactory signatureDeleteUseCaseFactory = this.signatureDeleteUseCaseFactory;
        IdentityObserveUseCaseFactory identityObserveUseCaseFactory = this.identityObserveUseCaseFactory;
        // The signature screen gets the componentProviderFactory field. The identity-add screen
        // below gets its own separately built ComponentProviderFactory, so the two do not share an
        // instance.
        SignatureViewModel_Factory signatureViewModelFactory = new SignatureViewModel_Factory(viewModelContextProvider, signatureObserveUseCaseFactory, componentProviderFactory, signatureUpdateUseCaseFactory, signatureDeleteUseCaseFactory, identityObserveUseCaseFactory);
        signatureFactory = G4.d_2.a(new SignatureViewModel_Factory_Impl(signatureViewModelFactory));
        G4.g_2<CoroutineDispatchers> senderDispatchers = coroutineDispatchersProvider;
        G4.g_2<MessageDao> messageDao = messageDaoProvider;
        SenderUseCaseFactory senderUseCaseFactory = new SenderUseCaseFactory(senderDispatchers, messageDao);
        SenderViewModel_Factory senderViewModelFactory = new SenderViewModel_Factory(senderUseCaseFactory);
        senderFactory = G4.d_2.a(new SenderViewModel_Factory_Impl(senderViewModelFactory));
        G4.g_2<LocalStorage> identityStorage = localStorageProvider;
        // The delete factory stays local, so only the identity list screen holds it.
        IdentityDeleteUseCaseFactory identityDeleteUseCaseFactory = new IdentityDeleteUseCaseFactory(identityStorage, 0);
        G4.g_2<CoroutineDispatchers> identityDispatchers = coroutineDispatchersProvider;
        // The chained assignment stores the same instance in the field and in the local. The edit
        // screen reads the field back a few lines down, so the list and edit screens share one
        // save factory.
        IdentitySaveUseCaseFactory identitySaveUseCaseFactory = this.identitySaveUseCaseFactory = new IdentitySaveUseCaseFactory(identityDispatchers, identityStorage);
        G4.g_2<ViewModelContext> identityListContext = this.viewModelContextProvider;
        IdentityListViewModel_Factory identityListViewModelFactory = new IdentityListViewModel_Factory(identityListContext, identityDeleteUseCaseFactory, identitySaveUseCaseFactory);
        identityListFactory = G4.d_2.a(new IdentityListViewModel_Factory_Impl(identityListViewModelFactory));
        G4.g_2<LocalStorage> identityEditStorage = localStorageProvider;
        // A new PreloadSessionSource over the same LocalStorage is built on every call and is not
        // kept in a field.
        PreloadSessionSource preloadSessionSource = new PreloadSessionSource(identityEditStorage, 1);
        G4.g_2<ViewModelContext> identityEditContext = this.viewModelContextProvider;
        // This method reads identityListUseCaseFactory but never assigns it. It must be set before
        // initProvidersA, or the edit and add screens both receive null.
        IdentityListUseCaseFactory identityListUseCaseFactory = this.identityListUseCaseFactory;
        IdentitySaveUseCaseFactory identityEditSaveUseCaseFactory = this.identitySaveUseCaseFactory;
        IdentityEditViewModel_Factory identityEditViewModelFactory = new IdentityEditViewModel_Factory(identityEditContext, preloadSessionSource, identityListUseCaseFactory, identityEditSaveUseCaseFactory);
        identityEditFactory = G4.d_2.a(new IdentityEditViewModel_Factory_Impl(identityEditViewModelFactory));
        G4.g_2<CoroutineDispatchers> identityAddDispatchers = coroutineDispatchersProvider;
        G4.g_2<LocalStorage> identityAddStorage = localStorageProvider;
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
        identityAddFactory = G4.d_2.a(new IdentityAddViewModel_Factory_Impl(identityAddNode));
        G4.g_2<CoroutineDispatchers> identityDetailsDispatchers = coroutineDispatchersProvider;
        G4.g_2<LocalStorage> identityDetailsStorage = localStorageProvider;
        // The details screen builds its own observe factory. It does not reuse the
        // identityObserveUseCaseFactory field that the signature screen gets.
        IdentityObserveUseCaseFactory identityDetailsObserveUseCaseFactory = new IdentityObserveUseCaseFactory(identityDetailsDispatchers, identityDetailsStorage, 0);
        IdentityDetailsViewModel_Factory identityDetailsViewModelFactory = new IdentityDetailsViewModel_Factory(identityDetailsObserveUseCaseFactory);
        identityDetailsFactory = G4.d_2.a(new IdentityDetailsViewModel_Factory_Impl(identityDetailsViewModelFactory));
        G4.g_2<CoroutineDispatchers> generalDispatchers = coroutineDispatchersProvider;
        G4.g_2<UserRepository> userRepository = userRepositoryProvider;
        G4.g_2<LockRepository> lockRepository = lockRepositoryProvider;
        G4.g_2<SettingsRepository> settingsRepository = settingsRepositoryProvider;
        // One dispatcher provider and one settings repository feed all four general-settings
        // use-case factories here.
        SettingsReadUseCaseFactory settingsReadUseCaseFactory = new SettingsReadUseCaseFactory(generalDispatchers, userRepository, lockRepository, settingsRepository);
        SettingsWriteUseCaseFactory settingsWriteUseCaseFactory = new SettingsWriteUseCaseFactory(generalDispatchers, settingsRepository);
        // Stored in a field because initProvidersB hands this same instance to the sync settings
        // screen.
        MailSyncUseCaseFactory generalMailSyncUseCaseFactory = this.generalMailSyncUseCaseFactory = new MailSyncUseCaseFactory(generalDispatchers, settingsRepository, 1);
        G4.g_2<FilterRepository> filterRepository = filterRepositoryProvider;
        // initProvidersC builds another MarkReadUseCaseFactory from ConfigFacade with a different
        // trailing integer. The two instances are separate and are not swapped between screens.
        MarkReadUseCaseFactory markReadUseCaseFactory = new MarkReadUseCaseFactory(generalDispatchers, filterRepository, 1);
        G4.g_2<ViewModelContext> generalContext = this.viewModelContextProvider;
        G4.g_2<AnalyticsTracker> analyticsTracker = this.analyticsTrackerProvider;
        GeneralSettingsViewModel_Factory generalSettingsViewModelFactory = new GeneralSettingsViewModel_Factory(generalContext, analyticsTracker, settingsReadUseCaseFactory, settingsWriteUseCaseFactory, generalMailSyncUseCaseFactory, markReadUseCaseFactory);
        generalSettingsFactory = G4.d_2.a(new GeneralSettingsViewModel_Factory_Impl(generalSettingsViewModelFactory));
        G4.g_2<CoroutineDispatchers> markDispatchers = coroutineDispatchersProvider;
        G4.g_2<SettingsRepository> markSettingsRepository = settingsRepositoryProvider;
        // Assigned last in this method and read at the start of initProvidersB, so A must finish
        // before B starts.
        markMessagesUseCaseFactory = new MarkMessagesUseCaseFactory(markDispatchers, markSettingsRepository, 1);
    }

    /**
     * Called per view. The placeholder and the two providers must already be set, or get() fails
     * with a NullPointerException.
     */
    @Override
    public final void inject(AvatarView view) {
        view.defaultPlaceholderProvider = placeholderProvider.get();
        // Both use cases are built new on every inject call and are owned by this view alone.
        view.avatarFileIdObserveUseCase = new AvatarFileIdObserveUseCase(coroutineDispatchersProvider.get(), avatarRepositoryProvider.get());
        view.sharedFileBitmapAcquireUseCase = new SharedFileBitmapAcquireUseCase(sharedBitmapAcquirerProvider.get());
    }

    /**
     * notificationSettingsFactory is assigned in initProvidersC. Injecting before that throws a
     * NullPointerException, and the cast throws ClassCastException if the stored object is not
     * this screen's Factory type.
     */
    @Override
    public final void inject(NotificationSettingsFragment fragment) {
        fragment.viewModelFactory = (NotificationSettingsViewModel.Factory) notificationSettingsFactory.s;
    }

    /**
     * Depends on initProvidersA for generalMailSyncUseCaseFactory and markMessagesUseCaseFactory.
     * It writes the lock fields that initProvidersD reads and the settings observe and update
     * factories that initProvidersC reads.
     */
    public final void initProvidersB() {
        G4.g_2<ViewModelContext> syncContext = this.viewModelContextProvider;
        // This is the same instance the general settings screen received in initProvidersA, so
        // both screens share its state.
        MailSyncUseCaseFactory syncMailSyncUseCaseFactory = generalMailSyncUseCaseFactory;
        MarkMessagesUseCaseFactory markMessagesUseCaseFactory = this.markMessagesUseCaseFactory;
        G4.g_2<PricingSource> pricingSource = pricingSourceProvider;
        G4.g_2<PreferenceSource> preferenceSource = this.preferenceSourceProvider;
        SyncSettingsViewModel_Factory syncSettingsViewModelFactory = new SyncSettingsViewModel_Factory(syncContext, syncMailSyncUseCaseFactory, markMessagesUseCaseFactory, pricingSource, preferenceSource);
        syncSettingsFactory = G4.d_2.a(new SyncSettingsViewModel_Factory_Impl(syncSettingsViewModelFactory));
        G4.g_2<CoroutineDispatchers> filtersDispatchers = coroutineDispatchersProvider;
        G4.g_2<SettingsRepository> filtersSettingsRepository = settingsRepositoryProvider;
        // Stored so the filter edit screen below reads back the same instance the filters screen
        // gets.
        FilterListUseCaseFactory filterListUseCaseFactory = this.filterListUseCaseFactory = new FilterListUseCaseFactory(filtersDispatchers, filtersSettingsRepository);
        // A local LabelMessagesUseCaseFactory over the settings repository. initProvidersD builds
        // another one over ConfigFacade for the configLabelMessagesUseCaseFactory field, and they
        // are separate instances.
        LabelMessagesUseCaseFactory filtersLabelMessagesUseCaseFactory = new LabelMessagesUseCaseFactory(filtersDispatchers, filtersSettingsRepository, 2);
        G4.g_2<ViewModelContext> filtersContext = this.viewModelContextProvider;
        FiltersViewModel_Factory filtersViewModelFactory = new FiltersViewModel_Factory(filtersContext, filterListUseCaseFactory, filtersLabelMessagesUseCaseFactory);
        filtersFactory = G4.d_2.a(new FiltersViewModel_Factory_Impl(filtersViewModelFactory));
        G4.g_2<CoroutineDispatchers> filterEditDispatchers = coroutineDispatchersProvider;
        G4.g_2<SettingsRepository> filterEditSettingsRepository = settingsRepositoryProvider;
        MailActionUseCaseFactory filterEditMailActionUseCaseFactory = new MailActionUseCaseFactory(filterEditDispatchers, filterEditSettingsRepository, 1);
        G4.g_2<ViewModelContext> filterEditContext = this.viewModelContextProvider;
        FilterListUseCaseFactory filterEditListUseCaseFactory = this.filterListUseCaseFactory;
        FilterEditViewModel_Factory filterEditViewModelFactory = new FilterEditViewModel_Factory(filterEditContext, filterEditListUseCaseFactory, filterEditMailActionUseCaseFactory);
        filterEditFactory = G4.d_2.a(new FilterEditViewModel_Factory_Impl(filterEditViewModelFactory));
        G4.g_2<CoroutineDispatchers> themeDispatchers = coroutineDispatchersProvider;
        G4.g_2<SettingsRepository> themeSettingsRepository = settingsRepositoryProvider;
        // This instance goes only to the theme screen. initProvidersD builds a different
        // AttachmentSendUseCaseFactory from ConfigFacade.
        AttachmentSendUseCaseFactory attachmentSendUseCaseFactory = new AttachmentSendUseCaseFactory(themeDispatchers, themeSettingsRepository, 1);
        SettingsSyncUseCaseFactory settingsSyncUseCaseFactory = new SettingsSyncUseCaseFactory(themeDispatchers, themeSettingsRepository);
        G4.g_2<ViewModelContext> themeContext = this.viewModelContextProvider;
        ThemeSettingsViewModel_Factory themeSettingsViewModelFactory = new ThemeSettingsViewModel_Factory(themeContext, attachmentSendUseCaseFactory, settingsSyncUseCaseFactory);
        themeSettingsFactory = G4.d_2.a(new ThemeSettingsViewModel_Factory_Impl(themeSettingsViewModelFactory));
        G4.g_2<CoroutineDispatchers> lockDispatchers = coroutineDispatchersProvider;
        G4.g_2<LockRepository> lockRepository = lockRepositoryProvider;
        // The cipher, selected-id, factory and client providers are stored in fields because
        // initProvidersD passes these same instances to the security settings screen. The string
        // cipher and lock use-case factories stay local, so only the settings lock screen gets
        // them.
        LockCipherOperationProvider lockCipherOperationProvider = this.lockCipherOperationProvider = new LockCipherOperationProvider(lockDispatchers, lockRepository);
        AccountGetSelectedIdProvider accountGetSelectedIdProvider = this.accountGetSelectedIdProvider = new AccountGetSelectedIdProvider(lockDispatchers, lockRepository, 2);
        LockStringCipherOperationProvider lockStringCipherOperationProvider = new LockStringCipherOperationProvider(lockDispatchers, lockRepository);
        LockUseCaseFactory lockUseCaseFactory = new LockUseCaseFactory(lockDispatchers, lockRepository, 0);
        LockFactoryProvider lockFactoryProvider = this.lockFactoryProvider = new LockFactoryProvider(lockDispatchers, lockRepository);
        LockClientProvider lockClientProvider = this.lockClientProvider = new LockClientProvider(lockDispatchers, lockRepository);
        G4.g_2<ViewModelContext> lockContext = this.viewModelContextProvider;
        // This method reads lockKeyOperationProvider but does not assign it, so it must be set
        // before initProvidersB runs. The pinKeyOperationProvider field has the same type but is
        // not what the lock screens receive.
        LockKeyOperationProvider lockKeyOperationProvider = this.lockKeyOperationProvider;
        SettingsLockViewModel_Factory settingsLockViewModelFactory = new SettingsLockViewModel_Factory(lockContext, lockKeyOperationProvider, lockCipherOperationProvider, accountGetSelectedIdProvider, lockStringCipherOperationProvider, lockUseCaseFactory, lockFactoryProvider, lockClientProvider);
        settingsLockFactory = G4.d_2.a(new SettingsLockViewModel_Factory_Impl(settingsLockViewModelFactory));
        G4.g_2<ViewModelContext> analyticsContext = this.viewModelContextProvider;
        G4.g_2<AnalyticsTracker> analyticsTracker = this.analyticsTrackerProvider;
        AnalyticsSettingsViewModel_Factory analyticsSettingsViewModelFactory = new AnalyticsSettingsViewModel_Factory(analyticsContext, analyticsTracker);
        analyticsSettingsFactory = G4.d_2.a(new AnalyticsSettingsViewModel_Factory_Impl(analyticsSettingsViewModelFactory));
        G4.g_2<CoroutineDispatchers> notificationDispatchers = coroutineDispatchersProvider;
        G4.g_2<SettingsRepository> notificationSettingsRepository = settingsRepositoryProvider;
        G4.g_2<UserRepository> notificationUserRepository = userRepositoryProvider;
        // Both factories are stored for initProvidersC. If B has not run, C wires the notification
        // and data usage screens with null.
        settingsObserveUseCaseFactory = new SettingsObserveUseCaseFactory(notificationDispatchers, notificationSettingsRepository, notificationUserRepository);
        settingsUpdateUseCaseFactory = new SettingsUpdateUseCaseFactory(notificationDispatchers, notificationSettingsRepository, 0);
    }

    /**
     * The cast throws ClassCastException if the stored object is of another type, and the field
     * access throws a NullPointerException if lanlatorFactory was never assigned.
     */
    @Override
    public final void inject(LanlatorFragment fragment) {
        fragment.viewModelFactory = (LanlatorViewModel.Factory) lanlatorFactory.s;
    }

    /**
     * The same cast and null rules apply as for the other fragment injections.
     */
    @Override
    public final void inject(DataNetworkFragment fragment) {
        fragment.viewModelFactory = (DataNetworkViewModel.Factory) dataNetworkFactory.s;
    }

    /**
     * Must run after initProvidersB, whose settings observe and update factories it reads. It
     * leaves aboutViewModelFactory unwrapped for initProvidersD.
     */
    public final void initProvidersC() {
        G4.g_2<ViewModelContext> notificationContext = this.viewModelContextProvider;
        // If initProvidersB has not assigned these fields yet, the notification settings factory
        // captures null here.
        SettingsObserveUseCaseFactory settingsObserveUseCaseFactory = this.settingsObserveUseCaseFactory;
        SettingsUpdateUseCaseFactory settingsUpdateUseCaseFactory = this.settingsUpdateUseCaseFactory;
        NotificationSettingsViewModel_Factory notificationSettingsViewModelFactory = new NotificationSettingsViewModel_Factory(notificationContext, settingsObserveUseCaseFactory, settingsUpdateUseCaseFactory);
        notificationSettingsFactory = G4.d_2.a(new NotificationSettingsViewModel_Factory_Impl(notificationSettingsViewModelFactory));
        G4.g_2<CoroutineDispatchers> dataUsageDispatchers = coroutineDispatchersProvider;
        G4.g_2<SettingsRepository> dataUsageSettingsRepository = settingsRepositoryProvider;
        SettingsResetUseCaseFactory settingsResetUseCaseFactory = new SettingsResetUseCaseFactory(dataUsageDispatchers, dataUsageSettingsRepository);
        SettingsToggleUseCaseFactory settingsToggleUseCaseFactory = new SettingsToggleUseCaseFactory(dataUsageDispatchers, dataUsageSettingsRepository, 0);
        G4.g_2<ViewModelContext> dataUsageContext = this.viewModelContextProvider;
        // The notification and data usage screens share this one observe factory instance.
        SettingsObserveUseCaseFactory dataUsageObserveUseCaseFactory = this.settingsObserveUseCaseFactory;
        DataUsageViewModel_Factory dataUsageViewModelFactory = new DataUsageViewModel_Factory(dataUsageContext, dataUsageObserveUseCaseFactory, settingsResetUseCaseFactory, settingsToggleUseCaseFactory);
        dataUsageFactory = G4.d_2.a(new DataUsageViewModel_Factory_Impl(dataUsageViewModelFactory));
        G4.g_2<CoroutineDispatchers> gestureDispatchers = coroutineDispatchersProvider;
        G4.g_2<SettingsRepository> gestureSettingsRepository = settingsRepositoryProvider;
        // The gesture screen gets this pair built over the settings repository. The folder sync
        // screen below gets a separate pair built over the folder repository with different
        // trailing integers.
        AttachmentFileListProvider attachmentFileListProvider = new AttachmentFileListProvider(gestureDispatchers, gestureSettingsRepository, 1);
        AttachmentIdsUseCaseFactory attachmentIdsUseCaseFactory = new AttachmentIdsUseCaseFactory(gestureDispatchers, gestureSettingsRepository, 1);
        G4.g_2<ViewModelContext> gestureContext = this.viewModelContextProvider;
        GestureSettingsViewModel_Factory gestureSettingsViewModelFactory = new GestureSettingsViewModel_Factory(gestureContext, attachmentFileListProvider, attachmentIdsUseCaseFactory);
        gestureSettingsFactory = G4.d_2.a(new GestureSettingsViewModel_Factory_Impl(gestureSettingsViewModelFactory));
        G4.g_2<CoroutineDispatchers> folderDispatchers = coroutineDispatchersProvider;
        G4.g_2<UserRepository> folderUserRepository = userRepositoryProvider;
        G4.g_2<ConfigFacade> folderConfigFacade = this.configFacadeProvider;
        // A new provider is built on each call and is held only by the folder settings factory.
        MailboxSelectedUseCaseProvider mailboxSelectedUseCaseProvider = new MailboxSelectedUseCaseProvider(folderDispatchers, folderUserRepository, folderConfigFacade, 1);
        G4.g_2<ViewModelContext> folderContext = this.viewModelContextProvider;
        FolderSettingsViewModel_Factory folderSettingsViewModelFactory = new FolderSettingsViewModel_Factory(folderContext, mailboxSelectedUseCaseProvider);
        folderSettingsFactory = G4.d_2.a(new FolderSettingsViewModel_Factory_Impl(folderSettingsViewModelFactory));
        G4.g_2<CoroutineDispatchers> mailboxDispatchers = coroutineDispatchersProvider;
        G4.g_2<ConfigFacade> mailboxConfigFacade = this.configFacadeProvider;
        // This local is not the mailboxUseCaseProvider field. initProvidersD reads the field, so
        // the contacts screen does not receive the instance built here.
        MailboxUseCaseProvider mailboxUseCaseProvider = new MailboxUseCaseProvider(mailboxDispatchers, mailboxConfigFacade, 2);
        MarkReadUseCaseFactory markReadUseCaseFactory = new MarkReadUseCaseFactory(mailboxDispatchers, mailboxConfigFacade, 2);
        G4.g_2<ViewModelContext> mailboxContext = this.viewModelContextProvider;
        MailboxSettingsViewModel_Factory mailboxSettingsViewModelFactory = new MailboxSettingsViewModel_Factory(mailboxContext, mailboxUseCaseProvider, markReadUseCaseFactory);
        mailboxSettingsFactory = G4.d_2.a(new MailboxSettingsViewModel_Factory_Impl(mailboxSettingsViewModelFactory));
        G4.g_2<CoroutineDispatchers> folderSyncDispatchers = coroutineDispatchersProvider;
        G4.g_2<FolderRepository> folderRepository = folderRepositoryProvider;
        // Three factories share one dispatcher provider and FolderRepository, and none of them is
        // kept outside the folder sync factory.
        AttachmentFileListProvider folderSyncFileListProvider = new AttachmentFileListProvider(folderSyncDispatchers, folderRepository, 0);
        MarkMessagesUseCaseFactory folderSyncMarkMessagesUseCaseFactory = new MarkMessagesUseCaseFactory(folderSyncDispatchers, folderRepository, 0);
        AttachmentIdsUseCaseFactory folderSyncIdsUseCaseFactory = new AttachmentIdsUseCaseFactory(folderSyncDispatchers, folderRepository, 0);
        G4.g_2<ViewModelContext> folderSyncContext = this.viewModelContextProvider;
        FolderSyncViewModel_Factory folderSyncViewModelFactory = new FolderSyncViewModel_Factory(folderSyncContext, folderSyncFileListProvider, folderSyncMarkMessagesUseCaseFactory, folderSyncIdsUseCaseFactory);
        folderSyncFactory = G4.d_2.a(new FolderSyncViewModel_Factory_Impl(folderSyncViewModelFactory));
        G4.g_2<CoroutineDispatchers> aboutDispatchers = coroutineDispatchersProvider;
        G4.g_2<FilterRepository> aboutFilterRepository = filterRepositoryProvider;
        // The switching provider and the local mailbox provider are built over FilterRepository
        // just for the About screen.
        SwitchingProvider switchingProvider = new SwitchingProvider(aboutDispatchers, aboutFilterRepository, 1);
        MailboxUseCaseProvider aboutMailboxUseCaseProvider = new MailboxUseCaseProvider(aboutDispatchers, aboutFilterRepository, 1);
        G4.g_2<ViewModelContext> aboutContext = this.viewModelContextProvider;
        G4.g_2<String> versionName = versionNameProvider;
        G4.g_2<Integer> versionCode = this.versionCodeProvider;
        // accountSettingsProvider and settingsProviderFactory are read here, not set. They must be
        // assigned before initProvidersC runs.
        AccountSettingsProvider accountSettingsProvider = this.accountSettingsProvider;
        G4.g_2<BuildInfo> buildInfo = this.buildInfoProvider;
        SettingsProviderFactory settingsProviderFactory = this.settingsProviderFactory;
        // Stored unwrapped so that initProvidersD can wrap it. If D runs first, the About screen's
        // Impl gets null.
        aboutViewModelFactory = new AboutViewModel_Factory(aboutContext, versionName, versionCode, switchingProvider, aboutMailboxUseCaseProvider, accountSettingsProvider, buildInfo, settingsProviderFactory);
    }

    /**
     * The cast throws ClassCastException on a mismatched type, and the field access throws a
     * NullPointerException if attachmentSettingsFactory is unset.
     */
    @Override
    public final void inject(AttachmentSettingsFragment fragment) {
        fragment.viewModelFactory = (AttachmentSettingsViewModel.Factory) attachmentSettingsFactory.s;
    }

    /**
     * The same cast and null rules apply to the pin code screen's factory.
     */
    @Override
    public final void inject(PinCodeFragment fragment) {
        fragment.viewModelFactory = (PinCodeViewModel.Factory) pinCodeFactory.s;
    }

    /**
     * Must run last. It reads aboutViewModelFactory from initProvidersC and the lock providers
     * from initProvidersB.
     */
    public final void initProvidersD() {
        AboutViewModel_Factory aboutViewModelFactory = this.aboutViewModelFactory;
        // If initProvidersC has not run, this wraps null.
        aboutFactory = G4.d_2.a(new AboutViewModel_Factory_Impl(aboutViewModelFactory));
        G4.g_2<ViewModelContext> helpContext = this.viewModelContextProvider;
        HelpViewModel_Factory helpViewModelFactory = new HelpViewModel_Factory(helpContext);
        helpFactory = G4.d_2.a(new HelpViewModel_Factory_Impl(helpViewModelFactory));
        G4.g_2<CoroutineDispatchers> contactsDispatchers = coroutineDispatchersProvider;
        G4.g_2<ContactRepository> contactRepository = this.contactRepositoryProvider;
        SettingsContactsUseCaseFactory settingsContactsUseCaseFactory = new SettingsContactsUseCaseFactory(contactsDispatchers, contactRepository);
        G4.g_2<IdentityRepository> identityRepository = this.identityRepositoryProvider;
        MessageCountObserveUseCaseFactory messageCountObserveUseCaseFactory = new MessageCountObserveUseCaseFactory(contactsDispatchers, identityRepository, 2);
        G4.g_2<ViewModelContext> contactsContext = this.viewModelContextProvider;
        SettingsProviderFactory settingsProviderFactory = this.settingsProviderFactory;
        AccountFacadeProvider accountFacadeProvider = this.accountFacadeProvider;
        // This reads the field, not the local of the same name built in initProvidersC.
        MailboxUseCaseProvider mailboxUseCaseProvider = this.mailboxUseCaseProvider;
        ContactsSettingsViewModel_Factory contactsSettingsViewModelFactory = new ContactsSettingsViewModel_Factory(contactsContext, settingsContactsUseCaseFactory, settingsProviderFactory, accountFacadeProvider, mailboxUseCaseProvider, messageCountObserveUseCaseFactory);
        contactsSettingsFactory = G4.d_2.a(new ContactsSettingsViewModel_Factory_Impl(contactsSettingsViewModelFactory));
        G4.g_2<ViewModelContext> securityContext = this.viewModelContextProvider;
        // These are the same instances the settings lock screen received in initProvidersB, so the
        // two screens share lock state through them.
        LockCipherOperationProvider lockCipherOperationProvider = this.lockCipherOperationProvider;
        BiometricHelper biometricHelper = this.biometricHelper;
        LockFactoryProvider lockFactoryProvider = this.lockFactoryProvider;
        LockClientProvider lockClientProvider = this.lockClientProvider;
        AccountGetSelectedIdProvider accountGetSelectedIdProvider = this.accountGetSelectedIdProvider;
        LockKeyOperationProvider lockKeyOperationProvider = this.lockKeyOperationProvider;
        SecuritySettingsViewModel_Factory securitySettingsViewModelFactory = new SecuritySettingsViewModel_Factory(securityContext, lockCipherOperationProvider, biometricHelper, lockFactoryProvider, lockClientProvider, accountGetSelectedIdProvider, lockKeyOperationProvider);
        securitySettingsFactory = G4.d_2.a(new SecuritySettingsViewModel_Factory_Impl(securitySettingsViewModelFactory));
        // Neither Impl here takes a dependency, so these two factories are not affected by the
        // order of the init methods.
        languageSettingsFactory = G4.d_2.a(new LanguageSettingsViewModel_Factory_Impl());
        licensesFactory = G4.d_2.a(new LicensesViewModel_Factory_Impl());
        G4.g_2<ConfigFacade> pricingConfigFacade = this.configFacadeProvider;
        // Built per call from ConfigFacade and held only by the pricing factory.
        AttachmentUseCaseProvider attachmentUseCaseProvider = new AttachmentUseCaseProvider(pricingConfigFacade, 0);
        G4.g_2<ViewModelContext> pricingContext = this.viewModelContextProvider;
        G4.g_2<FeatureFlags> pricingFeatureFlags = featureFlagsProvider;
        LabelMessagesUseCaseFactory labelMessagesUseCaseFactory = this.labelMessagesUseCaseFactory;
        ListLoaderFactory listLoaderFactory = this.listLoaderFactory;
        G4.g_2<PreferenceSource> preferenceSource = this.preferenceSourceProvider;
        PricingViewModel_Factory pricingViewModelFactory = new PricingViewModel_Factory(pricingContext, pricingFeatureFlags, labelMessagesUseCaseFactory, listLoaderFactory, attachmentUseCaseProvider, preferenceSource);
        pricingFactory = G4.d_2.a(new PricingViewModel_Factory_Impl(pricingViewModelFactory));
        G4.g_2<ConfigFacade> settingsConfigFacade = this.configFacadeProvider;
        BlackListConfigFactory blackListConfigFactory = new BlackListConfigFactory(settingsConfigFacade, 0);
        G4.g_2<CoroutineDispatchers> settingsDispatchers = coroutineDispatchersProvider;
        // Stored in the field and used in the same statement, so the settings screen and later
        // readers of the field share one instance.
        LabelMessagesUseCaseFactory configLabelMessagesUseCaseFactory = this.configLabelMessagesUseCaseFactory = new LabelMessagesUseCaseFactory(settingsDispatchers, settingsConfigFacade, 0);
        G4.g_2<FolderRepository> settingsFolderRepository = folderRepositoryProvider;
        UriLoaderFactory uriLoaderFactory = this.uriLoaderFactory = new UriLoaderFactory(settingsDispatchers, settingsFolderRepository);
        AttachmentSendUseCaseFactory attachmentSendUseCaseFactory = this.attachmentSendUseCaseFactory = new AttachmentSendUseCaseFactory(settingsDispatchers, settingsConfigFacade, 0);
        G4.g_2<MessageDataSource> messageDataSource = messageDataSourceProvider;
        // This is a new instance over MessageDataSource, kept only by the settings factory.
        NotificationSettingsUseCaseFactory notificationSettingsUseCaseFactory = new NotificationSettingsUseCaseFactory(messageDataSource, 1);
        G4.g_2<FeatureFlags> settingsFeatureFlags = featureFlagsProvider;
        MailSyncUseCaseFactory mailSyncUseCaseFactory = this.mailSyncUseCaseFactory;
        NotificationUseCaseFactory notificationUseCaseFactory = this.notificationUseCaseFactory;
        G4.g_2<NavigationRouter> navigationRouter = navigationRouterProvider;
        MailActionUseCaseFactory mailActionUseCaseFactory = this.mailActionUseCaseFactory;
        G4.g_2<PreferenceSource> settingsPreferenceSource = this.preferenceSourceProvider;
        // Unlike the other screen factories here, this one takes no ViewModelContext. Its
        // arguments are positional and many have related types, so keep the order in step with the
        // constructor.
        SettingsViewModel_Factory settingsViewModelFactory = new SettingsViewModel_Factory(settingsFeatureFlags, blackListConfigFactory, mailSyncUseCaseFactory, notificationUseCaseFactory, navigationRouter, configLabelMessagesUseCaseFactory, mailActionUseCaseFactory, uriLoaderFactory, attachmentSendUseCaseFactory, notificationSettingsUseCaseFactory, settingsPreferenceSource);
        settingsFactory = G4.d_2.a(new SettingsViewModel_Factory_Impl(settingsViewModelFactory));
        G4.g_2<ConfigFacade> collectionConfigFacade = this.configFacadeProvider;
        collectionIdsUseCaseFactory = new CollectionIdsUseCaseFactory(collectionConfigFacade, 0);
        G4.g_2<CoroutineDispatchers> themeDispatchers = coroutineDispatchersProvider;
        G4.g_2<ThreadDataSource> threadDataSource = this.threadDataSourceProvider;
        // Built over ThreadDataSource, which must already be set when initProvidersD runs.
        themeUseCaseFactory = new ThemeUseCaseFactory(themeDispatchers, threadDataSource);
    }

    /**
     * The cast throws ClassCastException on a mismatched type, and the field access throws a
     * NullPointerException if webPageFactory is unset.
     */
    @Override
    public final void inject(WebPageFragment fragment) {
        fragment.viewModelFactory = (WebPageViewModel.Factory) webPageFactory.s;
    }

    /**
     * settingsLockFactory is assigned in initProvidersB, so injecting before B runs throws a
     * NullPointerException.
     */
    @Override
    public final void inject(SettingsLockFragment fragment) {
        fragment.viewModelFactory = (SettingsLockViewModel.Factory) settingsLockFactory.s;
    }
}
