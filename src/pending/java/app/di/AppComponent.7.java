package app.di;

import C4.H_2;

import cobalt.CobaltFinder;

import copper.CopperCache;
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
import app.mail.handler.MergeStrategyKey;
import handler.PairConverterHandlerFactory;
import handler.RequestHandler;

import mail.helper.TermSource;

import iron.IronConfig;
import iron.IronProvider;
import iron.IronSource;

import j$.time.Duration;

import net.calrarex.mail.notification.NotificationBroadcastReceiver;
import net.calrarex.mail.presentation.activity.forceupdate.ForceUpdateActivity;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.service.CloudMessagingService;
import net.calrarex.mail.startup.UpgradeInitializer;
import net.calrarex.mail.worker.BackgroundWorker;
import net.calrarex.mail.worker.HandleNewCloudMessageWorker;
import net.calrarex.mail.worker.HandleNotifyResultWorker;

import nickel.NickelManager;

import quartz.QuartzService;

import rhodium.RhodiumPool;

import sodium.SodiumEngine_Factory;
import sodium.SodiumEngine_Factory_Impl;
import sodium.SodiumLock;
import sodium.SodiumLock_Factory_Impl;
import sodium.SodiumQueue;
import sodium.SodiumQueueFactory;
import sodium.SodiumSelector;
import sodium.SodiumTaskFactory;
import sodium.SodiumTracker;

import thallium.ThalliumRepository;

import zirconium.ZirconiumResolver;

/**
 * Dependency graph wiring: provider initialization and member injection for
 * screens, activities, workers, receivers and services.
 */
