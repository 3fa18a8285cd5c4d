package app.di;

import app.account.usecase.ComposeUseCaseFactory;
import app.account.usecase.MailboxSelectedUseCaseProvider;
import app.account.usecase.MailboxUseCaseProvider;

import app.attachment2.AttachmentInfoUseCaseFactory;
import app.attachment2.LabelMessagesUseCaseFactory;
import app.attachment2.StringLongUseCaseFactory;

import app.message.read.MessageReadViewModelFactory;

import preload.ComponentProviderFactory;

import app.mail.facade.AccountDataSource;
import app.mail.facade.AttachmentSource;
import app.mail.facade.ContactFacade;
import app.mail.facade.IdentityFacadeProvider;
import app.mail.facade.MessageDao;
import app.mail.facade.MessageDataSource;
import app.mail.facade.MessageFacade;
import app.mail.facade.SupplierFactory;
import app.mail.facade.SyncSource;

import app.inject.EntityFactorySwitch;
import app.inject.JobFactorySwitch;
import app.inject.ListTaskSwitch;
import app.inject.MessageCountObserveUseCaseFactory;
import app.inject.MessageCountUseCaseFactory;
import app.inject.MessageOptionalObserveUseCaseFactory;
import app.inject.SchedulerFactorySwitch;

import app.attachment.counter.FileRegistry;

import app.bitmap.SharedBitmapAcquirer;

import j$.time.Duration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import mail.helper.CodeSender;

import net.calrarex.mail.MailApplication;
import net.calrarex.mail.data.property.emailblacklistconfig.EmailBlackListConfig;
import net.calrarex.mail.presentation.view.message.AttachmentMessageItemView;
import net.calrarex.mail.presentation.view.message.MessageItemView;

import app.compose.ComposeDependencies;

import app.attachments6.TimeoutConfigProvider;

/**
 * Holds every binding as a field and wires them in four init methods, which must run in this
 * order: initMessageProviders, initMailboxProviders, initComposeProviders, initViewerProviders.
 * Each constructor copies the current value of the fields passed to it, so a field assigned later
 * is never seen by objects built earlier; running a method too soon hands them null.
 */
