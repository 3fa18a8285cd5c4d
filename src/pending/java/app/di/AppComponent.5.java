package app.di;

import C4.H_2;

import settings.about.SettingsAboutFragment;
import settings.about.SettingsAboutViewModel;
import accountstate.AccountStateUseCase;
import accountusecase.GetAccountSettingsUseCase;
import accountusecase.UpdateAccountSettingsUseCase;
import ads.AdLoader;
import analytics.AnalyticsTracker;
import api.FilterApi;
import api.FolderApi;
import appearance.AppearanceViewModelFactory;
import appearance.AppearanceViewModelFactoryImpl;
import auth.AuthManager;
import normemex.NormemexViewModelFactory;
import normemex.NormemexViewModelFactoryImpl;
import avatars.AvatarSettingsViewModelFactory;
import avatars.AvatarSettingsViewModelFactoryImpl;
import badge.BadgeCounter;
import cache.CacheManager;
import clock.Clock;
import connectivity.ConnectivityMonitor;
import contacts.ContactRepository;
import context.AppContext;
import contextmenu.ContextMenuFragment;
import contextmenu.ContextMenuViewModel;
import contextmodule.AppContextFactory;
import crash.CrashReporter;
import data.DownloadProgressUseCase;
import data.FilterApiFactory;
import data.FolderApiFactory;
import data.RemoteSettingsSource;
import database.DatabaseHelper;
import datakeep.DataKeepViewModelFactory;
import datakeep.DataKeepViewModelFactoryImpl;
import display.DisplaySettingsUseCase;
import display.ObserveDisplaySettingsUseCase;
import displaymode.DisplayModeViewModelFactory;
import displaymode.DisplayModeViewModelFactoryImpl;
import displaystore.DisplaySettingsStore;
import displayview.DisplaySettingsDialog;
import download.DownloadManager;
import facade.AccountSettingsFacade;
import facade.AttachmentFacade;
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
import filterlist.FilterListFragment;
import filterlist.FilterListViewModel;
import filtermove.MoveToFolderViewModelFactory;
import filtermove.MoveToFolderViewModelFactoryImpl;
import filterrecipient.FilterRecipientViewModelFactory;
import filterrecipient.FilterRecipientViewModelFactoryImpl;
import filters.FiltersViewModelFactory;
import filters.FiltersViewModelFactoryImpl;
import app.settings.filter2.FilterSenderViewModelFactory;
import filtersender.FilterSenderViewModelFactoryImpl;
import filtersize.FilterSizeViewModelFactory;
import filtersize.FilterSizeViewModelFactoryImpl;
import filtersubject.FilterSubjectViewModelFactory;
import filtersubject.FilterSubjectViewModelFactoryImpl;
import filterusecase.LoadFiltersUseCase;
import filterusecase.SaveFilterUseCase;
import folders.FolderSettingsFragment;
import folders.FolderSettingsViewModel;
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
import images.ImageLoader;
import interceptors.AuthInterceptor;

import j$.time.Duration;

import app.settings.keywordattachment.KeywordEditViewModelFactory;
import keywordeditor.KeywordEditViewModelFactoryImpl;
import keywords.KeywordsViewModelFactory;
import keywords.KeywordsViewModelFactoryImpl;
import language.LanguageSettingsViewModelFactory;
import language.LanguageSettingsViewModelFactoryImpl;
import logging.Logger;
import mailbox.MailboxFragment;
import mailbox.MailboxViewModel;
import mailsync.MailSyncController;
import mailusecase.GetFolderListUseCase;
import mailusecase.GetFoldersUseCase;
import mailusecase.GetSenderNamesUseCase;
import mailview.MailViewSettingsViewModelFactory;
import mailview.MailViewSettingsViewModelFactoryImpl;
import messages.MessageRepository;
import net.calrarex.mail.presentation.view.actionableattachment.ActionableAccountAttachmentView;
import network.ApiClient;
import network.ApiConfig;
import notification.NotificationHelper;
import notifications.NotificationSettingsViewModelFactory;
import notifications.NotificationSettingsViewModelFactoryImpl;
import notificationusecase.GetNotificationFoldersUseCase;
import notificationusecase.ObserveNotificationSettingsUseCase;
import notificationusecase.UpdateNotificationSettingsUseCase;
import outbox.OutboxManager;
import picker.PickerViewModelFactory;
import picker.PickerViewModelFactoryImpl;
import preferences.PreferenceStore;
import preview.PreviewSettingsViewModelFactory;
import previewsettings.PreviewSettingsViewModelFactoryImpl;
import profile.ProfileRepository;
import push.PushTokenStore;
import pushconfig.PushConfig;
import registry.HandlerRegistry;
import remoteconfig.RemoteConfig;
import request.RequestHandler;
import request.RequestType;
import rules.RulesFragment;
import rules.RulesViewModel;
import search.SearchHistory;
import sender.SenderRepository;
import sender.SenderStore;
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
import sync.SyncHandler;
import sync.SyncKey;
import sync.SyncManager;
import theme.ThemeSettingsViewModelFactory;
import theme.ThemeSettingsViewModelFactoryImpl;
import themes.ThemeManager;
import threads.ThreadSettingsViewModelFactory;
import threads.ThreadSettingsViewModelFactoryImpl;
import ui.ContextHolder;
import usecase.DeleteFilterUseCase;
import usecase.GetAccountUseCase;
import usecase.GetFilterUseCase;
import usecase.GetProfileUseCase;
import usecase.UpdateAccountUseCase;
import widgets.WidgetSettings;
import widgets.WidgetUpdater;
import workers.WorkScheduler;