public final class AppComponent implements AppInjector {
    public G4.d_2 birchViewModelFactory;
    public cobalt.CobaltReader cobaltReader;
    public G4.g_2<nickel.NickelSource> nickelSourceProvider;
    public G4.d_2 larchViewModelFactory;
    public zinc.ZincFormatter zincFormatter;
    public G4.d_2 pineViewModelFactory;
    public G4.d_2 myrtleViewModelFactory;
    public G4.d_2 elmViewModelFactory;
    public G4.d_2 mapleViewModelFactory;
    public cobalt.CobaltWriter cobaltWriter;
    public G4.d_2 banyanViewModelFactory;
    public tin.TinHelper tinHelper;
    public cobalt.CobaltReader cachedCobaltReader;
    public lead.LeadRepository leadRepository;
    public cobalt.CobaltObserver cobaltObserver;
    public G4.d_2 catalpaViewModelFactory;
    public platinum.PlatinumTracker platinumTracker;
    public G4.d_2 elderViewModelFactory;
    public IronSource ironSource;
    public titanium.TitaniumMonitor titaniumMonitor;
    public G4.d_2 dogwoodViewModelFactory;
    public G4.d_2 forceUpdateViewModelFactory;
    public IronSource sharedIronSource;
    public G4.g_2<silicon.SiliconSettings> siliconSettingsProvider;
    public G4.d_2 eucalyptusViewModelFactory;
    public iron.IronHandler ironHandler;
    public G4.d_2 yewViewModelFactory;
    public G4.g_2<argon.ArgonHint> argonHintProvider;
    public IronConfig ironConfig;
    public G4.d_2 baobabViewModelFactory;
    public G4.g_2<NickelManager> nickelManagerProvider;
    public G4.g_2<neon.NeonRegistry> neonRegistryProvider;
    public G4.g_2<krypton.KryptonPreferences> kryptonPreferencesProvider;
    public helium.HeliumStore heliumStore;
    public G4.g_2<SodiumQueue> sodiumQueueProvider;
    public G4.g_2<lithium.LithiumMapper> lithiumMapperProvider;
    public G4.g_2<carbon.CarbonRepository> carbonRepositoryProvider;
    public G4.d_2 hazelViewModelFactory;
    public SodiumSelector sodiumSelector;
    public G4.g_2<oxygen.OxygenStore> oxygenStoreProvider;
    public G4.g_2<SodiumLock> sodiumLockProvider;
    public G4.g_2<sulfur.SulfurTracker> sulfurTrackerProvider;
    public G4.g_2<boron.BoronCoordinator> boronCoordinatorProvider;
    public G4.d_2 mainViewModelFactory;
    public G4.g_2<phosphor.PhosphorScheduler> phosphorSchedulerProvider;
    public G4.g_2<calcium.CalciumMessageHandler> calciumMessageHandlerProvider;
    public G4.g_2<gesture.GestureController> gestureProvider;
    public G4.g_2<calcium.CalciumResultHandler> calciumResultHandlerProvider;
    public G4.g_2<magnesium.MagnesiumSyncer> magnesiumSyncerProvider;
    public G4.g_2<aluminum.AluminumMigrator> aluminumMigratorProvider;
    public G4.d_2 spruceViewModelFactory;
    public G4.g_2<Duration> durationProvider;
    public G4.g_2<potassium.PotassiumStore> potassiumStoreProvider;
    public G4.d_2 firViewModelFactory;
    public G4.g_2<CopperRepository> copperRepositoryProvider;
    public G4.g_2<chromium.ChromiumClient> chromiumClientProvider;
    public G4.d_2 aspenViewModelFactory;
    public zinc.ZincParser zincParser;
    public G4.g_2<manganese.ManganeseTracker> manganeseTrackerProvider;
    public G4.d_2 oakViewModelFactory;
    public quartz.QuartzRepository quartzRepository;
    public quartz.QuartzStore quartzStore;
    public G4.d_2 rowanViewModelFactory;
    public G4.g_2<vanadium.VanadiumService> vanadiumServiceProvider;
    public bismuth.BismuthCache bismuthCache;
    public G4.d_2 cedarViewModelFactory;
    public cerium.CeriumLoader ceriumLoader;
    public IronProvider ironProvider;
    public G4.g_2<indium.IndiumConfig> indiumConfigProvider;
    public G4.g_2<yttrium.YttriumFlags> yttriumFlagsProvider;
    public G4.g_2<CopperCache> copperCacheProvider;
    public G4.g_2<CopperStore> copperStoreProvider;
    public G4.g_2<erbium.ErbiumSession> erbiumSessionProvider;
    public QuartzService quartzService;
    public G4.d_2 juniperViewModelFactory;
    public cobalt.CobaltChecker cobaltChecker;
    public iron.IronFactory ironFactory;
    public niobium.NiobiumRepository niobiumRepository;
    public cobalt.CobaltUpdater cobaltUpdater;
    public G4.g_2<europium.EuropiumStore> europiumStoreProvider;
    /**
     * This field is initialized at its declaration, so it is set before the constructor body and
     * before any initialize method runs. Inject methods that only read appContext do not depend on
     * the order in which the initialize methods are called.
     */
    public final G4.g_2<core.AppContext> appContext = G4.c_2.b(coremodule.AppContextFactory.InstanceHolder.INSTANCE);
    public final G4.d_2 applicationInstance;
    public final G4.b_2 contextFactory;
    public final G4.g_2<fluorine.FluorineParser> fluorineParserProvider;
    public final G4.g_2<hafnium.HafniumClock> hafniumClockProvider;
    public final G4.g_2<H_2> serializerProvider;
    public final G4.g_2<tantalum.TantalumFormatter> tantalumFormatterProvider;
    public final G4.g_2<String> textProvider;
    public final G4.g_2<tungsten.TungstenLocale> tungstenLocaleProvider;
    public final G4.g_2<rhenium.RheniumRouter> rheniumRouterProvider;
    public final G4.g_2<osmium.OsmiumAnalytics> osmiumAnalyticsProvider;
    public final G4.g_2<iridium.IridiumConfig> iridiumConfigProvider;
    public final G4.g_2<mercury.MercuryResolver> mercuryResolverProvider;
    public final G4.b_2 sharedFactory;
    public final G4.g_2<ThalliumRepository> thalliumRepositoryProvider;
    public final G4.g_2<RhodiumPool> rhodiumPoolProvider;
    public final G4.g_2<palladium.PalladiumStore> palladiumStoreProvider;
    public final G4.g_2<cadmium.CadmiumBuilder> cadmiumBuilderProvider;
    public final SodiumTaskFactory sodiumTaskFactory;
    public final G4.g_2<SodiumTracker> sodiumTrackerProvider;
    public final G4.g_2<antimony.AntimonySource> antimonySourceProvider;
    public final G4.g_2<tellurium.TelluriumSource> telluriumSourceProvider;
    public final G4.g_2<iodine.IodineReader> iodineReaderProvider;
    public final G4.g_2<iodine.IodineWriter> iodineWriterProvider;
    public final cesium.CesiumMonitor cesiumMonitor;
    public final G4.g_2<barium.BariumRepository> bariumRepositoryProvider;
    public final G4.g_2<lanthanum.LanthanumStore> lanthanumStoreProvider;
    public final G4.g_2<TermSource> termSourceProvider;
    public final G4.g_2<strontium.StrontiumCache> strontiumCacheProvider;
    public final G4.g_2<rubidium.RubidiumLogger> rubidiumLoggerProvider;
    public final G4.g_2<mail.helper.TermExtractor> termExtractorProvider;
    public final G4.g_2<beryllium.BerylliumCounter> berylliumCounterProvider;
    public final G4.d_2 configurationInstance;
    public G4.g_2<c5.k_2<MergeStrategyKey, RequestHandler<?, ?>>> requestHandlerEntryProvider;
    public final G4.g_2<gadolinium.GadoliniumStore> gadoliniumStoreProvider;
    public final ZirconiumResolver zirconiumResolver;