public final class AppComponent implements AppInjector {
    public inject.Provider<app.compose.data.DraftRepository> draftRepositoryProvider;
    public inject.Provider<app.templates.TemplateRepository> templateRepositoryProvider;
    public inject.Provider<app.folders.data.FolderRepository> folderRepositoryProvider;
    public EntityFactorySwitch entityFactorySwitch;
    public folder.FolderListFactory folderListFactory;
    public inject.InstanceProvider draftsViewModelFactory;
    public app.attachment2.AttachmentSendUseCaseFactory attachmentSendUseCaseFactory;
    public profile.ProfileImageUseCaseFactory profileImageUseCaseFactory;
    public LabelMessagesUseCaseFactory labelMessagesUseCaseFactory;
    public tracking.EventTrackerFactory eventTrackerFactory;
    public filter.SenderFilterFactory senderFilterFactory;
    public avatar2.AvatarServiceFactory avatarServiceFactory;
    public inject.InstanceProvider foldersViewModelFactory;
    public AttachmentInfoUseCaseFactory attachmentInfoUseCaseFactory;
    public inject.InstanceProvider messagesViewModelFactory;
    public inject.Provider<app.config.runtime.RuntimeConfig> runtimeConfigProvider;
    public app.blacklist.usecase.BlackListUseCaseFactory blackListUseCaseFactory;
    public inject.InstanceProvider labelsViewModelFactory;
    public app.inject.PagedResultProvider pagedResultProvider;
    public inject.Provider<app.message.view.MessageViewBinder> messageViewBinderProvider;
    public ComposeUseCaseFactory composeUseCaseFactory;
    public inject.Provider<SyncSource> syncSourceProvider;
    public inject.InstanceProvider optionDialogPresenterFactory;
    public inject.InstanceProvider mailboxViewModelFactory;
    public inject.Provider<SharedBitmapAcquirer> sharedBitmapAcquirerProvider;
    public syncstate.SyncStateUseCaseFactory syncStateUseCaseFactory;
    public inject.Provider<app.search.history.SearchHistory> searchHistoryProvider;
    public profile.ProfileUseCaseFactory profileUseCaseFactory;
    public inject.Provider<theme.ThemeSettings> themeSettingsProvider;
    public inject.Provider<upload.UploadRepository> uploadRepositoryProvider;
    public ComponentProviderFactory componentProviderFactory;
    public inject.Provider<app.migration.VersionUpgrade> versionUpgradeProvider;
    public notice.NoticeUseCaseFactory noticeUseCaseFactory;
    public inject.InstanceProvider messageReadViewModelFactory;
    public translation.TranslationUseCaseFactory translationUseCaseFactory;
    public inject.Provider<app.preview.PreviewSettings> previewSettingsProvider;
    public inject.Provider<dialog.AttachmentDialogPresenter> attachmentDialogPresenterProvider;
    public inject.Provider<app.analytics.AnalyticsReporter> analyticsReporterProvider;
    public app.account.usecase.AccountSyncProvider accountSyncProvider;
    public inject.InstanceProvider settingsGeneralViewModelFactory;
    public inject.Provider<app.tutorial2.TutorialStatusManager> tutorialStatusManagerProvider;
    public inject.Provider<app.remoteconfig.RemoteConfig> remoteConfigProvider;
    public inject.Provider<gesture.GestureDetectorFactory> gestureDetectorFactoryProvider;
    public inject.Provider<ContactFacade> contactFacadeProvider;
    public inject.Provider<app.tutorial.TutorialStorage> tutorialStorageProvider;
    public ContactFacadeBinding contactFacadeBinding;
    public MessageOptionalObserveUseCaseFactory messageOptionalObserveUseCaseFactory;
    public inject.Provider<app.network.NetworkMonitor> networkMonitorProvider;
    public app.domain.folder.ContactUseCaseProvider contactUseCaseProvider;
    public inject.Provider<CodeSender> codeSenderProvider;
    public inject.Provider<Duration> refreshIntervalProvider;
    public inject.Provider<app.drafts.DraftStore> draftStoreProvider;
    public inject.Provider<AccountDataSource> accountDataSourceProvider;
    public app.lock.LockUseCaseFactory lockUseCaseFactory;
    public inject.Provider<app.rules.data.RuleRepository> ruleRepositoryProvider;
    public app.upload.usecase.UploadStatusUseCaseFactory uploadStatusUseCaseFactory;
    public inject.Provider<MessageDataSource> messageDataSourceProvider;
    public app.attachment2.MailSyncUseCaseFactory mailSyncUseCaseFactory;
    public inject.Provider<app.mail.config.ConfigProperty<EmailBlackListConfig>> blackListConfigProvider;
    public inject.Provider<app.http.HttpClientConfig> httpClientConfigProvider;
    public app.settings6.SettingsUseCaseProvider settingsUseCaseProvider;
    public StringLongUseCaseFactory stringLongUseCaseFactory;
    public app.attachment2.MailActionUseCaseFactory mailActionUseCaseFactory;
    public inject.InstanceProvider pinnedMessagesViewModelFactory;
    public inject.Provider<app.mail.config.BasePropertyStore> propertyStoreProvider;
    public app.attachment2.LongStringUseCaseFactory longStringUseCaseFactory;
    public inject.Provider<data.avatar.AvatarFacade> avatarFacadeProvider;
    public inject.Provider<app.storage.FileStorage> fileStorageProvider;
    public folder.FolderCountFactory folderCountFactory;
    public app.settings6.SettingsViewModelProvider settingsViewModelProvider;
    public folder.FolderStateFactory folderStateFactory;
    public app.rules.RuleEditorFactory ruleEditorFactory;
    public inject.Provider<app.accounts.data.AccountRepository> accountRepositoryProvider;
    public MessageCountObserveUseCaseFactory messageCountObserveUseCaseFactory;
    public inject.Provider<MessageDao> messageDaoProvider;
    public app.domain.folder.ContactUseCaseFactory contactUseCaseFactory;
    public app.inject.ModuleProviderFactory moduleProviderFactory;
    public inject.Provider<app.push.PushTokenStore> pushTokenStoreProvider;
    public app.inject.MessageRangeUseCaseFactory messageRangeUseCaseFactory;
    public app.attachment.source.AttachmentSourceUseCaseFactory attachmentSourceUseCaseFactory;
    public app.contacts.usecase.ContactFacadeUseCaseFactory contactFacadeUseCaseFactory;
    public inject.Provider<app.blacklist.EmailBlackListChecker> emailBlackListCheckerProvider;
    public MailboxUseCaseProvider mailboxUseCaseProvider;
    public inject.Provider<app.blacklist.usecase.BlackListUseCase> blackListUseCaseProvider;
    public app.rules.RulesUseCaseFactory rulesUseCaseFactory;
    public app.notify2.CountQueryFactory countQueryFactory;
    public inject.Provider<featureflags.FeatureFlagsHolder> featureFlagsProvider;
    public inject.Provider<MessageFacade> messageFacadeProvider;
    /**
     * Final and set at declaration, so it exists before any init method runs. Every method can
     * pass it without an ordering rule.
     */
    public final inject.Provider<app.concurrent.DispatcherSet> dispatchersProvider =
            inject.Providers.singleton(dispatch.CoroutineDispatchersProvider_Factory.InstanceHolder.INSTANCE);
    public final inject.InstanceProvider contextInstance;
    public final inject.IndexedProvider applicationProvider;
    public final inject.Provider<String> appName;
    public final inject.Provider<themes.ThemeSource.Theme> themeProvider;
    public final inject.Provider<app.logging.Logger> loggerProvider;
    public final inject.Provider<app.crash.CrashReporter> crashReporterProvider;
    public final inject.Provider<app.http.HttpClientProvider> httpClientProvider;
    public final inject.Provider<app.clock.Clock> clockProvider;
    public final inject.Provider<app.connectivity.ConnectivityState> connectivityStateProvider;
    public final inject.IndexedProvider scopeProvider;
    public final inject.Provider<app.sync.SyncScheduler> syncSchedulerProvider;
    public final inject.Provider<webcontent.ConnectionProvider> connectionProvider;
    public final inject.Provider<FileRegistry> fileRegistryProvider;
    public final inject.Provider<app.cache.CacheManager> cacheManagerProvider;
    public final inject.Provider<app.settings.store.SettingsStore> settingsStoreProvider;
    public final inject.Provider<app.settings.store.SettingsDefaults> settingsDefaultsProvider;
    public final inject.Provider<Map<app.work.WorkKey<?, ?>, app.work.WorkerFactory>> workerFactoriesProvider;
    public final inject.Provider<app.work.WorkerRegistry> workerRegistryProvider;
    public final inject.InstanceProvider accountsViewModelFactory;
    public final inject.Provider<AttachmentSource> attachmentSourceProvider;
    public final app.attachment.source.AttachmentPreviewFactory attachmentPreviewFactory;
    public final ListTaskSwitch listTaskSwitch;
    public final app.selection.SelectionUseCaseFactory selectionUseCaseFactory;
    public final app.search.SearchUseCaseFactory searchUseCaseFactory;
    public final inject.Provider<app.preview.PreviewRenderer> previewRendererProvider;
    public final inject.Provider<app.preview.text.TextPreviewer> textPreviewerProvider;
    public final inject.Provider<app.reading.ReadingModeStore> readingModeStoreProvider;

