// Another version's injections, left out of the build: the inject methods that were in app/di/AppComponent.java
// for screens of another version (aspen.AspenScreen ... mahogany.MahoganyScreen, MailboxFragment, FolderSettingsFragment,
// FilterListFragment, RulesFragment, ContactsFragment, ComposerFragment, AccountSettingsFragment, DisplaySettingsDialog,
// pinscreen.PinFragment, ...), whose classes are in no file of the tree and which AppInjector does not declare, with the
// fields that only they read; and the other version's wiring that built their factories and helpers (initializeScreenFactories,
// initializeMessagingProviders, initializeRequestHandlerEntries: packages such as myrtle, maple, cobalt, sodium, nickel,
// entries.AmberEntryFactory; initCoreGraph, initDataGraph, initSyncGraph, initAccountGraph: the settings screens' factories
// general.*, appearance.*, filtereditor.*, identities.* ...ViewModelFactoryImpl; none of them in the tree, nothing reads what
// they build), with the fields only it used. Moved here verbatim; see README,
// "Left out of the build".
package app.di;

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

final class AppComponentOtherVersion {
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
}