    /** Builds the assisted view model factories of several screens. */
    public final void initializeScreenFactories() {
        // Every field read in this method is copied into a local when the method runs. Any of them
        // still null at that moment is passed into the factories as null. Reassigning a field
        // afterwards does not reach factories already built here. The method assigns the view
        // model factory fields that inject(MyrtleScreen), inject(MapleScreen) and
        // inject(YewScreen) read, so it must run before those.
        G4.g_2<CopperRepository> copperRepository = this.copperRepositoryProvider;
        // cobaltLoader and cobaltCounter are built new on each call and go only to the Myrtle
        // factory. The same copperRepositoryProvider is read again below to build Maple's
        // CobaltFinder.
        cobalt.CobaltLoader cobaltLoader = new cobalt.CobaltLoader(copperRepository, 0);
        cobalt.CobaltCounter cobaltCounter = new cobalt.CobaltCounter(copperRepository);
        G4.g_2<erbium.ErbiumSession> erbiumSession = this.erbiumSessionProvider;
        G4.g_2<europium.EuropiumStore> europiumStore = europiumStoreProvider;
        cobalt.CobaltReader reader = cobaltReader;
        zinc.ZincFormatter formatter = zincFormatter;
        zinc.ZincParser parser = this.zincParser;
        G4.g_2<lithium.LithiumMapper> lithiumMapper = lithiumMapperProvider;
        cobalt.CobaltObserver observer = cobaltObserver;
        niobium.NiobiumRepository niobiumRepository = this.niobiumRepository;
        helium.HeliumStore store = heliumStore;
        cobalt.CobaltWriter writer = cobaltWriter;
        cobalt.CobaltUpdater cobaltUpdater = this.cobaltUpdater;
        cobalt.CobaltChecker checker = cobaltChecker;
        cobalt.CobaltReader cachedReader = cachedCobaltReader;
        G4.g_2<yttrium.YttriumFlags> yttriumFlags = this.yttriumFlagsProvider;
        G4.g_2<manganese.ManganeseTracker> manganeseTracker = this.manganeseTrackerProvider;
        iron.IronHandler ironHandler = this.ironHandler;
        myrtle.MyrtleViewModel_Factory myrtleFactory = new myrtle.MyrtleViewModel_Factory(erbiumSession, europiumStore, reader, formatter, cobaltLoader, parser, lithiumMapper, observer, cobaltCounter, niobiumRepository, store, writer, cobaltUpdater, checker, cachedReader, yttriumFlags, manganeseTracker, ironHandler);
        myrtleViewModelFactory = G4.d_2.a(new myrtle.MyrtleViewModel_Factory_Impl(myrtleFactory));
        G4.g_2<CopperRepository> copperRepositoryForMaple = this.copperRepositoryProvider;
        CobaltFinder cobaltFinder = new CobaltFinder(copperRepositoryForMaple, 0);
        G4.g_2<CopperStore> copperStore = copperStoreProvider;
        quartz.QuartzLoader quartzLoader = new quartz.QuartzLoader(copperStore);
        G4.g_2<silicon.SiliconSettings> siliconSettings = siliconSettingsProvider;
        maple.MapleViewModel_Factory mapleFactory = new maple.MapleViewModel_Factory(cobaltFinder, quartzLoader, siliconSettings);
        mapleViewModelFactory = G4.d_2.a(new maple.MapleViewModel_Factory_Impl(mapleFactory));
        G4.g_2<chromium.ChromiumClient> chromiumClient = chromiumClientProvider;
        lead.LeadLoader leadLoader = new lead.LeadLoader(chromiumClient);
        lead.LeadRepository repository = leadRepository;
        titanium.TitaniumMonitor monitor = titaniumMonitor;
        platinum.PlatinumTracker tracker = platinumTracker;
        // yttriumFlagsProvider is shared by Myrtle and Banyan. erbiumSessionProvider is likewise
        // shared by Myrtle, Elder and Yew.
        G4.g_2<yttrium.YttriumFlags> yttriumFlagsForBanyan = this.yttriumFlagsProvider;
        banyan.BanyanViewModel_Factory banyanFactory = new banyan.BanyanViewModel_Factory(repository, monitor, tracker, leadLoader, yttriumFlagsForBanyan);
        banyanViewModelFactory = G4.d_2.a(new banyan.BanyanViewModel_Factory_Impl(banyanFactory));
        // The same chromiumClientProvider backs LeadLoader for Banyan above and LeadReader for
        // Catalpa here.
        G4.g_2<chromium.ChromiumClient> chromiumClientForReader = chromiumClientProvider;
        lead.LeadReader leadReader = new lead.LeadReader(chromiumClientForReader);
        catalpa.CatalpaViewModel_Factory catalpaFactory = new catalpa.CatalpaViewModel_Factory(leadReader);
        catalpaViewModelFactory = G4.d_2.a(new catalpa.CatalpaViewModel_Factory_Impl(catalpaFactory));
        G4.g_2<erbium.ErbiumSession> erbiumSessionForElder = this.erbiumSessionProvider;
        IronProvider provider = ironProvider;
        iron.IronFactory factory = ironFactory;
        // Elder takes sharedIronSource, while the force-update factory below takes ironSource.
        // These are two separate fields and are kept apart here.
        IronSource source = sharedIronSource;
        QuartzService service = quartzService;
        G4.g_2<gadolinium.GadoliniumStore> gadoliniumStore = gadoliniumStoreProvider;
        elder.ElderViewModel_Factory elderFactory = new elder.ElderViewModel_Factory(erbiumSessionForElder, provider, factory, source, service, gadoliniumStore);
        elderViewModelFactory = G4.d_2.a(new elder.ElderViewModel_Factory_Impl(elderFactory));
        // Dogwood's factory takes no dependencies, so this line does not rely on any field being
        // assigned before the call.
        dogwoodViewModelFactory = G4.d_2.a(new dogwood.DogwoodViewModelFactory());
        G4.g_2<core.AppContext> appContext = this.appContext;
        G4.g_2<krypton.KryptonPreferences> kryptonPreferences = kryptonPreferencesProvider;
        holmium.HolmiumChecker holmiumChecker = new holmium.HolmiumChecker(appContext, kryptonPreferences, 0);
        IronSource forceUpdateSource = ironSource;
        fig.FigViewModel_Factory figFactory = new fig.FigViewModel_Factory(forceUpdateSource, holmiumChecker);
        forceUpdateViewModelFactory = G4.d_2.a(new net.calrarex.mail.presentation.fragment.forceupdate.ForceUpdateFactoryImpl(figFactory));
        quartz.QuartzRepository quartzRepository = this.quartzRepository;
        eucalyptus.EucalyptusViewModel_Factory eucalyptusFactory = new eucalyptus.EucalyptusViewModel_Factory(quartzRepository);
        eucalyptusViewModelFactory = G4.d_2.a(new eucalyptus.EucalyptusViewModel_Factory_Impl(eucalyptusFactory));
        G4.g_2<erbium.ErbiumSession> erbiumSessionForYew = this.erbiumSessionProvider;
        yew.YewViewModel_Factory yewFactory = new yew.YewViewModel_Factory(erbiumSessionForYew);
        yewViewModelFactory = G4.d_2.a(new yew.YewViewModel_Factory_Impl(yewFactory));
    }