/**
 * Dependency component: wires the view-model factories of the settings and filter screens
 * and injects them into their views.
 */
public final class AppComponent implements AppInjector {
    /**
     * Fields that are not final are filled by the four init methods and stay null until then. The
     * methods read each other's results, so they must run in this order: initCoreGraph,
     * initDataGraph, initSyncGraph, initAccountGraph. Running one early passes null into the
     * constructors it calls.
     */
    public G4.d_2 filterSizeViewModelFactory;
    public G4.g_2<PreferenceStore> preferenceStore;
    public G4.d_2 sizeUnitViewModelFactory;
    public G4.d_2 moveToFolderProvider;
    public MailSyncController mailSyncController;
    public G4.g_2<DisplaySettingsStore> displaySettingsStore;
    public GetFolderListUseCase folderListProvider;
    public G4.d_2 filterFolderViewModelFactory;
    public G4.d_2 securityViewModelFactory;
    public WidgetUpdater widgetUpdater;
    public G4.d_2 copyToFolderViewModelFactory;
    public GetIdentityUseCase getIdentityUseCase;
    public G4.d_2 passcodeViewModelFactory;
    public G4.d_2 identitiesViewModelFactory;
    public G4.d_2 privacyViewModelFactory;
    public RemoteSettingsSource remoteSettingsSource;
    public GetAccountUseCase getAccountUseCase;
    public SenderUseCase identitySenderUseCase;
    public G4.d_2 feedbackViewModelFactory;
    public AccountStateUseCase accountStateUseCase;
    public ObserveIdentitiesUseCase observeIdentitiesUseCase;
    public DeleteFilterUseCase removeFilterUseCase;
    public UpdateAccountUseCase updateAccountUseCase;
    public GetSenderNamesUseCase getSenderNamesUseCase;
    public G4.d_2 storageViewModelFactory;
    public ObserveDisplaySettingsUseCase observeDisplaySettingsUseCase;
    public G4.d_2 folderSettingsViewModelFactory;
    public G4.d_2 generalSettingsViewModelFactory;
    public G4.d_2 accountsViewModelFactory;
    public GetNotificationFoldersUseCase getNotificationFoldersUseCase;
    public G4.g_2<SearchHistory> searchHistory;
    public G4.d_2 notificationSettingsViewModelFactory;
    public G4.g_2<SenderRepository> senderRepository;
    public UpdateMailSettingsUseCase updateMailSettingsUseCase;
    public SenderUseCase senderUseCase;
    public ThemeManager themeManager;
    public G4.d_2 dataKeepViewModelFactory;
    public G4.g_2<SenderStore> senderStore;
    public WidgetSettings widgetSettings;
    public ObserveMailSettingsUseCase observeMailSettingsUseCase;
    public G4.d_2 gestureSettingsViewModelFactory;
    public G4.d_2 threadSettingsViewModelFactory;
    public G4.g_2<AdLoader> adLoader;
    public G4.g_2<AccountSettingsFacade> accountSettingsFacade;
    public AppearanceViewModelFactory appearanceFactory;
    public G4.g_2<PushTokenStore> pushTokenStore;
    public G4.d_2 appearanceViewModelFactory;
    public G4.g_2<PushConfig> pushConfig;
    public G4.d_2 mailViewSettingsViewModelFactory;
    public G4.g_2<Clock> clock;
    public G4.d_2 swipeSettingsViewModelFactory;
    public G4.d_2 rulesViewModelFactory;
    public G4.d_2 soundSettingsViewModelFactory;
    public G4.g_2<Duration> syncInterval;
    public G4.g_2<IdentitySettingsFacade> identitySettingsFacade;
    public G4.d_2 previewSettingsViewModelFactory;
    public G4.g_2<HandlerRegistry<SyncKey, SyncHandler<?, ?>>> syncHandlers;
    public SaveIdentityUseCase saveIdentityUseCase;
    public G4.d_2 avatarSettingsViewModelFactory;
    public G4.d_2 keywordsViewModelFactory;
    public G4.g_2<AttachmentFacade> attachmentFacade;
    public G4.d_2 languageSettingsViewModelFactory;
    public G4.g_2<MailSettingsFacade> mailSettingsFacade;
    public G4.d_2 themeSettingsViewModelFactory;
    public G4.d_2 pickerViewModelFactory;
    public G4.d_2 startScreenViewModelFactory;
    public G4.d_2 fontSizeViewModelFactory;
    public KeywordEditViewModelFactory keywordEditFactory;
    public G4.d_2 keywordEditViewModelFactory;
    public G4.d_2 displayModeViewModelFactory;
    public G4.g_2<DatabaseHelper> databaseHelper;
    public G4.d_2 normemexViewModelFactory;
    public G4.g_2<FilterApi> filterApi;
    public G4.d_2 mailboxViewModelFactory;
    public G4.g_2<FilterSettingsFacade> filterSettingsFacade;
    public LoadFiltersUseCase loadFiltersUseCase;
    public ValidateFilterUseCase validateFilterUseCase;
    public G4.d_2 filtersViewModelFactory;
    public G4.d_2 settingsAboutViewModelFactory;
    public CacheManager cacheManager;
    public GetFilterUseCase getFilterUseCase;
    public SaveFilterUseCase saveFilterUseCase;
    public G4.g_2<ProfileRepository> profileRepository;
    public DeleteFilterUseCase deleteFilterUseCase;
    public G4.g_2<FolderApi> folderApi;
    public SyncManager syncManager;
    public G4.g_2<FolderFacade> folderFacade;
    public G4.d_2 contextMenuViewModelFactory;
    public G4.g_2<NotificationSettingsFacade> notificationSettingsFacade;
    public GetFoldersUseCase getFoldersUseCase;
    public G4.g_2<ContextHolder> contextHolder;
    public G4.d_2 filterEditorViewModelFactory;
    public G4.d_2 filterSenderViewModelFactory;
    public G4.d_2 filterRecipientViewModelFactory;
    public G4.d_2 filterSubjectViewModelFactory;
    /**
     * This is the only field given a value at its declaration. It is therefore set before any
     * constructor body runs and before any init method reads it.
     */
    public final G4.g_2<AppContext> appContext = G4.c_2.b(AppContextFactory.InstanceHolder.INSTANCE);
    public final G4.g_2<CrashReporter> crashReporter;
    public final G4.g_2<Logger> logger;
    public final G4.g_2<H_2> jsonParser;
    public final G4.g_2<DownloadManager> downloadManager;
    public final G4.g_2<ImageLoader> imageLoader;
    public final G4.g_2<AnalyticsTracker> analyticsTracker;
    public final G4.b_2 appContextHolder;
    public final G4.g_2<NotificationHelper> notificationHelper;
    public final G4.g_2<WorkScheduler> workScheduler;
    public final G4.g_2<Long> appStartTime;
    public final G4.g_2<MessageRepository> messageRepository;
    public final G4.g_2<AuthManager> authManager;
    public final G4.g_2<ApiClient> apiClient;
    public final G4.g_2<ApiConfig> apiConfig;
    public final G4.g_2<HandlerRegistry<RequestHandler<?, ?>, RequestType>> requestHandlers;
    public final G4.g_2<ContactRepository> contactRepository;
    public final G4.g_2<OutboxManager> outboxManager;
    public final G4.g_2<RemoteConfig> remoteConfig;
    public final G4.g_2<ConnectivityMonitor> connectivityMonitor;
    public final G4.d_2 applicationFactory;
    public final G4.g_2<HandlerRegistry<SyncKey, SyncHandler<?, ?>>> syncHandlerRegistry;
    public final BadgeCounter badgeCounter;
    public final SaveIdentityUseCase updateIdentityUseCase;
    public final G4.g_2<AuthInterceptor> authInterceptor;

