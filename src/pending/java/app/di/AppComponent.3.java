package app.di;

import storm.StormBinding;

import usecase.SwitchingProvider;
import app.account.usecase.SwitchingProvider5;
import app.account.usecase.ArchiveUseCaseFactory;
import app.account.usecase.MailboxUseCaseProvider;

import app.mail.handler.MailboxProviderFactory;
import merge.FolderRemoveHandlerFactory;
import app.mail.handler.MessageMoveHandlerProvider;
import app.mail.handler.UserRequestMerger;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.HandlerProvider;
import app.mail.handler.WrappingProvider;
import app.mail.handler.FolderRemoveHandlerProvider;
import app.mail.handler.HandlerProvider2;
import app.mail.handler.FolderAddHandlerProvider;
import preload.ComponentProviderFactory;
import preload.ServiceProviderFactory;

import app.domain.folder.ContactCountUseCaseProvider;
import app.mail.facade.MailFacadeProvider;
import app.mail.facade.SupplierFactory;
import app.mail.facade.AttachmentSource;
import app.mail.facade.MessageDao;
import app.inject.MessageLookupUseCaseFactory;
import app.inject.EntityFactorySwitch;
import app.inject.ListTaskSwitch;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.List;

import core.database.Transaction;

import app.sync8.DataActorProvider;
import app.loader3.LoaderDependencies;
import app.loader3.LoaderActorFactory;

import app.attachments6.FolderAddedSourceProvider;
import app.attachments6.FolderAddedChangeFlagsProvider;
import app.attachments6.FolderAddedMakeSeenProvider;
import app.attachments6.FolderAddedMessagesMoveProvider;
import app.attachments6.FolderAddedMessagesRemoveProvider;
import app.attachments6.FolderMovedFolderAddProvider;
import app.attachments6.FolderRemovedFolderAddProvider;
import app.attachments6.FolderRemovedFolderRenameProvider;
import app.attachments6.EmptyObjectProvider;
import app.attachments6.FolderRenamedFolderRemoveProvider;
import app.attachments6.FolderRenamedMessagesMoveProvider;
import app.attachments6.TimeoutThreeDaysProvider;

/**
 * Application dependency graph, built from the application context.
 */
public final class AppComponent implements DataFileManager {
    /**
     * The fields from here to hollowCacheProvider are not final, so the initialize methods can
     * assign them. Reading one before its assignment gives null, not a compile error, so any
     * consumer must be built after the code that assigns it.
     */
    public G4.d_2 compassInstance;
    public G4.d_2 lanternInstance;
    public G4.d_2 mirrorInstance;
    public amber.AmberState amberState;
    public anchor.AnchorUseCase anchorUseCase;
    public G4.d_2 ribbonInstance;
    public G4.d_2 saddleInstance;
    public arch.ArchSettings archSettings;
    public translation.TranslationFactory translationFactory;
    public SwitchingProvider5 switchingProvider;
    public G4.d_2 kettleInstance;
    public G4.d_2 needleInstance;
    public usecase.UseCaseSource useCaseSource;
    public ComponentProviderFactory componentProviderFactory;
    public G4.d_2 paddleInstance;
    public G4.g_2<badge.BadgeCounter> badgeCounterProvider;
    public translation.TranslationModule translationModule;
    public app.gesture.settings.GestureSettingsFactory gestureSettingsFactory;
    public messages.MessageHolder messageHolder;
    public G4.d_2 quiverInstance;
    public avatar.AvatarFactory avatarFactory;
    public G4.d_2 rudderInstance;
    public ComponentProviderFactory auxiliaryComponentProviderFactory;
    public G4.g_2<beacon.BeaconTracker> beaconTrackerProvider;
    public G4.g_2<birch.BirchReceiver> birchReceiverProvider;
    public G4.d_2 sextantInstance;
    public G4.d_2 tillerInstance;
    public G4.g_2<bloom.BloomService> bloomServiceProvider;
    public bridge.BridgeFactory bridgeFactory;
    public G4.g_2<brook.BrookManager> brookManagerProvider;
    public G4.d_2 anvilInstance;
    public G4.g_2<birch.BirchProxy> birchProxyProvider;
    public G4.g_2<canyon.CanyonController> canyonControllerProvider;
    public G4.g_2<cedar.CedarMapper> cedarMapperProvider;
    public G4.g_2<cedar.CedarFunction> cedarFunctionProvider;
    public G4.g_2<Long> longProvider;
    public chalk.ChalkFactory chalkFactory;
    public amber.AmberConfig amberConfig;
    public G4.g_2<cliff.CliffTranslator> cliffTranslatorProvider;
    public MailboxUseCaseProvider mailboxUseCaseProvider;
    public G4.g_2<cloud.CloudMap<MergeStrategyKey, UserRequestMerger<?, ?>>> strategyMapProvider;
    public usecase.UseCaseBinding useCaseBinding;
    public coast.CoastCounter coastCounter;
    public G4.g_2<comet.CometUpdater> cometUpdaterProvider;
    public G4.g_2<chalk.ChalkRepository> chalkRepositoryProvider;
    public G4.g_2<app.translation.TranslationRepository> translationRepositoryProvider;
    public G4.g_2<source.SourceProvider> sourceProviderProvider;
    public G4.g_2<MessageDao> messageDaoProvider;
    public G4.g_2<mail.verification.DataVerificationApi> dataVerificationApiProvider;
    public contacts.ContactsFactory contactsFactory;
    public G4.d_2 lanyardInstance;
    public G4.g_2<dune.DuneLock> duneLockProvider;
    public ember.EmberMetric emberMetric;
    public app.notification.NotificationHelperFactory notificationHelperFactory;
    public app.notify2.SyncCommandFactory syncCommandFactory;
    public MailboxUseCaseProvider auxiliaryMailboxUseCaseProvider;
    public G4.g_2<fjord.FjordChange> fjordChangeProvider;
    public G4.d_2 pulleyInstance;
    public G4.g_2<flint.FlintPricing> flintPricingProvider;
    public G4.g_2<Integer> integerProvider;
    public G4.g_2<frost.FrostCondition> frostConditionProvider;
    public G4.g_2<garnet.GarnetAnalyzer> garnetAnalyzerProvider;
    public G4.g_2<glade.GladeHandler> gladeHandlerProvider;
    public G4.d_2 ratchetInstance;
    public G4.d_2 spindleInstance;
    public forge.ForgeCounter forgeCounter;
    public G4.g_2<granite.GraniteFacade> graniteFacadeProvider;
    public grove.GroveFactory groveFactory;
    public ArchiveUseCaseFactory archiveUseCaseFactory;
    public G4.g_2<harbor.HarborClient> harborClientProvider;
    public G4.g_2<hazel.HazelRegion> hazelRegionProvider;
    public G4.g_2<heath.HeathInterceptor> heathInterceptorProvider;
    public ContactCountUseCaseProvider contactCountUseCaseProvider;
    public anchor.AnchorRepository anchorRepository;
    public G4.g_2<heath.HeathModule> heathModuleProvider;
    public G4.d_2 logoutHandlerInstance;
    public G4.g_2<hollow.HollowCache> hollowCacheProvider;
    public final G4.g_2<island.IslandContext> islandContextProvider = G4.c_2.b(ivory.IvoryFactory.InstanceHolder.INSTANCE);
    public final G4.d_2 contextInstance;
    public final G4.b_2 coreDelegate;
    public final G4.g_2<jade.JadeCache> jadeCacheProvider;
    public final app.di2.ErrorHandlerProvider errorHandlerProvider;
    public final G4.g_2<kelp.KelpRepository> kelpRepositoryProvider;
    public final G4.g_2<lagoon.LagoonStore> lagoonStoreProvider;
    public final juniper.JuniperFactory juniperFactory;
    public final G4.g_2<kelp.KelpRepository> juniperKelpRepositoryProvider;
    public final G4.g_2<lagoon.LagoonClock> lagoonClockProvider;
    public final G4.g_2<larch.LarchSource> larchSourceProvider;
    public final G4.g_2<larch.LarchSource> fallbackLarchSourceProvider;
    public final G4.g_2<larch.LarchSource> selectedLarchSourceProvider;
    public final G4.g_2<larch.LarchSource> defaultLarchSourceProvider;
    public final G4.g_2<larch.LarchAccountSource> larchAccountSourceProvider;
    public final G4.g_2<laurel.LaurelCache> laurelCacheProvider;
    public final G4.b_2 graphDelegate;
    public final G4.g_2<ledge.LedgeStore> ledgeStoreProvider;
    public final G4.g_2<lichen.LichenReceiver> lichenReceiverProvider;
    public final G4.g_2<linden.LindenClient> lindenClientProvider;
    public final G4.g_2<lotus.LotusApi> lotusApiProvider;
    public final G4.b_2 clientDelegate;
    public final G4.g_2<linden.LindenInterceptor> lindenInterceptorProvider;
    public final G4.g_2<linden.LindenClient> connectedLindenClientProvider;
    public final G4.g_2<transaction.TransactionAuth> transactionAuthProvider;
    public final G4.g_2<maple.MapleAnalytics> mapleAnalyticsProvider;
    public final G4.g_2<Transaction> transactionProvider;
    public final G4.g_2<transaction.TransactionDialog<marble.MarbleRequest, marble.MarbleResponse>> transactionDialogProvider;
    public final G4.g_2<marsh.MarshMessage> marshMessageProvider;
    public final G4.g_2<String> contextStringProvider;
    public final G4.g_2<meadow.MeadowPreference> meadowPreferenceProvider;
    public final G4.g_2<mesa.MesaAnalytics> mesaAnalyticsProvider;
    public final G4.g_2<Boolean> flagProvider;
    public final G4.g_2<String> nameProvider;
    public final G4.g_2<String> derivedNameProvider;
    public final G4.g_2<mint.MintTheme.Variant> themeVariantProvider;
    public final app.providers2.HttpClientBuilderProvider httpClientBuilderProvider;
    public final G4.g_2<harbor.HarborClient> sharedHarborClientProvider;
    public final G4.g_2<nectar.NectarListener> nectarListenerProvider;
    public final G4.g_2<oak.OakBundle> oakBundleProvider;
    public final G4.g_2<String> mergeSettingsProvider;
    public G4.g_2<cloud.CloudMap<MergeStrategyKey, UserRequestMerger<?, ?>>> folderRenamedFolderRemoveStrategies;
    public G4.g_2<cloud.CloudMap<MergeStrategyKey, UserRequestMerger<?, ?>>> fogStrategies;
    public G4.g_2<cloud.CloudMap<MergeStrategyKey, UserRequestMerger<?, ?>>> folderRenamedMessagesMoveStrategies;
    public G4.g_2<cloud.CloudMap<MergeStrategyKey, UserRequestMerger<?, ?>>> folderMovedFolderAddStrategies;
    public usecase.UseCaseHolder useCaseHolder;
    public final G4.g_2<app.logout.LogoutHandlerFactory> logoutHandlerFactoryProvider;
    public final G4.g_2<AttachmentSource> attachmentSourceProvider;
    public final app.modification2.ItemLoaderProvider itemLoaderProvider;
    public final G4.g_2<onyx.OnyxFiller> onyxFillerProvider;
    public final app.inject.ListJobFactory listJobFactory;
    public final app.factory3.ServiceProvider serviceProvider;
    public final G4.g_2<pebble.PebbleLoader> pebbleLoaderProvider;
    public final ListTaskSwitch listTaskSwitch;
    public final G4.g_2<pine.PineContacts> pineContactsProvider;
    public final app.domain.identity.TranslationProviderSwitch translationProviderSwitch;
    public final app.pinnedmessage.PairFlowProvider pairFlowProvider;
    public final app.alert.di.AlertProviderFactory alertProviderFactory;
    public final app.pinnedmessage.ListLookupProvider listLookupProvider;
    public final G4.g_2<quartz.QuartzStore> quartzStoreProvider;
    public final G4.g_2<quarry.QuarryIconLoader> quarryIconLoaderProvider;
    public final G4.g_2<rain.RainImage> rainImageProvider;