    // Wires the message list, message reader and general settings bindings.
    public final void initMessageProviders() {
        // Must stay above the MessagesDependencies constructor, which reads avatarServiceFactory;
        // before this line the field may still be null.
        avatarServiceFactory = new avatar2.AvatarServiceFactory(avatarFacadeProvider, 1);
        app.messages.MessagesDependencies messagesDependencies = new app.messages.MessagesDependencies(
                previewSettingsProvider, previewRendererProvider, listTaskSwitch, messageRangeUseCaseFactory,
                labelMessagesUseCaseFactory, entityFactorySwitch, senderFilterFactory, attachmentSendUseCaseFactory,
                attachmentInfoUseCaseFactory, mailboxUseCaseProvider, rulesUseCaseFactory, folderListFactory,
                featureFlagsProvider, settingsUseCaseProvider, profileImageUseCaseFactory, eventTrackerFactory,
                avatarServiceFactory);
        // The view model factory is stored as a held instance. The inject methods later read it
        // back through .instance and cast it to the screen's Factory type.
        messagesViewModelFactory = inject.InstanceProvider.of(new messages.MessagesViewModelFactory(messagesDependencies));
        runtimeConfigProvider = inject.Providers.singleton(new folder.FolderFactory(applicationProvider, contextInstance, 1));
        blackListUseCaseFactory = new app.blacklist.usecase.BlackListUseCaseFactory(messageDaoProvider, 1);
        pagedResultProvider = new app.inject.PagedResultProvider(messageDaoProvider);
        // syncStateUseCaseFactory on the next line captures this provider, so the two lines keep
        // this order.
        syncSourceProvider = inject.Providers.singleton(new SupplierFactory(scopeProvider, 0));
        syncStateUseCaseFactory = new syncstate.SyncStateUseCaseFactory(syncSourceProvider);
        profileUseCaseFactory = new profile.ProfileUseCaseFactory(avatarFacadeProvider);
        // Assigned here and read twice: by the local UploadUseCaseFactory just below, and by
        // UploadStatusUseCaseFactory in initMailboxProviders. The message reader and the compose
        // screen therefore share one repository provider, which is why initMessageProviders must
        // run first.
        uploadRepositoryProvider = inject.Providers.singleton(
                new app.upload.UploadRepositoryFactory(httpClientProvider, fileStorageProvider, clockProvider));
        app.upload.usecase.UploadUseCaseFactory uploadUseCaseFactory =
                new app.upload.usecase.UploadUseCaseFactory(dispatchersProvider, uploadRepositoryProvider);
        // Local job factory for the reader only. initViewerProviders builds its own
        // JobFactorySwitch over lookupServiceProvider instead of messageDaoProvider.
        JobFactorySwitch messageJobFactory = new JobFactorySwitch(messageDaoProvider, 0);
        app.message.read.MessageReadDependencies messageReadDependencies = new app.message.read.MessageReadDependencies(
                loggerProvider, runtimeConfigProvider, blackListUseCaseFactory, pagedResultProvider,
                syncStateUseCaseFactory, themeSettingsProvider, profileUseCaseFactory, uploadUseCaseFactory,
                messageJobFactory, noticeUseCaseFactory, translationUseCaseFactory);
        messageReadViewModelFactory = inject.InstanceProvider.of(new MessageReadViewModelFactory(messageReadDependencies));
        attachmentDialogPresenterProvider =
                inject.Providers.singleton(dialog.AttachmentDialogPresenterSource.InstanceHolder.INSTANCE);
        // Built before SettingsGeneralDependencies because the dependencies object captures this
        // field's value at construction.
        accountSyncProvider = new app.account.usecase.AccountSyncProvider(dispatchersProvider, accountRepositoryProvider);
        accounts.SettingsGeneralDependencies settingsGeneralDependencies =
                new accounts.SettingsGeneralDependencies(accountSyncProvider, loggerProvider);
        settingsGeneralViewModelFactory =
                inject.InstanceProvider.of(new accounts.SettingsGeneralViewModelFactory(settingsGeneralDependencies));
        // Also read by contactFacadeUseCaseFactory in initMailboxProviders, and through
        // contactFacadeBinding by the compose screen. It has to be assigned before either method
        // runs.
        contactFacadeProvider = inject.Providers.singleton(
                new app.mail.facade.ContactFacadeFactory(scopeProvider, remoteConfigProvider));
        contactFacadeBinding = new ContactFacadeBinding(contactFacadeProvider, 1);
        messageOptionalObserveUseCaseFactory = new MessageOptionalObserveUseCaseFactory(messageDaoProvider);
    }