    // Builds the general, notification, data-keep, gesture and thread settings factories.
    public final void initCoreGraph() {
        // Reads fields such as profileRepository, mailSettingsFacade, contextHolder, syncManager
        // and the account use cases as they stand at call time. Each must already be set, because
        // a null read here is handed on unchanged to the constructors below.
        G4.g_2<AppContext> context = appContext;
        G4.g_2<ProfileRepository> profiles = profileRepository;
        GetProfileUseCase getProfile = new GetProfileUseCase(context, profiles, 0);
        G4.g_2<MailSettingsFacade> mailSettings = this.mailSettingsFacade;
        GetMailSettingsUseCase getMailSettings = new GetMailSettingsUseCase(context, mailSettings, 1);
        G4.g_2<IdentitySettingsFacade> identitySettings = identitySettingsFacade;
        GetIdentitiesUseCase getIdentities = new GetIdentitiesUseCase(context, mailSettings, identitySettings);
        G4.g_2<DisplaySettingsStore> displayStore = displaySettingsStore;
        ObserveDisplaySettingsUseCase observeDisplay = observeDisplaySettingsUseCase = new ObserveDisplaySettingsUseCase(context, displayStore);
        G4.g_2<ContextHolder> generalHolder = this.contextHolder;
        G4.g_2<AnalyticsTracker> analytics = this.analyticsTracker;
        GetAccountUseCase getAccount = getAccountUseCase;
        AccountStateUseCase accountState = accountStateUseCase;
        UpdateAccountUseCase updateAccount = updateAccountUseCase;
        GeneralSettingsViewModelFactory generalFactory = new GeneralSettingsViewModelFactory(generalHolder, analytics, getAccount, accountState, updateAccount, getProfile, getMailSettings, getIdentities, observeDisplay);
        generalSettingsViewModelFactory = G4.d_2.a(new GeneralSettingsViewModelFactoryImpl(generalFactory));
        G4.g_2<NotificationSettingsFacade> notificationSettings = notificationSettingsFacade;
        ObserveNotificationSettingsUseCase observeNotifications = new ObserveNotificationSettingsUseCase(notificationSettings, 0);
        UpdateNotificationSettingsUseCase updateNotifications = new UpdateNotificationSettingsUseCase(notificationSettings, 0);
        // Also stored in the field, because initAccountGraph hands this same instance to the
        // move-to-folder and copy-to-folder factories. This method must therefore run before that
        // one.
        GetNotificationFoldersUseCase notificationFolders = getNotificationFoldersUseCase = new GetNotificationFoldersUseCase(notificationSettings, 0);
        G4.g_2<ContextHolder> notificationHolder = this.contextHolder;
        SyncManager notificationSync = this.syncManager;
        NotificationSettingsViewModelFactory notificationFactory = new NotificationSettingsViewModelFactory(notificationHolder, notificationSync, observeNotifications, updateNotifications, notificationFolders);
        notificationSettingsViewModelFactory = G4.d_2.a(new NotificationSettingsViewModelFactoryImpl(notificationFactory));
        G4.g_2<AppContext> dataContext = appContext;
        G4.g_2<DatabaseHelper> database = this.databaseHelper;
        G4.g_2<MailSettingsFacade> dataMailSettings = this.mailSettingsFacade;
        ClearStorageUseCase clearStorage = new ClearStorageUseCase(dataContext, database, dataMailSettings, 1);
        GetStorageSizeUseCase storageSize = new GetStorageSizeUseCase(dataContext, database);
        ObserveStorageUseCase observeStorage = new ObserveStorageUseCase(dataContext, database, dataMailSettings);
        // Also stored in the field, because the thread step below and nearly every factory in
        // initDataGraph read updateMailSettingsUseCase back. This data-keep step must stay ahead
        // of all of them.
        UpdateMailSettingsUseCase updateMailSettings = updateMailSettingsUseCase = new UpdateMailSettingsUseCase(dataContext, dataMailSettings);
        G4.g_2<ContextHolder> dataHolder = this.contextHolder;
        // cacheManager and syncManager are plain fields, so the factory keeps the object they hold
        // at this moment. Assigning a new object to the field later does not reach this factory.
        CacheManager cache = cacheManager;
        DataKeepViewModelFactory dataKeepFactory = new DataKeepViewModelFactory(dataHolder, clearStorage, storageSize, observeStorage, updateMailSettings, cache);
        dataKeepViewModelFactory = G4.d_2.a(new DataKeepViewModelFactoryImpl(dataKeepFactory));
        G4.g_2<MailSettingsFacade> gestureMailSettings = this.mailSettingsFacade;
        // Also stored in the field. The thread and appearance steps below and initDataGraph read
        // observeMailSettingsUseCase back, so all those screens share this one instance.
        ObserveMailSettingsUseCase observeMailSettings = observeMailSettingsUseCase = new ObserveMailSettingsUseCase(gestureMailSettings);
        GestureSettingsViewModelFactory gestureFactory = new GestureSettingsViewModelFactory(observeMailSettings);
        gestureSettingsViewModelFactory = G4.d_2.a(new GestureSettingsViewModelFactoryImpl(gestureFactory));
        G4.g_2<ContextHolder> threadHolder = this.contextHolder;
        SyncManager threadSync = this.syncManager;
        // Reads back the fields set by the data-keep and gesture steps above. Moving this step
        // ahead of them would pass null to the thread factory.
        ObserveMailSettingsUseCase threadObserve = observeMailSettingsUseCase;
        UpdateMailSettingsUseCase threadUpdate = updateMailSettingsUseCase;
        ThreadSettingsViewModelFactory threadFactory = new ThreadSettingsViewModelFactory(threadHolder, threadSync, threadObserve, threadUpdate);
        threadSettingsViewModelFactory = G4.d_2.a(new ThreadSettingsViewModelFactoryImpl(threadFactory));
        G4.g_2<AccountSettingsFacade> accountSettings = accountSettingsFacade;
        GetAccountSettingsUseCase getAccountSettings = new GetAccountSettingsUseCase(accountSettings);
        // The same use case class is built in initSyncGraph on the mail-settings facade. Here it
        // is built on the account-settings facade.
        SettingsValueUseCase accountSettingsValue = new SettingsValueUseCase(accountSettings, 1);
        G4.g_2<ContextHolder> appearanceHolder = this.contextHolder;
        ObserveMailSettingsUseCase appearanceObserve = observeMailSettingsUseCase;
        UpdateMailSettingsUseCase appearanceUpdate = updateMailSettingsUseCase;
        // Only the bare factory is built here. initDataGraph wraps it into
        // appearanceViewModelFactory, so that field stays null until initDataGraph has run.
        appearanceFactory = new AppearanceViewModelFactory(appearanceHolder, appearanceObserve, appearanceUpdate, getAccountSettings, accountSettingsValue);
    }