    /**
     * The whole graph is built in one pass. Every factory receives provider references at the
     * moment it is constructed, so a provider must be assigned before any line that passes it on.
     * The pattern applies through the initialize calls as well.
     */
    public AppComponent(Context context) {
        // The context is wrapped once here, and this one wrapper is passed to every factory that
        // needs the context.
        contextInstance = G4.d_2.a(context);
        // One coreDelegate instance is handed to many factories in this constructor, so they all
        // hold the same object. It must exist before its first consumer on the next line.
        coreDelegate = new G4.b_2();
        jadeCacheProvider = G4.c_2.b(new moss.MossCacheFactory(contextInstance, coreDelegate, islandContextProvider));
        errorHandlerProvider = new app.di2.ErrorHandlerProvider(jadeCacheProvider, 0);
        kelpRepositoryProvider = G4.c_2.b(errorHandlerProvider);
        lagoonStoreProvider = G4.c_2.b(new reef.ReefFactory(contextInstance, 0));
        juniperFactory = new juniper.JuniperFactory(islandContextProvider, lagoonStoreProvider, 0);
        juniperKelpRepositoryProvider = G4.c_2.b(juniperFactory);
        lagoonClockProvider = G4.c_2.b(reef.ReefDefaults.InstanceHolder.INSTANCE);
        larchSourceProvider = G4.c_2.b(ridge.RidgeFactory.InstanceHolder.INSTANCE);
        fallbackLarchSourceProvider = G4.c_2.b(ridge.RidgeSupplier.InstanceHolder.INSTANCE);
        selectedLarchSourceProvider = G4.c_2.b(new contacts.ContactsSelector(fallbackLarchSourceProvider, 2));
        defaultLarchSourceProvider = G4.c_2.b(ridge.RidgeDefaults.InstanceHolder.INSTANCE);
        larchAccountSourceProvider = G4.c_2.b(new larch.LarchFactory(contextInstance, larchSourceProvider, selectedLarchSourceProvider, defaultLarchSourceProvider));
        laurelCacheProvider = G4.c_2.b(new laurel.LaurelFactory(coreDelegate, islandContextProvider));
        // graphDelegate is created before marsh, shore, zephyr, bay, dale and gulf take it, and
        // all of them share this one instance.
        graphDelegate = new G4.b_2();
        ledgeStoreProvider = G4.c_2.b(new ledge.LedgeFactory(contextInstance, coreDelegate));
        lichenReceiverProvider = G4.c_2.b(new chalk.ChalkFactory(ledgeStoreProvider, 1));
        lindenClientProvider = G4.c_2.b(new moss.MossClientFactory(contextInstance, coreDelegate, islandContextProvider));
        lotusApiProvider = G4.c_2.b(new lotus.LotusFactory(contextInstance, islandContextProvider, lindenClientProvider));
        // clientDelegate is created here because the interceptor on the next line takes it.
        // juniperBinding and gulf later receive the same instance.
        clientDelegate = new G4.b_2();
        lindenInterceptorProvider = G4.c_2.b(new EntityFactorySwitch(clientDelegate, 1));
        // The 1 equals the single interceptor added next. Only connectedLindenClientProvider
        // receives this set. lindenClientProvider is built without it.
        G4.h_2.a_2 interceptorSetBuilder = G4.h_2.a(1);
        interceptorSetBuilder.a.add(lindenInterceptorProvider);
        G4.h_2 interceptorSet = interceptorSetBuilder.a();
        // Two Linden clients coexist. The plain lindenClientProvider feeds lotus, shore, tide,
        // river, lake and others. This connected one is built from lotusApiProvider, which itself
        // took the plain client, plus the interceptor set. transaction, slate, yarrow and shore
        // take this connected client.
        connectedLindenClientProvider = G4.c_2.b(new moss.MossConnectionFactory(contextInstance, coreDelegate, islandContextProvider, lotusApiProvider, interceptorSet));
        transactionAuthProvider = G4.c_2.b(new transaction.TransactionFactory(contextInstance, islandContextProvider, connectedLindenClientProvider));
        mapleAnalyticsProvider = G4.c_2.b(requestmerge.MergeEventDefaults.InstanceHolder.INSTANCE);
        transactionProvider = G4.c_2.b(new requestmerge.MergeTransactionFactory(coreDelegate, transactionAuthProvider, mapleAnalyticsProvider));
        transactionDialogProvider = G4.c_2.b(new requestmerge.MergeDialogFactory(transactionProvider));
        marshMessageProvider = G4.c_2.b(new marsh.MarshFactory(coreDelegate, graphDelegate, islandContextProvider, ledgeStoreProvider, lichenReceiverProvider, transactionDialogProvider));
        // contextStringProvider is derived from contextInstance and feeds the meadow preference,
        // derivedNameProvider and shore, so it must precede all three.
        contextStringProvider = G4.c_2.b(new ContextStringFactory(contextInstance));
        meadowPreferenceProvider = G4.c_2.b(new river.RiverFactory(contextStringProvider, 1));
        mesaAnalyticsProvider = G4.c_2.b(EmptyObjectProvider.InstanceHolder.INSTANCE);
        flagProvider = G4.c_2.b(FlagFactory.InstanceHolder.INSTANCE);
        nameProvider = G4.c_2.b(NameFactory.InstanceHolder.INSTANCE);
        derivedNameProvider = G4.c_2.b(new rowan.RowanFactory(nameProvider, contextStringProvider, 1));
        themeVariantProvider = G4.c_2.b(moss.MossThemeDefaults.InstanceHolder.INSTANCE);
        // httpClientBuilderProvider is stored as it is built and passed directly to the shared
        // harbor client, mergeConfigFactory and MergeFlagFactory.
        httpClientBuilderProvider = new app.providers2.HttpClientBuilderProvider(islandContextProvider, flagProvider, derivedNameProvider, themeVariantProvider);
        sharedHarborClientProvider = G4.c_2.b(new moss.MossAnalyticsFactory(httpClientBuilderProvider));
        nectarListenerProvider = G4.c_2.b(new nectar.NectarFactory(mesaAnalyticsProvider, sharedHarborClientProvider, 0));
        marsh.MarshBinding marshBinding = new marsh.MarshBinding(meadowPreferenceProvider, nectarListenerProvider, 0);
        oakBundleProvider = G4.c_2.b(new sage.SageFactory(marshMessageProvider, marshBinding, 1));
        // mossProvider must be assigned before forge, sand, stone, timber and the other consumers
        // on the following lines. It is not final, so reading it earlier would pass null.
        mossProvider = G4.c_2.b(new moss.MossFactory());
        forgeProvider = G4.c_2.b(new forge.ForgeFactory(mesaAnalyticsProvider, mossProvider, sharedHarborClientProvider));
        sandProvider = G4.c_2.b(new sand.SandFactory(mesaAnalyticsProvider, mossProvider, sharedHarborClientProvider));
        shoreProvider = G4.c_2.b(new shore.ShoreFactory(nameProvider, contextStringProvider, contextInstance, coreDelegate, lindenClientProvider, connectedLindenClientProvider, graphDelegate, sandProvider));
        slateProvider = G4.c_2.b(new slate.SlateFactory(connectedLindenClientProvider, forgeProvider, shoreProvider));
        // One mergeQueueProvider is shared by slateSupplierProvider and spruceProvider.
        mergeQueueProvider = G4.c_2.b(new requestmerge.MergeQueueFactory());
        slateSupplierProvider = G4.c_2.b(new slate.SlateSupplier(mergeQueueProvider, 0));
        mergeSettingsProvider = G4.c_2.b(new requestmerge.MergeSettingsFactory(flagProvider, nameProvider, mesaAnalyticsProvider));
        stoneProvider = G4.c_2.b(new stone.StoneFactory(mesaAnalyticsProvider, mossProvider, sharedHarborClientProvider));
        summitProvider = G4.c_2.b(new summit.SummitFactory(sharedHarborClientProvider));
        spruceProvider = G4.c_2.b(new spruce.SpruceFactory(mergeSettingsProvider, mergeQueueProvider, lichenReceiverProvider, summitProvider));
        tideDefaultsProvider = G4.c_2.b(tide.TideDefaults.InstanceHolder.INSTANCE);
        tideSupplierProvider = G4.c_2.b(tide.TideSupplier.InstanceHolder.INSTANCE);
        tideProvider = G4.c_2.b(new tide.TideFactory(coreDelegate, lindenClientProvider, mergeSettingsProvider, stoneProvider, spruceProvider, tideDefaultsProvider, tideSupplierProvider, lichenReceiverProvider));
        timberProvider = G4.c_2.b(new timber.TimberFactory(mesaAnalyticsProvider, mossProvider, sharedHarborClientProvider));
        laurelServiceProvider = G4.c_2.b(new app.factory3.ServiceProvider(laurelCacheProvider, 2));
        // The 1 equals the single laurel service added next. TopazFactory is the only consumer of
        // this set.
        G4.h_2.a_2 serviceSetBuilder = G4.h_2.a(1);
        serviceSetBuilder.a.add(laurelServiceProvider);
        G4.h_2 serviceSet = serviceSetBuilder.a();
        topazProvider = G4.c_2.b(new topaz.TopazFactory(contextInstance, coreDelegate, islandContextProvider, serviceSet));
        tundra.TundraBinding tundraBinding = new tundra.TundraBinding(forgeProvider, topazProvider);
        tundraInstance = G4.d_2.a(new tundra.TundraFactory(tundraBinding));
        setKelpRepositoryProvider = G4.c_2.b(errorHandlerProvider);
        setJuniperKelpRepositoryProvider = G4.c_2.b(juniperFactory);
        juniperBinding = new juniper.JuniperBinding(clientDelegate, islandContextProvider, lagoonStoreProvider, lindenClientProvider);
        juniperBindingProvider = G4.c_2.b(juniperBinding);
        // The 3 equals the number of providers added next: the two rewrapped repositories and
        // juniperBindingProvider.
        G4.h_2.a_2 kelpSetBuilder = G4.h_2.a(3);
        List kelpProviders = kelpSetBuilder.a;
        kelpProviders.add(setKelpRepositoryProvider);
        kelpProviders.add(setJuniperKelpRepositoryProvider);
        kelpProviders.add(juniperBindingProvider);
        G4.h_2 kelpSet = kelpSetBuilder.a();
        valleyProvider = G4.c_2.b(new valley.ValleyFactory(islandContextProvider, kelpSet));
        vineProvider = G4.c_2.b(new vine.VineFactory(contextInstance, islandContextProvider));
        willowDefaultsProvider = G4.c_2.b(willow.WillowDefaults.InstanceHolder.INSTANCE);
        mossDefaultsProvider = G4.c_2.b(moss.MossDefaults.InstanceHolder.INSTANCE);
        yarrowProvider = G4.c_2.b(new yarrow.YarrowFactory(islandContextProvider, connectedLindenClientProvider, mossDefaultsProvider));
        zephyrFactory = new zephyr.ZephyrFactory(contextInstance, coreDelegate, islandContextProvider, graphDelegate, yarrowProvider);
        zephyrProvider = G4.c_2.b(zephyrFactory);
        jadeProvider = G4.c_2.b(new jade.JadeFactory(contextInstance, coreDelegate, topazProvider));
        defaultValueProvider = G4.c_2.b(DefaultValueFactory.InstanceHolder.INSTANCE);
        seededServiceProvider = G4.c_2.b(new ServiceProviderFactory(defaultValueProvider, 2));
        cometDefaultsProvider = G4.c_2.b(comet.CometDefaults.InstanceHolder.INSTANCE);
        acornSupplierProvider = G4.c_2.b(new acorn.AcornSupplier(seededServiceProvider, cometDefaultsProvider));
        acornProvider = G4.c_2.b(new acorn.AcornFactory(jadeProvider, topazProvider, seededServiceProvider, acornSupplierProvider, islandContextProvider, cometDefaultsProvider));
        alderProvider = G4.c_2.b(new alder.AlderFactory(zephyrProvider, mossProvider, islandContextProvider, acornProvider));
        bayProvider = G4.c_2.b(new bay.BayFactory(contextInstance, coreDelegate, islandContextProvider, graphDelegate, valleyProvider, vineProvider, transactionAuthProvider, willowDefaultsProvider, alderProvider));
        bluffDefaultsProvider = G4.c_2.b(bluff.BluffDefaults.InstanceHolder.INSTANCE);
        riverSupplierProvider = G4.c_2.b(new river.RiverSupplier(lindenClientProvider, 1));
        mergeClientProvider = G4.c_2.b(new requestmerge.MergeClientFactory(contextInstance, coreDelegate, islandContextProvider, graphDelegate, yarrowProvider));
        mergeStateDefaultsProvider = G4.c_2.b(requestmerge.MergeStateDefaults.InstanceHolder.INSTANCE);
        mergeStateProvider = G4.c_2.b(new requestmerge.MergeStateFactory(coreDelegate, transactionAuthProvider, mergeStateDefaultsProvider));
        mergeSchedulerProvider = G4.c_2.b(new requestmerge.MergeSchedulerFactory());
        // mergeDelegate must exist before mergeConfigFactory on the next line. knoll, lake,
        // attachmentSourceProvider and pineContactsProvider later share the same instance.
        mergeDelegate = new G4.b_2();
        mergeConfigFactory = new requestmerge.MergeConfigFactory(flagProvider, httpClientBuilderProvider, mergeSchedulerProvider, mergeDelegate);
        mergeConfigProvider = G4.c_2.b(new requestmerge.MergeConfigProvider(mergeConfigFactory));
        boulderProvider = G4.c_2.b(new boulder.BoulderFactory(mesaAnalyticsProvider, mossProvider, mergeConfigProvider, lichenReceiverProvider));
        mergeThemeProvider = G4.c_2.b(new requestmerge.MergeThemeFactory(mergeConfigFactory, flagProvider, themeVariantProvider));
        coveProvider = G4.c_2.b(new cove.CoveFactory(mesaAnalyticsProvider, mossProvider, mergeThemeProvider));
        creekProvider = G4.c_2.b(new creek.CreekFactory(mesaAnalyticsProvider, mergeSchedulerProvider, mergeThemeProvider));
        // daleProvider takes twelve dependencies, all assigned above. estuary, gulf and
        // thicketBinding read it afterwards, so it must stay ahead of them.
        daleProvider = G4.c_2.b(new dale.DaleFactory(coreDelegate, contextInstance, mossProvider, bluffDefaultsProvider, ledgeStoreProvider, graphDelegate, riverSupplierProvider, mergeClientProvider, mergeStateProvider, boulderProvider, coveProvider, creekProvider));
        timeoutProvider = G4.c_2.b(TimeoutThreeDaysProvider.InstanceHolder.INSTANCE);
        elmProvider = G4.c_2.b(new elm.ElmFactory(timeoutProvider));
        estuaryProvider = G4.c_2.b(new estuary.EstuaryFactory(coreDelegate, bayProvider, valleyProvider, vineProvider, transactionAuthProvider, willowDefaultsProvider, alderProvider, daleProvider, elmProvider, contextInstance));
        gladeProvider = G4.c_2.b(glade.GladeFactory.InstanceHolder.INSTANCE);
        mergeRegistryProvider = G4.c_2.b(new requestmerge.MergeRegistryFactory());
        floraProvider = G4.c_2.b(new flora.FloraFactory(mesaAnalyticsProvider, mergeRegistryProvider, sharedHarborClientProvider));
        mergeObserverDefaultsProvider = G4.c_2.b(requestmerge.MergeObserverDefaults.InstanceHolder.INSTANCE);
        gorgeProvider = G4.c_2.b(new gorge.GorgeFactory(coreDelegate, transactionAuthProvider, mergeObserverDefaultsProvider));
        gulfProvider = G4.c_2.b(new gulf.GulfFactory(coreDelegate, islandContextProvider, lichenReceiverProvider, gladeProvider, floraProvider, graphDelegate, daleProvider, mergeRegistryProvider, gorgeProvider, clientDelegate));
        hillProvider = G4.c_2.b(new hill.HillFactory(contextInstance, coreDelegate, 0));
        // hillServiceProviderFactory is kept as a field, wrapping hillProvider, which is created
        // just above.
        hillServiceProviderFactory = new ServiceProviderFactory(hillProvider, 0);
        hillServiceProvider = G4.c_2.b(hillServiceProviderFactory);
        inletDefaultsProvider = G4.c_2.b(inlet.InletDefaults.InstanceHolder.INSTANCE);
        this.isleDefaultsProvider = G4.c_2.b(isle.IsleDefaults.InstanceHolder.INSTANCE);
        knollProvider = G4.c_2.b(new knoll.KnollFactory(mergeDelegate, coreDelegate, islandContextProvider));
        orchardProvider = G4.c_2.b(new orchard.OrchardFactory(mesaAnalyticsProvider, mergeSchedulerProvider, mergeConfigProvider));
        schedulerServiceProvider = G4.c_2.b(new app.factory3.ServiceProvider(mergeSchedulerProvider, 0));
        lakeBinding = new lake.LakeBinding(orchardProvider, schedulerServiceProvider, inletDefaultsProvider);
        lakeBindingProvider = G4.c_2.b(lakeBinding);
        mergeFlagProvider = G4.c_2.b(new requestmerge.MergeFlagFactory(flagProvider, httpClientBuilderProvider));
        lavaProvider = G4.c_2.b(new lava.LavaFactory(mergeSchedulerProvider, mergeFlagProvider));
        this.lavaSupplierProvider = G4.c_2.b(new lava.LavaSupplier(mesaAnalyticsProvider, mossProvider, sharedHarborClientProvider));
        lakeProvider = G4.c_2.b(new lake.LakeFactory(mergeDelegate, lindenClientProvider, mergeSchedulerProvider, mergeSettingsProvider, lavaProvider, this.lavaSupplierProvider, inletDefaultsProvider));
        moorProvider = G4.c_2.b(new moor.MoorFactory(coreDelegate, ledgeStoreProvider, laurelCacheProvider, this.isleDefaultsProvider));
        moundDefaultsProvider = G4.c_2.b(mound.MoundDefaults.InstanceHolder.INSTANCE);
        peakProvider = G4.c_2.b(new peak.PeakFactory(coreDelegate, lakeBindingProvider, lakeProvider, knollProvider, moorProvider, moundDefaultsProvider, islandContextProvider, laurelCacheProvider));
        pondDefaultsProvider = G4.c_2.b(pond.PondDefaults.InstanceHolder.INSTANCE);
        // this.rapidsFactory is kept as a field and also wrapped on the next line. It needs
        // knollProvider and peakProvider to be assigned already.
        this.rapidsFactory = new rapids.RapidsFactory(laurelCacheProvider, knollProvider, peakProvider, pondDefaultsProvider);
        rapidsProvider = G4.c_2.b(this.rapidsFactory);
        ravine.RavineBinding ravineBinding = new ravine.RavineBinding(islandContextProvider);
        sierraProvider = G4.c_2.b(G4.d_2.a(new sierra.SierraFactory(ravineBinding)));
        steppe.SteppeBinding steppeBinding = new steppe.SteppeBinding(orchardProvider, schedulerServiceProvider);
        G4.d_2 straitInstance = G4.d_2.a(new strait.StraitFactory(steppeBinding));
        straitProvider = G4.c_2.b(new strait.StraitProvider(straitInstance));
        mossFallbackProvider = G4.c_2.b(moss.MossFallback.InstanceHolder.INSTANCE);
        cometFallbackProvider = G4.c_2.b(comet.CometFallback.InstanceHolder.INSTANCE);
        coastProvider = G4.c_2.b(new coast.CoastFactory(mossFallbackProvider, cometFallbackProvider, 1));
        contactsProvider = G4.c_2.b(new contacts.ContactsFactory(islandContextProvider, coastProvider, 2));
        strait.StraitBinding straitBinding = new strait.StraitBinding(islandContextProvider, contactsProvider, ledgeStoreProvider);
        G4.d_2 straitSupplierInstance = G4.d_2.a(new strait.StraitSupplier(straitBinding));
        straitHolderProvider = G4.c_2.b(new strait.StraitHolder(straitSupplierInstance));
        swampDefaultsProvider = G4.c_2.b(swamp.SwampDefaults.InstanceHolder.INSTANCE);
        swampFallbackProvider = G4.c_2.b(swamp.SwampFallback.InstanceHolder.INSTANCE);
        thicket.ThicketBinding thicketBinding = new thicket.ThicketBinding(islandContextProvider, swampDefaultsProvider, swampFallbackProvider, daleProvider);
        G4.d_2 thicketInstance = G4.d_2.a(new thicket.ThicketFactory(thicketBinding));
        thicketProvider = new thicket.ThicketProvider(thicketInstance);
        G4.d_2 thicketSupplierInstance = G4.d_2.a(new thicket.ThicketSupplier());
        thicket.ThicketHolder thicketHolder = new thicket.ThicketHolder(thicketSupplierInstance);
        coastCombinerProvider = G4.c_2.b(new coast.CoastCombiner(thicketProvider, thicketHolder, 1));
        vale.ValeBinding valeBinding = new vale.ValeBinding(coastCombinerProvider, lichenReceiverProvider);
        G4.d_2 valeInstance = G4.d_2.a(new vale.ValeFactory(valeBinding));
        valeProvider = G4.c_2.b(new vale.ValeProvider(valeInstance));
        wood.WoodBinding woodBinding = new wood.WoodBinding(mergeSchedulerProvider);
        G4.d_2 woodInstance = G4.d_2.a(new wood.WoodFactory(woodBinding));
        leadStrategyProvider = G4.c_2.b(new requestmerge.MergeLeadStrategyFactory(woodInstance));
        G4.d_2 cairnInstance = G4.d_2.a(new cairn.CairnFactory());
        sideStrategyProvider = G4.c_2.b(new requestmerge.MergeSideStrategyFactory(cairnInstance));
        contextValueProvider = G4.c_2.b(new ContextValueFactory(contextInstance, 1));
        mergeKeyDefaultsProvider = G4.c_2.b(requestmerge.MergeKeyDefaults.InstanceHolder.INSTANCE);
        cinder.CinderBinding cinderBinding = new cinder.CinderBinding(contextValueProvider, mergeKeyDefaultsProvider);
        G4.d_2 cinderInstance = G4.d_2.a(new cinder.CinderFactory(cinderBinding));
        tailStrategyProvider = G4.c_2.b(new requestmerge.MergeTailStrategyFactory(cinderInstance));
        // The 3 equals the lead, side and tail strategies added next, and the set is consumed only
        // by SetValueFactory.
        G4.h_2.a_2 strategySetBuilder = G4.h_2.a(3);
        List strategyProviders = strategySetBuilder.a;
        strategyProviders.add(leadStrategyProvider);
        strategyProviders.add(sideStrategyProvider);
        strategyProviders.add(tailStrategyProvider);
        G4.h_2 strategySet = strategySetBuilder.a();
        setValueProvider = G4.c_2.b(new SetValueFactory(strategySet, 2));
        dewProvider = G4.c_2.b(new dew.DewFactory(setValueProvider, 0));
        driftDefaultsProvider = G4.c_2.b(drift.DriftDefaults.InstanceHolder.INSTANCE);
        mergeCountDefaultsProvider = G4.c_2.b(requestmerge.MergeCountDefaults.InstanceHolder.INSTANCE);
        fogProvider = G4.c_2.b(new fog.FogFactory(mergeCountDefaultsProvider, 1));
        gale.GaleBinding galeBinding = new gale.GaleBinding(islandContextProvider, driftDefaultsProvider, fogProvider);
        galeProvider = G4.c_2.b(G4.d_2.a(new gale.GaleFactory(galeBinding)));
        glacierDefaultsProvider = G4.c_2.b(glacier.GlacierDefaults.InstanceHolder.INSTANCE);
        hailProvider = G4.c_2.b(new hail.HailFactory(islandContextProvider, glacierDefaultsProvider));
        mistProvider = G4.c_2.b(new mist.MistFactory(mesaAnalyticsProvider, mossProvider, sharedHarborClientProvider));
        anchorProvider = G4.c_2.b(new anchor.AnchorFactory(hailProvider, mistProvider, 3));
        pollenProvider = G4.c_2.b(new pollen.PollenFactory(schedulerServiceProvider, orchardProvider, anchorProvider, 0));
        sleet.SleetBinding sleetBinding = new sleet.SleetBinding(mergeSchedulerProvider, lichenReceiverProvider, schedulerServiceProvider, orchardProvider, pollenProvider);
        sleetProvider = G4.c_2.b(G4.d_2.a(new sleet.SleetFactory(sleetBinding)));
        StormBinding stormBinding = new StormBinding(orchardProvider);
        thornProvider = G4.c_2.b(G4.d_2.a(new thorn.ThornFactory(stormBinding)));
        mergeLimitDefaultsProvider = G4.c_2.b(requestmerge.MergeLimitDefaults.InstanceHolder.INSTANCE);
        twigDefaultsProvider = G4.c_2.b(twig.TwigDefaults.InstanceHolder.INSTANCE);
        G4.d_2 barkSupplierInstance = G4.d_2.a(new bark.BarkSupplier());
        bark.BarkBinding barkBinding = new bark.BarkBinding(barkSupplierInstance, mergeLimitDefaultsProvider, twigDefaultsProvider);
        barkProvider = G4.c_2.b(G4.d_2.a(new bark.BarkFactory(barkBinding)));
        coastListTaskProvider = G4.c_2.b(new ListTaskSwitch(coastProvider, 1));
        rootDefaultsProvider = G4.c_2.b(root.RootDefaults.InstanceHolder.INSTANCE);
        // LoaderDependencies bundles six providers, including both coastProvider and
        // coastListTaskProvider, so both must be assigned before this line.
        LoaderDependencies loaderDependencies = new LoaderDependencies(islandContextProvider, orchardProvider, schedulerServiceProvider, coastProvider, coastListTaskProvider, rootDefaultsProvider);
        loaderActorProvider = G4.c_2.b(G4.d_2.a(new LoaderActorFactory(loaderDependencies)));
        dataactor.DataActorBinding dataActorBinding = new dataactor.DataActorBinding(mergeSchedulerProvider);
        this.dataActorInstance = G4.d_2.a(new DataActorProvider(dataActorBinding));
        petalDefaultsProvider = G4.c_2.b(petal.PetalDefaults.InstanceHolder.INSTANCE);
        leafDefaultsProvider = G4.c_2.b(leaf.LeafDefaults.InstanceHolder.INSTANCE);
        stemDefaultsProvider = G4.c_2.b(stem.StemDefaults.InstanceHolder.INSTANCE);
        grainStrategyProvider = G4.c_2.b(new grain.GrainFactory(petalDefaultsProvider, leafDefaultsProvider, stemDefaultsProvider));
        grainSupplierStrategyProvider = G4.c_2.b(new grain.GrainSupplier(leafDefaultsProvider));
        grainDefaultsStrategyProvider = G4.c_2.b(grain.GrainDefaults.InstanceHolder.INSTANCE);
        // The keys are boxed Integers 1, 2 and 3. A lookup with a Long or another key type would
        // not match them. Putting the same key twice would keep only the last provider. Worked
        // mapping: 1 goes to the GrainFactory (petal, leaf and stem defaults), 2 to the
        // GrainSupplier (leaf defaults only), and 3 to GrainDefaults.
        int grainMapMarker = G4.e_2.X;
        LinkedHashMap grainStrategies = E1.b_2.c(3);
        Integer keyOne = 1;
        G4.g_2<grain.GrainStrategy> grainStrategy = grainStrategyProvider;
        G4.f_2.a("provider", grainStrategy);
        grainStrategies.put(keyOne, grainStrategy);
        Integer keyTwo = 2;
        G4.g_2<grain.GrainStrategy> grainSupplierStrategy = grainSupplierStrategyProvider;
        G4.f_2.a("provider", grainSupplierStrategy);
        grainStrategies.put(keyTwo, grainSupplierStrategy);
        Integer keyThree = 3;
        G4.g_2<grain.GrainStrategy> grainDefaultsStrategy = grainDefaultsStrategyProvider;
        G4.f_2.a("provider", grainDefaultsStrategy);
        grainStrategies.put(keyThree, grainDefaultsStrategy);
        grainStrategyMap = new G4.e_2<>(grainStrategies);
        this.huskStrategyProvider = G4.c_2.b(husk.HuskDefaults.InstanceHolder.INSTANCE);
        // This map has a single entry under the Integer key 1, next to the three-entry grain map.
        // Both maps go into the same SwitchingProvider.
        LinkedHashMap huskStrategies = E1.b_2.c(1);
        Integer huskKey = 1;
        G4.g_2<husk.HuskStrategy> huskStrategy = this.huskStrategyProvider;
        G4.f_2.a("provider", huskStrategy);
        huskStrategies.put(huskKey, huskStrategy);
        G4.e_2 huskStrategyMap = new G4.e_2<>(huskStrategies);
        // The grain map is a field, while the husk map is only a local. The SwitchingProvider is
        // the husk map's only holder.
        switchingStrategyProvider = G4.c_2.b(new SwitchingProvider(grainStrategyMap, huskStrategyMap, 1));
        folderAddExecutorProvider = G4.c_2.b(executor.FolderAddExecutorFactory.InstanceHolder.INSTANCE);
        folderRemoveExecutorProvider = G4.c_2.b(executor.FolderRemoveExecutorFactory.InstanceHolder.INSTANCE);
        folderRenameExecutorProvider = G4.c_2.b(executor.FolderRenameExecutorFactory.InstanceHolder.INSTANCE);
        folderMoveExecutorProvider = G4.c_2.b(executor.FolderMoveExecutorFactory.InstanceHolder.INSTANCE);
        this.messagesMoveExecutorProvider = G4.c_2.b(executor.MessagesMoveExecutorFactory.InstanceHolder.INSTANCE);
        draftSaveExecutorProvider = G4.c_2.b(executor.DraftSaveExecutorFactory.InstanceHolder.INSTANCE);
        draftUpdateExecutorProvider = G4.c_2.b(executor.DraftUpdateExecutorFactory.InstanceHolder.INSTANCE);
        attachmentCloneExecutorProvider = G4.c_2.b(executor.AttachmentCloneExecutorFactory.InstanceHolder.INSTANCE);
        attachmentAddExecutorProvider = G4.c_2.b(executor.AttachmentAddExecutorFactory.InstanceHolder.INSTANCE);
        attachmentRemoveExecutorProvider = G4.c_2.b(executor.AttachmentRemoveExecutorFactory.InstanceHolder.INSTANCE);
        sytaBexExecutorProvider = G4.c_2.b(executor.SytaBexExecutorFactory.InstanceHolder.INSTANCE);
        int executorMapMarker = G4.e_2.X;
        // The 11 passed here equals the number of entries added below. Keep the two in step when a
        // request type is added or removed.
        G4.e_2.a_2 executorMapBuilder = new G4.e_2.a_2<>(11);
        // The UserRequest.Type locals declared here are reused as keys by the applier map and the
        // upload map below. Those maps must stay after these declarations.
        net.calrarex.mail.data.mail.userrequest.UserRequest.Type folderAdd = net.calrarex.mail.data.mail.userrequest.UserRequest.Type.FOLDER_ADD;
        executorMapBuilder.a(folderAdd, folderAddExecutorProvider);
        net.calrarex.mail.data.mail.userrequest.UserRequest.Type folderRemove = net.calrarex.mail.data.mail.userrequest.UserRequest.Type.FOLDER_REMOVE;
        executorMapBuilder.a(folderRemove, folderRemoveExecutorProvider);
        net.calrarex.mail.data.mail.userrequest.UserRequest.Type folderRename = net.calrarex.mail.data.mail.userrequest.UserRequest.Type.FOLDER_RENAME;
        executorMapBuilder.a(folderRename, folderRenameExecutorProvider);
        net.calrarex.mail.data.mail.userrequest.UserRequest.Type folderMove = net.calrarex.mail.data.mail.userrequest.UserRequest.Type.FOLDER_MOVE;
        executorMapBuilder.a(folderMove, folderMoveExecutorProvider);
        net.calrarex.mail.data.mail.userrequest.UserRequest.Type messagesMove = net.calrarex.mail.data.mail.userrequest.UserRequest.Type.MESSAGES_MOVE;
        executorMapBuilder.a(messagesMove, this.messagesMoveExecutorProvider);
        net.calrarex.mail.data.mail.userrequest.UserRequest.Type draftSave = net.calrarex.mail.data.mail.userrequest.UserRequest.Type.DRAFT_SAVE;
        executorMapBuilder.a(draftSave, draftSaveExecutorProvider);
        net.calrarex.mail.data.mail.userrequest.UserRequest.Type draftUpdate = net.calrarex.mail.data.mail.userrequest.UserRequest.Type.DRAFT_UPDATE;
        executorMapBuilder.a(draftUpdate, draftUpdateExecutorProvider);
        net.calrarex.mail.data.mail.userrequest.UserRequest.Type attachmentClone = net.calrarex.mail.data.mail.userrequest.UserRequest.Type.ATTACHMENT_CLONE;
        executorMapBuilder.a(attachmentClone, attachmentCloneExecutorProvider);
        net.calrarex.mail.data.mail.userrequest.UserRequest.Type attachmentAdd = net.calrarex.mail.data.mail.userrequest.UserRequest.Type.ATTACHMENT_ADD;
        executorMapBuilder.a(attachmentAdd, attachmentAddExecutorProvider);
        net.calrarex.mail.data.mail.userrequest.UserRequest.Type attachmentRemove = net.calrarex.mail.data.mail.userrequest.UserRequest.Type.ATTACHMENT_REMOVE;
        executorMapBuilder.a(attachmentRemove, attachmentRemoveExecutorProvider);
        net.calrarex.mail.data.mail.userrequest.UserRequest.Type sytaBex = net.calrarex.mail.data.mail.userrequest.UserRequest.Type.DRAFT_SEND;
        executorMapBuilder.a(sytaBex, sytaBexExecutorProvider);
        G4.e_2 executorMap = new G4.e_2<>(executorMapBuilder.a);
        // The executor map has 11 types. The applier map below has 16: the same 11, plus
        // MESSAGES_REMOVE, MESSAGES_CHANGE_FLAGS, MESSAGES_MAKE_SEEN, MESSAGES_CHANGE_ICON and
        // SEARCH_HISTORY_ADD, which have an applier but no executor here.
        dispatchProvider = G4.c_2.b(new dispatch.DispatchFactory(executorMap));
        this.attachmentAddUploadProvider = G4.c_2.b(attachmentjob.AttachmentAddUploadFactory.InstanceHolder.INSTANCE);
        this.attachmentCloneUploadProvider = G4.c_2.b(attachmentjob.AttachmentCloneUploadFactory.InstanceHolder.INSTANCE);
        // Only ATTACHMENT_ADD and ATTACHMENT_CHANGE jobs are mapped here. ATTACHMENT_REMOVE has an
        // executor and an applier but no upload entry. A second put with the same Type key would
        // replace the first.
        LinkedHashMap uploads = E1.b_2.c(2);
        G4.g_2 addUpload = this.attachmentAddUploadProvider;
        G4.f_2.a("provider", addUpload);
        uploads.put(attachmentAdd, addUpload);
        G4.g_2 cloneUpload = this.attachmentCloneUploadProvider;
        G4.f_2.a("provider", cloneUpload);
        uploads.put(attachmentClone, cloneUpload);
        G4.e_2 uploadMap = new G4.e_2<>(uploads);
        attachmentJobProvider = G4.c_2.b(new jobmap.AttachmentJobFactory(uploadMap));
        folderAddApplierProvider = G4.c_2.b(applier.FolderAddApplierFactory.InstanceHolder.INSTANCE);
        folderRemoveApplierProvider = G4.c_2.b(applier.FolderRemoveApplierFactory.InstanceHolder.INSTANCE);
        folderRenameApplierProvider = G4.c_2.b(applier.FolderRenameApplierFactory.InstanceHolder.INSTANCE);
        folderMoveApplierProvider = G4.c_2.b(applier.FolderMoveApplierFactory.InstanceHolder.INSTANCE);
        messagesRemoveApplierProvider = G4.c_2.b(applier.MessagesRemoveApplierFactory.InstanceHolder.INSTANCE);
        messagesMoveApplierProvider = G4.c_2.b(applier.MessagesMoveApplierFactory.InstanceHolder.INSTANCE);
        messagesChangeFlagsApplierProvider = G4.c_2.b(applier.MessagesChangeFlagsApplierFactory.InstanceHolder.INSTANCE);
        messagesMakeSeenApplierProvider = G4.c_2.b(applier.MessagesMakeSeenApplierFactory.InstanceHolder.INSTANCE);
        messagesChangeIconApplierProvider = G4.c_2.b(applier.MessagesChangeIconApplierFactory.InstanceHolder.INSTANCE);
        attachmentAddApplierProvider = G4.c_2.b(applier.AttachmentAddApplierFactory.InstanceHolder.INSTANCE);
        attachmentCloneApplierProvider = G4.c_2.b(applier.AttachmentCloneApplierFactory.InstanceHolder.INSTANCE);
        attachmentRemoveApplierProvider = G4.c_2.b(applier.AttachmentRemoveApplierFactory.InstanceHolder.INSTANCE);
        draftSaveApplierProvider = G4.c_2.b(applier.DraftSaveApplierFactory.InstanceHolder.INSTANCE);
        draftUpdateApplierProvider = G4.c_2.b(applier.DraftUpdateApplierFactory.InstanceHolder.INSTANCE);
        sytaBexApplierProvider = G4.c_2.b(applier.SytaBexApplierFactory.InstanceHolder.INSTANCE);
        searchHistoryAddApplierProvider = G4.c_2.b(applier.SearchHistoryAddApplierFactory.InstanceHolder.INSTANCE);
        int applierMapMarker = G4.e_2.X;
        // The 16 passed here equals the number of entries added below, 11 executor types plus 5
        // that only have appliers.
        G4.e_2.a_2 applierMapBuilder = new G4.e_2.a_2<>(16);
        applierMapBuilder.a(folderAdd, folderAddApplierProvider);
        applierMapBuilder.a(folderRemove, folderRemoveApplierProvider);
        applierMapBuilder.a(folderRename, folderRenameApplierProvider);
        applierMapBuilder.a(folderMove, folderMoveApplierProvider);
        applierMapBuilder.a(net.calrarex.mail.data.mail.userrequest.UserRequest.Type.MESSAGES_REMOVE, messagesRemoveApplierProvider);
        applierMapBuilder.a(messagesMove, messagesMoveApplierProvider);
        applierMapBuilder.a(net.calrarex.mail.data.mail.userrequest.UserRequest.Type.MESSAGES_CHANGE_FLAGS, messagesChangeFlagsApplierProvider);
        applierMapBuilder.a(net.calrarex.mail.data.mail.userrequest.UserRequest.Type.MESSAGES_MAKE_SEEN, messagesMakeSeenApplierProvider);
        applierMapBuilder.a(net.calrarex.mail.data.mail.userrequest.UserRequest.Type.MESSAGES_CHANGE_ICON, messagesChangeIconApplierProvider);
        applierMapBuilder.a(attachmentAdd, attachmentAddApplierProvider);
        applierMapBuilder.a(attachmentClone, attachmentCloneApplierProvider);
        applierMapBuilder.a(attachmentRemove, attachmentRemoveApplierProvider);
        applierMapBuilder.a(draftSave, draftSaveApplierProvider);
        applierMapBuilder.a(draftUpdate, draftUpdateApplierProvider);
        applierMapBuilder.a(sytaBex, sytaBexApplierProvider);
        applierMapBuilder.a(net.calrarex.mail.data.mail.userrequest.UserRequest.Type.SEARCH_HISTORY_ADD, searchHistoryAddApplierProvider);
        G4.e_2 applierMap = new G4.e_2<>(applierMapBuilder.a);
        applierRegistryProvider = G4.c_2.b(new applierset.ApplierRegistryFactory(applierMap));
        orderRuleProvider = G4.c_2.b(new requestmerge.MergeOrderRuleFactory());
        scopeRuleProvider = G4.c_2.b(new requestmerge.MergeScopeRuleFactory());
        targetRuleProvider = G4.c_2.b(new requestmerge.MergeTargetRuleFactory());
        sourceRuleProvider = G4.c_2.b(new requestmerge.MergeSourceRuleFactory());
        // The 4 equals the order, scope, target and source rules added next. The set reaches the
        // rule engine only through ruleSetProvider.
        G4.h_2.a_2 ruleSetBuilder = G4.h_2.a(4);
        List ruleProviders = ruleSetBuilder.a;
        ruleProviders.add(orderRuleProvider);
        ruleProviders.add(scopeRuleProvider);
        ruleProviders.add(targetRuleProvider);
        ruleProviders.add(sourceRuleProvider);
        G4.h_2 ruleSet = ruleSetBuilder.a();
        ruleSetProvider = G4.c_2.b(new requestmerge.MergeRuleSetFactory(ruleSet));
        ruleEngineProvider = G4.c_2.b(new ruleset.RuleEngineFactory(ruleSetProvider));
        ashDefaultsProvider = G4.c_2.b(ash.AshDefaults.InstanceHolder.INSTANCE);
        HandlerProvider handlerProvider = new HandlerProvider(petalDefaultsProvider, 0);
        mailFacadeProvider = G4.c_2.b(new MailFacadeProvider(handlerProvider, 1));
        FolderRemoveHandlerProvider folderRemoveHandlerProvider = new FolderRemoveHandlerProvider(petalDefaultsProvider);
        moraineProvider = G4.c_2.b(new moraine.MoraineFactory(folderRemoveHandlerProvider, 1));
        fenDefaultsProvider = G4.c_2.b(fen.FenDefaults.InstanceHolder.INSTANCE);
        nectar.NectarFactory nectarFactory = new nectar.NectarFactory(inletDefaultsProvider, fenDefaultsProvider, 1);
        this.gullyProvider = G4.c_2.b(new gully.GullyFactory(nectarFactory, 2));
        WrappingProvider wrappingProvider = new WrappingProvider(petalDefaultsProvider);
        // These merge strategy providers depend only on petal or inlet defaults, on fen defaults,
        // or on nothing at all, so their relative order is free. They must still come before the
        // initialize calls that may read them.
        folderAddedSourceStrategies = G4.c_2.b(new FolderAddedSourceProvider(wrappingProvider));
        folderAddedChangeFlagsStrategies = G4.c_2.b(new FolderAddedChangeFlagsProvider());
        folderAddedMakeSeenStrategies = G4.c_2.b(new FolderAddedMakeSeenProvider());
        folderAddedFallbackStrategies = G4.c_2.b(new requestmerge.FolderAddedFallbackProvider());
        folderAddedMessagesMoveStrategies = G4.c_2.b(new FolderAddedMessagesMoveProvider());
        folderAddedMessagesRemoveStrategies = G4.c_2.b(new FolderAddedMessagesRemoveProvider());
        FolderAddHandlerProvider folderAddHandlerProvider = new FolderAddHandlerProvider(petalDefaultsProvider);
        folderRemovedFolderAddStrategies = G4.c_2.b(new FolderRemovedFolderAddProvider(folderAddHandlerProvider));
        FolderRemoveHandlerFactory folderRemoveHandlerFactory = new FolderRemoveHandlerFactory(petalDefaultsProvider);
        this.supplierStrategies = G4.c_2.b(new SupplierFactory(folderRemoveHandlerFactory, 1));
        MailboxProviderFactory mailboxProviderFactory = new MailboxProviderFactory(petalDefaultsProvider);
        heatherStrategies = G4.c_2.b(new heather.HeatherFactory(mailboxProviderFactory, 1));
        folderRemovedFolderRenameStrategies = G4.c_2.b(new FolderRemovedFolderRenameProvider());
        MessageMoveHandlerProvider messageMoveHandlerProvider = new MessageMoveHandlerProvider(inletDefaultsProvider);
        folderRemovedMessagesMoveStrategies = G4.c_2.b(new app.attachments6.FolderRemovedMessagesMoveProvider(messageMoveHandlerProvider));
        usecase.UseCaseBinding fenUseCaseBinding = new usecase.UseCaseBinding(inletDefaultsProvider, fenDefaultsProvider, 1);
        heatherSupplierStrategies = G4.c_2.b(new heather.HeatherSupplier(fenUseCaseBinding, 1));
        folderRenamedFolderRemoveStrategies = G4.c_2.b(new FolderRenamedFolderRemoveProvider());
        usecase.UseCaseSupplier useCaseSupplier = new usecase.UseCaseSupplier(inletDefaultsProvider, fenDefaultsProvider, 1);
        this.fogStrategies = G4.c_2.b(new fog.FogFactory(useCaseSupplier, 2));
        folderRenamedMessagesMoveStrategies = G4.c_2.b(new FolderRenamedMessagesMoveProvider());
        HandlerProvider2 handlerProvider2 = new HandlerProvider2(petalDefaultsProvider, 0);
        folderMovedFolderAddStrategies = G4.c_2.b(new FolderMovedFolderAddProvider(handlerProvider2));
        // useCaseHolder is the last assignment before the first initialize block, so those methods
        // can read it.
        useCaseHolder = new usecase.UseCaseHolder(petalDefaultsProvider, 1);
        // The initialize methods run in numeric order, and a later one may read fields an earlier
        // one assigned. Reordering them can pass null into factories.
        initialize();
        initialize2();
        initialize3();
        initialize4();
        initialize5();
        initialize6();
        initialize7();
        initialize8();
        initialize9();
        initialize10();
        initialize11();
        initialize12();
        initialize13();
        initialize14();
        initialize15();
        // logoutHandlerFactoryProvider is final, so it must be assigned in the constructor itself,
        // not in an initialize method. It reads logoutHandlerInstance, which this constructor does
        // not assign before this point, so the line has to stay after initialize() through
        // initialize15().
        logoutHandlerFactoryProvider = G4.c_2.b(logoutHandlerInstance);
        attachmentSourceProvider = G4.c_2.b(new MailFacadeProvider(mergeDelegate, 0));
        itemLoaderProvider = new app.modification2.ItemLoaderProvider(attachmentSourceProvider);
        onyx.OnyxBinding onyxBinding = new onyx.OnyxBinding(itemLoaderProvider);
        G4.d_2 onyxInstance = G4.d_2.a(new onyx.OnyxFactory(onyxBinding));
        onyxFillerProvider = G4.c_2.b(new onyx.OnyxProvider(onyxInstance));
        // messageDaoProvider and hazelRegionProvider are not final and are not assigned earlier in
        // this constructor, so they are read only after initialize() through initialize15(). Moved
        // above those calls, they would pass null into the factories below without any compile
        // error.
        G4.g_2<MessageDao> messageDaos = messageDaoProvider;
        MessageLookupUseCaseFactory messageLookupUseCaseFactory = new MessageLookupUseCaseFactory(messageDaos, 0);
        listJobFactory = new app.inject.ListJobFactory(coreDelegate, messageDaos);
        serviceProvider = new app.factory3.ServiceProvider(messageDaos, 1);
        G4.g_2<hazel.HazelRegion> regionProvider = this.hazelRegionProvider;
        pebbleLoaderProvider = G4.c_2.b(new pebble.PebbleFactory(messageLookupUseCaseFactory, listJobFactory, serviceProvider, regionProvider));
        G4.g_2<MessageDao> messageDaoRef = messageDaoProvider;
        listTaskSwitch = new ListTaskSwitch(messageDaoRef, 0);
        pineContactsProvider = G4.c_2.b(new pine.PineFactory(mergeDelegate, islandContextProvider));
        translationProviderSwitch = new app.domain.identity.TranslationProviderSwitch(pineContactsProvider, 1);
        pairFlowProvider = new app.pinnedmessage.PairFlowProvider(pineContactsProvider);
        alertProviderFactory = new app.alert.di.AlertProviderFactory(pineContactsProvider, 1);
        listLookupProvider = new app.pinnedmessage.ListLookupProvider(pineContactsProvider);
        quartzStoreProvider = G4.c_2.b(quartz.QuartzFactory.InstanceHolder.INSTANCE);
        G4.g_2<hazel.HazelRegion> regionProviderRef = this.hazelRegionProvider;
        // QuarryFactory takes listTaskSwitch and the four pine-based fields, so this line has to
        // follow all of them.
        quarryIconLoaderProvider = G4.c_2.b(new quarry.QuarryFactory(listTaskSwitch, translationProviderSwitch, pairFlowProvider, alertProviderFactory, listLookupProvider, regionProviderRef, quartzStoreProvider));
        rainImageProvider = G4.c_2.b(new SwitchingProvider5(lindenClientProvider, mossProvider, 2));
        // These calls run after every final field above is assigned, so they can read them; a call
        // moved above the final assignments would read null from a blank final field instead of
        // failing to compile.
        initialize16();
        initialize17();
        initialize18();
        initialize19();
        initialize20();
        initialize21();
        initialize22();
        initialize23();
        initialize24();
        initialize25();
        initialize26();
        initialize27();
        initialize28();
        initialize29();
        initialize30();
        initialize31();
        initialize32();
        initialize33();
        initialize34();
        initialize35();
    }
}
