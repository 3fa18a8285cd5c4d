/*
 * Bundles the twenty-three collaborators a thread screen needs into one immutable holder that has
 * no behaviour of its own. Nine fields hold javax.inject.Provider handles, so nothing behind them
 * is obtained until a reader calls get(), and each such call returns whatever that provider
 * decides. The other fourteen fields hold factory or provider objects directly. The constructor is
 * the only place values enter: it copies each argument into the final field of the same name and
 * checks neither nulls nor types.
 */
package app.messages2;

import app.attachment2.AttachmentInfoUseCaseFactory;
import app.attachment2.AttachmentNotifyUseCaseFactory;
import app.attachment2.AttachmentSendUseCaseFactory;
import app.attachment2.LabelMessagesUseCaseFactory;
import app.attachment.safety.SafetyCheckProvider;
import app.attachment.download.AttachmentDownloadConfirmationHandler;
import app.compose.nav.ComposeRouter;
import app.concurrent.DispatcherSet;
import app.depot.BriefSeriesSearch;
import app.di2.SwitchProvider;
import app.domain.folder.ContactUseCaseProvider5;
import app.domain.folder.ContactUseCaseProvider6;
import app.factory3.ServiceProvider;
import app.gesture.settings.GestureSettingsFactory;
import app.inject.EntityFactorySwitch;
import app.inject.EntityListProvider;
import app.inject.MessageAddressesRepositoryHolderFactory;
import app.inject.MessageMoveUseCaseFactory;
import composehost.ComposeHost;
import app.analytics.AnalyticsTracker;
import app.webcontent.PrefetcherFactory;
import veltenor.AccountVelteNor;
import veltenor.FilterOptionCache;

/**
 * Each field is identified by its type, not its name. For example, accountProvider holds
 * DispatcherSet and threadNavigatorProvider holds ComposeRouter. The typed javax.inject.Provider fields match
 * ThreadMessagesViewModel constructor parameters of the same types: DispatcherSet, ComposeHost,
 * ComposeRouter, BriefSeriesSearch, AttachmentDownloadConfirmationHandler, WebContentFactory,
 * FilterOptionCache, AccountVelteNor and AnalyticsTracker.
 */
public final class MessagesThreadDependencies {
    /**
     * The raw Provider argument is stored here through an unchecked conversion. A provider of the
     * wrong type therefore passes unnoticed at this point and only fails with a ClassCastException
     * where a value from its get() is used as a DispatcherSet.
     */
    public final javax.inject.Provider<DispatcherSet> accountProvider;
    public final javax.inject.Provider<ComposeHost> sessionProvider;
    public final javax.inject.Provider<ComposeRouter> threadNavigatorProvider;
    public final javax.inject.Provider<BriefSeriesSearch> userProvider;
    /**
     * From here through draftStore the fields hold single objects rather than Provider handles, so
     * every reader of this holder shares the same instance that was passed to the constructor.
     */
    public final ContactUseCaseProvider6 settingsSource;
    public final MessageAddressesRepositoryHolderFactory folderRepository;
    public final MessageMoveUseCaseFactory messageRepository;
    public final EntityListProvider threadRepository;
    public final EntityFactorySwitch labelRepository;
    public final AttachmentSendUseCaseFactory syncScheduler;
    public final LabelMessagesUseCaseFactory actionDispatcher;
    public final SafetyCheckProvider analyticsTracker;
    public final AttachmentInfoUseCaseFactory errorReporter;
    public final AttachmentNotifyUseCaseFactory cacheStore;
    public final ServiceProvider resourceResolver;
    public final SwitchProvider dateFormatter;
    public final GestureSettingsFactory draftStore;
    /**
     * Provider handles resume here. As with the first four, only the field declares the type each
     * one carries, because the matching parameter is raw.
     */
    public final javax.inject.Provider<AttachmentDownloadConfirmationHandler> fileProvider;
    public final javax.inject.Provider<PrefetcherFactory> contactProvider;
    public final javax.inject.Provider<FilterOptionCache> mediaProvider;
    public final javax.inject.Provider<AccountVelteNor> attachmentProvider;
    /**
     * preferences interrupts the run of Provider fields and holds its object directly.
     */
    public final ContactUseCaseProvider5 preferences;
    public final javax.inject.Provider<AnalyticsTracker> featureFlags;

    /**
     * The javax.inject.Provider parameters are raw types, so the compiler does not check that each one carries
     * the type its field declares. Argument order is the only link, so callers must pass them in
     * exactly this sequence.
     */
    public MessagesThreadDependencies(
            javax.inject.Provider accountProvider,
            javax.inject.Provider sessionProvider,
            javax.inject.Provider threadNavigatorProvider,
            javax.inject.Provider userProvider,
            ContactUseCaseProvider6 settingsSource,
            MessageAddressesRepositoryHolderFactory folderRepository,
            MessageMoveUseCaseFactory messageRepository,
            EntityListProvider threadRepository,
            EntityFactorySwitch labelRepository,
            AttachmentSendUseCaseFactory syncScheduler,
            LabelMessagesUseCaseFactory actionDispatcher,
            SafetyCheckProvider analyticsTracker,
            AttachmentInfoUseCaseFactory errorReporter,
            AttachmentNotifyUseCaseFactory cacheStore,
            ServiceProvider resourceResolver,
            SwitchProvider dateFormatter,
            GestureSettingsFactory draftStore,
            javax.inject.Provider fileProvider,
            javax.inject.Provider contactProvider,
            javax.inject.Provider mediaProvider,
            javax.inject.Provider attachmentProvider,
            ContactUseCaseProvider5 preferences,
            javax.inject.Provider featureFlags
    ) {
        // The assignments mirror the parameter list one for one. Every field is final and nothing
        // else writes to them, so the holder never changes after this constructor returns. A null
        // argument is kept as it is and only surfaces when a reader dereferences that field.
        this.accountProvider = accountProvider;
        this.sessionProvider = sessionProvider;
        this.threadNavigatorProvider = threadNavigatorProvider;
        this.userProvider = userProvider;
        this.settingsSource = settingsSource;
        this.folderRepository = folderRepository;
        this.messageRepository = messageRepository;
        this.threadRepository = threadRepository;
        this.labelRepository = labelRepository;
        this.syncScheduler = syncScheduler;
        this.actionDispatcher = actionDispatcher;
        this.analyticsTracker = analyticsTracker;
        this.errorReporter = errorReporter;
        this.cacheStore = cacheStore;
        this.resourceResolver = resourceResolver;
        this.dateFormatter = dateFormatter;
        this.draftStore = draftStore;
        this.fileProvider = fileProvider;
        this.contactProvider = contactProvider;
        this.mediaProvider = mediaProvider;
        this.attachmentProvider = attachmentProvider;
        this.preferences = preferences;
        this.featureFlags = featureFlags;
    }
}
