// Another version's injections, left out of the build: the inject methods that were in app/di/AppComponent.java
// for screens of another version (aspen.AspenScreen ... mahogany.MahoganyScreen, MailboxFragment, FolderSettingsFragment,
// FilterListFragment, RulesFragment, ContactsFragment, ComposerFragment, AccountSettingsFragment, DisplaySettingsDialog,
// pinscreen.PinFragment, ...), whose classes are in no file of the tree and which AppInjector does not declare, with the
// fields that only they read; and the other version's wiring that built their factories and helpers (initializeScreenFactories,
// initializeMessagingProviders, initializeRequestHandlerEntries: packages such as myrtle, maple, cobalt, sodium, nickel,
// entries.AmberEntryFactory, none of them in the tree), with the fields only it used. Moved here verbatim; see README,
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

final class AppComponentOtherVersion {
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
}
