package app.di;

import accounts.AccountModule;
import accounts.AccountRepository;

import accountsettings.AccountSettingsFragment;
import accountsettings.AccountSettingsViewModel;

import analytics.AnalyticsTracker;

import app.attachment.counter.FileRegistry;

import app.attachment2.AttachmentInfoUseCaseFactory;
import app.attachment2.LabelMessagesUseCaseFactory;

import app.attachments6.AttachAddedAttachmentRemoveProvider;
import app.attachments6.AttachAddedChangeFlagsProvider;
import app.attachments6.AttachAddedChangeIconProvider;
import app.attachments6.AttachAddedSytaBexProvider;
import app.attachments6.AttachAddedMessagesRemoveProvider;
import app.attachments6.AttachFlagsAttachmentAddProvider;
import app.attachments6.AttachFlagsAttachmentCloneProvider;
import app.attachments6.AttachFlagsAttachmentRemoveProvider;
import app.attachments6.AttachFlagsChangeIconProvider;
import app.attachments6.AttachFlagsSytaBexProvider;
import app.attachments6.AttachFlagsDraftUpdateProvider;
import app.attachments6.AttachFlagsMessagesChangeFlagsProvider;
import app.attachments6.AttachFlagsMessagesRemoveProvider;
import app.attachments6.AttachRemovedAttachmentAddProvider;
import app.attachments6.AttachRemovedAttachmentCloneProvider;
import app.attachments6.AttachRemovedAttachmentRemoveProvider;
import app.attachments6.AttachRemovedChangeFlagsProvider;
import app.attachments6.AttachRemovedChangeIconProvider;
import app.attachments6.AttachRemovedSytaBexProvider;
import app.attachments6.AttachRemovedDraftUpdateProvider;
import app.attachments6.AttachRemovedMessagesRemoveProvider;
import app.attachments6.AttachmentAddRequestProvider;
import app.attachments6.AttachmentCloneRequestProvider;
import app.attachments6.AttachmentRemoveRequestProvider;
import app.attachments6.DraftAttachmentAddProvider;
import app.attachments6.DraftAttachmentCloneProvider;
import app.attachments6.DraftAttachmentRemoveProvider;
import app.attachments6.DraftChangeFlagsProvider;
import app.attachments6.DraftChangeIconProvider;
import app.attachments6.DraftCreatedAttachmentRemoveProvider;
import app.attachments6.DraftCreatedChangeFlagsProvider;
import app.attachments6.DraftCreatedChangeIconProvider;
import app.attachments6.DraftCreatedCloneRequestProvider;
import app.attachments6.DraftCreatedDraftSaveProvider;
import app.attachments6.DraftCreatedSytaBexProvider;
import app.attachments6.DraftCreatedDraftUpdateProvider;
import app.attachments6.DraftCreatedMakeSeenProvider;
import app.attachments6.DraftCreatedMoveProvider;
import app.attachments6.DraftCreatedRemoveProvider;
import app.attachments6.SytaBexAttachRequestProvider;
import app.attachments6.SytaBexProvider;
import app.attachments6.DraftSentAttachmentAddProvider;
import app.attachments6.DraftSentAttachmentCloneProvider;
import app.attachments6.DraftSentAttachmentRemoveProvider;
import app.attachments6.DraftSentChangeFlagsProvider;
import app.attachments6.DraftSentMessagesRemoveProvider;
import app.attachments6.DraftSentUpdateProvider;
import app.attachments6.DraftUpdateProvider;
import app.attachments6.DraftUpdateRequestProvider;
import app.attachments6.FlagsChangedDraftUpdateProvider;
import app.attachments6.IconChangedAttachmentAddProvider;
import app.attachments6.IconChangedAttachmentCloneProvider;
import app.attachments6.IconChangedAttachmentRemoveProvider;
import app.attachments6.MergeEngineProvider;
import app.attachments6.MergePolicyProvider;
import app.attachments6.MessagesChangeFlagsProvider;
import app.attachments6.MessagesChangeIconProvider;
import app.attachments6.MessagesFlagsAttachRequestProvider;
import app.attachments6.MessagesIconAttachRequestProvider;
import app.attachments6.MessagesIconSytaBexProvider;
import app.attachments6.MessagesIconDraftUpdateProvider;
import app.attachments6.MessagesMakeSeenProvider;
import app.attachments6.MessagesMoveProvider;
import app.attachments6.MessagesMovedChangeFlagsProvider;
import app.attachments6.MessagesMovedMakeSeenProvider;
import app.attachments6.MessagesMovedMoveProvider;
import app.attachments6.MessagesMovedRemoveProvider;
import app.attachments6.MessagesRemoveAttachRequestProvider;
import app.attachments6.MessagesRemoveProvider;
import app.attachments6.MessagesRemovedAttachmentCloneProvider;
import app.attachments6.MessagesRemovedAttachmentRemoveProvider;
import app.attachments6.MessagesRemovedChangeFlagsProvider;
import app.attachments6.MessagesRemovedDraftSaveProvider;
import app.attachments6.MessagesRemovedSytaBexProvider;
import app.attachments6.MessagesRemovedDraftUpdateProvider;
import app.attachments6.MessagesRemovedMessagesMoveProvider;
import app.attachments6.MessagesRemovedMessagesRemoveProvider;
import app.attachments6.SearchHistoryAddedProvider;
import app.attachments6.SearchHistoryRemovedProvider;
import app.attachments6.SearchHistoryUpdatedProvider;
import app.attachments6.SearchTermMergeProvider;