    @Override
    public final void inject(aspen.AspenScreen screen) {
        // The cast throws ClassCastException if the object held there is not an
        // AspenViewModel.Factory. Reading from aspenViewModelFactory throws NullPointerException
        // while that field is unassigned. Every screen inject method below follows the same rule
        // for its own factory field.
        screen.viewModelFactory = (aspen.AspenViewModel.Factory) aspenViewModelFactory.s;
    }

    @Override
    public final void inject(birch.BirchScreen screen) {
        screen.viewModelFactory = (birch.BirchViewModel.Factory) birchViewModelFactory.s;
    }

    /** Builds the providers used by the messaging and background work pipeline. */
    public final void initializeMessagingProviders() {
        // This method assigns argonHintProvider, nickelManagerProvider, neonRegistryProvider,
        // sodiumQueueProvider, sodiumSelector, sodiumLockProvider, boronCoordinatorProvider,
        // phosphorSchedulerProvider, calciumMessageHandlerProvider, calciumResultHandlerProvider
        // and magnesiumSyncerProvider. It must run before inject(WalnutScreen),
        // inject(HandleNewCloudMessageWorker), inject(HandleNotifyResultWorker) and
        // inject(BackgroundWorker), which call get() on these fields and would otherwise throw
        // NullPointerException. Calling it again replaces every one of them with a new provider.
        argonHintProvider = G4.c_2.b(ArgonHintFactory.InstanceHolder.INSTANCE);
        G4.b_2 contextFactory = this.contextFactory;
        G4.g_2<core.AppContext> appContext = this.appContext;
        // nickelSourceProvider, kryptonPreferencesProvider, indiumConfigProvider and
        // vanadiumServiceProvider are not final. They are only read here, so they must already be
        // assigned when this method runs, or null is handed on to the factories.
        G4.g_2<nickel.NickelSource> nickelSource = nickelSourceProvider;
        nickelManagerProvider = G4.c_2.b(new nickel.NickelManagerFactory(contextFactory, appContext, nickelSource));
        G4.g_2<krypton.KryptonPreferences> kryptonPreferences = kryptonPreferencesProvider;
        xenon.XenonFactory xenonFactory = new xenon.XenonFactory(kryptonPreferences, 1);
        G4.d_2 application = applicationInstance;
        neonRegistryProvider = G4.c_2.b(new radon.RadonFactory(application, xenonFactory, 1));
        G4.g_2<TermSource> termSource = termSourceProvider;
        G4.g_2<mail.helper.TermExtractor> termExtractor = termExtractorProvider;
        sodiumQueueProvider = G4.c_2.b(new SodiumQueueFactory(termSource, termExtractor));
        G4.g_2<hafnium.HafniumClock> hafniumClock = hafniumClockProvider;
        G4.g_2<indium.IndiumConfig> indiumConfig = this.indiumConfigProvider;
        sodiumSelector = new SodiumSelector(hafniumClock, indiumConfig, 0);
        G4.d_2 lockFactory = G4.d_2.a(new SodiumLock_Factory_Impl());
        // This one provider object is stored in sodiumLockProvider and also kept in the local
        // sodiumLock that goes to the engine factory below. The engine and any later reader of the
        // field therefore share the same provider.
        G4.g_2 sodiumLock = sodiumLockProvider = G4.c_2.b(new sodium.SodiumLockBinding(lockFactory));
        G4.g_2<H_2> serializer = serializerProvider;
        G4.g_2<iodine.IodineReader> iodineReader = this.iodineReaderProvider;
        G4.g_2<iodine.IodineWriter> iodineWriter = this.iodineWriterProvider;
        cesium.CesiumMonitor cesiumMonitor = this.cesiumMonitor;
        G4.g_2<ThalliumRepository> thalliumRepository = thalliumRepositoryProvider;
        // sodiumQueueProvider and sodiumSelector are read back from the fields assigned earlier in
        // this method. Moving those assignments below this point would pass null into
        // SodiumEngine_Factory.
        G4.g_2<SodiumQueue> sodiumQueue = sodiumQueueProvider;
        SodiumSelector selector = sodiumSelector;
        G4.g_2<TermSource> termSourceForEngine = termSourceProvider;
        G4.g_2<beryllium.BerylliumCounter> berylliumCounter = berylliumCounterProvider;
        G4.b_2 shared = sharedFactory;
        SodiumEngine_Factory engineFactory = new SodiumEngine_Factory(serializer, iodineReader, iodineWriter, cesiumMonitor, thalliumRepository, sodiumQueue, selector, termSourceForEngine, berylliumCounter, shared, sodiumLock);
        G4.d_2 engineFactoryInstance = G4.d_2.a(new SodiumEngine_Factory_Impl(engineFactory));
        boronCoordinatorProvider = G4.c_2.b(new sodium.SodiumCoordinatorBinding(engineFactoryInstance));
        G4.g_2<core.AppContext> appContextForScheduler = this.appContext;
        G4.b_2 sharedForScheduler = sharedFactory;
        G4.g_2<barium.BariumRepository> bariumRepository = this.bariumRepositoryProvider;
        // The provider is stored in the field and kept in a local. The message handler below takes
        // the local, while the syncer at the end re-reads the field. Both get the same provider
        // only because this assignment comes first.
        G4.g_2 phosphorScheduler = phosphorSchedulerProvider = G4.c_2.b(new phosphor.PhosphorSchedulerFactory(appContextForScheduler, sharedForScheduler, bariumRepository));
        G4.g_2<H_2> serializerForHandler = serializerProvider;
        G4.g_2<vanadium.VanadiumService> vanadiumService = this.vanadiumServiceProvider;
        G4.g_2<fluorine.FluorineParser> fluorineParser = fluorineParserProvider;
        calciumMessageHandlerProvider = G4.c_2.b(new gallium.GalliumHandlerFactory(serializerForHandler, vanadiumService, fluorineParser, phosphorScheduler));
        G4.g_2<vanadium.VanadiumService> vanadiumServiceForResults = this.vanadiumServiceProvider;
        // This is a new SodiumTaskFactory, separate from the final sodiumTaskFactory field.
        // HandleNotifyResultWorker receives its result handler through this provider, not through
        // that field.
        calciumResultHandlerProvider = G4.c_2.b(new SodiumTaskFactory(vanadiumServiceForResults, 3));
        G4.g_2<phosphor.PhosphorScheduler> scheduler = phosphorSchedulerProvider;
        magnesiumSyncerProvider = G4.c_2.b(new thulium.ThuliumSyncerFactory(scheduler, 1));
    }