    /**
     * Builds new use case objects on every call, so each view gets its own pair. The providers'
     * get() runs at injection time, so their fields must be assigned before any view is injected.
     */
    @Override
    public final void inject(AttachmentMessageItemView view) {
        view.contactOptionalNameUseCase = new app.domain.folder.ContactOptionalNameUseCase(messageFacadeProvider.get());
        view.optionalEntityJob = new app.inject.OptionalEntityJob(messageDaoProvider.get());
    }

    @Override
    public final void inject(app.optiondialog.OptionDialogFragment fragment) {
        // The cast is checked at runtime. If optionDialogPresenterFactory holds an instance of
        // another type, this throws ClassCastException.
        fragment.viewModelFactory = (app.optiondialog.OptionDialogPresenter.Factory) optionDialogPresenterFactory.instance;
    }

    // Wires the mailbox, folder, rule and black list bindings.
    public final void initMailboxProviders() {
        contactUseCaseProvider = new app.domain.folder.ContactUseCaseProvider(messageDaoProvider, 1);
        codeSenderProvider = inject.Providers.singleton(
                new app.settings6.SettingsViewModelProvider(settingsStoreProvider, settingsDefaultsProvider, 1));
        // Captures codeSenderProvider from the line above, so the order of these two assignments
        // is fixed. lockUseCaseFactory then wraps this provider, and initViewerProviders later
        // reads it for the lock screen.
        accountDataSourceProvider = inject.Providers.singleton(
                new IdentityFacadeProvider(codeSenderProvider, scopeProvider, 0));
        lockUseCaseFactory = new app.lock.LockUseCaseFactory(accountDataSourceProvider, 0);
        uploadStatusUseCaseFactory =
                new app.upload.usecase.UploadStatusUseCaseFactory(dispatchersProvider, uploadRepositoryProvider, 0);
        // One singleton provider shared by the mail sync, string-long and mail action factories
        // below. initViewerProviders also reads it for attachment info, attachment use cases,
        // status and downloads, so it must be set before that method runs.
        messageDataSourceProvider = inject.Providers.singleton(new app.mail.facade.DataMailFacadeProvider(
                dispatchersProvider, connectivityStateProvider, fileRegistryProvider, remoteConfigProvider,
                crashReporterProvider, scopeProvider));
        mailSyncUseCaseFactory = new app.attachment2.MailSyncUseCaseFactory(messageDataSourceProvider);
        stringLongUseCaseFactory = new StringLongUseCaseFactory(messageDataSourceProvider);
        mailActionUseCaseFactory = new app.attachment2.MailActionUseCaseFactory(messageDataSourceProvider);
        longStringUseCaseFactory =
                new app.attachment2.LongStringUseCaseFactory(dispatchersProvider, draftStoreProvider, 1);
        folderCountFactory = new folder.FolderCountFactory(dispatchersProvider, folderRepositoryProvider);
        folderStateFactory =
                new folder.FolderStateFactory(applicationProvider, dispatchersProvider, folderRepositoryProvider, 0);
        ruleEditorFactory = new app.rules.RuleEditorFactory(ruleRepositoryProvider, 0);
        messageCountObserveUseCaseFactory = new MessageCountObserveUseCaseFactory(messageDaoProvider, 0);
        contactUseCaseFactory = new app.domain.folder.ContactUseCaseFactory(dispatchersProvider, messageDaoProvider, 1);
        moduleProviderFactory = new app.inject.ModuleProviderFactory(dispatchersProvider, messageDaoProvider);
        attachmentSourceUseCaseFactory =
                new app.attachment.source.AttachmentSourceUseCaseFactory(attachmentSourceProvider);
        contactFacadeUseCaseFactory = new app.contacts.usecase.ContactFacadeUseCaseFactory(contactFacadeProvider);
        // Must precede the next assignment, which captures this provider in
        // BlackListUseCaseFactory.
        emailBlackListCheckerProvider = inject.Providers.singleton(new app.blacklist.EmailBlackListCheckerFactory(
                applicationProvider, propertyStoreProvider, blackListConfigProvider));
        // Read at the top of initComposeProviders for the compose sender filter, so
        // initMailboxProviders must run first.
        blackListUseCaseProvider = inject.Providers.singleton(
                new app.blacklist.usecase.BlackListUseCaseFactory(emailBlackListCheckerProvider, 0));
    }