import app.loader3.LoaderFactory;

import app.mail.handler.DelayedRequestHandlerFactory;
import app.mail.handler.ImmediateRequestHandlerFactory;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.ProviderFactory;
import app.mail.handler.ScheduledRequestHandlerFactory;
import app.mail.handler.SearchTermHandlerFactory;
import app.mail.handler.UserRequestMerger;

import app.sync7.SynchronizerBuilder;
import app.sync7.SynchronizerCreator;
import app.sync7.SynchronizerCreatorProvider;
import app.sync7.SynchronizerFactory;

import app.sync8.DataActorBuilder;
import app.sync8.DataActorFactory;
import app.sync8.DataActorFactoryImpl;

import app.common.Pair;

import appinit.AppInitializer;

import attachments.AttachmentStore;

import badges.BadgeCounter;

import buildinfo.BuildInfoProvider;

import composer.ComposerFragment;
import composer.ComposerViewModel;

import connectivity.ConnectivityObserver;

import contacts.ContactsFragment;
import contacts.ContactsViewModel;

import conversations.ConversationRepository;

import coroutines.CoroutineDispatchers;

import crash.CrashReporter;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import diagnostics.DiagnosticsInitializerProvider;

import drafts.DraftRepository;

import featureflags.FeatureFlags;

import filters.FilterSettingsFragment6;
import filters.TaggingFeatureToggleChecker;

import flags.FlagRepository;

import folders.FolderRepository;

import formatting.DateFormatter;

import lanlator.LanlatorFragment;
import lanlator.NotificationSettingsViewModel;

import http.HttpClientFactory;

import icons.IconRepository;

import images.ImageLoader;

import initializers.InitializerGroupProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import labels.LabelRepository;

import lifecycle.AppLifecycle;

import logging.Logger;

import mail.helper.TermSource;

import mailbox.MailboxRepository;

import mergers.MergeScheduler;

import messages.MessageRepository;

import app.di4.CoroutineDispatchersProvider;
import modules.InitialIntervalProvider;
import modules.MaxIntervalProvider;

import network.NetworkMonitor;

import settings.notificationrulesender.NotificationRuleSenderViewModel;
import notificationrules.SyncCompleteFragment;

import notifications.NotificationChannels;
import notifications.NotificationPresenter;

import notificationtray.AttachmentFragment;
import notificationtray.NotificationTrayFragment1;

import outbox.Outbox;

import power.PowerMonitor;

import preferences.PreferenceStore;

import preload.RevisionSource;

import presenters.PresenterFactory;

import push.PushRegistry;

import quota.QuotaTracker;

import requestapi.RequestApi;

import requestexec.RequestExecutor;
import requestexec.RequestExecutorFactory;

import requestprocessing.RequestProcessorFactory;

import requestqueue.RequestQueueServiceFactory;

import requests.RequestQueue;

import requeststore.RequestStore;

import rules.RulesFragment;
import rules.RulesViewModel;

import scheduling.JobRegistry;
import scheduling.JobScheduler;
import scheduling.ScheduledMergerProvider;

import search.SearchRepository;

import session.SessionStore;

import signature.SignatureFragment;
import signature.SignatureViewModel;

import startup.StartupTaskProvider;

import storage.StorageManager;

import sync.SyncControllerFactory;

import threads.ThreadRenderer;

import widgets.WidgetUpdater;

import workerbinding.WorkerEntryProvider;

import workers.WorkerCreator;
import workers.WorkerRegistry;

/**
 * Holds the app's scoped providers. Most provider fields start out null and are filled by the
 * initialize methods, which read fields set by earlier ones. The three merger-entry methods must
 * run before initializeRequestExecution, and that one before initializeSynchronization. Run out of
 * order, the sets and factories built here capture null instead of a provider.
 */