    @Override
    public final void inject(cedar.CedarScreen screen) {
        screen.viewModelFactory = (cedar.CedarViewModel.Factory) cedarViewModelFactory.s;
        screen.appContext = appContext.get();
    }

    @Override
    public final void inject(elm.ElmScreen screen) {
        screen.viewModelFactory = (elm.ElmViewModel.Factory) elmViewModelFactory.s;
    }

    @Override
    public final void inject(fir.FirScreen screen) {
        screen.viewModelFactory = (fir.FirViewModel.Factory) firViewModelFactory.s;
    }

    @Override
    public final void inject(hazel.HazelScreen screen) {
        screen.viewModelFactory = (hazel.HazelViewModel.Factory) hazelViewModelFactory.s;
    }

    @Override
    public final void inject(juniper.JuniperScreen screen) {
        screen.viewModelFactory = (juniper.JuniperViewModel.Factory) juniperViewModelFactory.s;
    }

    @Override
    public final void inject(larch.LarchScreen screen) {
        screen.viewModelFactory = (larch.LarchViewModel.Factory) larchViewModelFactory.s;
    }

    /**
     * mapleViewModelFactory is assigned in initializeScreenFactories, so that method must have run
     * before a MapleScreen is injected.
     */
    @Override
    public final void inject(maple.MapleScreen screen) {
        screen.viewModelFactory = (maple.MapleViewModel.Factory) mapleViewModelFactory.s;
        screen.mercuryResolver = mercuryResolverProvider.get();
        screen.sulfurTracker = sulfurTrackerProvider.get();
    }