    @Override
    public final void inject(SettingsAboutFragment fragment) {
        // Reading .s throws NullPointerException if settingsAboutViewModelFactory has not been
        // assigned yet. The cast throws ClassCastException if the object held is not a
        // SettingsAboutViewModel.Factory.
        fragment.viewModelFactory = (SettingsAboutViewModel.Factory) settingsAboutViewModelFactory.s;
    }

    @Override
    public final void inject(FolderSettingsFragment fragment) {
        // Same null and cast rules as the settings-about injection, applied to
        // folderSettingsViewModelFactory.
        fragment.viewModelFactory = (FolderSettingsViewModel.Factory) folderSettingsViewModelFactory.s;
    }

    // Builds the factories of the screens that read and update the mail settings.
    public final void initDataGraph() {
        // Picks up the factory left by initCoreGraph. If that method has not run, null is passed
        // to AppearanceViewModelFactoryImpl.
        AppearanceViewModelFactory appearance = appearanceFactory;
        appearanceViewModelFactory = G4.d_2.a(new AppearanceViewModelFactoryImpl(appearance));
        G4.g_2<AccountSettingsFacade> accountSettings = accountSettingsFacade;
        // Account-settings writes for the mail view screen go through this use case. Its other
        // settings go through the shared observe and update use cases.
        UpdateAccountSettingsUseCase updateAccountSettings = new UpdateAccountSettingsUseCase(accountSettings, 0);
        G4.g_2<ContextHolder> mailViewHolder = this.contextHolder;
        // Every screen in this method shares the observeMailSettingsUseCase and
        // updateMailSettingsUseCase instances created in initCoreGraph.
        ObserveMailSettingsUseCase mailViewObserve = observeMailSettingsUseCase;
        UpdateMailSettingsUseCase mailViewUpdate = updateMailSettingsUseCase;
        MailViewSettingsViewModelFactory mailViewFactory = new MailViewSettingsViewModelFactory(mailViewHolder, mailViewObserve, mailViewUpdate, updateAccountSettings);
        mailViewSettingsViewModelFactory = G4.d_2.a(new MailViewSettingsViewModelFactoryImpl(mailViewFactory));
        G4.g_2<ContextHolder> swipeHolder = this.contextHolder;
        ObserveMailSettingsUseCase swipeObserve = observeMailSettingsUseCase;
        UpdateMailSettingsUseCase swipeUpdate = updateMailSettingsUseCase;
        SwipeSettingsViewModelFactory swipeFactory = new SwipeSettingsViewModelFactory(swipeHolder, swipeObserve, swipeUpdate);
        swipeSettingsViewModelFactory = G4.d_2.a(new SwipeSettingsViewModelFactoryImpl(swipeFactory));
        ObserveMailSettingsUseCase soundObserve = observeMailSettingsUseCase;
        UpdateMailSettingsUseCase soundUpdate = updateMailSettingsUseCase;
        // The sound, theme and font-size factories take no context holder, only the two shared use
        // cases.
        SoundSettingsViewModelFactory soundFactory = new SoundSettingsViewModelFactory(soundObserve, soundUpdate);
        soundSettingsViewModelFactory = G4.d_2.a(new SoundSettingsViewModelFactoryImpl(soundFactory));
        G4.g_2<ContextHolder> previewHolder = this.contextHolder;
        ObserveMailSettingsUseCase previewObserve = observeMailSettingsUseCase;
        UpdateMailSettingsUseCase previewUpdate = updateMailSettingsUseCase;
        PreviewSettingsViewModelFactory previewFactory = new PreviewSettingsViewModelFactory(previewHolder, previewObserve, previewUpdate);
        previewSettingsViewModelFactory = G4.d_2.a(new PreviewSettingsViewModelFactoryImpl(previewFactory));
        G4.g_2<ContextHolder> avatarHolder = this.contextHolder;
        ObserveMailSettingsUseCase avatarObserve = observeMailSettingsUseCase;
        UpdateMailSettingsUseCase avatarUpdate = updateMailSettingsUseCase;
        AvatarSettingsViewModelFactory avatarFactory = new AvatarSettingsViewModelFactory(avatarHolder, avatarObserve, avatarUpdate);
        avatarSettingsViewModelFactory = G4.d_2.a(new AvatarSettingsViewModelFactoryImpl(avatarFactory));
        G4.g_2<ContextHolder> keywordsHolder = this.contextHolder;
        ObserveMailSettingsUseCase keywordsObserve = observeMailSettingsUseCase;
        UpdateMailSettingsUseCase keywordsUpdate = updateMailSettingsUseCase;
        KeywordsViewModelFactory keywordsFactory = new KeywordsViewModelFactory(keywordsHolder, keywordsObserve, keywordsUpdate);
        keywordsViewModelFactory = G4.d_2.a(new KeywordsViewModelFactoryImpl(keywordsFactory));
        G4.g_2<ContextHolder> languageHolder = this.contextHolder;
        ObserveMailSettingsUseCase languageObserve = observeMailSettingsUseCase;
        UpdateMailSettingsUseCase languageUpdate = updateMailSettingsUseCase;
        LanguageSettingsViewModelFactory languageFactory = new LanguageSettingsViewModelFactory(languageHolder, languageObserve, languageUpdate);
        languageSettingsViewModelFactory = G4.d_2.a(new LanguageSettingsViewModelFactoryImpl(languageFactory));
        ObserveMailSettingsUseCase themeObserve = observeMailSettingsUseCase;
        UpdateMailSettingsUseCase themeUpdate = updateMailSettingsUseCase;
        ThemeSettingsViewModelFactory themeFactory = new ThemeSettingsViewModelFactory(themeObserve, themeUpdate);
        themeSettingsViewModelFactory = G4.d_2.a(new ThemeSettingsViewModelFactoryImpl(themeFactory));
        G4.g_2<ContextHolder> pickerHolder = this.contextHolder;
        ObserveMailSettingsUseCase pickerObserve = observeMailSettingsUseCase;
        UpdateMailSettingsUseCase pickerUpdate = updateMailSettingsUseCase;
        PickerViewModelFactory pickerFactory = new PickerViewModelFactory(pickerHolder, pickerObserve, pickerUpdate);
        pickerViewModelFactory = G4.d_2.a(new PickerViewModelFactoryImpl(pickerFactory));
        G4.g_2<ContextHolder> startScreenHolder = this.contextHolder;
        ObserveMailSettingsUseCase startScreenObserve = observeMailSettingsUseCase;
        UpdateMailSettingsUseCase startScreenUpdate = updateMailSettingsUseCase;
        StartScreenViewModelFactory startScreenFactory = new StartScreenViewModelFactory(startScreenHolder, startScreenObserve, startScreenUpdate);
        startScreenViewModelFactory = G4.d_2.a(new StartScreenViewModelFactoryImpl(startScreenFactory));
        ObserveMailSettingsUseCase fontSizeObserve = observeMailSettingsUseCase;
        UpdateMailSettingsUseCase fontSizeUpdate = updateMailSettingsUseCase;
        FontSizeViewModelFactory fontSizeFactory = new FontSizeViewModelFactory(fontSizeObserve, fontSizeUpdate);
        fontSizeViewModelFactory = G4.d_2.a(new FontSizeViewModelFactoryImpl(fontSizeFactory));
        G4.g_2<ContextHolder> keywordEditHolder = this.contextHolder;
        ObserveMailSettingsUseCase keywordEditObserve = observeMailSettingsUseCase;
        UpdateMailSettingsUseCase keywordEditUpdate = updateMailSettingsUseCase;
        // As with appearanceFactory, only the bare factory is kept here. initSyncGraph wraps it
        // into keywordEditViewModelFactory, which stays null until then.
        keywordEditFactory = new KeywordEditViewModelFactory(keywordEditHolder, keywordEditObserve, keywordEditUpdate);
    }