public final class AppComponent implements AppInjector {
    /**
     * Null until initializeMoreMergerEntries assigns it. It is read when
     * initializeRequestExecution builds the merger entry list.
     */
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> messagesMakeSeenProvider;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> messagesMoveProvider;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> attachAddedAttachmentRemoveProvider;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> attachAddedSytaBexProvider;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> attachAddedChangeFlagsProvider;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> attachAddedChangeIconProvider;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> attachAddedMessagesRemoveProvider;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> attachFlagsAttachmentAddProvider;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> attachFlagsAttachmentCloneProvider;
    public AttachmentInfoUseCaseFactory attachmentInfoUseCaseFactory;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> draftSentMessagesRemoveProvider;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> draftSentChangeFlagsProvider;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> attachFlagsAttachmentRemoveProvider;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> draftCreatedDraftSaveProvider;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> messagesChangeIconProvider;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> messagesIconDraftUpdateProvider;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> messagesRemoveProvider;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> draftCreatedSytaBexProvider;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> draftCreatedMakeSeenProvider;
    /**
     * Read by inject8 and cast there, so the instance it holds must be a
     * NotificationTrayFragment1.Factory.
     */
    public InstanceFactory notificationTrayFactory;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> draftCreatedMoveProvider;
    public Provider<ThreadRenderer> threadRendererProvider;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> flagsChangedDraftUpdateProvider;
    public Provider<PresenterFactory> presenterFactoryProvider;
    public InstanceFactory notificationRuleSenderViewModelFactory;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> iconChangedAttachmentAddProvider;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> iconChangedAttachmentCloneProvider;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> iconChangedAttachmentRemoveProvider;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> draftCreatedRemoveProvider;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> messagesMovedRemoveProvider;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> messagesMovedMoveProvider;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> messagesMovedChangeFlagsProvider;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> messagesMovedMakeSeenProvider;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> draftCreatedChangeFlagsProvider;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> messagesRemovedMessagesRemoveProvider;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> messagesRemovedMessagesMoveProvider;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> messagesRemovedChangeFlagsProvider;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> draftCreatedChangeIconProvider;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> draftCreatedDraftUpdateProvider;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> messagesRemovedDraftSaveProvider;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> messagesRemovedSytaBexProvider;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> messagesRemovedDraftUpdateProvider;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> draftAttachmentAddProvider;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> messagesRemovedAttachmentCloneProvider;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> messagesRemovedAttachmentRemoveProvider;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> draftAttachmentCloneProvider;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> draftAttachmentRemoveProvider;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> sytaBexProvider;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> draftUpdateProvider;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> draftChangeFlagsProvider;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> draftChangeIconProvider;
    public InstanceFactory rulesViewModelFactory;
    /**
     * This provider is assigned in its field initializer. Unlike the provider fields the
     * initialize methods fill, it is already set when any of them runs, and every caller shares
     * one memoised instance.
     */
    public final Provider<CoroutineDispatchers> coroutineDispatchersProvider = DoubleCheck.provider(CoroutineDispatchersProvider.InstanceHolder.INSTANCE);
    public final Provider<SessionStore> sessionStoreProvider;
    public final Provider<ImageLoader> imageLoaderProvider;
    public final Provider<String> userAgentProvider;
    public final Provider<DateFormatter> dateFormatterProvider;
    public final Provider<PreferenceStore> preferenceStoreProvider;
    public final AccountModule accountModule;
    /**
     * Final, so this provider cannot be swapped after construction. The search handler and data
     * actor builder depend on it.
     */
    public final Provider<TermSource> termSourceProvider;
    public final Provider<NotificationChannels> notificationChannelsProvider;

    @Override
    public final void inject(RulesFragment fragment) {
        // get() on the InstanceFactory returns an untyped value, so the cast is checked at run
        // time. A held instance of another type fails with ClassCastException, and an unassigned
        // factory field fails with NullPointerException. The other inject methods follow the same
        // rule.
        fragment.viewModelFactory = (RulesViewModel.Factory) rulesViewModelFactory.get();
    }

    public final void initializeMergerEntries() {
        // DoubleCheck memoises each merger pair, so get() returns the same Pair for the lifetime
        // of this component. These fields are read when initializeRequestExecution builds its
        // entry list, so this method must run before it.
        draftCreatedDraftSaveProvider = DoubleCheck.provider(new DraftCreatedDraftSaveProvider());
        messagesChangeIconProvider = DoubleCheck.provider(new MessagesChangeIconProvider());
        messagesIconDraftUpdateProvider = DoubleCheck.provider(new MessagesIconDraftUpdateProvider());
        messagesRemoveProvider = DoubleCheck.provider(new MessagesRemoveProvider());
        draftCreatedSytaBexProvider = DoubleCheck.provider(new DraftCreatedSytaBexProvider());
        draftCreatedMakeSeenProvider = DoubleCheck.provider(new DraftCreatedMakeSeenProvider());
        draftCreatedMoveProvider = DoubleCheck.provider(new DraftCreatedMoveProvider());
        flagsChangedDraftUpdateProvider = DoubleCheck.provider(new FlagsChangedDraftUpdateProvider());
        iconChangedAttachmentAddProvider = DoubleCheck.provider(new IconChangedAttachmentAddProvider());
        iconChangedAttachmentCloneProvider = DoubleCheck.provider(new IconChangedAttachmentCloneProvider());
        iconChangedAttachmentRemoveProvider = DoubleCheck.provider(new IconChangedAttachmentRemoveProvider());
        draftCreatedRemoveProvider = DoubleCheck.provider(new DraftCreatedRemoveProvider());
        messagesMovedRemoveProvider = DoubleCheck.provider(new MessagesMovedRemoveProvider());
        messagesMovedMoveProvider = DoubleCheck.provider(new MessagesMovedMoveProvider());
        messagesMovedChangeFlagsProvider = DoubleCheck.provider(new MessagesMovedChangeFlagsProvider());
        messagesMovedMakeSeenProvider = DoubleCheck.provider(new MessagesMovedMakeSeenProvider());
        draftCreatedChangeFlagsProvider = DoubleCheck.provider(new DraftCreatedChangeFlagsProvider());
        messagesRemovedMessagesRemoveProvider = DoubleCheck.provider(new MessagesRemovedMessagesRemoveProvider());
        messagesRemovedMessagesMoveProvider = DoubleCheck.provider(new MessagesRemovedMessagesMoveProvider());
        messagesRemovedChangeFlagsProvider = DoubleCheck.provider(new MessagesRemovedChangeFlagsProvider());
        draftCreatedChangeIconProvider = DoubleCheck.provider(new DraftCreatedChangeIconProvider());
        draftCreatedDraftUpdateProvider = DoubleCheck.provider(new DraftCreatedDraftUpdateProvider());
        messagesRemovedDraftSaveProvider = DoubleCheck.provider(new MessagesRemovedDraftSaveProvider());
        messagesRemovedSytaBexProvider = DoubleCheck.provider(new MessagesRemovedSytaBexProvider());
        messagesRemovedDraftUpdateProvider = DoubleCheck.provider(new MessagesRemovedDraftUpdateProvider());
    }