    @Override
    public final void inject(oak.OakScreen screen) {
        screen.viewModelFactory = (oak.OakViewModel.Factory) oakViewModelFactory.s;
    }

    /**
     * aluminumMigratorProvider is not final, and get() on it throws NullPointerException until it
     * is assigned. A new HolmiumMigrator is built for each injected initializer.
     */
    @Override
    public final void inject(UpgradeInitializer initializer) {
        initializer.migrator = new holmium.HolmiumMigrator(aluminumMigratorProvider.get());
    }

    @Override
    public final void inject(pine.PineScreen screen) {
        screen.viewModelFactory = (pine.PineViewModel.Factory) pineViewModelFactory.s;
    }

    @Override
    public final void inject(rowan.RowanScreen screen) {
        screen.viewModelFactory = (rowan.RowanViewModel.Factory) rowanViewModelFactory.s;
    }

    @Override
    public final void inject(spruce.SpruceScreen screen) {
        screen.viewModelFactory = (spruce.SpruceViewModel.Factory) spruceViewModelFactory.s;
    }

    /**
     * The value from contextFactory is cast to LutetiumContext, and a different type throws
     * ClassCastException here. Each injected receiver gets its own new ThuliumReceiverHelper.
     */
    @Override
    public final void inject(NotificationBroadcastReceiver receiver) {
        receiver.receiverHandler = receiverHandlerProvider.get();
        receiver.notificationHelper = new thulium.ThuliumReceiverHelper((lutetium.LutetiumContext) contextFactory.get(), appContext.get(), receiverOptionsProvider.get());
    }

    /**
     * calciumMessageHandlerProvider is assigned in initializeMessagingProviders. Injecting this
     * worker before that method has run throws NullPointerException.
     */
    @Override
    public final void inject(HandleNewCloudMessageWorker worker) {
        worker.appContext = appContext.get();
        worker.messageHandler = calciumMessageHandlerProvider.get();
    }

    @Override
    public final void inject(willow.WillowScreen screen) {
        screen.viewModelFactory = (willow.WillowViewModel.Factory) willowViewModelFactory.s;
        screen.willowHelper = willowHelperProvider.get();
        screen.sulfurTracker = sulfurTrackerProvider.get();
    }

    /**
     * yewViewModelFactory is assigned in initializeScreenFactories, so that method must have run
     * before a YewScreen is injected.
     */
    @Override
    public final void inject(yew.YewScreen screen) {
        screen.viewModelFactory = (yew.YewViewModel.Factory) yewViewModelFactory.s;
    }

    @Override
    public final void inject(alder.AlderScreen screen) {
        screen.viewModelFactory = (alder.AlderViewModel.Factory) alderViewModelFactory.s;
    }

    @Override
    public final void inject(beech.BeechScreen screen) {
        screen.viewModelFactory = (beech.BeechViewModel.Factory) beechViewModelFactory.s;
    }

    @Override
    public final void inject(ForceUpdateActivity activity) {
        activity.yttriumFlags = yttriumFlagsProvider.get();
        q0.F_2.h_2 callbacks = rendererProvider.get();
        // reading the static field triggers class initialization
        int initTrigger = r3.f_2.Y;
        activity.fragmentCallbacks = new r3.k_2<>(callbacks);
    }

    @Override
    public final void inject(cherry.CherryScreen screen) {
        screen.viewModelFactory = (cherry.CherryViewModel.Factory) cherryViewModelFactory.s;
    }

    @Override
    public final void inject(cypress.CypressScreen screen) {
        screen.viewModelFactory = (cypress.CypressViewModel.Factory) cypressViewModelFactory.s;
        screen.authResultListener = authResultListenerProvider.get();
    }

    @Override
    public final void inject(hawthorn.HawthornScreen screen) {
        screen.viewModelFactory = (hawthorn.HawthornViewModel.Factory) hawthornViewModelFactory.s;
    }

    @Override
    public final void inject(holly.HollyScreen screen) {
        screen.niobiumAdapter = new niobium.NiobiumAdapter(appContext.get(), hollySourceProvider.get());
        screen.appContext = appContext.get();
    }

    /**
     * calciumResultHandlerProvider is assigned in initializeMessagingProviders. Injecting this
     * worker before that method has run throws NullPointerException.
     */
    @Override
    public final void inject(HandleNotifyResultWorker worker) {
        worker.appContext = appContext.get();
        worker.resultHandler = calciumResultHandlerProvider.get();
    }