    @Override
    public final void inject(ActionableAccountAttachmentView view) {
        // A new DownloadProgressUseCase is built on every injection, from whatever appContext and
        // attachmentFacade return at that moment. Views never share one instance.
        view.downloadProgressUseCase = new DownloadProgressUseCase(appContext.get(), attachmentFacade.get());
    }

    @Override
    public final void inject(MailboxFragment fragment) {
        // Same null and cast rules as the settings-about injection, applied to
        // mailboxViewModelFactory.
        fragment.viewModelFactory = (MailboxViewModel.Factory) mailboxViewModelFactory.s;
        // The fragment is given the objects that get() returns at injection time, not the
        // providers themselves.
        fragment.appContext = appContext.get();
        fragment.imageLoader = imageLoader.get();
        fragment.adLoader = adLoader.get();
    }

    // Builds the filter and folder data sources and the use cases built on them.
    public final void initSyncGraph() {
        // Needs keywordEditFactory from initDataGraph; without it, null is passed to
        // KeywordEditViewModelFactoryImpl.
        KeywordEditViewModelFactory keywordEdit = this.keywordEditFactory;
        keywordEditViewModelFactory = G4.d_2.a(new KeywordEditViewModelFactoryImpl(keywordEdit));
        G4.g_2<AppContext> context = appContext;
        G4.g_2<DatabaseHelper> database = this.databaseHelper;
        // Display-mode state is read and written through the database helper, not through the
        // display settings store used in initCoreGraph.
        ObserveDisplayStateUseCase observeDisplayState = new ObserveDisplayStateUseCase(context, database);
        UpdateDisplayStateUseCase updateDisplayState = new UpdateDisplayStateUseCase(context, database);
        G4.g_2<ContextHolder> displayModeHolder = this.contextHolder;
        DisplayModeViewModelFactory displayModeFactory = new DisplayModeViewModelFactory(displayModeHolder, observeDisplayState, updateDisplayState);
        displayModeViewModelFactory = G4.d_2.a(new DisplayModeViewModelFactoryImpl(displayModeFactory));
        G4.g_2<MailSettingsFacade> mailSettings = this.mailSettingsFacade;
        // The normemex reads and saves through the mail-settings facade. The read use case
        // takes no app context, while the save use case does.
        SettingsValueUseCase settingsValue = new SettingsValueUseCase(mailSettings, 0);
        G4.g_2<AppContext> normemexContext = appContext;
        SaveSettingsValueUseCase saveSettingsValue = new SaveSettingsValueUseCase(normemexContext, mailSettings, 0);
        G4.g_2<ContextHolder> normemexHolder = this.contextHolder;
        NormemexViewModelFactory normemexFactory = new NormemexViewModelFactory(normemexHolder, settingsValue, saveSettingsValue);
        normemexViewModelFactory = G4.d_2.a(new NormemexViewModelFactoryImpl(normemexFactory));
        G4.g_2<ApiClient> client = this.apiClient;
        G4.g_2<ApiConfig> config = this.apiConfig;
        // Chained assignment: the filterApi field and the local hold the same object, and the
        // facade below is built on that object.
        G4.g_2 filterApiProvider = filterApi = G4.c_2.b(new FilterApiFactory(client, config, 2));
        G4.b_2 application = appContextHolder;
        G4.g_2 filterFacadeProvider = G4.c_2.b(new FilterSettingsFacadeFactory(application, filterApiProvider));
        // This assignment must come before the lines below read this.filterSettingsFacade back.
        // That way the get, save and delete use cases are built on the same facade provider as
        // load and validate.
        this.filterSettingsFacade = filterFacadeProvider;
        // Kept in a field because initAccountGraph passes this same instance to the filter editor
        // and filter folder factories.
        LoadFiltersUseCase loadFilters = loadFiltersUseCase = new LoadFiltersUseCase(filterFacadeProvider);
        G4.g_2<AppContext> filterContext = appContext;
        // Kept in a field for the filter editor in initAccountGraph, so the filter list and the
        // editor share one instance.
        ValidateFilterUseCase validateFilter = validateFilterUseCase = new ValidateFilterUseCase(filterContext, filterFacadeProvider, 1);
        G4.g_2<ContextHolder> filtersHolder = this.contextHolder;
        SyncManager filtersSync = this.syncManager;
        FiltersViewModelFactory filtersFactory = new FiltersViewModelFactory(filtersHolder, loadFilters, validateFilter, filtersSync);
        filtersViewModelFactory = G4.d_2.a(new FiltersViewModelFactoryImpl(filtersFactory));
        G4.g_2<AppContext> filterUseCaseContext = appContext;
        G4.g_2<FilterSettingsFacade> filterFacade = this.filterSettingsFacade;
        // These three fields are read by initAccountGraph. Until this method runs they are null.
        getFilterUseCase = new GetFilterUseCase(filterUseCaseContext, filterFacade, 2);
        saveFilterUseCase = new SaveFilterUseCase(filterUseCaseContext, filterFacade);
        deleteFilterUseCase = new DeleteFilterUseCase(filterUseCaseContext, filterFacade, 1);
        G4.g_2<ApiClient> folderClient = this.apiClient;
        G4.g_2<ApiConfig> folderConfig = this.apiConfig;
        // Built the same way as the filter API, from the same client and config providers.
        G4.g_2 folderApiProvider = folderApi = G4.c_2.b(new FolderApiFactory(folderClient, folderConfig, 2));
        G4.b_2 folderApplication = appContextHolder;
        // folderFacade is read back by initAccountGraph to build the folder list use case, so this
        // method must run first.
        G4.g_2 folderFacadeProvider = folderFacade = G4.c_2.b(new FolderFacadeFactory(folderApplication, folderApiProvider));
        getFoldersUseCase = new GetFoldersUseCase(folderFacadeProvider, 0);
    }