    @Override
    public final void inject11(SyncCompleteFragment fragment) {
        fragment.viewModelFactory = (NotificationRuleSenderViewModel.Factory) notificationRuleSenderViewModelFactory.get();
    }

    @Override
    public final void inject8(AttachmentFragment fragment) {
        fragment.viewModelFactory = (NotificationTrayFragment1.Factory) notificationTrayFactory.get();
        // The dispatcher provider is memoised, so every injected fragment gets the same
        // CoroutineDispatchers instance.
        fragment.coroutineDispatchers = coroutineDispatchersProvider.get();
        fragment.imageLoader = imageLoaderProvider.get();
        fragment.threadRenderer = threadRendererProvider.get();
        fragment.presenterFactory = presenterFactoryProvider.get();
    }

    public final void initializeMoreMergerEntries() {
        // These fields are read by initializeRequestExecution when it builds its entry list, so
        // they must be assigned before that method runs.
        draftAttachmentAddProvider = DoubleCheck.provider(new DraftAttachmentAddProvider());
        messagesRemovedAttachmentCloneProvider = DoubleCheck.provider(new MessagesRemovedAttachmentCloneProvider());
        messagesRemovedAttachmentRemoveProvider = DoubleCheck.provider(new MessagesRemovedAttachmentRemoveProvider());
        draftAttachmentCloneProvider = DoubleCheck.provider(new DraftAttachmentCloneProvider());
        draftAttachmentRemoveProvider = DoubleCheck.provider(new DraftAttachmentRemoveProvider());
        sytaBexProvider = DoubleCheck.provider(new SytaBexProvider());
        draftUpdateProvider = DoubleCheck.provider(new DraftUpdateProvider());
        draftChangeFlagsProvider = DoubleCheck.provider(new DraftChangeFlagsProvider());
        draftChangeIconProvider = DoubleCheck.provider(new DraftChangeIconProvider());
        messagesIconSytaBexProvider = DoubleCheck.provider(new MessagesIconSytaBexProvider());
        messagesChangeFlagsProvider = DoubleCheck.provider(new MessagesChangeFlagsProvider());
        draftCreatedCloneRequestProvider = DoubleCheck.provider(new DraftCreatedCloneRequestProvider());
        draftCreatedAttachmentRemoveProvider = DoubleCheck.provider(new DraftCreatedAttachmentRemoveProvider());
        messagesMakeSeenProvider = DoubleCheck.provider(new MessagesMakeSeenProvider());
        messagesMoveProvider = DoubleCheck.provider(new MessagesMoveProvider());
        attachAddedAttachmentRemoveProvider = DoubleCheck.provider(new AttachAddedAttachmentRemoveProvider());
        attachAddedSytaBexProvider = DoubleCheck.provider(new AttachAddedSytaBexProvider());
        attachAddedChangeFlagsProvider = DoubleCheck.provider(new AttachAddedChangeFlagsProvider());
        attachAddedChangeIconProvider = DoubleCheck.provider(new AttachAddedChangeIconProvider());
        attachAddedMessagesRemoveProvider = DoubleCheck.provider(new AttachAddedMessagesRemoveProvider());
        attachFlagsAttachmentAddProvider = DoubleCheck.provider(new AttachFlagsAttachmentAddProvider());
        attachFlagsAttachmentCloneProvider = DoubleCheck.provider(new AttachFlagsAttachmentCloneProvider());
        draftSentMessagesRemoveProvider = DoubleCheck.provider(new DraftSentMessagesRemoveProvider());
        draftSentChangeFlagsProvider = DoubleCheck.provider(new DraftSentChangeFlagsProvider());
        attachFlagsAttachmentRemoveProvider = DoubleCheck.provider(new AttachFlagsAttachmentRemoveProvider());
    }

    @Override
    public final void inject7(LanlatorFragment fragment) {
        fragment.viewModelFactory = (NotificationSettingsViewModel.Factory) notificationSettingsViewModelFactory.get();
    }

    @Override
    public final void inject9(FilterSettingsFragment6 fragment) {
        fragment.viewModelFactory = (TaggingFeatureToggleChecker.TaggingFeatureToggleCheckerFactory) taggingFeatureToggleCheckerFactory.get();
    }