    @Override
    public final void inject(MainActivity activity) {
        activity.viewModelFactory = (net.calrarex.mail.presentation.activity.main.MainViewModel.Factory) mainViewModelFactory.s;
        activity.router = mainRouterProvider.get();
        activity.gestureController = gestureProvider.get();
        activity.yttriumFlags = yttriumFlagsProvider.get();
        q0.F_2.h_2 callbacks = rendererProvider.get();
        // reading the static field triggers class initialization
        int initTrigger = r3.f_2.Y;
        activity.fragmentCallbacks = new r3.k_2<>(callbacks);
        // The notifier is built new for each injected activity, from the current
        // KryptonPreferences value.
        activity.holmiumNotifier = new holmium.HolmiumNotifier(kryptonPreferencesProvider.get());
        activity.mainHelper = mainHelperProvider.get();
        activity.appContext = appContext.get();
    }

    @Override
    public final void inject(laurel.LaurelScreen screen) {
        screen.viewModelFactory = (laurel.LaurelViewModel.Factory) accountStore.s;
        screen.appContext = appContext.get();
    }

    @Override
    public final void inject(linden.LindenScreen screen) {
        screen.viewModelFactory = (linden.LindenViewModel.Factory) lindenViewModelFactory.s;
    }

    @Override
    public final void inject(magnolia.MagnoliaScreen screen) {
        screen.viewModelFactory = (magnolia.MagnoliaViewModel.Factory) magnoliaViewModelFactory.s;
    }

    /**
     * myrtleViewModelFactory is assigned in initializeScreenFactories. Each injected screen also
     * gets its own new LithiumFormatter.
     */
    @Override
    public final void inject(myrtle.MyrtleScreen screen) {
        screen.viewModelFactory = (myrtle.MyrtleViewModel.Factory) myrtleViewModelFactory.s;
        screen.mercuryResolver = mercuryResolverProvider.get();
        screen.lithiumFormatter = new lithium.LithiumFormatter();
        screen.appContext = appContext.get();
        screen.myrtleHelper = myrtleHelperProvider.get();
    }

    @Override
    public final void inject(olive.OliveScreen screen) {
        screen.viewModelFactory = (olive.OliveViewModel.Factory) oliveViewModelFactory.s;
        screen.appContext = appContext.get();
        screen.bodyReadStateFactory = tokenProvider.get();
        // The adapter and its CobaltMapper are built new on each injection. They wrap whatever
        // copperRepositoryProvider yields at that moment.
        screen.neodymiumAdapter = new neodymium.NeodymiumAdapter(new cobalt.CobaltMapper(copperRepositoryProvider.get()));
    }

    @Override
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

    @Override
    public final void inject(poplar.PoplarScreen screen) {
        screen.viewModelFactory = (poplar.PoplarViewModel.Factory) poplarViewModelFactory.s;
    }

    @Override
    public final void inject(redwood.RedwoodScreen screen) {
        screen.viewModelFactory = (redwood.RedwoodViewModel.Factory) inboxFlag.s;
    }

    @Override
    public final void inject(CloudMessagingService service) {
        service.messageHandler = cloudMessageHandlerProvider.get();
        service.pushTokenHandler = pushTokenHandlerProvider.get();
    }

    @Override
    public final void inject(sequoia.SequoiaScreen screen) {
        screen.viewModelFactory = (sequoia.SequoiaViewModel.Factory) sequoiaViewModelFactory.s;
    }

    /**
     * Each call returns a new builder, and nothing is shared between the builders returned.
     */
    @Override
    public final SubcomponentBuilder subcomponentBuilder() {
        return new SubcomponentBuilder();
    }

    @Override
    public final void inject(sycamore.SycamoreScreen screen) {
        screen.viewModelFactory = (sycamore.SycamoreViewModel.Factory) sycamoreViewModelFactory.s;
    }

    @Override
    public final void inject(teak.TeakScreen screen) {
        screen.viewModelFactory = (teak.TeakViewModel.Factory) teakViewModelFactory.s;
    }

    /**
     * argonHintProvider is assigned in initializeMessagingProviders. Injecting this screen earlier
     * throws NullPointerException. A new ZirconiumWrapper is built per injection.
     */
    @Override
    public final void inject(walnut.WalnutScreen screen) {
        screen.zirconiumWrapper = new zirconium.ZirconiumWrapper(walnutSourceProvider.get());
        screen.argonHint = argonHintProvider.get();
    }

    @Override
    public final void inject(acacia.AcaciaScreen screen) {
        screen.viewModelFactory = (acacia.AcaciaViewModel.Factory) acaciaViewModelFactory.s;
        screen.authResultListener = authResultListenerProvider.get();
    }

    @Override
    public final void inject(baobab.BaobabScreen screen) {
        screen.viewModelFactory = (baobab.BaobabViewModel.Factory) baobabViewModelFactory.s;
    }

    @Override
    public final void inject(chestnut.ChestnutScreen screen) {
        screen.viewModelFactory = (chestnut.ChestnutViewModel.Factory) chestnutViewModelFactory.s;
    }