    /**
     * Same injection as for AttachmentMessageItemView, plus the view binder. All three providers
     * are read at call time.
     */
    @Override
    public final void inject(MessageItemView view) {
        view.contactOptionalNameUseCase = new app.domain.folder.ContactOptionalNameUseCase(messageFacadeProvider.get());
        view.optionalEntityJob = new app.inject.OptionalEntityJob(messageDaoProvider.get());
        view.messageViewBinder = messageViewBinderProvider.get();
    }

    @Override
    public final void inject(pinnedmessages.PinnedMessagesBottomSheet sheet) {
        sheet.viewModelFactory = (pinnedmessages.PinnedMessagesViewModel.Factory) pinnedMessagesViewModelFactory.instance;
    }

    // Wires the compose screen and the web content retrieval bindings.
    public final void initComposeProviders() {
        // A local filter over the black list use case, separate from the senderFilterFactory field
        // used by the message list. The compose screen gets only this one.
        filter.SenderFilterFactory blackListFilterFactory = new filter.SenderFilterFactory(blackListUseCaseProvider, 0);
        contacts.ContactSearchUseCaseFactory contactSearchUseCaseFactory =
                new contacts.ContactSearchUseCaseFactory(messageDaoProvider, 1);
        SchedulerFactorySwitch schedulerFactorySwitch =
                new SchedulerFactorySwitch(dispatchersProvider, messageDaoProvider, 0);
        // Wraps messageDaoProvider as an indexed binding for ComposeActions. The other compose
        // actions take the provider directly.
        inject.IndexedProvider messageDaoBinding = new inject.IndexedProvider(messageDaoProvider, 1);
        app.inject.EntityJobFactory entityJobFactory = new app.inject.EntityJobFactory(messageDaoProvider);
        MessageCountUseCaseFactory messageCountUseCaseFactory = new MessageCountUseCaseFactory(messageDaoProvider);
        contacts.ContactSuggestUseCaseFactory contactSuggestUseCaseFactory =
                new contacts.ContactSuggestUseCaseFactory(messageDaoProvider, 1);
        contacts.ContactGroupUseCaseFactory contactGroupUseCaseFactory =
                new contacts.ContactGroupUseCaseFactory(messageDaoProvider, 1);
        contacts.ContactSyncUseCaseFactory contactSyncUseCaseFactory =
                new contacts.ContactSyncUseCaseFactory(messageDaoProvider, 1);
        app.compose.actions.ComposeActions composeActions = new app.compose.actions.ComposeActions(
                contactSearchUseCaseFactory, schedulerFactorySwitch, messageDaoBinding, entityJobFactory,
                messageCountUseCaseFactory, contactSuggestUseCaseFactory, contactGroupUseCaseFactory,
                contactSyncUseCaseFactory);
        retrieval.MessageLookupFactory messageLookupFactory = new retrieval.MessageLookupFactory(messageDaoProvider, 1);
        // Most arguments come from fields assigned in initMessageProviders and
        // initMailboxProviders, for example contactFacadeBinding, lockUseCaseFactory and
        // blackListFilterFactory. Any of them still null at this point is stored as null.
        ComposeDependencies composeDependencies = new ComposeDependencies(routerProvider, templateRepositoryProvider,
                ruleListFactory, contactFacadeBinding, messageOptionalObserveUseCaseFactory, contactUseCaseProvider,
                lockUseCaseFactory, uploadStatusUseCaseFactory, mailSyncUseCaseFactory, stringLongUseCaseFactory,
                mailActionUseCaseFactory, longStringUseCaseFactory, folderCountFactory, folderStateFactory,
                ruleEditorFactory, messageCountObserveUseCaseFactory, ruleFilterUseCaseFactory, contactUseCaseFactory,
                moduleProviderFactory, listJobFactory, attachmentPreviewFactory, attachmentSourceUseCaseFactory,
                contactFacadeUseCaseFactory, connectivityStateProvider, billingStateProvider, blackListFilterFactory,
                composeActions, featureFlagsProvider, messageLookupFactory);
        composeViewModelFactory = inject.InstanceProvider.of(new app.compose.DependencyViewModelFactory(composeDependencies));
        webContentModuleProvider = inject.Providers.singleton(new webmodule.WebContentModuleFactory(contextInstance, 1));
        // Captures webContentModuleProvider from the line above. Both the content-count query and
        // the data-URL downloader below take this connection provider.
        webConnectionProvider = inject.Providers.singleton(new TimeoutConfigProvider(webContentModuleProvider, jsonParser));
        webContentRetrieverProvider = inject.Providers.singleton(
                new app.notify2.CountQueryFactory(applicationProvider, dispatchersProvider, webConnectionProvider, 1));
        webDownloaderDelegateProvider =
                inject.Providers.singleton(new app.download2.DownloaderDelegateFactory(dispatchersProvider));
        dataUrlDownloaderDelegateProvider = inject.Providers.singleton(
                new download.DownloaderDelegateProvider(dispatchersProvider, webConnectionProvider, 1));
        int capacity = inject.SetProvider.DEFAULT_SIZE;
        // Both downloader delegates are handed to the content retriever as one set.
        List list = new ArrayList<>(2);
        // Collections.EMPTY_LIST is immutable, so the set receives only the two individual
        // providers and no collection contributions.
        List collectionProviders = Collections.EMPTY_LIST;
        list.add(webDownloaderDelegateProvider);
        list.add(dataUrlDownloaderDelegateProvider);
        inject.SetProvider downloaderDelegates = new inject.SetProvider<>(list, collectionProviders);
        // The downloader delegates reach the retriever only through this set; adding a delegate
        // means adding it to the list above.
        contentRetrieverProvider = inject.Providers.singleton(
                new content.ContentRetrieverFactory(contextInstance, contentHandlerProvider, downloaderDelegates));
        // Assigned last because initViewerProviders wraps this field as lookupServiceProvider. If
        // that method runs before this one, it captures null.
        retrieverFactory = new retrieval.RetrieverFactory(webContentRetrieverProvider, contentRetrieverProvider, 2);
    }