    public final void initializeTimedMergerEntries() {
        // Same rule as the other merger-entry methods: every field assigned here is collected
        // later by initializeRequestExecution.
        draftSentUpdateProvider = DoubleCheck.provider(new DraftSentUpdateProvider());
        draftSentAttachmentAddProvider = DoubleCheck.provider(new DraftSentAttachmentAddProvider());
        draftSentAttachmentCloneProvider = DoubleCheck.provider(new DraftSentAttachmentCloneProvider());
        draftSentAttachmentRemoveProvider = DoubleCheck.provider(new DraftSentAttachmentRemoveProvider());
        attachFlagsSytaBexProvider = DoubleCheck.provider(new AttachFlagsSytaBexProvider());
        attachFlagsDraftUpdateProvider = DoubleCheck.provider(new AttachFlagsDraftUpdateProvider());
        attachFlagsMessagesChangeFlagsProvider = DoubleCheck.provider(new AttachFlagsMessagesChangeFlagsProvider());
        attachFlagsChangeIconProvider = DoubleCheck.provider(new AttachFlagsChangeIconProvider());
        attachFlagsMessagesRemoveProvider = DoubleCheck.provider(new AttachFlagsMessagesRemoveProvider());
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
        Provider<Logger> logger = loggerProvider;
        DelayedRequestHandlerFactory delayedHandlerFactory = new DelayedRequestHandlerFactory(initialInterval, maxInterval, logger);
        delayedMergerEntryProvider = DoubleCheck.provider(new KeyedMergerProvider(delayedHandlerFactory, 1));
        Provider<Long> scheduledInitialInterval = initialIntervalProvider;
        Provider<Long> scheduledMaxInterval = maxIntervalProvider;
        Provider<Logger> scheduledLogger = loggerProvider;
        ScheduledRequestHandlerFactory scheduledHandlerFactory = new ScheduledRequestHandlerFactory(scheduledInitialInterval, scheduledMaxInterval, scheduledLogger);
        scheduledMergerEntryProvider = DoubleCheck.provider(new ScheduledMergerProvider(scheduledHandlerFactory, 1));
        attachRemovedAttachmentAddProvider = DoubleCheck.provider(new AttachRemovedAttachmentAddProvider());
        Provider<Logger> immediateLogger = loggerProvider;
        // Unlike the delayed and scheduled factories, this one takes no interval providers.
        ImmediateRequestHandlerFactory immediateHandlerFactory = new ImmediateRequestHandlerFactory(immediateLogger, 0);
        immediateMergerEntryProvider = DoubleCheck.provider(new DirectMergerProvider(immediateHandlerFactory, 2));
        attachmentCloneRequestProvider = DoubleCheck.provider(new AttachmentCloneRequestProvider());
        attachmentRemoveRequestProvider = DoubleCheck.provider(new AttachmentRemoveRequestProvider());
        sytaBexAttachRequestProvider = DoubleCheck.provider(new SytaBexAttachRequestProvider());
        draftUpdateRequestProvider = DoubleCheck.provider(new DraftUpdateRequestProvider());
        messagesFlagsAttachRequestProvider = DoubleCheck.provider(new MessagesFlagsAttachRequestProvider());
        messagesIconAttachRequestProvider = DoubleCheck.provider(new MessagesIconAttachRequestProvider());
        messagesRemoveAttachRequestProvider = DoubleCheck.provider(new MessagesRemoveAttachRequestProvider());
    }

    @Override
    public final void inject(SignatureFragment fragment) {
        fragment.viewModelFactory = (SignatureViewModel.Factory) signatureViewModelFactory.get();
    }

    @Override
    public final void inject(ContactsFragment fragment) {
        fragment.viewModelFactory = (ContactsViewModel.Factory) contactsViewModelFactory.get();
    }