    @Override
    public final void inject(ebony.EbonyScreen screen) {
        screen.viewModelFactory = (ebony.EbonyViewModel.Factory) ebonyViewModelFactory.s;
        screen.appContext = appContext.get();
        screen.lithiumFormatter = new lithium.LithiumFormatter();
    }

    @Override
    public final void inject(ginkgo.GinkgoScreen screen) {
        screen.viewModelFactory = (ginkgo.GinkgoViewModel.Factory) ginkgoViewModelFactory.s;
    }

    /**
     * magnesiumSyncerProvider is assigned in initializeMessagingProviders, so that method must run
     * first. The TerbiumScheduler is built new for each injected worker.
     */
    @Override
    public final void inject(BackgroundWorker worker) {
        worker.appContext = appContext.get();
        worker.scheduler = new terbium.TerbiumScheduler(kryptonPreferencesProvider.get());
        worker.syncer = magnesiumSyncerProvider.get();
    }

    @Override
    public final void inject(hemlock.HemlockScreen screen) {
        screen.viewModelFactory = (hemlock.HemlockViewModel.Factory) hemlockViewModelFactory.s;
    }

    @Override
    public final void inject(hickory.HickoryScreen screen) {
        screen.viewModelFactory = (hickory.HickoryViewModel.Factory) hickoryViewModelFactory.s;
    }

    @Override
    public final void inject(mahogany.MahoganyScreen screen) {
        screen.viewModelFactory = (mahogany.MahoganyViewModel.Factory) mahoganyViewModelFactory.s;
    }

    /** Builds the providers of the merge strategy / request handler entries. */
    public final void initializeRequestHandlerEntries() {
        // folderFilterFactory and pairConverterProvider are read here, so they must be assigned
        // before this method runs. Only the Amber, Azure, Umber and Violet entries take
        // dependencies. All the other entries come from no-argument factories and do not depend on
        // any field.
        app.account.usecase.FolderFilterFactory folderFilterFactory = this.folderFilterFactory;
        amberEntryProvider = G4.c_2.b(new AmberEntryFactory(folderFilterFactory));
        G4.g_2<mail.helper.PairConverter> pairConverter = pairConverterProvider;
        PairConverterHandlerFactory converterHandlerFactory = new PairConverterHandlerFactory(pairConverter, 0);
        azureEntryProvider = G4.c_2.b(new AzureEntryFactory(converterHandlerFactory));
        bronzeEntryProvider = G4.c_2.b(new BronzeEntryFactory());
        coralEntryProvider = G4.c_2.b(new CoralEntryFactory());
        crimsonEntryProvider = G4.c_2.b(new CrimsonEntryFactory());
        emeraldEntryProvider = G4.c_2.b(new EmeraldEntryFactory());
        goldEntryProvider = G4.c_2.b(new GoldEntryFactory());
        indigoEntryProvider = G4.c_2.b(new IndigoEntryFactory());
        screenFactoryA = G4.c_2.b(new IvoryEntryFactory());
        jadeEntryProvider = G4.c_2.b(new JadeEntryFactory());
        lavenderEntryProvider = G4.c_2.b(new LavenderEntryFactory());
        limeEntryProvider = G4.c_2.b(new LimeEntryFactory());
        magentaEntryProvider = G4.c_2.b(new MagentaEntryFactory());
        ochreEntryProvider = G4.c_2.b(new OchreEntryFactory());
        // antimonySourceProvider feeds two entries: Umber through AntimonyHandlerFactory and
        // Violet through AntimonySourceFactory. Both wrappers receive the same final provider
        // object.
        G4.g_2<antimony.AntimonySource> antimonySource = antimonySourceProvider;
        AntimonyHandlerFactory antimonyHandlerFactory = new AntimonyHandlerFactory(antimonySource);
        umberEntryProvider = G4.c_2.b(new quartz.UmberEntryFactory(antimonyHandlerFactory, 2));
        G4.g_2<antimony.AntimonySource> antimonySourceForVariant = antimonySourceProvider;
        AntimonySourceFactory sourceFactory = new AntimonySourceFactory(antimonySourceForVariant, 1);
        violetEntryProvider = G4.c_2.b(new quartz.VioletEntryFactory(sourceFactory, 2));
        pearlEntryProvider = G4.c_2.b(new PearlEntryFactory());
        rubyEntryProvider = G4.c_2.b(new RubyEntryFactory());
        saffronEntryProvider = G4.c_2.b(new SaffronEntryFactory());
        scarletEntryProvider = G4.c_2.b(new ScarletEntryFactory());
        silverEntryProvider = G4.c_2.b(new SilverEntryFactory());
        tealEntryProvider = G4.c_2.b(new TealEntryFactory());
    }

    @Override
    public final void inject(mulberry.MulberryScreen screen) {
        screen.viewModelFactory = (mulberry.MulberryViewModel.Factory) mulberryViewModelFactory.s;
    }
}