    @Override
    public final void inject(ContextMenuFragment fragment) {
        // Same null and cast rules as the settings-about injection, applied to
        // contextMenuViewModelFactory.
        fragment.viewModelFactory = (ContextMenuViewModel.Factory) contextMenuViewModelFactory.s;
    }

    @Override
    public final void inject(DisplaySettingsDialog dialog) {
        // As with the attachment view, a fresh DisplaySettingsUseCase is built on every injection
        // from the current context and preference store.
        dialog.displaySettingsUseCase = new DisplaySettingsUseCase(appContext.get(), preferenceStore.get());
    }

    // Builds the filter editor screens and the identity use cases.
    public final void initAccountGraph() {
        // Depends on initSyncGraph for the filter and folder use cases and on initCoreGraph for
        // getNotificationFoldersUseCase. saveIdentityUseCase must also be set before this method
        // runs.
        G4.g_2<ContextHolder> editorHolder = this.contextHolder;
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
        filterEditorViewModelFactory = G4.d_2.a(new FilterEditorViewModelFactoryImpl(editorFactory));
        G4.g_2<ContextHolder> senderHolder = this.contextHolder;
        // The sender, recipient, subject and size factories need only the context holder.
        FilterSenderViewModelFactory senderFactory = new FilterSenderViewModelFactory(senderHolder);
        filterSenderViewModelFactory = G4.d_2.a(new FilterSenderViewModelFactoryImpl(senderFactory));
        G4.g_2<ContextHolder> recipientHolder = this.contextHolder;
        FilterRecipientViewModelFactory recipientFactory = new FilterRecipientViewModelFactory(recipientHolder);
        filterRecipientViewModelFactory = G4.d_2.a(new FilterRecipientViewModelFactoryImpl(recipientFactory));
        G4.g_2<ContextHolder> subjectHolder = this.contextHolder;
        FilterSubjectViewModelFactory subjectFactory = new FilterSubjectViewModelFactory(subjectHolder);
        filterSubjectViewModelFactory = G4.d_2.a(new FilterSubjectViewModelFactoryImpl(subjectFactory));
        G4.g_2<ContextHolder> sizeHolder = this.contextHolder;
        FilterSizeViewModelFactory sizeFactory = new FilterSizeViewModelFactory(sizeHolder);
        filterSizeViewModelFactory = G4.d_2.a(new FilterSizeViewModelFactoryImpl(sizeFactory));
        // The size-unit factory takes no dependencies.
        sizeUnitViewModelFactory = G4.d_2.a(new SizeUnitViewModelFactory());
        G4.g_2<ContextHolder> moveHolder = this.contextHolder;
        SyncManager moveSync = this.syncManager;
        // Reuses the notification folder use case from initCoreGraph. The copy-to-folder factory
        // below reads the same field.
        GetNotificationFoldersUseCase moveFolders = getNotificationFoldersUseCase;
        MoveToFolderViewModelFactory moveFactory = new MoveToFolderViewModelFactory(moveHolder, moveSync, moveFolders);
        moveToFolderProvider = G4.d_2.a(new MoveToFolderViewModelFactoryImpl(moveFactory));
        G4.g_2<AppContext> folderContext = appContext;
        G4.g_2<FolderFacade> folders = folderFacade;
        // Kept in a field as well as passed to the filter folder factory below.
        GetFolderListUseCase folderList = folderListProvider = new GetFolderListUseCase(folderContext, folders, 0);
        G4.g_2<ContextHolder> filterFolderHolder = this.contextHolder;
        LoadFiltersUseCase filterFolderLoad = this.loadFiltersUseCase;
        IdentitiesViewModelFactory filterFolderFactory = new IdentitiesViewModelFactory(filterFolderHolder, filterFolderLoad, folderList);
        filterFolderViewModelFactory = G4.d_2.a(new FilterFolderViewModelFactoryImpl(filterFolderFactory));
        G4.g_2<ContextHolder> copyHolder = this.contextHolder;
        SyncManager copySync = this.syncManager;
        GetNotificationFoldersUseCase copyFolders = getNotificationFoldersUseCase;
        PickerViewModelFactory copyFactory = new PickerViewModelFactory(copyHolder, copySync, copyFolders);
        copyToFolderViewModelFactory = G4.d_2.a(new CopyToFolderViewModelFactoryImpl(copyFactory));
        G4.g_2<AppContext> identityContext = appContext;
        G4.g_2<IdentitySettingsFacade> identitySettings = identitySettingsFacade;
        // Kept in a field as well as passed to the identities factory below.
        GetIdentityUseCase getIdentity = getIdentityUseCase = new GetIdentityUseCase(identityContext, identitySettings);
        G4.g_2<ContextHolder> identitiesHolder = this.contextHolder;
        SaveIdentityUseCase saveIdentity = this.saveIdentityUseCase;
        IdentitiesViewModelFactory identitiesFactory = new IdentitiesViewModelFactory(identitiesHolder, saveIdentity, getIdentity);
        identitiesViewModelFactory = G4.d_2.a(new IdentitiesViewModelFactoryImpl(identitiesFactory));
        G4.g_2<AppContext> senderContext = appContext;
        G4.g_2<IdentitySettingsFacade> senderIdentities = identitySettingsFacade;
        // These three use cases share one app-context and identity-settings pair. This method only
        // stores them in fields.
        identitySenderUseCase = new SenderUseCase(senderContext, senderIdentities, 2);
        observeIdentitiesUseCase = new ObserveIdentitiesUseCase(senderContext, senderIdentities);
        getSenderNamesUseCase = new GetSenderNamesUseCase(senderContext, senderIdentities, 1);
    }

    @Override
    public final void inject(RulesFragment fragment) {
        // Same null and cast rules as the settings-about injection, applied to
        // rulesViewModelFactory.
        fragment.viewModelFactory = (RulesViewModel.Factory) rulesViewModelFactory.s;
    }

    @Override
    public final void inject(FilterListFragment fragment) {
        fragment.viewModelFactory = (FilterListViewModel.Factory) filterListViewModelFactory.s;
    }
}