    public final void initializeRequestExecution() {
        // These are the last merger entries. They are assigned in this method ahead of the list
        // below, so they are set by the time it reads them.
        attachmentAddRequestProvider = DoubleCheck.provider(new AttachmentAddRequestProvider());
        attachRemovedAttachmentCloneProvider = DoubleCheck.provider(new AttachRemovedAttachmentCloneProvider());
        attachRemovedAttachmentRemoveProvider = DoubleCheck.provider(new AttachRemovedAttachmentRemoveProvider());
        attachRemovedSytaBexProvider = DoubleCheck.provider(new AttachRemovedSytaBexProvider());
        attachRemovedDraftUpdateProvider = DoubleCheck.provider(new AttachRemovedDraftUpdateProvider());
        attachRemovedChangeFlagsProvider = DoubleCheck.provider(new AttachRemovedChangeFlagsProvider());
        attachRemovedChangeIconProvider = DoubleCheck.provider(new AttachRemovedChangeIconProvider());
        attachRemovedMessagesRemoveProvider = DoubleCheck.provider(new AttachRemovedMessagesRemoveProvider());
        Provider<Logger> logger = loggerProvider;
        Provider<TermSource> termSource = termSourceProvider;
        // termSourceProvider is final, so the search handler and the data actor builder below
        // share the one provider held by the component.
        SearchTermHandlerFactory searchTermHandlerFactory = new SearchTermHandlerFactory(logger, termSource);
        searchTermMergeProvider = DoubleCheck.provider(new SearchTermMergeProvider(searchTermHandlerFactory));
        searchHistoryAddedProvider = DoubleCheck.provider(new SearchHistoryAddedProvider());
        searchHistoryUpdatedProvider = DoubleCheck.provider(new SearchHistoryUpdatedProvider());
        searchHistoryRemovedProvider = DoubleCheck.provider(new SearchHistoryRemovedProvider());
        int setFactoryMarker = G4.h_2.Y;
        // Every merge-strategy entry bound into the set, in binding order
        List mergerEntries = new ArrayList<>(123);
        List collectionProviders = Collections.EMPTY_LIST;
        // Each add reads the field at this moment, so every provider listed must already be
        // assigned, or null goes into the list. The capacity of 123 matches the number of add
        // calls below. It is only a size hint, so adding an entry without raising it still works.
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
        mergerEntries.add(draftCreatedDraftSaveProvider);
        mergerEntries.add(messagesChangeIconProvider);
        mergerEntries.add(messagesIconDraftUpdateProvider);
        mergerEntries.add(messagesRemoveProvider);
        mergerEntries.add(draftCreatedSytaBexProvider);
        mergerEntries.add(draftCreatedMakeSeenProvider);
        mergerEntries.add(draftCreatedMoveProvider);
        mergerEntries.add(flagsChangedDraftUpdateProvider);
        mergerEntries.add(iconChangedAttachmentAddProvider);
        mergerEntries.add(iconChangedAttachmentCloneProvider);
        mergerEntries.add(iconChangedAttachmentRemoveProvider);
        mergerEntries.add(draftCreatedRemoveProvider);
        mergerEntries.add(messagesMovedRemoveProvider);
        mergerEntries.add(messagesMovedMoveProvider);
        mergerEntries.add(messagesMovedChangeFlagsProvider);
        mergerEntries.add(messagesMovedMakeSeenProvider);
        mergerEntries.add(draftCreatedChangeFlagsProvider);
        mergerEntries.add(messagesRemovedMessagesRemoveProvider);
        mergerEntries.add(messagesRemovedMessagesMoveProvider);
        mergerEntries.add(messagesRemovedChangeFlagsProvider);
        mergerEntries.add(draftCreatedChangeIconProvider);
        mergerEntries.add(draftCreatedDraftUpdateProvider);
        mergerEntries.add(messagesRemovedDraftSaveProvider);
        mergerEntries.add(messagesRemovedSytaBexProvider);
        mergerEntries.add(messagesRemovedDraftUpdateProvider);
        mergerEntries.add(draftAttachmentAddProvider);
        mergerEntries.add(messagesRemovedAttachmentCloneProvider);
        mergerEntries.add(messagesRemovedAttachmentRemoveProvider);
        mergerEntries.add(draftAttachmentCloneProvider);
        mergerEntries.add(draftAttachmentRemoveProvider);
        mergerEntries.add(sytaBexProvider);
        mergerEntries.add(draftUpdateProvider);
        mergerEntries.add(draftChangeFlagsProvider);
        mergerEntries.add(draftChangeIconProvider);
        mergerEntries.add(messagesIconSytaBexProvider);
        mergerEntries.add(messagesChangeFlagsProvider);
        mergerEntries.add(draftCreatedCloneRequestProvider);
        mergerEntries.add(draftCreatedAttachmentRemoveProvider);
        mergerEntries.add(messagesMakeSeenProvider);
        mergerEntries.add(messagesMoveProvider);
        mergerEntries.add(attachAddedAttachmentRemoveProvider);
        mergerEntries.add(attachAddedSytaBexProvider);
        mergerEntries.add(attachAddedChangeFlagsProvider);
        mergerEntries.add(attachAddedChangeIconProvider);
        mergerEntries.add(attachAddedMessagesRemoveProvider);
        mergerEntries.add(attachFlagsAttachmentAddProvider);
        mergerEntries.add(attachFlagsAttachmentCloneProvider);
        mergerEntries.add(draftSentMessagesRemoveProvider);
        mergerEntries.add(draftSentChangeFlagsProvider);
        mergerEntries.add(attachFlagsAttachmentRemoveProvider);
        mergerEntries.add(draftSentUpdateProvider);
        mergerEntries.add(draftSentAttachmentAddProvider);
        mergerEntries.add(draftSentAttachmentCloneProvider);
        mergerEntries.add(draftSentAttachmentRemoveProvider);
        mergerEntries.add(attachFlagsSytaBexProvider);
        mergerEntries.add(attachFlagsDraftUpdateProvider);
        mergerEntries.add(attachFlagsMessagesChangeFlagsProvider);
        mergerEntries.add(attachFlagsChangeIconProvider);
        mergerEntries.add(attachFlagsMessagesRemoveProvider);
        mergerEntries.add(delayedMergerEntryProvider);
        mergerEntries.add(scheduledMergerEntryProvider);
        mergerEntries.add(attachRemovedAttachmentAddProvider);
        mergerEntries.add(immediateMergerEntryProvider);
        mergerEntries.add(attachmentCloneRequestProvider);
        mergerEntries.add(attachmentRemoveRequestProvider);
        mergerEntries.add(sytaBexAttachRequestProvider);
        mergerEntries.add(draftUpdateRequestProvider);
        mergerEntries.add(messagesFlagsAttachRequestProvider);
        mergerEntries.add(messagesIconAttachRequestProvider);
        mergerEntries.add(messagesRemoveAttachRequestProvider);
        mergerEntries.add(attachmentAddRequestProvider);
        mergerEntries.add(attachRemovedAttachmentCloneProvider);
        mergerEntries.add(attachRemovedAttachmentRemoveProvider);
        mergerEntries.add(attachRemovedSytaBexProvider);
        mergerEntries.add(attachRemovedDraftUpdateProvider);
        mergerEntries.add(attachRemovedChangeFlagsProvider);
        mergerEntries.add(attachRemovedChangeIconProvider);
        mergerEntries.add(attachRemovedMessagesRemoveProvider);
        mergerEntries.add(searchTermMergeProvider);
        mergerEntries.add(searchHistoryAddedProvider);
        mergerEntries.add(searchHistoryUpdatedProvider);
        mergerEntries.add(searchHistoryRemovedProvider);
        // The set is built from the list as it stands here. A merger provider assigned to a field
        // after this line never reaches the set.
        G4.h_2 mergerEntrySet = new G4.h_2<>(mergerEntries, collectionProviders);
        // The chained assignment keeps the field and the local on the same memoised provider, so
        // the request processor below and later readers of the field get one shared use case.
        Provider labelMessagesUseCase = labelMessagesUseCaseProvider = DoubleCheck.provider(new LabelMessagesUseCaseFactory(mergerEntrySet, 2));
        Provider<RequestQueue> requestQueue = requestQueueProvider;
        Provider<RequestStore> requestStore = requestStoreProvider;
        // The processor depends on the use case built just above and must be created after it. The
        // executor below takes this processor in turn.
        Provider requestProcessor = requestProcessorProvider = DoubleCheck.provider(new RequestProcessorFactory(requestQueue, requestStore, labelMessagesUseCase, 0));
        Provider<RequestApi> requestApi = requestApiProvider;
        // This field is assigned here and read back into a local for the DataActorBuilder below,
        // so this line must stay above that read.
        this.requestExecutorProvider = DoubleCheck.provider(new RequestExecutorFactory(requestApi, requestProcessor));
        Provider syncPolicy = syncPolicyProvider = DoubleCheck.provider(SyncPolicyProvider.InstanceHolder.INSTANCE);
        Provider<NetworkMonitor> networkMonitor = networkMonitorProvider;
        Provider<FileRegistry> fileRegistry = fileRegistryProvider;
        // The sync controller is handed to the DataActorBuilder below. Its policy, network monitor
        // and file registry providers must be assigned by this point.
        Provider syncController = syncControllerProvider = DoubleCheck.provider(new SyncControllerFactory(syncPolicy, networkMonitor, fileRegistry));
        Provider<NetworkMonitor> actorNetworkMonitor = networkMonitorProvider;
        // The local shadows the field of the same name, so the field is read through this. The
        // same holds for the other this-qualified reads below.
        Provider<MailboxRepository> mailboxRepositoryProvider = this.mailboxRepositoryProvider;
        Provider<Logger> actorLogger = loggerProvider;
        Provider<TermSource> actorTermSource = termSourceProvider;
        Provider<AnalyticsTracker> analyticsTrackerProvider = this.analyticsTrackerProvider;
        InstanceFactory componentFactoryInstance = this.componentFactoryInstance;
        Provider<AttachmentStore> attachmentStoreProvider = this.attachmentStoreProvider;
        Provider<Outbox> outboxProvider = this.outboxProvider;
        Provider<BadgeCounter> badgeCounterProvider = this.badgeCounterProvider;
        Provider<RequestExecutor> requestExecutorProvider = this.requestExecutorProvider;
        Provider<ConnectivityObserver> connectivityObserver = connectivityObserverProvider;
        DataActorBuilder dataActorBuilder = new DataActorBuilder(actorNetworkMonitor, mailboxRepositoryProvider, actorLogger, actorTermSource, analyticsTrackerProvider, componentFactoryInstance, attachmentStoreProvider, outboxProvider, badgeCounterProvider, requestExecutorProvider, connectivityObserver, syncController);
        // initializeSynchronization reads this field into the SynchronizerBuilder, so this method
        // has to run before that one.
        dataActorFactoryProvider = DoubleCheck.provider(InstanceFactory.create(new DataActorFactoryImpl(dataActorBuilder)));
    }