    @Override
    public final void inject(settings.datanetwork.NotifySettingsFragment fragment) {
        fragment.viewModelFactory = (notifysettings.NotifySettingsViewModel.Factory) notifySettingsViewModelFactory.instance;
    }

    @Override
    public final void inject(app.settings4.DontNotifyListFragment fragment) {
        fragment.viewModelFactory = (dontnotify.DontNotifyListViewModel.Factory) dontNotifyListViewModelFactory.instance;
    }

    // Wires the lookup, lock screen, attachment list and message details bindings.
    public final void initViewerProviders() {
        // lookupJobFactory and syncTaskFactory below both take this same provider. Reassigning it
        // after them would not reach them.
        lookupServiceProvider = inject.Providers.singleton(retrieverFactory);
        JobFactorySwitch lookupJobFactory = new JobFactorySwitch(lookupServiceProvider, 1);
        sync.SyncTaskFactory syncTaskFactory = new sync.SyncTaskFactory(dispatchersProvider, lookupServiceProvider, 1);
        folder.FolderFactory folderFactory = new folder.FolderFactory(dispatchersProvider, folderRepositoryProvider, 0);
        actionSetProvider = inject.Providers.singleton(
                new actions.ActionSetFactory(lookupJobFactory, syncTaskFactory, folderFactory, 1));
        aboutViewModelFactory = inject.InstanceProvider.of(new about.AboutViewModelFactory());
        helpViewModelFactory = inject.InstanceProvider.of(new help.HelpViewModelFactory());
        lockscreen.LockScreenDependencies lockScreenDependencies = new lockscreen.LockScreenDependencies(lockUseCaseFactory);
        lockScreenViewModelFactory =
                inject.InstanceProvider.of(new lockscreen.LockScreenViewModelFactory(lockScreenDependencies));
        // A local AttachmentInfoUseCaseFactory, distinct from the attachmentInfoUseCaseFactory
        // field given to the message list. The attachments screen gets only this one.
        AttachmentInfoUseCaseFactory attachmentInfo = new AttachmentInfoUseCaseFactory(messageDataSourceProvider, 0);
        app.attachment2.AttachmentUseCaseProvider attachmentUseCase =
                new app.attachment2.AttachmentUseCaseProvider(dispatchersProvider, messageDataSourceProvider);
        stringStatusUseCaseFactory =
                new app.attachment2.StringStatusUseCaseFactory(dispatchersProvider, messageDataSourceProvider, 0);
        attachmentDownloadRepositoryProvider =
                new app.attachment2.AttachmentDownloadRepositoryProvider(dispatchersProvider, messageDataSourceProvider, 0);
        folder.FolderObserveFactory folderObserveFactory =
                new folder.FolderObserveFactory(dispatchersProvider, folderRepositoryProvider);
        // lockUseCaseFactory above and messageDataSourceProvider come from initMailboxProviders.
        // The attachment factories built here read that provider, so it must already be set.
        attachmentlist.AttachmentsDependencies attachmentsDependencies = new attachmentlist.AttachmentsDependencies(
                signatureRepositoryProvider, attachmentInfo, attachmentUseCase, stringStatusUseCaseFactory,
                connectivityStateProvider, attachmentDownloadRepositoryProvider, folderListFactory, folderObserveFactory,
                ruleFilterUseCaseFactory, featureFlagsProvider);
        attachmentsViewModelFactory =
                inject.InstanceProvider.of(new attachmentlist.AttachmentsViewModelFactory(attachmentsDependencies));
        app.settings6.UseCaseFactory imnUseCase =
                new app.settings6.UseCaseFactory(dispatchersProvider, imnRepositoryProvider, 0);
        messagedetails.MessageDetailsDependencies messageDetailsDependencies = new messagedetails.MessageDetailsDependencies(
                routerProvider, accountSwitchProvider, imnUseCase, markReadUseCaseFactory, accountGetSelectedIdProvider,
                accountFlagsProvider, sessionStateProvider);
        messageDetailsViewModelFactory =
                inject.InstanceProvider.of(new messagedetails.MessageDetailsViewModelFactory(messageDetailsDependencies));
        // Stored in fields for use outside this method; nothing below reads them.
        accountStateProvider =
                new app.account.usecase.AccountStateProvider(dispatchersProvider, accountRepositoryProvider, 0);
        imnUseCaseFactory = new app.imn.usecase.ImnUseCaseFactory(imnRepositoryProvider, 0);
        mailboxSelectedUseCaseProvider =
                new MailboxSelectedUseCaseProvider(applicationProvider, dispatchersProvider, identityStoreProvider);
    }

    @Override
    public final void inject(app.settings.language.SettingsLanguageFragment fragment) {
        fragment.viewModelFactory =
                (app.settings.language.SettingsLanguageViewModel.Factory) settingsLanguageViewModelFactory.instance;
    }

    /**
     * startupConfigProvider.get() is called once for each initializer. The two share a config
     * object only if the provider returns the same instance each time.
     */
    @Override
    public final void inject(MailApplication application) {
        application.startupInitializer = new app.startup.init.StartupInitializer(startupConfigProvider.get());
        application.workerInitializer = new app.startup.workers.WorkerInitializer(startupConfigProvider.get());
        // Read at injection time, so later changes to featureFlagsProvider do not reach the
        // application.
        application.featureFlagsHolder = featureFlagsProvider.get();
    }
}