    @Override
    public final void inject(ComposerFragment fragment) {
        fragment.viewModelFactory = (ComposerViewModel.Factory) composerViewModelFactory.get();
        fragment.attachmentPicker = attachmentPickerProvider.get();
    }

    @Override
    public final void inject(AccountSettingsFragment fragment) {
        fragment.viewModelFactory = (AccountSettingsViewModel.Factory) accountSettingsViewModelFactory.get();
    }

    public final void initializeSynchronization() {
        // mergeService and application are DelegateFactory placeholders. Passing them into
        // constructors before their delegate is set is fine; only get() needs the delegate. The
        // application delegate is not set in this method, so it must be in place before any
        // provider built here is first asked for a value.
        DelegateFactory mergeService = mergeServiceDelegate;
        DelegateFactory application = applicationDelegate;
        Provider<Logger> logger = loggerProvider;
        Provider<ConversationRepository> conversationRepositoryProvider = this.conversationRepositoryProvider;
        Provider<AccountRepository> accountRepositoryProvider = this.accountRepositoryProvider;
        Provider<FolderRepository> folderRepositoryProvider = this.folderRepositoryProvider;
        Provider<NotificationPresenter> notificationPresenterProvider = this.notificationPresenterProvider;
        Provider<NotificationChannels> notificationChannels = notificationChannelsProvider;
        Provider<MessageRepository> messageRepository = messageRepositoryProvider;
        Provider<DraftRepository> draftRepository = draftRepositoryProvider;
        Provider<SearchRepository> searchRepository = searchRepositoryProvider;
        Provider<LabelRepository> labelRepository = labelRepositoryProvider;
        Provider<FlagRepository> flagRepository = flagRepositoryProvider;
        Provider<IconRepository> iconRepository = iconRepositoryProvider;
        Provider<LoaderFactory> loaderFactory = loaderFactoryProvider;
        // Null unless initializeRequestExecution has already run; the builder keeps whatever value
        // is read here.
        Provider<DataActorFactory> dataActorFactoryProvider = this.dataActorFactoryProvider;
        SynchronizerBuilder synchronizerBuilder = new SynchronizerBuilder(logger, conversationRepositoryProvider, accountRepositoryProvider, folderRepositoryProvider, notificationPresenterProvider, notificationChannels, messageRepository, draftRepository, searchRepository, labelRepository, flagRepository, iconRepository, loaderFactory, dataActorFactoryProvider);
        // InstanceFactory returns this same SynchronizerFactory on every get(), so one
        // SynchronizerBuilder backs all its callers.
        InstanceFactory synchronizerFactory = InstanceFactory.create(new SynchronizerFactory(synchronizerBuilder));
        synchronizerCreatorProvider = DoubleCheck.provider(new SynchronizerCreatorProvider(synchronizerFactory));
        // This provider is built on the application placeholder. It can be constructed now, but
        // its first get() needs the application delegate to be set.
        mergeSchedulerProvider = DoubleCheck.provider(new ProviderFactory(application, 1));
        Provider mergePolicy = mergePolicyProvider = DoubleCheck.provider(MergePolicyProvider.InstanceHolder.INSTANCE);
        Provider<AppLifecycle> appLifecycle = appLifecycleProvider;
        // The merge engine depends on the application placeholder, the lifecycle and the merge
        // policy built just above. It is passed into the service factory below.
        Provider mergeEngine = mergeEngineProvider = DoubleCheck.provider(new MergeEngineProvider(application, appLifecycle, mergePolicy));
        DelegateFactory serviceApplication = applicationDelegate;
        Provider<FeatureFlags> featureFlags = featureFlagsProvider;
        Provider<HttpClientFactory> httpClientFactory = httpClientFactoryProvider;
        DelegateFactory accountManager = accountManagerDelegate;
        DelegateFactory tokenStore = tokenStoreDelegate;
        Provider<CrashReporter> crashReporterProvider = this.crashReporterProvider;
        InstanceFactory workerFactoryInstance = this.workerFactoryInstance;
        Provider<PushRegistry> pushRegistry = pushRegistryProvider;
        Provider<QuotaTracker> quotaTrackerProvider = this.quotaTrackerProvider;
        Provider<StorageManager> storageManager = storageManagerProvider;
        Provider<RevisionSource> revisionSource = revisionSourceProvider;
        Provider<SynchronizerCreator> synchronizerCreator = synchronizerCreatorProvider;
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
        int setFactoryMarker = G4.h_2.Y;
        // The capacity of 1 matches the single startup task added below.
        List startupTasks = new ArrayList<>(1);
        List startupTaskCollections = Collections.EMPTY_LIST;
        startupTasks.add(startupTaskProvider);
        G4.h_2 startupTaskSet = new G4.h_2<>(startupTasks, startupTaskCollections);
        initializerGroupProvider = DoubleCheck.provider(new InitializerGroupProvider(startupTaskSet));
        Provider buildInfo = buildInfoProvider = DoubleCheck.provider(BuildInfoProvider.InstanceHolder.INSTANCE);
        Provider<Boolean> debugBuild = debugBuildProvider;
        Provider<String> appVersion = appVersionProvider;
        InstanceFactory applicationInstance = this.applicationInstance;
        // diagnosticsApplication, serviceApplication and application all read applicationDelegate,
        // so they are the same placeholder object.
        DelegateFactory diagnosticsApplication = applicationDelegate;
        Provider<CoroutineDispatchers> coroutineDispatchers = coroutineDispatchersProvider;
        Provider<FeatureFlags> diagnosticsFeatureFlags = featureFlagsProvider;
        diagnosticsInitializerProvider = DoubleCheck.provider(new DiagnosticsInitializerProvider(debugBuild, appVersion, applicationInstance, diagnosticsApplication, coroutineDispatchers, diagnosticsFeatureFlags, buildInfo));
        // Set of app initializers handed to the app initializer
        List initializers = new ArrayList<>(5);
        List initializerCollections = Collections.EMPTY_LIST;
        // Each provider must already be assigned. crashInitializerProvider is not set in this
        // method, so it has to be assigned before this method runs. The capacity of 5 matches the
        // five entries added.
        initializers.add(crashInitializerProvider);
        initializers.add(workerEntryProvider);
        initializers.add(widgetInitializerProvider);
        initializers.add(initializerGroupProvider);
        initializers.add(diagnosticsInitializerProvider);
        G4.h_2 initializerSet = new G4.h_2<>(initializers, initializerCollections);
        Provider<CoroutineDispatchers> appDispatchers = coroutineDispatchersProvider;
        // appInitializer is the only field this method fills with a plain instance rather than a
        // provider. It is assigned last because it needs the initializer set built just above.
        appInitializer = new AppInitializer(application, appDispatchers, initializerSet);
    }
}
