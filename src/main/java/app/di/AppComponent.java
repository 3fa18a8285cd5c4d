/*
 * Builds the mail app's dependency graph by hand, in Dagger's generated style, and hands finished
 * objects to activities, fragments, views, services, workers and initializers through the inject
 * overloads. The constructor wires everything in one pass: core providers, the init and
 * merger-entry methods, initializeRequestExecution, initializeSynchronization, then the screen
 * factories, and last the preload start. A binding that needs an object built further down takes a
 * DelegateFactory placeholder that a later setDelegate fills, so nothing may call get on it before
 * then. Shared objects are memoized with DoubleCheck or held in InstanceFactory, all in public
 * fields that later steps read, so the order of calls is part of the contract.
 */
package app.di;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import javax.inject.Provider;
import dagger.internal.SetFactory;
import kotlin.Pair;
import com.squareup.moshi.Moshi;
import android.content.Context;
import app.account.usecase.AccountGetSelectedIdProvider;
import app.account.usecase.MailboxSelectedUseCaseProvider;
import app.account.usecase.MailboxUseCaseProvider;
import app.account.usecase.MarkReadUseCaseFactory;
import app.account.usecase.SwitchingProvider5;
import app.attachment.counter.FileRegistry;
import app.attachment2.AttachmentInfoUseCaseFactory;
import app.attachment2.AttachmentSendUseCaseFactory;
import app.attachment2.AttachmentUseCaseProvider;
import app.attachment2.BlackListConfigFactory;
import app.attachment2.LabelMessagesUseCaseFactory;
import app.attachment2.MailActionUseCaseFactory;
import app.attachment2.MailSyncUseCaseFactory;
import app.attachment2.StringLongUseCaseFactory;
import app.attachments6.AttachAddedAttachmentRemoveProvider;
import app.attachments6.AttachAddedChangeFlagsProvider;
import app.attachments6.AttachAddedChangeIconProvider;
import app.attachments6.AttachAddedMessagesRemoveProvider;
import app.attachments6.AttachAddedSytaBexProvider;
import app.attachments6.AttachFlagsAttachmentAddProvider;
import app.attachments6.AttachFlagsAttachmentCloneProvider;
import app.attachments6.AttachFlagsAttachmentRemoveProvider;
import app.attachments6.AttachFlagsChangeIconProvider;
import app.attachments6.AttachFlagsDraftUpdateProvider;
import app.attachments6.AttachFlagsMessagesChangeFlagsProvider;
import app.attachments6.AttachFlagsMessagesRemoveProvider;
import app.attachments6.AttachFlagsSytaBexProvider;
import app.attachments6.AttachRemovedAttachmentAddProvider;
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
import app.attachments6.DraftCreatedDraftUpdateProvider;
import app.attachments6.DraftCreatedMakeSeenProvider;
import app.attachments6.DraftCreatedMoveProvider;
import app.attachments6.DraftCreatedRemoveProvider;
import app.attachments6.DraftCreatedSytaBexProvider;
import app.attachments6.DraftSentAttachmentAddProvider;
import app.attachments6.DraftSentAttachmentCloneProvider;
import app.attachments6.DraftSentAttachmentRemoveProvider;
import app.attachments6.DraftSentChangeFlagsProvider;
import app.attachments6.DraftSentMessagesRemoveProvider;
import app.attachments6.DraftSentUpdateProvider;
import app.attachments6.DraftUpdateProvider;
import app.attachments6.DraftUpdateRequestProvider;
import app.attachments6.FlagsChangedDraftUpdateProvider;
import app.attachments6.FolderAddedChangeFlagsProvider;
import app.attachments6.FolderAddedMakeSeenProvider;
import app.attachments6.FolderAddedMessagesMoveProvider;
import app.attachments6.FolderAddedMessagesRemoveProvider;
import app.attachments6.FolderRemovedFolderRenameProvider;
import app.attachments6.FolderRenamedFolderRemoveProvider;
import app.attachments6.FolderRenamedMessagesMoveProvider;
import app.attachments6.IconChangedAttachmentAddProvider;
import app.attachments6.IconChangedAttachmentCloneProvider;
import app.attachments6.IconChangedAttachmentRemoveProvider;
import app.attachments6.MessagesChangeFlagsProvider;
import app.attachments6.MessagesChangeIconProvider;
import app.attachments6.MessagesFlagsAttachRequestProvider;
import app.attachments6.MessagesIconAttachRequestProvider;
import app.attachments6.MessagesIconDraftUpdateProvider;
import app.attachments6.MessagesIconSytaBexProvider;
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
import app.attachments6.MessagesRemovedDraftUpdateProvider;
import app.attachments6.MessagesRemovedMessagesMoveProvider;
import app.attachments6.MessagesRemovedMessagesRemoveProvider;
import app.attachments6.MessagesRemovedSytaBexProvider;
import app.attachments6.SearchHistoryAddedProvider;
import app.attachments6.SearchHistoryRemovedProvider;
import app.attachments6.SearchHistoryUpdatedProvider;
import app.attachments6.SytaBexAttachRequestProvider;
import app.attachments6.SytaBexProvider;
import app.avatar3.AvatarRepository;
import app.avatar2.AvatarFileIdCache;
import app.bitmap.SharedBitmapAcquirer;
import app.compose.ComposeDependencies;
import app.concurrent.DispatcherSet;
import app.file.usecase.SharedFileBitmapAcquireUseCase;
import app.inject.EntityFactorySwitch;
import app.inject.JobFactorySwitch;
import app.inject.ListTaskSwitch;
import app.inject.MessageCountObserveUseCaseFactory;
import app.inject.MessageCountUseCaseFactory;
import app.inject.MessageLookupUseCaseFactory;
import app.inject.MessageOptionalObserveUseCaseFactory;
import app.inject.SchedulerFactorySwitch;
import app.loader3.LoaderActorFactory;
import app.loader3.LoaderDependencies;
import app.loader3.LoaderFactory;
import app.lock.LockCipherOperationProvider;
import app.lock.LockClientProvider;
import app.lock.LockFactoryProvider;
import app.lock.LockKeyOperationProvider;
import app.lock.LockStringCipherOperationProvider;
import app.lock.LockUseCaseFactory;
import app.mail.facade.AccountDataSource;
import app.mail.facade.AttachmentSource;
import app.mail.facade.ContactFacade;
import app.mail.facade.IdentityFacadeProvider;
import app.mail.facade.MailFacadeProvider;
import app.mail.facade.MessageDao;
import app.mail.facade.MessageDataSource;
import app.mail.facade.MessageFacade;
import app.mail.facade.SupplierFactory;
import app.mail.facade.SyncSource;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MessageMoveHandlerProvider;
import app.mail.handler.ProviderFactory;
import app.mail.handler.UserRequestMerger;
import app.mail.handler.WrappingProvider;
import app.message.read.MessageReadViewModelFactory;
import app.security.SettingsLockFragment;
import app.security.SettingsLockViewModel;
import app.sync7.SynchronizerCreator;
import app.sync7.SynchronizerCreatorProvider;
import app.sync7.SynchronizerFactory;
import app.unlock.PinCodeViewModel;
import app.webpage.WebPageFragment;
import app.webpage.SecuritySettingsWebViewViewModel;
import contextmenu.ContextMenuFragment;
import net.calrarex.mail.broadcast.LocaleChangeBroadcastReceiver;
import net.calrarex.mail.presentation.view.FileBitmapImageView;
import net.calrarex.mail.presentation.view.actionableattachment.ActionableMessageAttachmentView;
import net.calrarex.mail.service.PreloadService;
import net.calrarex.mail.startup.ApplicationThemeInitializer;
import app.searchfolder.SearchFolderSelectFragment;
import app.settings.MessageActionsFragment;
import messages.folderselect.MessagesListFolderSelectFragment;
import notificationdisplay.SettingsNotificationDisplayFragment;
import vg.SettingsFilterSubjectFragment;
import contextmenu.ContextMenuViewModel;
import app.attachment2.AttachmentDownloadRepositoryFactory;
import language.LanguageManager;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import mail.helper.CodeSender;
import mail.helper.TermSource;
import app.mail.handler.FolderRemoveHandlerFactory;
import messages.MessageRepository;
import net.calrarex.mail.MailApplication;
import net.calrarex.mail.data.property.emailblacklistconfig.EmailBlackListConfig;
import net.calrarex.mail.data.property.webpagesconfig.WebPagesConfig;
import net.calrarex.mail.notification.NotificationBroadcastReceiver;
import net.calrarex.mail.presentation.activity.forceupdate.ForceUpdateActivity;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.presentation.fragment.forceupdate.ForceUpdateFragment;
import net.calrarex.mail.presentation.view.actionableattachment.ActionableAccountAttachmentView;
import net.calrarex.mail.presentation.view.avatar.AvatarView;
import net.calrarex.mail.presentation.view.message.AttachmentMessageItemView;
import net.calrarex.mail.presentation.view.message.MessageItemView;
import net.calrarex.mail.service.CloudMessagingService;
import net.calrarex.mail.startup.ModulesInitializer;
import net.calrarex.mail.startup.UpgradeInitializer;
import net.calrarex.mail.worker.BackgroundWorker;
import net.calrarex.mail.worker.HandleNewCloudMessageWorker;
import net.calrarex.mail.worker.HandleNotifyResultWorker;
import preload.RevisionSource;
import presenters.PresenterFactory;
import settings.about.SettingsAboutFragment;
import settings.about.SettingsAboutViewModel;
import settings.notificationrulesender.NotificationRuleSenderViewModel;
import settings.notifications.NotificationSettingsFragment;
import app.settings4.SignatureViewModel;

/**
 * Application dependency graph, built from the application context.
 */
public final class AppComponent implements AppInjector {
    public SwitchingProvider5 switchingProvider;
    public Provider<badges.BadgeCounter> badgeCounterProvider;
    /**
     * SwitchingProvider6 kind 1 over the memoized URL facade built in initMessageProviders, which
     * assigns it; the message list dependencies take it.
     */
    public app.account.usecase.SwitchingProvider6 mailboxUseCaseProvider;
    /**
     * Placeholder for the message DAO. The constructor makes the DelegateFactory and
     * initializeSynchronization points it at the memoized message facade, so every DAO consumer
     * built in between holds this placeholder and must not call get on it before then.
     */
    public Provider<MessageDao> messageDaoProvider;
    /**
     * Attachment size limit for the message facade, assigned in initializeSynchronization from the
     * DefaultSizeLimitProvider singleton just before the message facade is set; the facade takes
     * the field's value at that moment, so the assignment must stay ahead of it.
     */
    public Provider<Long> attachmentsSizeLimitProvider;
    public Provider<app.search2.StemSource> stemSourceProvider;
    /**
     * New, reply and forward draft composition, set in initializeSynchronization just before the
     * message facade that takes it; it is not memoized here, so each get goes through
     * ComposeStepProvider.
     */
    public Provider<compose.ComposeStep> composeStepProvider;
    public Provider<app.attachments2.AttachmentsProvider> attachmentsProviderProvider;
    /**
     * Message translation source, set in initializeSynchronization and passed into the message
     * facade there; it is not memoized, so a get goes through its factory each time.
     */
    public Provider<app.pagefetch.TranslationSource> translationSourceProvider;
    public Factory logoutHandlerInstance;
    public final InstanceFactory contextInstance;
    /**
     * Memoized: whatever ContextStringFactory derives from the context is computed once, on the
     * first get, and then combined with the version name into derivedNameProvider.
     */
    public final Provider<String> contextStringProvider;
    /**
     * Memoized value of FalseFlagProvider, passed to the HTTP client builder and to the
     * session-token client's interceptors; the debug build flag further down is a separate
     * provider.
     */
    public final Provider<Boolean> flagProvider;
    public final Provider<String> nameProvider;
    /**
     * Memoized output of SwitchingProvider kind 1 over the memoized version name and context
     * string; it is the name the HTTP client builder receives.
     */
    public final Provider<String> derivedNameProvider;
    /**
     * Not memoized itself; okHttpClientProvider and the interceptors of mailHttpClientProvider are
     * both built from it, and those two client providers memoize what they build.
     */
    public final app.providers2.HttpClientBuilderProvider httpClientBuilderProvider;
    /**
     * Memoizes logoutHandlerInstance; the main view model, the account switch and the account list
     * screens all receive the one factory it yields.
     */
    public final Provider<app.logout.LogoutHandlerFactory> logoutHandlerFactoryProvider;
    /**
     * Memoizes one modification facade, built lazily over the account manager; the item loader and
     * the compose attachment loader reach it through this provider.
     */
    public final Provider<AttachmentSource> attachmentSourceProvider;
    public final app.modification2.ItemLoaderProvider itemLoaderProvider;
    /**
     * Built in the constructor over the app scope and the message DAO placeholder; the compose
     * dependencies take this exact object.
     */
    public final app.inject.ListJobFactory listJobFactory;
    /**
     * ServiceProvider kind 1 over the message DAO placeholder; the thread, search and folder
     * message list screens all receive this one instance, while kind 0 of the same class, over
     * Moshi, is the mail API.
     */
    public final app.factory3.ServiceProvider serviceProvider;
    /**
     * ListTaskSwitch kind 0 over the message DAO placeholder, shared by the message list
     * dependencies and the multi-select helper; kind 1 of the same class, over the term source, is
     * coastListTaskProvider.
     */
    public final ListTaskSwitch listTaskSwitch;
    /**
     * Memoized ProviderFactory kind 1 over the application delegate, assigned near the end of
     * initializeSynchronization.
     */
    public Provider mergeSchedulerProvider;
    public Provider coastListTaskProvider;
    /**
     * Memoized file type detector from its holder; it is also reachable as
     * attachmentsProviderProvider and goes to the loader dependencies, the preload factory and the
     * data actor's attachment categorizer.
     */
    public Provider rootDefaultsProvider;
    /**
     * DoubleCheck over an InstanceFactory, so every get returns the one LoaderActorFactory built
     * in the constructor; the synchronizer dependencies take it.
     */
    public Provider loaderActorProvider;
    /**
     * Assigned in initMessageProviders as the compose screen's intent handler; the compose and pin
     * code dependencies read this field, so both are built only after that method has run, or they
     * would capture null.
     */
    public Provider<app.intent.IntentActionHandler> templateRepositoryProvider;
    /**
     * EntityFactorySwitch kind 0 over the message DAO placeholder, assigned in
     * initMessageProviders and shared by the message list, thread, search and folder select
     * screens.
     */
    public EntityFactorySwitch entityFactorySwitch;
    /**
     * Model loader over the file facade placeholder, assigned in initMessageProviders for the
     * message list.
     */
    public app.file.usecase.ModelLoaderFactory folderListFactory;
    /**
     * AttachmentSendUseCaseFactory kind 1 over the message DAO, assigned in the constructor before
     * initMessageProviders puts it into the message list dependencies; the thread, search and
     * folder screens get the same object.
     */
    public app.attachment2.AttachmentSendUseCaseFactory attachmentSendUseCaseFactory;
    public app.translation3.TranslateModeFactoryProvider profileImageUseCaseFactory;
    public LabelMessagesUseCaseFactory labelMessagesUseCaseFactory;
    public app.upgrade.UpgradeSourceProvider eventTrackerFactory;
    public app.attachment.safety.SafetyCheckProvider senderFilterFactory;
    public avatar2.AvatarServiceFactory avatarServiceFactory;
    public AttachmentInfoUseCaseFactory attachmentInfoUseCaseFactory;
    public Factory messagesViewModelFactory;
    public Provider<app.clipboard.ClipboardAccess> runtimeConfigProvider;
    public batch.BatchProcessorFactory blackListUseCaseFactory;
    /**
     * Paged result provider over the message DAO, assigned in initMessageProviders and passed into
     * the message reader dependencies.
     */
    public app.inject.PagedResultProvider pagedResultProvider;
    /**
     * Memoized SupplierFactory kind 0 over the account manager placeholder; the message reader's
     * last revision fetcher reads the sync source through it.
     */
    public Provider<SyncSource> syncSourceProvider;
    public Factory optionDialogPresenterFactory;
    /**
     * Memoized acquirer over the shared bitmap manager; each AvatarView gets a new acquire use
     * case built over this one acquirer.
     */
    public Provider<SharedBitmapAcquirer> sharedBitmapAcquirerProvider;
    public revision.LastRevisionFetcherFactory syncStateUseCaseFactory;
    public app.translation3.TranslateTextFactoryProvider profileUseCaseFactory;
    /**
     * Memoized fetch gateway, assigned in initMessageProviders; the message reader's flow runner
     * and the compose upload status use case both run over it.
     */
    public Provider<app.fetch.FetchGateway> uploadRepositoryProvider;
    public Provider<body.presentation.BodyProcessor> bodyProcessorProvider;
    // The mail host the message body's presentation builds its attachment base URL from (the host of the
    // preload base URL, as the attachment URL parser takes it).
    public Provider<String> mailHostProvider;
    /**
     * WebView version over the context, assigned in initMessageProviders for the body processor;
     * it is not memoized here.
     */
    public Provider<String> webViewVersionProvider;
    /**
     * Message reader factory from initMessageProviders; MessageDetailFragment casts its value to
     * ui.base.ViewModelFactory.
     */
    public Factory messageReadViewModelFactory;
    /**
     * Memoized filter option cache, assigned in initMessageProviders; messageListCacheProvider
     * wraps the same factory instance in a DoubleCheck of its own, so the two memoize
     * independently of each other.
     */
    public Provider<veltenor.FilterOptionCache> previewSettingsProvider;
    public Provider<app.search2.StemSource> remoteConfigProvider;
    /**
     * Memoized contact facade over the account manager placeholder and the stem cache, assigned in
     * initMessageProviders; the compose screen, the color cache and the notification rule screens
     * read it.
     */
    public Provider<ContactFacade> contactFacadeProvider;
    /**
     * ComponentProvider kind 1 over the contact facade, in the form the compose dependencies take.
     */
    public ComponentProvider contactFacadeBinding;
    public MessageOptionalObserveUseCaseFactory messageOptionalObserveUseCaseFactory;
    public app.domain.folder.ContactUseCaseProvider6 contactUseCaseProvider;
    /**
     * Memoized code sender, SettingsViewModelProvider kind 1 over the mail store and the mail API,
     * assigned in initMailboxProviders; the account data source is built over it.
     */
    public Provider<CodeSender> codeSenderProvider;
    /**
     * Memoized identity facade over the code sender and the account manager placeholder, assigned
     * in initMailboxProviders; the identity screens, the attachments screen and the signature
     * screen read it.
     */
    public Provider<AccountDataSource> accountDataSourceProvider;
    public app.domain.identity.TranslationProviderSwitch lockUseCaseFactory;
    public app.di3.SwitchingProvider uploadStatusUseCaseFactory;
    /**
     * Starts as a DelegateFactory in the constructor and is replaced in initMailboxProviders by
     * the memoized mail facade, with the old placeholder pointed at the new provider, so consumers
     * built on either side of that swap reach one facade.
     */
    public Provider<MessageDataSource> messageDataSourceProvider;
    public app.attachment2.LongStringUseCaseFactory mailSyncUseCaseFactory;
    /**
     * Memoized black list config property, BlackListConfigFactory kind 1 over Moshi; the remote
     * property set serves it and the black list checker reads it.
     */
    public Provider<app.mail.config.ConfigProperty<EmailBlackListConfig>> blackListConfigProvider;
    public app.settings6.SettingsUseCaseProvider settingsUseCaseProvider;
    public StringLongUseCaseFactory stringLongUseCaseFactory;
    public app.attachment2.StringStatusUseCaseFactory mailActionUseCaseFactory;
    public Factory pinnedMessagesViewModelFactory;
    /**
     * Same provider as basePropertyStoreProvider, copied in initMailboxProviders before the black
     * list checker takes it.
     */
    public Provider<app.mail.config.BasePropertyStore> propertyStoreProvider;
    public app.attachment2.MailActionUseCaseFactory longStringUseCaseFactory;
    /**
     * Memoized avatar facade; account avatars are decoded at the 480 size set in the constructor,
     * and the account list, menu, signature screen and AvatarView read it.
     */
    public Provider<data.avatar.AvatarFacade> avatarFacadeProvider;
    public app.file.usecase.CollectionLoaderFactory folderCountFactory;
    public file.FilesReleaseFactory folderStateFactory;
    public app.state.bind.KindProvider ruleEditorFactory;
    public MessageCountObserveUseCaseFactory messageCountObserveUseCaseFactory;
    public app.domain.folder.ContactUseCaseFactory contactUseCaseFactory;
    public app.inject.EntityJobFactory moduleProviderFactory;
    public app.inject.ModuleProviderFactory messageRangeUseCaseFactory;
    public app.modification2.AttachmentLoaderProvider attachmentSourceUseCaseFactory;
    public contact.ColorFetchCacheFactory contactFacadeUseCaseFactory;
    /**
     * Memoized black list checker over the app scope, the remote property store and the black list
     * config; blackListUseCaseProvider is built over it.
     */
    public Provider<app.blacklist.EmailBlackListChecker> emailBlackListCheckerProvider;
    /**
     * Memoized batch processor, kind 0 over the checker; the compose screen's safety check takes
     * it, which is one reason initMailboxProviders must run before initComposeProviders.
     */
    public Provider<batch.BatchProcessor> blackListUseCaseProvider;
    public app.state.bind.SwitchProvider rulesUseCaseFactory;
    public Provider featureFlagsProvider;
    /**
     * Placeholder filled in the constructor with the memoized folder facade; the folder, filter,
     * menu and message list bindings built before that point hold the placeholder and reach the
     * facade through it.
     */
    public Provider<MessageFacade> messageFacadeProvider;
    /**
     * One DispatcherSet for the app. Being a field initializer, it runs before the constructor
     * body, so the constructor and the later field initializers can pass it on from their first
     * line.
     */
    public final Provider<app.concurrent.DispatcherSet> dispatchersProvider =
            DoubleCheck.provider(app.di4.CoroutineDispatchersProvider.InstanceHolder.INSTANCE);
    /**
     * Same object as applicationScopeProvider, under the name the black list checker is built
     * with.
     */
    public Provider<kotlinx.coroutines.CoroutineScope> applicationProvider;
    public Provider<app.attach.AttachmentUrlParser> crashReporterProvider;
    public Provider<okhttp3.OkHttpClient> httpClientProvider;
    public Provider connectivityStateProvider;
    /**
     * Another name for accountManagerDelegate: the contact facade, the sync source, the account
     * data source and the mail facade take the account manager through it, so the rule that no get
     * may run before initializeSynchronization applies here too.
     */
    public Provider scopeProvider;
    /**
     * Placeholder for the file manager; the constructor makes it and initializeSynchronization
     * fills it, and the mailbox, avatar, bitmap, preload and mail bindings hold it in between.
     */
    public Provider<FileRegistry> fileRegistryProvider;
    /**
     * Same provider as mailStoreProvider, under the name the code sender takes.
     */
    public Provider<app.factory3.MailStore> settingsStoreProvider;
    /**
     * Same provider as mailApiProvider, under the name the code sender takes.
     */
    public Provider<app.factory3.MailApi> settingsDefaultsProvider;
    public app.modification2.ItemLoaderProvider attachmentPreviewFactory;
    /**
     * Memoized filtered cache, assigned in initMessageProviders; the multi-select helper reaches
     * it through a lambda, so the field is read only when the helper first asks.
     */
    public Provider<veltenor.FilteredCache> previewRendererProvider;
    public Factory composeViewModelFactory;
    /**
     * Memoized web content lookup over the content retriever and the content downloader; the web
     * page screen and the body read state use it.
     */
    public Provider lookupServiceProvider;
    public app.attachment2.StringStatusUseCaseFactory stringStatusUseCaseFactory;
    /**
     * Attachment download repository over the memoized mail facade, assigned in
     * initViewerProviders and read by the attachment preview screen.
     */
    public app.attachment2.AttachmentDownloadRepositoryProvider attachmentDownloadRepositoryProvider;
    public MailboxSelectedUseCaseProvider mailboxSelectedUseCaseProvider;
    public Factory filterSizeViewModelFactory;
    public Factory folderSettingsViewModelFactory;
    public Factory generalSettingsViewModelFactory;
    public Factory notificationSettingsViewModelFactory;
    public Factory gestureSettingsViewModelFactory;
    public Provider<Duration> syncInterval;
    public Factory themeSettingsViewModelFactory;
    public Factory filtersViewModelFactory;
    public Factory settingsAboutViewModelFactory;
    public Factory contextMenuViewModelFactory;
    /**
     * jsonParser, serializerProvider and jsonProvider all end up as the one memoized
     * moshiProvider, so one Moshi instance serves every name.
     */
    public Provider<Moshi> jsonParser;
    public Provider<MessageRepository> messageRepository;
    public badges.BadgeCounter badgeCounter;
    public Factory dataNetworkFactory;
    /**
     * Memoized avatar placeholder service over the localized contact color lookup; AvatarView and
     * the shortcut avatars share it.
     */
    public Provider<avatar2.AvatarJobStarter> placeholderProvider;
    public Factory signatureFactory;
    public Factory pinCodeFactory;
    public Factory pinCodeScreenFactory;
    public Factory lanlatorFactory;
    /**
     * Selected account id use case over the dispatchers and the mailbox facade, built in the
     * constructor; the settings about screen takes it.
     */
    public AccountGetSelectedIdProvider accountGetSelectedIdProvider;
    public Factory settingsLockFactory;
    public Factory notificationSettingsFactory;
    public Factory attachmentSettingsFactory;
    /**
     * Memoized avatar repository, assigned before the storage monitor, the avatar facade and the
     * account manager that take it.
     */
    public Provider<AvatarRepository> avatarRepositoryProvider;
    /**
     * Plain version code holder; the about screen, the shortcut publisher and the dump producer
     * take it.
     */
    public Provider<Integer> versionCodeProvider;
    /**
     * Same memoized provider as dispatchersProvider; it is declared after it because Java does not
     * let a field initializer name, by simple name, a field declared further down.
     */
    public final Provider<app.concurrent.DispatcherSet> coroutineDispatchersProvider = dispatchersProvider;
    public Provider<String> versionNameProvider;
    /**
     * Memoized tracker over the event source and the mailbox facade; MailApplication reads its
     * value once at injection, and the attachment, theme and translation screens hold the
     * provider.
     */
    public Provider<app.analytics.AnalyticsTracker> analyticsTrackerProvider;
    public Provider<Moshi> serializerProvider;
    public SchedulerFactorySwitch schedulerFactorySwitch;
    public Factory mainViewModelFactory;
    /**
     * Same provider as upgradeControllerProvider; UpgradeInitializer wraps its value in a new
     * SourceBinding on each injection.
     */
    public Provider<app.upgrade.UpgradeController> aluminumMigratorProvider;
    public Factory oakViewModelFactory;
    /**
     * InstanceFactory over the Application, created in the constructor before anything that needs
     * it.
     */
    public Factory applicationInstance;
    /**
     * Memoized term source, assigned early in the constructor because the merger, request
     * execution and synchronization methods pass it on.
     */
    public Provider<TermSource> termSourceProvider;
    /**
     * Merge strategy entries: each field is a memoized provider of a (MergeStrategyKey,
     * UserRequestMerger) pair, assigned by one of the three merger-entry methods and copied into
     * the merge set in initializeRequestExecution, which reads them all.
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
     * Read by inject(MessagesListFolderSelectFragment) and cast there, so the instance it holds
     * must be a ViewModelFactory.
     */
    public Factory notificationTrayFactory;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> draftCreatedMoveProvider;
    public Provider<Pair<MergeStrategyKey, UserRequestMerger<?, ?>>> flagsChangedDraftUpdateProvider;
    /**
     * Presenter factory held in an InstanceFactory; the folder message list fragment gets this one
     * object on every injection.
     */
    public Provider<PresenterFactory> presenterFactoryProvider;
    /**
     * Sender rule screen factory, cast by NotificationRuleSenderFragment to
     * NotificationRuleSenderViewModel.Factory.
     */
    public Factory notificationRuleSenderViewModelFactory;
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
    /**
     * Same provider as languageManagerProvider; the message list fragments read the language
     * manager through it.
     */
    public Provider<LanguageManager> imageLoaderProvider;
    /**
     * Raw-typed merge entries and request entries assigned by initializeMoreMergerEntries,
     * initializeTimedMergerEntries and initializeRequestExecution; they join the same merge set as
     * the typed fields above.
     */
    public Provider messagesIconSytaBexProvider;
    public Provider messagesChangeFlagsProvider;
    public Provider draftCreatedCloneRequestProvider;
    public Provider draftCreatedAttachmentRemoveProvider;
    public Provider draftSentUpdateProvider;
    public Provider draftSentAttachmentAddProvider;
    public Provider draftSentAttachmentCloneProvider;
    public Provider draftSentAttachmentRemoveProvider;
    public Provider attachFlagsSytaBexProvider;
    public Provider attachFlagsDraftUpdateProvider;
    public Provider attachFlagsMessagesChangeFlagsProvider;
    public Provider attachFlagsChangeIconProvider;
    public Provider attachFlagsMessagesRemoveProvider;
    public Provider attachRemovedAttachmentAddProvider;
    public Provider attachmentCloneRequestProvider;
    public Provider attachmentRemoveRequestProvider;
    public Provider sytaBexAttachRequestProvider;
    public Provider draftUpdateRequestProvider;
    public Provider messagesFlagsAttachRequestProvider;
    public Provider messagesIconAttachRequestProvider;
    public Provider messagesRemoveAttachRequestProvider;
    public Provider attachmentAddRequestProvider;
    public Provider searchHistoryAddedProvider;
    public Provider searchHistoryUpdatedProvider;
    public Provider searchHistoryRemovedProvider;
    /**
     * Memoized conflict resolver over the request collapser and the request processor, assigned in
     * initializeRequestExecution; the data actor takes it.
     */
    public Provider requestExecutorProvider;
    /**
     * InstanceFactory over the one DataActorFactory2 built in initializeSynchronization; the
     * synchronizer dependencies take it.
     */
    public Provider dataActorFactoryProvider;
    /**
     * Memoized synchronizer creator; the account manager is built over it, which is why the
     * account manager placeholder is filled only after it exists.
     */
    public Provider synchronizerCreatorProvider;
    /**
     * Memoized account file storage, assigned in the constructor; initializeSynchronization hands
     * it to the file manager and to the download factory under the local name managedFiles.
     */
    public Provider<file.storage.FileStorage> fileStorageProvider;
    public Provider<policy.Policy> policyProvider;
    public Factory forceUpdateViewModelFactoryInstance;
    public Factory componentFactoryInstance;
    public Factory workerFactoryInstance;
    public Provider<Long> syncTimeoutProvider;
    public Provider<Long> syncIntervalProvider;
    public Provider<Long> syncBatchSizeProvider;
    public Provider<Long> retryBaseDelayProvider;
    public Provider<attachments.AttachmentManager> attachmentManagerProvider;
    public Provider<contacts.ContactsRepository> contactsRepositoryProvider;
    /**
     * InstanceFactory over one MessageRepository, set in the constructor for the main view model.
     */
    public Provider<messages.MessageRepository> messageRepositoryProvider;
    public Factory settingsViewModelFactoryInstance;
    /**
     * Memoized app scope. The error handler set goes in as a method reference rather than a call,
     * because errorHandlers reads contextInstance, which is still null while field initializers
     * run.
     */
    public final Provider<kotlinx.coroutines.CoroutineScope> appScopeProvider = DoubleCheck.provider(new app.di4.ExceptionHandlerProvider(dispatchersProvider, this::errorHandlers));
    public DelegateFactory moduleRegistryProvider;
    public DelegateFactory databaseProvider;
    public DelegateFactory configProvider;
    /**
     * Memoized network state over the context; the push, analytics, update, translation, preload
     * and synchronization bindings follow connectivity through it.
     */
    public Provider<network.NetworkStateProvider> networkStateSourceProvider;
    /**
     * Assigned in initializeSynchronization as a lambda that returns null on every get, and passed
     * to the account manager.
     */
    public Provider<app.mailbox.AccountDatabases> accountDatabasesProvider;
    public Provider<Moshi> jsonProvider;
    /**
     * InstanceFactory over one EventBus, shared by the theme settings screen and
     * ApplicationThemeInitializer.
     */
    public Provider<events.EventBus> eventBusProvider;
    public DelegateFactory contextProvider;
    public Provider accountSelectorProvider;
    /**
     * Java runs this initializer before the constructor body, so the constructor can already read
     * it.
     */
    public Provider<app.retry.SystemClockProvider> clockProvider = DoubleCheck.provider((Provider<app.retry.SystemClockProvider>) app.retry.SystemClockProvider::new);
    public Provider<String> appVersionProvider;

    /**
     * Placeholder for the account manager. Created in the constructor and filled at the end of
     * initializeSynchronization; a get before that throws IllegalStateException, and a second
     * setDelegate would throw as well.
     */
    public DelegateFactory accountManagerDelegate;
    /**
     * Delegate over applicationInstance, filled right after it is made; initializeSynchronization
     * passes it to the merge scheduler.
     */
    public DelegateFactory applicationDelegate;
    /**
     * Same provider as networkStateSourceProvider, the compose screen's network monitor.
     */
    public Provider billingStateProvider;
    public Provider cloudMessageHandlerProvider;
    /**
     * Assigned in the constructor from FalseProvider; the crash reporter's lambda reads it only
     * when that reporter is first built.
     */
    public Provider debugBuildProvider;
    public Factory dontNotifyListViewModelFactory;
    /**
     * Memoized config facade over the account manager and Moshi; the notification rule, signature,
     * normemex and IMN settings use cases read through it.
     */
    public Provider imnRepositoryProvider;
    public Factory inboxViewModelFactoryInstance;
    /**
     * Memoized LabelMessagesUseCaseFactory kind 2 over the merge set, assigned in
     * initializeRequestExecution; the request processor takes it.
     */
    public Provider labelMessagesUseCaseProvider;
    /**
     * Memoized StateValueProvider over the router holder; MainActivity casts its value to a
     * NavigatorHolder.
     */
    public Provider mainHelperProvider;
    /**
     * AppIntentAnalyzerProvider over the mailbox facade, not memoized; MainActivity casts each
     * value it gets to IntentHandler.
     */
    public Provider mainRouterProvider;
    public Factory mulberryViewModelFactory;
    public Factory notifySettingsViewModelFactory;
    public Factory poplarViewModelFactory;
    public Provider pushTokenHandlerProvider;
    public Provider ratingManagerProvider;
    public Provider receiverHandlerProvider;
    public Provider receiverOptionsProvider;
    /**
     * Memoized screen event sender; MainActivity and ForceUpdateActivity cast its value to
     * FragmentManager.FragmentLifecycleCallbacks.
     */
    public Provider rendererProvider;
    /**
     * Request collapser over the sixteen request handlers, assigned in initializeRequestExecution;
     * it is not memoized.
     */
    public Provider requestApiProvider;
    /**
     * Memoized request processor over the corrector, the change detector and the merge set,
     * assigned in initializeRequestExecution.
     */
    public Provider requestProcessorProvider;
    /**
     * ChangeCorrectorProvider over the two id correctors, assigned in initializeRequestExecution.
     */
    public Provider requestQueueProvider;
    /**
     * The ChangeDetectorProvider singleton, assigned in initializeRequestExecution.
     */
    public Provider requestStoreProvider;
    public Provider revisionSourceProvider;
    /**
     * Memoized router, VariantProvider kind 0 over the router holder; the screen factories take
     * it, and the main view model takes it twice.
     */
    public Provider routerProvider;
    public app.state.bind.SwitchProvider ruleFilterUseCaseFactory;
    public app.state.bind.TypedProvider ruleListFactory;
    public Factory settingsLanguageViewModelFactory;
    public Factory signatureViewModelFactory;
    /**
     * Memoized application facade over eighteen providers; the main, settings, force update, data
     * usage and attachment screens and MailApplication use it.
     */
    public Provider<app.facade.ApplicationFacade> startupConfigProvider;
    public DelegateFactory tokenStoreDelegate;
    /**
     * Web page screen factory, built in the constructor; WebPageFragment casts its value to
     * SecuritySettingsWebViewViewModel.ViewModelFactory.
     */
    public Factory webPageFactory;
    public Factory accountWebViewFragmentViewModelFactory;
    public Factory accountSwitchFragmentViewModelFactory;
    public Factory alertDialogFragmentViewModelFactory;
    public Factory attachmentPreviewFragmentViewModelFactory;
    public Factory attachmentsAttachmentsFragmentViewModelFactory;
    public Factory attachments3AttachmentsFragmentViewModelFactory;
    public Factory attachments5AttachmentsFragmentViewModelFactory;
    public Factory syncSettingsFragmentViewModelFactory;
    public Factory welmeTiaBottomSheetFragmentViewModelFactory;
    public Factory senderDontNotifyEditFragmentViewModelFactory;
    public Factory brivoVoFragmentViewModelFactory;
    public Factory dateTimePickerFragmentViewModelFactory;
    public Factory eventIdentitiesFragmentViewModelFactory;
    public Factory keywordsFragmentViewModelFactory;
    public Factory fileListFragmentViewModelFactory;
    public Factory folderNameDialogFragmentViewModelFactory;
    public Factory folderListFragmentViewModelFactory;
    public Factory menuFragmentViewModelFactory;
    public Factory messagesThreadFolderSelectFragmentViewModelFactory;
    public Factory norriRiaFragmentViewModelFactory;
    public Factory filterSenderFragmentViewModelFactory;
    public Factory settingsFilterFragmentViewModelFactory;
    public Factory settingsFilterApplyFragmentViewModelFactory;
    public Factory settingsForwardingAddFragmentViewModelFactory;
    public Factory gestureSettingsFragmentViewModelFactory;
    public Factory keywordEditFragmentViewModelFactory;
    public Factory keywordAddFragmentViewModelFactory;
    public Factory searchFragmentViewModelFactory;
    public Factory themeSettingsFragmentViewModelFactory;
    public Factory translationSettingsFragmentViewModelFactory;
    public Factory settingsApplicationFragmentViewModelFactory;
    public Factory settings8SettingsFragmentViewModelFactory;
    public Factory settingsFilterSizeUnitFragmentViewModelFactory;
    public Factory keywordRuleFragmentViewModelFactory;
    public Factory translationLanguagePickerFragmentViewModelFactory;
    public Factory unlockFragmentViewModelFactory;
    public Factory senderEmailDialogFragmentViewModelFactory;
    public Factory attachmentFragmentViewModelFactory;
    public Factory closeConfirmationFragmentViewModelFactory;
    public Factory confirmationDialogFragmentViewModelFactory;
    public Factory drabeVexFragmentViewModelFactory;
    public Factory loginFragmentViewModelFactory;
    public Factory accountsMenuFragmentViewModelFactory;
    public Factory normemexFragmentViewModelFactory;
    public Factory addSenderDialogFragmentViewModelFactory;
    public Factory preloadFragmentViewModelFactory;
    public Factory toolbarFragmentViewModelFactory;
    public Factory identitiesIdentitiesFragmentViewModelFactory;
    public Factory quadeVikFragmentViewModelFactory;
    public Factory quietHoursDialogFragmentViewModelFactory;
    public Factory blackListSenderFragmentViewModelFactory;
    public Factory settingsDataKeepFragmentViewModelFactory;
    public Factory dataUsageFragmentViewModelFactory;
    public Factory settingsFilterMoveFragmentViewModelFactory;
    public Factory settingsIdentityAddFragmentViewModelFactory;
    public Factory keywordSubjectEditFragmentViewModelFactory;
    public Factory securitySettingsFragmentViewModelFactory;
    public Factory socialNetSettingsFragmentViewModelFactory;
    public Factory settings3SettingsFragmentViewModelFactory;
    public Factory twoFaFragmentViewModelFactory;
    public Factory attachmentActionsSheetViewModelFactory;
    public Factory notificationsSettingsFragmentViewModelFactory;
    public Factory accountsListFragmentViewModelFactory;
    public Factory keywordSubjectAddFragmentViewModelFactory;
    /**
     * The app scope as a dagger.internal.Provider, assigned in the constructor from
     * appScopeProvider; both names end in the same DoubleCheck, so they yield the same scope.
     */
    public dagger.internal.Provider<kotlinx.coroutines.CoroutineScope> applicationScopeProvider;
    /**
     * Memoized theme getter over the gesture settings; ApplicationThemeInitializer receives its
     * value.
     */
    public Provider<app.settings6.ApplicationThemeGetter> applicationThemeGetterProvider;
    public Provider<theme.ThemeProvider> themeProvider;
    /**
     * The preload service's foreground starter, NotifyFacadeFactory kind 1, not memoized;
     * PreloadService calls get on each injection.
     */
    public Provider<foreground.ForegroundStarter> foregroundStarterProvider;
    /**
     * Memoized DataPreload creator over one PreloadFactory; PreloadService receives its value as
     * its provider field.
     */
    public Provider<app.time.TimeConverter> timeConverterProvider;
    public Provider<language.LanguageManager> languageManagerProvider;
    /**
     * ThumbnailSizeLoaderFactory over the dispatchers and the shared bitmap manager, not memoized;
     * both bitmap image views call get on injection.
     */
    public Provider<app.file.usecase.ThumbnailSizeLoader> fileBitmapAcquireUseCaseProvider;
    public Provider<app.format2.TermHighlighter> termHighlighterProvider;
    /**
     * Memoized authorization facade; the logout handlers and the login, two-factor, preload,
     * account web view and account switch screens use it.
     */
    public Provider<app.auth2.AuthorizationApi> authorizationApiProvider;
    /**
     * LoaderFactory kind 0 over the file facade placeholder; PdfView gets its stream loader from
     * here.
     */
    public Provider<app.file.usecase.StreamLoader> streamLoaderProvider;
    /**
     * Memoized token codec, assigned early since the merger, request execution and synchronization
     * methods pass it on.
     */
    public Provider<app.ids.TokenCodec> tokenCodecProvider;
    public Provider<app.translation.TranslationRepository> translationRepositoryProvider;
    /**
     * Memoized mailbox facade over the account manager, the prefetcher, the revision listener, the
     * event handler and the web page URL placeholder.
     */
    public Provider<app.account.facade.MailboxFacade> mailboxFacadeProvider;
    /**
     * A single object, not a Provider; ModulesInitializer receives this same instance as its
     * fourth listener.
     */
    public app.notification.NotificationHelperFactory notificationHelperFactory;
    /**
     * Memoized dialog launcher from its holder; the main activity and the account switch and
     * account list fragments share it.
     */
    public Provider<app.logout.LogoutDialogLauncher> logoutDialogLauncherProvider;
    public Provider<com.squareup.moshi.Moshi> moshiProvider;
    /** The Moshi of the avatar API and store: the shared adapters plus the avatar config ones. */
    public Provider<com.squareup.moshi.Moshi> avatarMoshiProvider;
    /**
     * Memoized general key-value storage; the upgrade controller, the key chain, the database
     * factory and the settings stores read it.
     */
    public Provider<app.keyvaluestorage.KeyValueStorageMapper> generalStorageProvider;
    public Provider<core.database.DatabaseFactory> databaseFactoryProvider;
    public Provider<app.mailbox.state.SessionFactory> sessionFactoryProvider;
    public Provider<subscription.SubscriptionSource> subscriptionSourceProvider;
    public Provider<app.flow.LocalSearchHistoryFactoryApi> localSearchHistoryFactoryProvider;
    public Provider<file.storage.StorageFactory> storageFactoryProvider;
    public Provider<app.cipher.FileCipher2> fileCipherProvider;
    public Provider<app.cache.inline.MessageBodyFactory> messageBodyFactoryProvider;
    public Provider<app.ixmeto.IxmeToFactory> ixmeToFactoryProvider;
    /**
     * Memoized upgrade controller over the general storage and the language manager's two upgrade
     * steps; the stores take it and UpgradeInitializer starts it.
     */
    public Provider<app.upgrade.UpgradeController> upgradeControllerProvider;
    public Provider<app.mailbox.prefetch.MailboxPrefetcher> mailboxPrefetcherProvider;
    public Provider<app.cache.PersistentCacheCreator> persistentCacheCreatorProvider;
    public Provider<app.mailbox.AccountMailboxFactory> accountMailboxFactoryProvider;
    public Provider<analytics.AnalyticsEventSink> analyticsEventSinkProvider;
    /**
     * Memoized reporter over the event sink; the account manager, the notification center, the
     * usage listener and the error handler report through it.
     */
    public Provider<analytics.AnalyticsReporter> analyticsReporterProvider;
    public Provider<app.auth.DataAuthorizationApi> dataAuthorizationApiProvider;
    public InstanceFactory accountTokenFactory;
    public Provider<events.RevisionEventListener> revisionEventListenerProvider;
    /**
     * Memoized core session manager, called the screen binder, over the app scope and dispatchers;
     * BackgroundWorker casts its value to CoreSessionManager.
     */
    public Provider<app.providers.ScreenBinder> screenBinderProvider;
    public Provider<shortcut.UrlBuilder> urlBuilderProvider;
    /**
     * Memoized in-app update manager with one result handler; the application facade takes it.
     */
    public Provider<app.update.UpdateManager> updateManagerProvider;
    public Provider<app.storage.ResultListener> resultListenerProvider;
    public Provider<app.storage.SuspendAction> suspendActionProvider;
    public Provider<app.storage4.UsageUpdateListener> usageUpdateListenerProvider;
    public Provider<app.cai2.CaiManager> caiManagerProvider;
    /**
     * Memoized system key chain over the general storage; the secure storage and the lock storage
     * take it.
     */
    public Provider<app.keychain.SystemKeyChain> systemKeyChainProvider;
    public Provider<app.keyvaluestorage.KeyValueStorageMapper> secureStorageProvider;
    public Provider<app.cai.CaiRemoteApi> caiRemoteApiProvider;
    public Provider<app.bitmap.SharedBitmapManager> sharedBitmapManagerProvider;
    /**
     * Memoized mail store over the base URL, Moshi and the session-token client;
     * settingsStoreProvider names the same provider.
     */
    public Provider<app.factory3.MailStore> mailStoreProvider;
    public Provider<androidx.biometric.BiometricManager> biometricControllerProvider;
    public Provider<Integer> lockAttemptsProvider;
    public Provider<app.source.DataSource> pushDataSourceProvider;
    public Provider<app.push.sender.PushSyncerFactory> pushSyncerFactoryProvider;
    public Provider<pushsettings.DataPushSettingsApi> pushSettingsApiProvider;
    /**
     * Memoized work scheduling listener, SwitchProvider kind 1 over the WorkManager provider;
     * NotificationBroadcastReceiver gets it as its notification store.
     */
    public Provider<app.callbacks.Listener> pushListenerProvider;
    public Provider<app.store.UnsentCountStoreFactory> unsentCountStoreFactoryProvider;
    public Provider<app.language.ModelStorage> modelStorageProvider;
    public Provider<app.translation4.ModelManagerContract> modelManagerProvider;
    public Provider<app.translation4.TranslationSettings2> translationSettingsProvider;
    public Provider<app.translation4.TranslationSuggestions> translationSuggestionsProvider;
    public Provider<app.language.ModelSnapshotStore> modelSnapshotStoreProvider;
    public Provider<app.settings7.GestureSettings> gestureSettingsProvider;
    public Provider<notify.facade.NotifyCloudFacade> notifyCloudFacadeProvider;
    public Provider<app.analytics.EventSource> eventSourceProvider;
    public Provider<app.lock2.LockStorage> lockStorageProvider;
    /**
     * Memoized push manager; CloudMessagingService gets its value as the message listener.
     */
    public Provider<app.push.PushLifecycle> pushLifecycleProvider;
    public Provider<app.background.BackgroundInitializer> backgroundInitializerProvider;
    public Provider<app.normemex.factory.UpdateListener> updateListenerProvider;
    /**
     * Starts as the DelegateFactory placeholder remotePropertyStore; the constructor fills it once
     * the three config properties it serves exist.
     */
    public Provider<app.mail.config.BasePropertyStore> basePropertyStoreProvider;
    public Provider<app.mail.config.ConfigProperty<net.calrarex.mail.data.property.applicationupdateconfig.ApplicationUpdateConfig>> applicationUpdateConfigProvider;
    public Provider<mail.data.event.MailboxEventHandler> mailboxEventHandlerProvider;
    /**
     * Placeholder for the account links; the mailbox facade takes it before the constructor fills
     * it, after the language manager is built.
     */
    public Provider<app.security2.WebPageUrlDataSource> webPageUrlDataSourceProvider;
    public Provider<app.environment.EnvironmentUrlSource> environmentUrlSourceProvider;
    public Provider<app.factory3.MailApi> mailApiProvider;
    /**
     * InstanceFactory over the one DataPreload, whose base URL gives the mail host and the REST
     * clients' server.
     */
    public Provider<service.DataPreload> dataPreloadProvider;
    /**
     * Memoized plain client over httpClientBuilderProvider; the auth, CAI, broker, avatar, push,
     * poll, preview download and web content clients use it, and httpClientProvider is the same
     * provider.
     */
    public Provider okHttpClientProvider;
    /** The client of the requests that carry an account's session token (RequestTag): mail API, block upload, download. */
    public Provider mailHttpClientProvider;
    public Provider<service.DataPreload> environmentSettingsProvider;
    public Provider<app.bodyread.BodyReadStateFactory> bodyReadStateFactoryProvider;
    public Provider<app.mail.config.ConfigProperty<WebPagesConfig>> webPagesConfigProvider;
    public Provider<app.crypto.proxy.CryptoService> cryptoServiceProvider;
    public Provider<notification.NotificationHandler> notificationHandlerProvider;
    public Provider<source.SourceProvider> notificationSourceProvider;
    public Provider<account.modify.ModifyManagerProvider> pushTokenStoreProvider;
    public Provider<app.notification.filter.DataSettingsFilter> notificationSettingsFilterProvider;
    public Provider<notification.CloudPayloadSync> cloudPayloadSyncProvider;
    public Provider<drafts.DraftSyncer> draftSyncerProvider;
    public Provider<drafts.DraftSaver> draftSaverProvider;
    public Provider<accounts.PreloadController> preloadControllerProvider;
    public Provider<accounts.PreloadScheduler> preloadSchedulerProvider;
    public Provider<notifications.MailboxMonitor> mailboxMonitorProvider;
    public Provider<operations.OperationControllerFactory> operationControllerFactoryProvider;
    public Provider<minimized.MinimizedDraftsDelegateFactory> minimizedDraftsFactoryProvider;
    public Provider<app.welmetia.HelperFactory> multiSelectFactoryProvider;
    /**
     * Memoized SwitchingProvider5 kind 2 over the general storage and Moshi, set in the
     * constructor; the main view model and the message reader's tutorial action read it.
     */
    public Provider tutorialStatusRepositoryProvider;
    /**
     * Placeholder for the file facade; initializeSynchronization fills it, and the file list,
     * attachment, PDF, signature and compose bindings hold it until then.
     */
    public Provider<app.file.FileFacade> fileFacadeProvider;
    /**
     * Memoized poll coerce signals, assigned in initializeSynchronization and shared by the
     * timeout applier and the synchronizer.
     */
    public Provider pollCoerceSourceProvider;
    public Provider connectivityMonitorProvider;
    public Provider cooldownFactoryProvider;
    /**
     * Memoized poller, assigned in initializeSynchronization; the cloud payload sync built later
     * in the constructor reads this field, so it must be built after that call or it would capture
     * null.
     */
    public Provider pollSourceProvider;
    public Provider lockInspectorFactoryProvider;
    public Provider bodyObtainerFactoryProvider;
    public Provider bodyLoaderCreatorProvider;
    public Provider previewLoaderFactoryProvider;
    public Provider entryEvaluatorProvider;
    public Provider clientActorFactoryProvider;
    public Provider actorFactoryProvider;
    public Provider intentionActorFactoryProvider;
    public Provider repeaterCreatorProvider;
    public Provider proofOfWorkStepProvider;
    /**
     * InstanceFactory over the DataActorProvider from which each data actor makes its request
     * store.
     */
    public InstanceFactory userRequestStoreFactoryInstance;
    public Provider requestOptimizerProvider;
    /**
     * Dump producer over the version code, Moshi and the file manager, assigned in
     * initializeSynchronization for the data actor.
     */
    public Provider pagedLoaderProvider;
    public Provider briefSeriesSearchProvider;

    /**
     * Builds the whole graph in one call; the context goes into contextInstance and, at the very
     * end, straight to the preload manager. Each step reads only fields assigned above it, or
     * holds a placeholder or lambda, and the init calls in the middle read what the first part
     * set.
     */
    public AppComponent(Context context) {
        // InstanceFactory.create rejects null, so a null context throws NullPointerException here,
        // before anything else is built.
        contextInstance = (InstanceFactory) InstanceFactory.create(context);
        // The Application is the application context of the context the component is built with.
        applicationInstance = InstanceFactory.create((android.app.Application) context.getApplicationContext());
        // Filled with applicationInstance on the next line, so, unlike the other placeholders
        // here, it can be read from this point on.
        applicationDelegate = new DelegateFactory<>();
        DelegateFactory.setDelegate(applicationDelegate, applicationInstance);
        // Memoized: the context string is computed on the first get, not during construction.
        contextStringProvider = DoubleCheck.provider(new ContextStringFactory(contextInstance));
        flagProvider = DoubleCheck.provider(FalseFlagProvider.Holder.INSTANCE);
        nameProvider = DoubleCheck.provider(VersionNameProvider.Holder.INSTANCE);
        derivedNameProvider = DoubleCheck.provider(new app.di3.SwitchingProvider(nameProvider, contextStringProvider, 1));
        // OkHttp's default logger is passed as an InstanceFactory, along with the dispatchers and
        // the memoized flag and derived name.
        httpClientBuilderProvider = new app.providers2.HttpClientBuilderProvider(dispatchersProvider, flagProvider, derivedNameProvider, InstanceFactory.create(okhttp3.logging.HttpLoggingInterceptor.Logger.DEFAULT));
        // The account manager needs the synchronizer creator, which initializeSynchronization
        // builds, so its consumers here take this delegate and that method sets it.
        accountManagerDelegate = new DelegateFactory<>();
        // The account manager placeholder under another name; nothing may call get through it
        // before initializeSynchronization fills it.
        scopeProvider = accountManagerDelegate;
        // The lambda reads accountManagerDelegate only on the first get, so making the memoized
        // provider now is allowed; the value is cast to DataAccountManagerApi.
        attachmentSourceProvider = DoubleCheck.provider(() -> new app.mail.facade.ModificationFacade((app.account.DataAccountManagerApi) accountManagerDelegate.get()));
        // Not memoized: the item loader over the one memoized modification facade;
        // attachmentPreviewFactory and the operation controller factory reuse this provider.
        itemLoaderProvider = new app.modification2.ItemLoaderProvider(attachmentSourceProvider);
        // Filled with the message facade only in initializeSynchronization; every DAO consumer
        // created before then, including the ones right below, holds this placeholder.
        messageDaoProvider = new DelegateFactory<>();
        Provider<MessageDao> messageDaos = messageDaoProvider;
        MessageLookupUseCaseFactory messageLookupUseCaseFactory = new MessageLookupUseCaseFactory(messageDaos, 0);
        listJobFactory = new app.inject.ListJobFactory(appScopeProvider, messageDaos);
        // ServiceProvider kind 1 over the DAO placeholder; the thread, search and folder message
        // list dependencies share this instance.
        serviceProvider = new app.factory3.ServiceProvider(messageDaos, 1);
        Provider<MessageDao> messageDaoRef = messageDaoProvider;
        listTaskSwitch = new ListTaskSwitch(messageDaoRef, 0);
        // Gives the memoized app scope the dagger.internal.Provider type the bindings below take;
        // both names end in the one DoubleCheck.
        applicationScopeProvider = dagger.internal.Providers.asDaggerProvider(appScopeProvider);
        applicationProvider = applicationScopeProvider;
        // termSourceProvider and tokenCodecProvider are read by the messaging, merger and request
        // execution methods below, so they are assigned before those calls.
        tokenCodecProvider = DoubleCheck.provider(app.ids.TokenEncoderProvider.InstanceHolder.INSTANCE);
        termSourceProvider = DoubleCheck.provider(new app.settings6.SettingsUseCaseProvider2(app.providers2.SdkDependentProvider.Holder.INSTANCE, app.dom.HtmlCleanerProvider.SingletonHolder.INSTANCE, 1));
        // One stem cache for the app: the search terms' stems per account, over the ICU or java.text
        // segmenter and the language detector.
        stemSourceProvider = DoubleCheck.provider(new app.search2.StemCacheProvider(dispatchersProvider, app.providers2.SdkDependentProvider.Holder.INSTANCE, new app.inject.MessageCountObserveUseCaseFactory(dispatchersProvider, 1), accountManagerDelegate));
        // The contact facade and the mail facade tokenize through the same stem cache.
        remoteConfigProvider = stemSourceProvider;
        // The launcher singleton from its holder, memoized; MainActivity and the account switch
        // and account list fragments share it.
        logoutDialogLauncherProvider = DoubleCheck.provider(app.logout.LogoutDialogLauncherProvider.LogoutDialogLauncherHolder.instance);
        // The core of the graph: Moshi, key-value storage and the database, then the account
        // manager, which the application and mailbox facades take.
        // The app's Moshi: the shared adapters plus the mail API's revision change, filter and IMN network ones.
        moshiProvider = DoubleCheck.provider(new app.attachments6.RevisionChangeTypesProvider());
        avatarMoshiProvider = DoubleCheck.provider(new app.attachments6.AvatarAdapterProvider());
        // Chained assignment: the three names all hold the one memoized moshiProvider, so one
        // Moshi instance backs them; the avatar Moshi above is a separate one.
        jsonParser = serializerProvider = jsonProvider = moshiProvider;
        // The account's mail settings (general settings, signature, normemex and IMN config), read
        // through the account manager's synchronizers and parsed with Moshi.
        imnRepositoryProvider = DoubleCheck.provider(new app.mail.facade.ConfigFacadeProvider(accountManagerDelegate, moshiProvider));
        // One EventBus in an InstanceFactory; the theme settings screen and
        // ApplicationThemeInitializer get this same instance.
        eventBusProvider = InstanceFactory.create(new events.EventBus());
        // One term highlighter, memoized; MessageItemView and AttachmentPresenter share it as
        // their highlighting cache.
        termHighlighterProvider = DoubleCheck.provider(DefaultObjectProvider.Holder.INSTANCE);
        // ListTaskSwitch kind 1 over the term source, memoized; the loader dependencies and the
        // preload carrier take it.
        coastListTaskProvider = DoubleCheck.provider(new ListTaskSwitch(termSourceProvider, 1));
        // The file type detector from its holder, memoized; it also backs
        // attachmentsProviderProvider and the data actor's attachment categorizer.
        rootDefaultsProvider = DoubleCheck.provider(app.attachments2.FileTypeDetectorFactory.InstanceHolder.INSTANCE);
        // The file type resolver (media.classify) the mail facade, the file manager and the download confirmation take.
        fileTypeResolverProvider = DoubleCheck.provider(media.classify.FileTypeDetectorProvider.Holder.INSTANCE);
        // The message facade categorizes attachments with the mail facade's file type detector.
        attachmentsProviderProvider = rootDefaultsProvider;
        // The mail facade's file type resolver.
        connectivityStateProvider = fileTypeResolverProvider;
        // ServiceProvider kind 0 builds the mail API from Moshi alone; it is memoized, and
        // settingsDefaultsProvider is the same provider.
        mailApiProvider = DoubleCheck.provider(new app.factory3.ServiceProvider(moshiProvider, 0));
        // Memoized plain client without the session-token interceptors; the mail client is built
        // separately from the same builder provider.
        okHttpClientProvider = DoubleCheck.provider(new app.providers2.HttpClientProvider(httpClientBuilderProvider));
        // The same client under the name the upload repository is built with.
        httpClientProvider = okHttpClientProvider;
        // The server the REST clients and the environment's URLs name.
        dataPreloadProvider = InstanceFactory.create(new service.DataPreload("https://mail.provider.example"));
        // Same InstanceFactory as dataPreloadProvider, so the environment's URLs and the REST
        // clients see one DataPreload.
        environmentSettingsProvider = dataPreloadProvider;
        // The mail API's client adds each account's session token to its tagged requests (and renews a rejected one).
        mailHttpClientProvider = DoubleCheck.provider(() -> ((okhttp3.OkHttpClient.Builder) new app.attachments6.InterceptorsProvider(flagProvider, httpClientBuilderProvider, moshiProvider, accountManagerDelegate).get()).build());
        // Memoized mail store over the base URL, Moshi and the session-token client, so its
        // requests can carry an account's token.
        mailStoreProvider = DoubleCheck.provider(new app.factory3.MailServiceProvider(dataPreloadProvider, moshiProvider, mailHttpClientProvider));
        // The identity confirmation (the code sender) posts through the mail store and API.
        settingsStoreProvider = mailStoreProvider;
        settingsDefaultsProvider = mailApiProvider;
        // The authorization API uses the plain client rather than the session-token one; the
        // account manager and the authorization facade take it.
        dataAuthorizationApiProvider = DoubleCheck.provider(new app.auth.DataAuthorizationApiProvider(dataPreloadProvider, moshiProvider, okHttpClientProvider));
        // LoaderDependencies bundles six providers: the dispatchers, the mail store, the mail API,
        // the term source, its term extractor and the file type detector, all assigned before
        // this line.
        LoaderDependencies loaderDependencies = new LoaderDependencies(dispatchersProvider, mailStoreProvider, mailApiProvider, termSourceProvider, coastListTaskProvider, rootDefaultsProvider);
        // DoubleCheck over an InstanceFactory returns the same LoaderActorFactory on every get;
        // the synchronizer dependencies take it.
        loaderActorProvider = DoubleCheck.provider(InstanceFactory.create(new LoaderActorFactory(loaderDependencies)));
        // Memoized key-value storage over the context, the app scope and the dispatchers; many
        // storage-backed bindings below read it.
        generalStorageProvider = DoubleCheck.provider(new app.providers2.GeneralStorageProvider(contextInstance, applicationScopeProvider, dispatchersProvider));
        // The language manager's two version upgrades (builds 1040005 and 1060007) make the upgrade source's build-number map.
        upgradeControllerProvider = DoubleCheck.provider(new app.upgrade.UpgradeManagerProvider(applicationScopeProvider, dispatchersProvider, VersionCodeProvider.Holder.INSTANCE, generalStorageProvider, new app.upgrade.UpgradeSourceProvider(new app.providers2.GroupedEntriesProvider(SetFactory.builder(2, 0).addProvider(new app.lock.LockServiceProvider(contextInstance, dispatchersProvider)).addProvider(new LockClientProvider(contextInstance, dispatchersProvider)).build()), 0)));
        // Memoized Android Keystore key chain over the general storage; the secure storage and the
        // lock storage take it.
        systemKeyChainProvider = DoubleCheck.provider(new app.keychain.AndroidKeystoreSystemKeyChainFactory(contextInstance, dispatchersProvider, generalStorageProvider));
        // Memoized secure storage over the key chain; its extra entries form an empty set, built
        // with SetFactory.builder(0, 0) and nothing added.
        secureStorageProvider = DoubleCheck.provider(new app.providers2.SecureStorageProvider(contextInstance, applicationScopeProvider, dispatchersProvider, systemKeyChainProvider, SetFactory.builder(0, 0).build()));
        // Memoized database factory over the general storage; the mailbox factory, the prefetcher,
        // the avatar repository, the notification center, analytics and the file database open
        // their databases through it.
        databaseFactoryProvider = DoubleCheck.provider(new core.database.CoreDatabaseFactoryProvider(contextInstance, dispatchersProvider, generalStorageProvider));
        // Memoized mailbox session factory over the context and dispatchers.
        sessionFactoryProvider = DoubleCheck.provider(new app.mailbox.state.MailboxSessionFactoryProvider(contextInstance, dispatchersProvider));
        // Memoized subscription source over an empty set of providers.
        subscriptionSourceProvider = DoubleCheck.provider(new subscription.SubscriptionFactoryProvider(dispatchersProvider, SetFactory.builder(0, 0).build()));
        localSearchHistoryFactoryProvider = DoubleCheck.provider(app.flow.LocalSearchHistoryFactoryProvider.Holder.INSTANCE);
        // The body builder needs the language manager, which is built further down; it is set there.
        messageBodyFactoryProvider = new DelegateFactory<>();
        // The file manager uploads through the cooldown factory, which initializeSynchronization builds; it is set there.
        fileRegistryProvider = new DelegateFactory<>();
        // Nothing builds the file facade (DataFileFacade needs the share manager's ages and folders) or
        // the message facade yet; their consumers take these delegates, which a later setDelegate fills.
        fileFacadeProvider = new DelegateFactory<>();
        messageFacadeProvider = new DelegateFactory<>();
        // One AES-GCM file cipher for the app (its key in the secure storage, the platform's JCA provider): the
        // folder storages of the ixmeto factory and the managed files share it, so its key is generated once.
        fileCipherProvider = DoubleCheck.provider(new app.cipher.AesGcmFileCipherProvider(dispatchersProvider, secureStorageProvider, InstanceFactory.createNullable(null)));
        // The account files' storage, kept in managed_files under that cipher; one for the app, which the
        // file manager of initializeSynchronization also takes.
        fileStorageProvider = DoubleCheck.provider(new app.attachments6.ManagedFilesProvider(contextInstance, applicationScopeProvider, dispatchersProvider, upgradeControllerProvider, fileCipherProvider));
        // Built eagerly: each get here runs now, so the app scope, the upgrade controller and the
        // file cipher (with the secure storage and key chain beneath) are created during
        // construction, and none may reach a placeholder still unset at this point. The cipher got
        // its last argument from InstanceFactory.createNullable(null), a provider of null that
        // InstanceFactory.create would refuse.
        storageFactoryProvider = InstanceFactory.create(new file.storage.StorageFactoryImpl((android.content.Context) contextInstance.get(), applicationScopeProvider.get(), dispatchersProvider.get(), upgradeControllerProvider.get(), fileCipherProvider.get()));
        // Memoized ixmeto factory over the storage factory above, Moshi, the dispatchers and the
        // message body factory placeholder, which the constructor fills once the language manager
        // exists.
        ixmeToFactoryProvider = DoubleCheck.provider(new app.ixmeto.IxmeToFactoryProvider(storageFactoryProvider, moshiProvider, dispatchersProvider, messageBodyFactoryProvider));
        // Memoized prefetcher over the storage, subscription, session, database, search history
        // and ixmeto factories; the mailbox facade and the account manager take it.
        mailboxPrefetcherProvider = DoubleCheck.provider(new app.mailbox.prefetch.MailboxPrefetcherFactory(contextInstance, applicationScopeProvider, dispatchersProvider, upgradeControllerProvider, subscriptionSourceProvider, sessionFactoryProvider, databaseFactoryProvider, localSearchHistoryFactoryProvider, ixmeToFactoryProvider));
        // Memoized persistent cache creator over the thirty-second timeout provider from its
        // holder.
        persistentCacheCreatorProvider = DoubleCheck.provider(new app.cache.PersistentCacheFactoryProvider(app.attachments6.TimeoutThirtySecondsProvider.InstanceHolder.INSTANCE));
        // Memoized mailbox factory; it takes fileRegistryProvider while that is still a
        // placeholder, which initializeSynchronization fills with the file manager.
        accountMailboxFactoryProvider = DoubleCheck.provider(new app.mailbox.DataAccountMailboxFactoryProvider(applicationScopeProvider, mailboxPrefetcherProvider, subscriptionSourceProvider, sessionFactoryProvider, databaseFactoryProvider, localSearchHistoryFactoryProvider, ixmeToFactoryProvider, fileRegistryProvider, persistentCacheCreatorProvider, contextInstance));
        // ProviderFactory kind 1 over the app scope, memoized; the mailbox facade, the account
        // manager, the shortcut publisher and the preload starter share this revision event
        // listener.
        revisionEventListenerProvider = DoubleCheck.provider(new app.mail.handler.ProviderFactory(applicationScopeProvider, 1));
        // Memoized network state over the context; push, analytics, updates, translation, preload
        // and synchronization follow connectivity through it.
        networkStateSourceProvider = DoubleCheck.provider(new network.DataNetworkStateProviderFactory(contextInstance));
        // Memoized session manager over the app scope and dispatchers, also called the screen
        // binder; the lock, notifications, the poller and the error handler use it.
        screenBinderProvider = DoubleCheck.provider(new app.providers.CoreSessionManagerProvider(applicationScopeProvider, dispatchersProvider));
        // The CAI requests go over the app's OkHttp client to the auth host.
        caiRemoteApiProvider = DoubleCheck.provider(new app.cai.CaiRepositoryProvider(dataPreloadProvider, moshiProvider, okHttpClientProvider));
        // Memoized CAI manager over the version name, the package name, both storages, the upgrade
        // controller and the CAI REST API; the authorization facade and the analytics token holder
        // use it.
        caiManagerProvider = DoubleCheck.provider(new app.cai2.DataCaiManagerFactory(VersionNameProvider.Holder.INSTANCE, PackageNameProvider.Holder.INSTANCE, contextInstance, applicationScopeProvider, secureStorageProvider, generalStorageProvider, upgradeControllerProvider, caiRemoteApiProvider));
        // The analytics events go to the stats pings (MobileStatsFetcher) and to the broker WebSocket's ANALYTICS topic, each
        // kept in analytics.db by a RemoteAnalyticsReporter until it is delivered.
        Provider<selbero.analytics.BrokerFactory> analyticsBrokerFactory = DoubleCheck.provider(new selbero.analytics.BrokerFactoryImplProvider(applicationScopeProvider, upgradeControllerProvider, dispatchersProvider, networkStateSourceProvider,
                new app.cooldown.ConnectionAwareCooldownFactoryProvider(networkStateSourceProvider), () -> ((core.database.Transaction) new app.attachments6.ClientSessionProvider(applicationScopeProvider, databaseFactoryProvider,
                app.attachments6.ClientFactoryProvider.InstanceHolder.INSTANCE).get()).getDatabaseHandle()));
        // Not memoized: ReporterProvider kind 0 over the version name holder and the stats client;
        // it is read when the stats broker is built in the reporter set.
        Provider<selbero.analytics.ReporterBridge> statsBridge = new selbero.analytics.ReporterProvider(new app.state.bind.KindProvider(VersionNameProvider.Holder.INSTANCE, 1), new app.mail.analytics.SwitchingProvider(dataPreloadProvider, okHttpClientProvider, 0), 0);
        // The broker's messages and analytics events are read and written with the broker's own Moshi.
        Provider<Moshi> brokerMoshiProvider = DoubleCheck.provider(new app.attachments6.AnalyticsEventsProvider());
        // Not memoized, so each get may make a new cooldown factory; the broker session below
        // calls it twice, once for its request factory and once for itself.
        Provider<app.cooldown.ConnectionAwareCooldownFactory> brokerCooldowns = new app.cooldown.ConnectionAwareCooldownFactoryProvider(networkStateSourceProvider);
        // The lambda runs on the first get only, then DoubleCheck keeps the session; that one run
        // builds the endpoint fetcher, the request factory and the id providers.
        Provider<app.broker.session.BrokerApi> brokerSessionProvider = DoubleCheck.provider(() -> new app.broker.session.BrokerSession(applicationScopeProvider.get(), generalStorageProvider.get(), (String) PackageNameProvider.Holder.INSTANCE.get(),
                new app.broker.BrokerEndpointFetcher(dataPreloadProvider.get(), moshiProvider.get(), (okhttp3.OkHttpClient) okHttpClientProvider.get()),
                new app.network.broker.RequestFactoryImpl((String) VersionNameProvider.Holder.INSTANCE.get(), brokerMoshiProvider.get(), brokerCooldowns.get(), new core.websocket.SocketFactory((okhttp3.OkHttpClient) okHttpClientProvider.get())),
                new app.broker.session.MessageIdFactory(), new app.broker.session.SessionIdProvider(), brokerCooldowns.get()));
        // The mailbox dumps (on demand, on a synchronization lock, with a split brain) go to Sentry, off in a debug build; the
        // user id of its events is the app version.
        Provider<analytics.Reporter> sentryReporter = DoubleCheck.provider(() -> new analytics.sentry.SentryAnalyticsReporter((Boolean) debugBuildProvider.get(), appVersionProvider.get(),
                (android.content.Context) contextInstance.get(), applicationScopeProvider.get(), dispatchersProvider.get(), dataPreloadProvider.get(), (app.mail.compression.Compressor) app.mail.compression.CompressorProvider.Holder.instance.get()));
        // Memoized sink over a set of three reporters: the crash reporter, the stats broker made
        // from statsBridge, and the account-token broker pair; SetFactory.builder(3, 0) presizes
        // for those three single providers.
        analyticsEventSinkProvider = DoubleCheck.provider(new analytics.AnalyticsReporterProvider(applicationScopeProvider, dispatchersProvider, SetFactory.builder(3, 0)
                .addProvider(sentryReporter)
                .addProvider((Provider<analytics.Reporter>) () -> analyticsBrokerFactory.get().createBroker(statsBridge.get()))
                .addProvider(new app.state.bind.PairProvider(analyticsBrokerFactory, new selbero.analytics.ReporterDelegateProvider(accountManagerDelegate,
                        new analytics.broker.TokenHolderProvider(secureStorageProvider, new app.notify2.BooleanCommandFactory(dataPreloadProvider, moshiProvider, okHttpClientProvider), caiManagerProvider),
                        new analytics.broker.EventMapperProvider(brokerMoshiProvider, 0), brokerSessionProvider), 1)).build()));
        // Memoized reporter over the sink; the account manager, the notification center and the
        // error handler report through it.
        analyticsReporterProvider = DoubleCheck.provider(new analytics.AnalyticsReporterFactory(analyticsEventSinkProvider));
        // Memoized repository provider over the context, app scope and dispatchers; the
        // application facade takes it as its result listener.
        resultListenerProvider = DoubleCheck.provider(new app.providers2.RepositoryProvider(contextInstance, applicationScopeProvider, dispatchersProvider));
        // Memoized storage action over the context, the package name and the dispatchers; the
        // usage listener and the application facade take it.
        suspendActionProvider = DoubleCheck.provider(new app.storage.DependencyProvider(contextInstance, PackageNameProvider.Holder.INSTANCE, dispatchersProvider));
        // The avatars (avatar.db, the avatar REST API, images in the file registry), which the storage monitor,
        // the account manager and the avatar facade take; set before the first of them is built.
        avatarRepositoryProvider = DoubleCheck.provider(new app.avatar3.DataAvatarManagerProvider(applicationScopeProvider, dispatchersProvider, new app.cooldown.ConnectionAwareCooldownFactoryProvider(networkStateSourceProvider), app.image.TextSerializerProvider.Holder.instance, DoubleCheck.provider(new app.avatar.AvatarApiProvider(dataPreloadProvider, avatarMoshiProvider, okHttpClientProvider)), fileRegistryProvider, avatarMoshiProvider, databaseFactoryProvider));
        // Account avatars are decoded square at the size the account avatar is downloaded in (480).
        avatarFacadeProvider = DoubleCheck.provider(new data.avatar.DataAvatarFacadeFactory(accountManagerDelegate, contextInstance, app.image2.ExifOrientationReaderProvider.ExifOrientationReaderHolder.INSTANCE, new SchedulerFactorySwitch(dispatchersProvider, InstanceFactory.create(480), 1), avatarRepositoryProvider));
        // Built by MailboxPrefetcherFactory with a different argument list from
        // mailboxPrefetcherProvider; this memoized object is the usage update listener the
        // application facade takes.
        usageUpdateListenerProvider = DoubleCheck.provider(new app.mailbox.prefetch.MailboxPrefetcherFactory(contextInstance, applicationScopeProvider, dispatchersProvider, generalStorageProvider, accountManagerDelegate, suspendActionProvider, fileRegistryProvider, avatarRepositoryProvider, analyticsReporterProvider));
        // The lock checks the device biometrics through the BiometricManager of the app context.
        biometricControllerProvider = new app.lock2.BiometricManagerProvider(contextInstance);
        // The PIN attempts before the lock resets: the app module's one Integer constant (10) that no other binding takes.
        lockAttemptsProvider = app.attachments6.TenProvider.TenProviderHolder.INSTANCE;
        // Memoized lock storage over the account manager, scope, dispatchers, upgrade controller,
        // screen binder, key chain, biometric manager, attempt limit and secure storage; the
        // crypto service is built over it.
        lockStorageProvider = DoubleCheck.provider(new app.lock2.LockControllerFactory(accountManagerDelegate, applicationScopeProvider, dispatchersProvider, upgradeControllerProvider, screenBinderProvider, systemKeyChainProvider, biometricControllerProvider, lockAttemptsProvider, secureStorageProvider));
        // Push messages and notification actions schedule their work through the app's WorkManager.
        pushListenerProvider = DoubleCheck.provider(new app.data.SwitchProvider(new app.work.WorkManagerProvider(contextInstance), 1));
        // The push token and settings syncers share the app scope, the push subscription REST API (over the
        // account manager's push tokens) and the fixed retry configs.
        pushSyncerFactoryProvider = DoubleCheck.provider(new app.push.sender.PushSyncerFactoryImplProvider(applicationScopeProvider,
                new push.PushSubscriptionServiceProvider(accountManagerDelegate, dataPreloadProvider, moshiProvider, okHttpClientProvider), app.retry3.RetryConfigsProvider.SingletonHolder.instance));
        // The push manager applies the accounts' push settings (notification switch and time window) here and
        // follows them on its settings flow.
        pushSettingsApiProvider = DoubleCheck.provider(new pushsettings.DataPushSettingsManagerFactory(applicationScopeProvider, accountManagerDelegate));
        // The push manager follows the account list of the account manager.
        pushDataSourceProvider = accountManagerDelegate;
        // Memoized push manager over the account list, Moshi, network state, push syncers, push
        // settings, work scheduler and general storage; CloudMessagingService gets its value.
        pushLifecycleProvider = DoubleCheck.provider(new app.push.DataPushManagerFactory(applicationScopeProvider, accountManagerDelegate, moshiProvider, pushDataSourceProvider, networkStateSourceProvider, pushSyncerFactoryProvider, pushSettingsApiProvider, pushListenerProvider, generalStorageProvider));
        // The unsent counts schedule their syncs through the same WorkScheduler the push messages use.
        unsentCountStoreFactoryProvider = DoubleCheck.provider(new app.store.UnsentCountStoreFactoryProvider(pushListenerProvider));
        // Memoized background manager over the app scope, the account manager, the dispatchers and
        // the unsent count stores.
        backgroundInitializerProvider = DoubleCheck.provider(new app.background.BackgroundManagerFactory(applicationScopeProvider, accountManagerDelegate, dispatchersProvider, unsentCountStoreFactoryProvider));
        // Decoded attachment bitmaps: one pool of 40% of the app's memory class (at least 8 MiB), shared by the
        // thumbnail loaders and trimmed by the memory pruner.
        sharedBitmapManagerProvider = DoubleCheck.provider(new app.bitmap.FileBitmapManagerProvider(applicationScopeProvider, dispatchersProvider, new app.bitmappool.LruBitmapPoolProvider(new ComponentProvider(contextInstance, 2)), app.image2.ExifOrientationReaderProvider.ExifOrientationReaderHolder.INSTANCE, fileRegistryProvider));
        // Memoized acquirer over the shared bitmap manager; AvatarView builds a new use case over
        // it on each injection.
        sharedBitmapAcquirerProvider = DoubleCheck.provider(new app.bitmap.SharedBitmapManagerProvider(applicationScopeProvider, dispatchersProvider, sharedBitmapManagerProvider));
        // Memoized memory pruner over the bitmap manager and the account manager; the application
        // facade takes it as its update listener.
        updateListenerProvider = DoubleCheck.provider(new app.normemex.factory.DataMemoryPrunerProvider(applicationScopeProvider, dispatchersProvider, sharedBitmapManagerProvider, accountManagerDelegate));
        // The remote property store is set below, once the config properties it serves are built.
        applicationUpdateConfigProvider = DoubleCheck.provider(new app.update3.ApplicationUpdateConfigProvider(moshiProvider));
        // Placeholder for the remote property store: the update result handler and the application
        // facade take it now, and it is filled further down once the three config properties
        // exist.
        DelegateFactory remotePropertyStore = new DelegateFactory<>();
        basePropertyStoreProvider = remotePropertyStore;
        // Play in-app updates; the one result handler reads the update config against the app's version code.
        SetFactory.Builder updateResultHandlers = SetFactory.builder(1, 0);
        updateResultHandlers.addProvider(new app.update3.ApplicationUpdateStatusDelegateProvider(applicationScopeProvider, VersionCodeProvider.Holder.INSTANCE, basePropertyStoreProvider, applicationUpdateConfigProvider));
        // Memoized in-app update manager over the context, the scope, the network state and the
        // one-element handler set.
        updateManagerProvider = DoubleCheck.provider(new app.update.PlayUpdateManagerFactory(contextInstance, applicationScopeProvider, networkStateSourceProvider, updateResultHandlers.build()));
        // The shortcut publisher needs the language manager, which is built further down; it is set there.
        urlBuilderProvider = new DelegateFactory<>();
        // Memoized application facade over eighteen providers, three of them still placeholders at
        // this point: the account manager, the remote property store and the shortcut publisher.
        startupConfigProvider = DoubleCheck.provider(new app.facade.DataApplicationFacadeProvider(applicationScopeProvider, dispatchersProvider, screenBinderProvider, networkStateSourceProvider, upgradeControllerProvider, updateManagerProvider, resultListenerProvider, suspendActionProvider, usageUpdateListenerProvider, caiManagerProvider, lockStorageProvider, pushLifecycleProvider, backgroundInitializerProvider, accountManagerDelegate, updateListenerProvider, basePropertyStoreProvider, applicationUpdateConfigProvider, urlBuilderProvider));
        // Memoized mailbox event manager over the scope, the general storage, the upgrade
        // controller, the account manager and the mail store.
        mailboxEventHandlerProvider = DoubleCheck.provider(new mail.data.event.MailboxEventManagerProvider(applicationScopeProvider, generalStorageProvider, upgradeControllerProvider, accountManagerDelegate, mailStoreProvider));
        // Set below, once the language manager is built.
        webPageUrlDataSourceProvider = new DelegateFactory<>();
        // Memoized mailbox facade; it takes the web page URL placeholder, which the constructor
        // fills a little further down, after the language manager.
        mailboxFacadeProvider = DoubleCheck.provider(new app.account.facade.MailboxFacadeFactory(accountManagerDelegate, mailboxPrefetcherProvider, revisionEventListenerProvider, mailboxEventHandlerProvider, webPageUrlDataSourceProvider));
        // Memoized language resolver over the dispatchers, used by the translation suggestions,
        // the model manager and the repository.
        modelStorageProvider = DoubleCheck.provider(new app.language.LanguageResolver2Factory(dispatchersProvider));
        translationSettingsProvider = DoubleCheck.provider(new app.translation4.TranslationSettingsManagerFactory(generalStorageProvider, moshiProvider));
        modelSnapshotStoreProvider = DoubleCheck.provider(new app.language.ModelManagerFactory(generalStorageProvider, applicationScopeProvider, moshiProvider));
        // Translation: the country of the device by IP, through the mail host's API, kept in the general storage (asked
        // at most every 4 h, reported once unchanged for 3 days, while asked within 2 weeks); the device's languages.
        Provider<app.geo.LocationSource> locationSourceProvider = () -> new app.geo.CountryByIpFetcher(dataPreloadProvider.get(), moshiProvider.get(), (okhttp3.OkHttpClient) okHttpClientProvider.get());
        // Memoized country detector over the general storage, the three period providers and the
        // fetcher lambda above, which is not memoized, so each of its gets builds a new fetcher
        // over the DataPreload, Moshi and the plain client.
        Provider countryDetectorProvider = DoubleCheck.provider(new app.country.DataCountryDetectorProvider(generalStorageProvider,
                app.attachments6.FourHourSecondsProvider.Holder.INSTANCE, app.attachments6.ThreeDaySecondsProvider.Holder.INSTANCE, app.attachments6.TwoWeekDurationProvider.InstanceHolder.INSTANCE, locationSourceProvider));
        // NetworkProvider kind 1 over the context, not memoized; the suggestions and the model
        // manager read the device's languages through it.
        Provider<app.language.LanguageSource> languageSourceProvider = new app.di.NetworkProvider(contextInstance, 1);
        // The suggested target languages, English last; the app language is read when a suggestion is asked for.
        translationSuggestionsProvider = DoubleCheck.provider(new app.translation4.TranslationSuggestionProviderFactory(InstanceFactory.create(translation.model.Language.ENGLISH), modelStorageProvider,
                languageSourceProvider, countryDetectorProvider, app.language.LanguageResolverFactory.Holder.INSTANCE, () -> languageManagerProvider.get()));
        // The models of the languages of the last 3 weeks' messages (up to 100 per account) and of the country are
        // downloaded; models unused for 3 days are removed.
        modelManagerProvider = DoubleCheck.provider(new app.translation4.TranslationStateFactory(app.attachments6.ThreeWeekDurationProvider.InstanceHolder.INSTANCE,
                app.attachments6.DefaultLimitProvider.InstanceHolder.INSTANCE, app.attachments6.TimeoutThreeDaysProvider.InstanceHolder.INSTANCE, applicationScopeProvider, accountManagerDelegate,
                modelStorageProvider, countryDetectorProvider, app.language.LanguageResolverFactory.Holder.INSTANCE, networkStateSourceProvider, () -> pushTokenStoreProvider.get(), modelSnapshotStoreProvider,
                languageSourceProvider, (Provider<app.snippet.SnippetsRetriever>) () -> new app.snippet.SnippetsRetrieverImpl((app.account.DataAccountManagerApi) accountManagerDelegate.get())));
        // The suggestions and the model manager above reach languageManagerProvider and
        // pushTokenStoreProvider through lambdas, because both fields are still null at that
        // point; the lambdas read them on use, after the constructor has assigned them.
        translationRepositoryProvider = DoubleCheck.provider(new app.translation.TranslationRepositoryImplFactory(applicationScopeProvider, dispatchersProvider, modelStorageProvider, modelManagerProvider, translationSettingsProvider, translationSuggestionsProvider, modelSnapshotStoreProvider));
        // Memoized gesture settings, TypedProvider kind 1 over the general storage; the theme
        // getter and many settings screens read and write through it.
        gestureSettingsProvider = DoubleCheck.provider(new app.state.bind.TypedProvider(generalStorageProvider, 1));
        // Memoized theme getter over the gesture settings; ApplicationThemeInitializer gets its
        // value.
        applicationThemeGetterProvider = DoubleCheck.provider(new app.settings6.SettingsUseCaseProvider(gestureSettingsProvider));
        // One ThemeProvider in an InstanceFactory; ApplicationThemeInitializer gets this instance.
        themeProvider = InstanceFactory.create(new theme.ThemeProvider());
        // Not memoized here: the crypto delegate over the lock storage, through which the lock,
        // pin code, settings and main screens reach the lock's operations.
        cryptoServiceProvider = new app.crypto.proxy.CryptoDelegateFactory(lockStorageProvider);
        // Memoized source of active notifications over the context; the notification center reads
        // it.
        notificationSourceProvider = DoubleCheck.provider(new app.notification.ActiveNotificationSourceProvider(contextInstance));
        // The notification center filters notifications by the account settings of the account manager.
        notificationSettingsFilterProvider = DoubleCheck.provider(new app.notification.filter.DataSettingsFilterProvider(accountManagerDelegate));
        // One buffer of the accounts' modify events for the app.
        pushTokenStoreProvider = DoubleCheck.provider(new account.modify.SharedEventBufferProvider(applicationScopeProvider, accountManagerDelegate));
        // Memoized notification center over ten providers, among them the modify event buffer and
        // the settings filter; the notify facade and the cloud payload sync take it.
        notificationHandlerProvider = DoubleCheck.provider(new notification.NotificationCenterProvider(applicationScopeProvider, notificationSourceProvider, upgradeControllerProvider, analyticsReporterProvider, accountManagerDelegate, screenBinderProvider, pushTokenStoreProvider, notificationSettingsFilterProvider, databaseFactoryProvider, generalStorageProvider));
        // NotifyFacadeFactory kind 0 over the general storage and the notification center,
        // memoized.
        notifyCloudFacadeProvider = DoubleCheck.provider(new notify.facade.NotifyFacadeFactory(generalStorageProvider, notificationHandlerProvider, 0));
        // One helper factory object; ModulesInitializer receives it, and it queries and syncs the
        // cloud events through the notify facade.
        notificationHelperFactory = new app.notification.NotificationHelperFactory(applicationScopeProvider, contextInstance, new app.notify2.NotifyCloudEventQueryFactory(notifyCloudFacadeProvider), new app.notify2.SyncFactory(notifyCloudFacadeProvider, 0));
        // Memoized event source over the scope, the account manager and the event sink.
        eventSourceProvider = DoubleCheck.provider(new app.analytics.EventSourceFactory(applicationScopeProvider, accountManagerDelegate, analyticsEventSinkProvider));
        // Memoized tracker; its user lookup is AccountUseCaseProvider over the event source and
        // the mailbox facade, the same kind the renderer and the presenter factory below use.
        analyticsTrackerProvider = DoubleCheck.provider(new app.analytics.AnalyticsTrackerFactory(new app.factory2.AccountUseCaseProvider(eventSourceProvider, mailboxFacadeProvider), eventSourceProvider));
        // Memoized screen event sender; MainActivity and ForceUpdateActivity cast its value to
        // FragmentLifecycleCallbacks.
        rendererProvider = DoubleCheck.provider(new app.format2.ScreenEventSenderProvider(new app.factory2.AccountUseCaseProvider(eventSourceProvider, mailboxFacadeProvider), new app.factory2.UseCaseProvider(eventSourceProvider, 0)));
        // The folder list's analytics observers report through the same user lookup and
        // event dispatcher as the screen event sender; each create makes a new observer.
        presenterFactoryProvider = InstanceFactory.create(new presenters.PresenterFactory(new app.factory2.AccountUseCaseProvider(eventSourceProvider, mailboxFacadeProvider), new app.factory2.UseCaseProvider(eventSourceProvider, 0)));
        // Plain holders, not memoized here; nameProvider above wraps the same version name
        // singleton in a DoubleCheck.
        versionNameProvider = VersionNameProvider.Holder.INSTANCE;
        versionCodeProvider = VersionCodeProvider.Holder.INSTANCE;
        // The app version is the version name; the build is a release build (the app module's false constant).
        appVersionProvider = versionNameProvider;
        debugBuildProvider = FalseProvider.Holder.INSTANCE;
        // Memoized black list config, kind 1 over Moshi; the remote property set and the black
        // list checker take it.
        blackListConfigProvider = DoubleCheck.provider(new BlackListConfigFactory(moshiProvider, 1));
        // One ComposeRouter, in its holder, for the app's lifetime.
        Provider composeRouterStateProvider = DoubleCheck.provider(ListStateProvider.Holder.INSTANCE);
        // Memoized router, VariantProvider kind 0 over the router holder; the screen factories
        // take it.
        routerProvider = DoubleCheck.provider(new VariantProvider(composeRouterStateProvider, 0));
        // MainActivity sets its navigator on the holder of that router.
        mainHelperProvider = DoubleCheck.provider(new StateValueProvider(composeRouterStateProvider));
        // Not memoized: each get builds a new intent analyzer over the mailbox facade use case;
        // MainActivity casts it to IntentHandler.
        mainRouterProvider = new app.intent.AppIntentAnalyzerProvider(new app.account.usecase.LoadByIdUseCaseFactory(mailboxFacadeProvider));
        // The one language initializer is the translation model info, over the screen binder.
        SetFactory.Builder languageInitializerSetBuilder = SetFactory.builder(1, 0);
        // ServiceProvider kind 2 over the screen binder is the one language initializer in the
        // set.
        languageInitializerSetBuilder.addProvider(new app.factory3.ServiceProvider(screenBinderProvider, 2));
        // Memoized language manager over the context, the scope, the dispatchers and that set; the
        // placeholders waiting on it are filled in the lines below.
        languageManagerProvider = DoubleCheck.provider(new language.CommonLanguageManagerFactory(contextInstance, applicationScopeProvider, dispatchersProvider, languageInitializerSetBuilder.build()));
        // The account web pages (security, sessions, password...) get their links in the app's language.
        DelegateFactory.setDelegate(webPageUrlDataSourceProvider, DoubleCheck.provider(new app.security2.AccountLinksProviderFactory(InstanceFactory.create(new service.DataAccountRepository()), languageManagerProvider, accountManagerDelegate)));
        // The launcher shortcuts (inbox per account, unread, compose, switch account), stamped with the app
        // language and version code, published through ShortcutManagerCompat with the accounts' avatars (176 px
        // photos, placeholders awaited up to 2 s). The placeholder provider must be set before this line.
        // The avatar placeholders: initials on the color of the address's contact, looked up in the color source
        // of the selected account (one source per synchronized account, each keeping up to 500 addresses).
        Provider renraFenManagerProvider = DoubleCheck.provider(new app.renrafen.RenraFenManagerProvider(applicationScopeProvider, accountManagerDelegate,
                new app.cydevo.SourceFactoryProvider(accountManagerDelegate, 0), InstanceFactory.create(new app.cydevo.DefaultCoordinatorFactory(500))));
        // Memoized avatar placeholder service over the localized contact color resolver;
        // AvatarView also gets it.
        placeholderProvider = DoubleCheck.provider(new avatar2.AvatarServiceFactory(new contact.RenraFenRepositoryFactory(dispatchersProvider,
                new app.lookup.LocalizedResolverProvider(accountManagerDelegate, renraFenManagerProvider)), 0));
        // Fills the shortcut publisher placeholder that the application facade took earlier; from
        // here a get on urlBuilderProvider succeeds.
        DelegateFactory.setDelegate(urlBuilderProvider, DoubleCheck.provider(new shortcut.MailboxFactoryProvider(accountManagerDelegate, applicationScopeProvider, versionCodeProvider,
                new app.inject.ModuleProviderFactory(contextInstance, new app.shortcut3.AvatarBitmapProviderFactory(contextInstance, DelayMillisProvider.Holder.INSTANCE, placeholderProvider,
                        ThumbnailSizeProvider.Holder.INSTANCE, new app.file.usecase.ThumbnailSizeLoaderFactory(dispatchersProvider, sharedBitmapManagerProvider))),
                languageManagerProvider, revisionEventListenerProvider)));
        // Reply and forward bodies: the quote headers in the app's language, the attachment URLs of
        // the mail host, the inline images through the body formatter.
        mailHostProvider = InstanceFactory.create(java.net.URI.create(dataPreloadProvider.get().getBaseUrl()).getHost());
        // Memoized parser, ServiceProviderFactory kind 2 over the host; the message body factory,
        // its HTML formatter and the mail facade share it.
        Provider<app.attach.AttachmentUrlParser> attachmentUrlParser = DoubleCheck.provider(new preload.ServiceProviderFactory(mailHostProvider, 2));
        // The mail facade resolves attachment URLs with the same parser.
        crashReporterProvider = attachmentUrlParser;
        // The HTML parser singleton; the body factory and its HTML formatter get the same
        // provider.
        Provider<app.dom.HtmlParser> htmlParser = app.dom.HtmlParserProvider.Holder.instance;
        // Fills the body factory placeholder taken by the ixmeto factory; the resource text
        // formatter is built once here from the resolved context.
        DelegateFactory.setDelegate(messageBodyFactoryProvider, DoubleCheck.provider(new app.cache.inline.MessageBodyFactoryProvider(InstanceFactory.create(new app.format.ResourceTextFormatter((android.content.Context) contextInstance.get())), languageManagerProvider, attachmentUrlParser, new app.cache.inline.HtmlBodyFormatterProvider(attachmentUrlParser, htmlParser), dispatchersProvider, htmlParser)));
        // The message lists read the app language through it.
        imageLoaderProvider = languageManagerProvider;
        // Memoized web pages config over Moshi; the remote property set, the environment URLs and
        // the authorization facade take it.
        webPagesConfigProvider = DoubleCheck.provider(new app.attachments6.WebPagesConfigProvider(moshiProvider));
        // Firebase Remote Config serves the three remote properties, with the library's defaults: a
        // 12-hour minimum fetch interval and a 60-second fetch timeout.
        SetFactory.Builder remoteProperties = SetFactory.builder(3, 0);
        // ErrorHandlerProvider kind 1 wraps each config property; SetFactory.builder(3, 0)
        // presizes for these three single entries.
        remoteProperties.addProvider(new app.di2.ErrorHandlerProvider(webPagesConfigProvider, 1));
        remoteProperties.addProvider(new app.di2.ErrorHandlerProvider(blackListConfigProvider, 1));
        remoteProperties.addProvider(new app.di2.ErrorHandlerProvider(applicationUpdateConfigProvider, 1));
        // Fills the remote property store placeholder held by the update handler, the application
        // facade and, through propertyStoreProvider, the black list checker.
        DelegateFactory.setDelegate(basePropertyStoreProvider, DoubleCheck.provider(new app.providers2.SessionStateProvider(InstanceFactory.create(Duration.ofHours(12)), InstanceFactory.create(Duration.ofSeconds(60)), applicationScopeProvider, dispatchersProvider, remoteProperties.build())));
        // Memoized environment URLs over the language manager, the DataPreload, the property store
        // and the web pages config; login, settings and the terms-of-use action read them.
        environmentUrlSourceProvider = DoubleCheck.provider(new app.environment.DataEnvironmentFacadeFactory(languageManagerProvider, environmentSettingsProvider, basePropertyStoreProvider, webPagesConfigProvider));
        // Hashcash proof of work over a new HashFunction, not memoized; the authorization facade
        // and the draft sender's step share this provider.
        Provider proofOfWorkProvider = new app.pow.HashcashProofOfWorkFactory(dispatchersProvider, InstanceFactory.create(new hashing.HashFunction()));
        // Memoized authorization facade; the logout handlers and the login, two-factor, preload,
        // account web view and account switch screens use it.
        authorizationApiProvider = DoubleCheck.provider(new app.auth2.AuthorizationFacadeFactory(accountManagerDelegate, proofOfWorkProvider, caiManagerProvider, dataAuthorizationApiProvider, languageManagerProvider, basePropertyStoreProvider, webPagesConfigProvider));
        // The draft sender resolves its proof of work through the server over the same solver.
        proofOfWorkStepProvider = new app.attachment2.AttachmentListUseCaseFactory(new app.proofofwork.DataProofOfWorkFactory(dataPreloadProvider, moshiProvider, okHttpClientProvider), proofOfWorkProvider, 3);
        // logoutHandlerFactoryProvider is final, so it must be assigned in the constructor itself,
        // not in an initialize method. It reads logoutHandlerInstance, assigned just before it.
        logoutHandlerInstance = InstanceFactory.create(new app.logout.LogoutHandlerFactoryImpl(new app.logout.LogoutHandlerDependencies(
                new app.account.usecase.SwitchingProvider2(dispatchersProvider, authorizationApiProvider, 0),
                new MarkReadUseCaseFactory(dispatchersProvider, authorizationApiProvider),
                new app.account.usecase.SwitchingProvider7(dispatchersProvider, authorizationApiProvider, 0))));
        logoutHandlerFactoryProvider = DoubleCheck.provider(logoutHandlerInstance);
        // One login factory in an InstanceFactory; LoginFragment casts it. Its dependencies
        // include SwitchingProvider5 kind 0 over the mailbox facade, the account selection the
        // preload and two-factor screens also use.
        loginFragmentViewModelFactory = InstanceFactory.create(new login.LoginViewModelFactory(new login.LoginDependencies(routerProvider,
                new app.loginalert.SwitchingProvider(dispatchersProvider, 0), new app.state.bind.WrappingProvider(environmentUrlSourceProvider),
                new app.account.usecase.AccountSettingsLoadProvider(dispatchersProvider, authorizationApiProvider, 0),
                new app.account.usecase.SwitchingProvider5(dispatchersProvider, mailboxFacadeProvider, 0),
                new app.settings6.SettingsUseCaseProvider(gestureSettingsProvider))));
        // One factory for the data network settings screen; NotifySettingsFragment casts it to
        // SettingsDataNetworkViewModel.Factory.
        notifySettingsViewModelFactory = InstanceFactory.create(new settings.datanetwork.SettingsDataNetworkViewModelFactory(routerProvider,
                new app.settings6.SettingsUseCaseFactory(dispatchersProvider, gestureSettingsProvider, startupConfigProvider),
                new app.settings6.SettingsStateProvider(dispatchersProvider, gestureSettingsProvider),
                new app.settings6.SettingsUseCaseProvider2(dispatchersProvider, gestureSettingsProvider, 0)));
        // These calls run after every final field above is assigned, so they can read them; a call
        // moved above the final assignments would read null from a blank final field instead of
        // failing to compile. A later one may read fields an earlier one assigned, so the order is
        // fixed: each slice's own order, and the sync and storage bindings before the others.
        // initMessageProviders and initViewerProviders read the mail facade, so its delegate is
        // built here; initMailboxProviders sets it.
        messageDataSourceProvider = new DelegateFactory<>();
        // Kind 1: the message list's flag job (BooleanFlagJob) over the message DAO.
        attachmentSendUseCaseFactory = new AttachmentSendUseCaseFactory(messageDaoProvider, 1);
        // Over the dispatchers and the mailbox facade; the settings about screen takes it in
        // initViewerProviders, which runs later.
        accountGetSelectedIdProvider = new AccountGetSelectedIdProvider(dispatchersProvider, mailboxFacadeProvider);
        // Memoized tutorial status store, SwitchingProvider5 kind 2 over the general storage and
        // Moshi; it is set before initMessageProviders, which passes it to the message reader.
        tutorialStatusRepositoryProvider = DoubleCheck.provider(new SwitchingProvider5(generalStorageProvider, moshiProvider, 2));
        // The compose screen's network monitor.
        billingStateProvider = networkStateSourceProvider;
        // The account manager's token providers refresh tokens through the token REST client in the app's language.
        accountTokenFactory = (InstanceFactory) InstanceFactory.create(new app.token.TokenManagerFactory(new app.token.TokenProviders(
                DoubleCheck.provider(new app.notify2.BooleanCommandFactory(dataPreloadProvider, moshiProvider, okHttpClientProvider)), languageManagerProvider)));
        // The init calls read fields set before them: initMessageProviders needs the tutorial
        // store, the mail host and the file type resolver, and the later calls need what the
        // earlier ones assign.
        initMessageProviders();
        // Keeps the constructor's mail facade placeholder, which earlier consumers hold, replaces
        // the field with the memoized facade and points the placeholder at it; initViewerProviders
        // then takes the facade directly.
        initMailboxProviders();
        // Reads fields from both earlier calls: the intent handler, contact facade binding and
        // feature flags from initMessageProviders, and the mailbox, rule and black list fields
        // from initMailboxProviders.
        initComposeProviders();
        initViewerProviders();
        // The three merger-entry methods do not depend on each other; initializeRequestExecution,
        // after them, reads every field they set.
        initializeMergerEntries();
        initializeMoreMergerEntries();
        initializeTimedMergerEntries();
        // Reads the 67 fields the merger-entry methods set, adds four of its own, and assigns
        // requestExecutorProvider, which initializeSynchronization passes to the data actor.
        initializeRequestExecution();
        // Fills the account manager, file manager, file facade and message DAO placeholders, so
        // lazy gets through them succeed from here on; the rest of the constructor relies on that.
        initializeSynchronization();
        // The preload service makes one DataPreload per account: it pulls the diff revisions, takes its results from the
        // preload carrier, retries with the fixed retry configs over the network state and tracks its progress afresh.
        timeConverterProvider = DoubleCheck.provider(new preload.DataPreloadCreatorProvider((InstanceFactory) InstanceFactory.create(new preload.PreloadFactory(new preload.PreloadDependencies(moshiProvider, mailStoreProvider, mailApiProvider,
                new app.revisions.DiffRevisionsObtainerProvider(mailStoreProvider, mailApiProvider, tokenCodecProvider), fileRegistryProvider, new preload.DataPreloadCarrierProvider(termSourceProvider, coastListTaskProvider),
                new preload.ComponentProviderFactory(networkStateSourceProvider, app.retry3.RetryConfigsProvider.SingletonHolder.instance, 0), termSourceProvider, rootDefaultsProvider, accountManagerDelegate,
                new preload.ProgressTrackerFactoryProvider((InstanceFactory) InstanceFactory.create(new preload.ProgressTrackerFactoryImpl())))))));
        // UpgradeInitializer starts the one upgrade controller that the stores await.
        aluminumMigratorProvider = upgradeControllerProvider;
        // The one app-wide message store the main view model holds. The router is also the screen notifier.
        messageRepositoryProvider = InstanceFactory.create(new messages.MessageRepository());
        // One operation controller factory over the item loader, in an InstanceFactory; the main
        // view model takes it.
        operationControllerFactoryProvider = InstanceFactory.create(new operations.OperationControllerFactory(itemLoaderProvider));
        // The main screen's draft, preload and mailbox services, one each for the app.
        accounts.PreloadController preloadController = new accounts.PreloadController(dispatchersProvider.get());
        draftSyncerProvider = InstanceFactory.create(new drafts.DraftSyncer(dispatchersProvider.get()));
        draftSaverProvider = InstanceFactory.create(new drafts.DraftSaver(dispatchersProvider.get()));
        preloadControllerProvider = InstanceFactory.create(preloadController);
        preloadSchedulerProvider = InstanceFactory.create(new accounts.PreloadScheduler(dispatchersProvider.get(), preloadController));
        mailboxMonitorProvider = InstanceFactory.create(new notifications.MailboxMonitor(applicationScopeProvider.get(), dispatchersProvider.get()));
        minimizedDraftsFactoryProvider = InstanceFactory.create(new minimized.MinimizedDraftsDelegateFactory());
        // The pinned messages of each account, kept in the account's storage.
        Provider<app.data.pinnedmessage.PinnedMessageFacade> pinnedMessageFacadeProvider = new app.data.pinnedmessage.PinnedMessageFacadeFactory(accountManagerDelegate, dispatchersProvider);
        multiSelectFactoryProvider = new app.welmetia.HelperFactoryImplProvider(listTaskSwitch, new app.domain.identity.TranslationProviderSwitch(pinnedMessageFacadeProvider, 1),
                new app.pinnedmessage.PairFlowProvider(pinnedMessageFacadeProvider), new app.alert.di.AlertProviderFactory(pinnedMessageFacadeProvider, 1),
                new app.pinnedmessage.ListLookupProvider(pinnedMessageFacadeProvider), InstanceFactory.create(new app.counter.MessageCounts()), () -> previewRendererProvider.get());
        // The folder commands of the selected account; up to 50 custom folders.
        DelegateFactory.setDelegate(messageFacadeProvider, DoubleCheck.provider(new app.mail.facade.MailFolderFacadeProvider(accountManagerDelegate,
                app.attachments6.DefaultPageSizeProvider.InstanceHolder.INSTANCE, stemSourceProvider)));
        mainViewModelFactory = InstanceFactory.create(new net.calrarex.mail.presentation.activity.main.MainViewModelFactory(new app.continuations.MainViewModelDependencies(
                routerProvider, routerProvider, DoubleCheck.provider(navigation.ProgressIndicatorFactory.InstanceHolder.INSTANCE),
                new app.intent.ActionRouterHelperProvider(new app.account.usecase.ProviderFactory(dispatchersProvider, mailboxFacadeProvider)),
                new app.state.bind.SwitchProvider(startupConfigProvider, 0), new logout.LogoutEventsFactory(accountManagerDelegate, dispatchersProvider),
                new app.lock.LockServiceProvider(dispatchersProvider, cryptoServiceProvider), new app.settings6.OrientationLockLoaderFactory(dispatchersProvider, gestureSettingsProvider),
                draftSyncerProvider, draftSaverProvider, new SwitchingProvider5(dispatchersProvider, mailboxFacadeProvider, 0),
                new app.account.usecase.AccountObserveSelectedIdUseCaseFactory(mailboxFacadeProvider, dispatchersProvider),
                new app.state.bind.TypedProvider(startupConfigProvider, 0), preloadControllerProvider, preloadSchedulerProvider,
                new app.state.bind.KindProvider(startupConfigProvider, 2), new app.alert.di.AlertProviderFactory(mailboxFacadeProvider, 0),
                new app.notify2.GetPermissionRequestedUseCaseFactory(dispatchersProvider, notifyCloudFacadeProvider), mailboxMonitorProvider, new app.notify2.ItemQueryFactory(notifyCloudFacadeProvider),
                new app.notify2.CountQueryFactory(applicationScopeProvider, dispatchersProvider, notifyCloudFacadeProvider, 0),
                new app.data.ServiceFactory(applicationScopeProvider, mailboxFacadeProvider),
                new app.domain.folder.ContactCountUseCaseProvider(dispatchersProvider, messageFacadeProvider), messageRepositoryProvider,
                logoutHandlerFactoryProvider, operationControllerFactoryProvider, minimizedDraftsFactoryProvider, multiSelectFactoryProvider,
                new app.lock.LockUseCaseFactory(tutorialStatusRepositoryProvider, 1), tutorialStatusRepositoryProvider)));
        forceUpdateViewModelFactoryInstance = InstanceFactory.create(new net.calrarex.mail.presentation.fragment.forceupdate.ForceUpdateViewModelFactory(new forceupdate.ForceUpdateParams(
                new SwitchingProvider5(dispatchersProvider, startupConfigProvider, 1), new app.di.binding.CompositeProvider(dispatchersProvider, startupConfigProvider, 0))));
        // The screens whose view model factories take no dependencies.
        optionDialogPresenterFactory = InstanceFactory.create(new app.optiondialog.FactoryImpl());
        contextMenuViewModelFactory = InstanceFactory.create(new contextmenu.ContextMenuViewModelFactory());
        brivoVoFragmentViewModelFactory = InstanceFactory.create(new app.brivovo.BlockTimerViewModelFactory());
        alertDialogFragmentViewModelFactory = InstanceFactory.create(new app.alert.AlertViewModelFactoryImpl());
        dateTimePickerFragmentViewModelFactory = InstanceFactory.create(new app.datetime.DateTimeViewModelFactoryImpl());
        quietHoursDialogFragmentViewModelFactory = InstanceFactory.create(new quiethours.TimeRangePresenterFactoryImpl());
        settingsFilterSizeUnitFragmentViewModelFactory = InstanceFactory.create(new app.sizeunit.SettingsFilterSizeUnitViewModelFactory());
        closeConfirmationFragmentViewModelFactory = InstanceFactory.create(new closeconfirm.ViewModelFactoryImpl());
        toolbarFragmentViewModelFactory = InstanceFactory.create(new presentation.UpgradeViewModelFactory());
        attachmentActionsSheetViewModelFactory = InstanceFactory.create(new ui.attachment.AttachmentActionsPresenterFactory());
        securitySettingsFragmentViewModelFactory = InstanceFactory.create(new settings.security.SecuritySettingsFactoryImpl(new settings.security.SecuritySettingsDependencies(routerProvider)));
        translationLanguagePickerFragmentViewModelFactory = InstanceFactory.create(new app.translation.picker.PickerModuleFactory(new app.translation.picker.PickerModule(new app.translation3.TranslateTextUseCaseProvider(translationRepositoryProvider))));
        accountWebViewFragmentViewModelFactory = InstanceFactory.create(new account.webview.AccountWebViewFactory(new account.webview.AccountWebViewDependencies(routerProvider,
                new app.loginalert.SwitchingProvider(dispatchersProvider, 0), new app.account.usecase.MailboxUseCaseProvider(dispatchersProvider, authorizationApiProvider, 1),
                new app.state.bind.PairProvider(dispatchersProvider, authorizationApiProvider, 0), new app.account.usecase.AccountSettingsSyncProvider(dispatchersProvider, authorizationApiProvider),
                new app.account.usecase.AccountSettingsUpdateProvider(dispatchersProvider, authorizationApiProvider), new SwitchingProvider5(dispatchersProvider, mailboxFacadeProvider, 0),
                new app.settings6.SettingsUseCaseProvider(gestureSettingsProvider))));
        menuFragmentViewModelFactory = InstanceFactory.create(new app.menu.HomeViewModelFactory(new app.menu.HomeDependencies(routerProvider, new app.data.CompositeFactory(mailboxFacadeProvider, dispatchersProvider, 1))));
        gestureSettingsFragmentViewModelFactory = InstanceFactory.create(new app.settings.gesture.GestureSettingsViewModelFactory(new app.settings.gesture.GestureSettingsDependencies(routerProvider,
                new app.gesture.settings.GestureSettingsProvider(dispatchersProvider, gestureSettingsProvider), new MailSyncUseCaseFactory(dispatchersProvider, gestureSettingsProvider, 1))));
        syncSettingsFragmentViewModelFactory = InstanceFactory.create(new app.auth.sync.SettingsGestureViewModelFactoryImpl(new app.auth.sync.SettingsGestureDependencies(routerProvider,
                new app.gesture.settings.GestureSettingsProvider(dispatchersProvider, gestureSettingsProvider), new app.attachment2.MailActionUseCaseFactory(dispatchersProvider, gestureSettingsProvider, 2))));
        settingsApplicationFragmentViewModelFactory = InstanceFactory.create(new app.settings5.ViewModelFactory(new app.settings5.ViewModelDependencies(routerProvider, languageManagerProvider,
                new app.settings6.SettingsLoaderFactory(dispatchersProvider, startupConfigProvider, cryptoServiceProvider, gestureSettingsProvider), new app.settings6.OrientationLockUseCaseFactory(dispatchersProvider, gestureSettingsProvider),
                new AttachmentUseCaseProvider(dispatchersProvider, gestureSettingsProvider, 1), new app.account.usecase.SwitchingProvider7(dispatchersProvider, environmentUrlSourceProvider, 1))));
        attachmentsAttachmentsFragmentViewModelFactory = InstanceFactory.create(new app.attachments.ViewModelFactory(new app.attachments.AppEventListener(new app.domain.identity.TranslationProviderSwitch(accountDataSourceProvider, 0))));
        settingsViewModelFactoryInstance = InstanceFactory.create(new settings2.SettingsViewModelFactory(new settings2.SettingsProviders(routerProvider,
                new app.settings6.SettingsUseCaseFactory(dispatchersProvider, gestureSettingsProvider, startupConfigProvider), new app.settings6.SettingsViewModelProvider(dispatchersProvider, gestureSettingsProvider, 0))));
        // The lock screen's use cases each run on the dispatchers over the crypto service.
        settingsLockFactory = InstanceFactory.create(new app.security.ViewModelFactoryImpl(new app.security.Dependencies(routerProvider,
                new LockUseCaseFactory(cryptoServiceProvider, 0), new LockStringCipherOperationProvider(dispatchersProvider, cryptoServiceProvider),
                new MailboxUseCaseProvider(dispatchersProvider, cryptoServiceProvider, 2), new LockClientProvider(dispatchersProvider, cryptoServiceProvider),
                new LockFactoryProvider(dispatchersProvider, cryptoServiceProvider, 0), new LockKeyOperationProvider(dispatchersProvider, cryptoServiceProvider),
                new LockCipherOperationProvider(dispatchersProvider, cryptoServiceProvider))));
        notificationSettingsFactory = InstanceFactory.create(new settings.notifications.NotificationViewModelFactory(
                new settings.notifications.ModelDownloadCompleteListener(new app.imn.ImnUseCaseFactory(imnRepositoryProvider))));
        // The bottom sheet's factory reads the router from the listener's continuation slot.
        welmeTiaBottomSheetFragmentViewModelFactory = InstanceFactory.create(new app.bottomsheet.MultiReadViewModelFactory(new app.bottomsheet.CompletionListener(routerProvider)));
        // The preload screen follows the accounts' preload progress from the mailbox facade. When its
        // account's preload is over it selects that account (SwitchingProvider5 kind 0); cancel logs
        // that account out (SwitchingProvider2 kind 0), or without an account every account still
        // preloading (SwitchingProvider6 kind 0).
        preloadFragmentViewModelFactory = InstanceFactory.create(new preload2.PreloadViewModelCreatorImpl(new preload2.PreloadDependencies(routerProvider,
                new preload3.MailSettingsStoreProvider(dispatchersProvider, mailboxFacadeProvider), new app.account.usecase.SwitchingProvider2(dispatchersProvider, authorizationApiProvider, 0),
                new app.account.usecase.SwitchingProvider6(dispatchersProvider, authorizationApiProvider, 0), new SwitchingProvider5(dispatchersProvider, mailboxFacadeProvider, 0))));
        // The notification rule editors read the account's IMN config through one use case and write
        // it through the other; both are made anew on each create call.
        app.imn.ImnUseCaseFactory imnGetUseCaseFactory = new app.imn.ImnUseCaseFactory(imnRepositoryProvider);
        app.providers.ModelProvider imnUpdateUseCaseFactory = new app.providers.ModelProvider(dispatchersProvider, imnRepositoryProvider);
        keywordEditFragmentViewModelFactory = InstanceFactory.create(new app.settings.keywordattachment.KeywordEditViewModelFactory(new app.settings.keywordattachment.KeywordEditDependencies(routerProvider,
                imnGetUseCaseFactory, imnUpdateUseCaseFactory)));
        senderDontNotifyEditFragmentViewModelFactory = InstanceFactory.create(new app.brilelix.ViewModelFactory(new app.viewmodel.ViewModelDependencies(routerProvider,
                imnGetUseCaseFactory, imnUpdateUseCaseFactory)));
        notificationRuleSenderViewModelFactory = InstanceFactory.create(new settings.notificationrulesender.SenderViewModelFactory(new settings.notificationrulesender.SenderDependencies(routerProvider,
                imnGetUseCaseFactory, imnUpdateUseCaseFactory,
                new contact.SingleDependencyFactory(contactFacadeProvider), new app.normemex.ProviderFactory(contactFacadeProvider, 1))));
        keywordsFragmentViewModelFactory = InstanceFactory.create(new app.evvara.ViewModelFactory(new app.evvara.ViewModelDependencies(routerProvider, imnGetUseCaseFactory, imnUpdateUseCaseFactory)));
        socialNetSettingsFragmentViewModelFactory = InstanceFactory.create(new settings.social.ViewModelFactory(new settings.social.ViewModelDependencies(routerProvider, imnGetUseCaseFactory, imnUpdateUseCaseFactory)));
        norriRiaFragmentViewModelFactory = InstanceFactory.create(new app.norriria.KeywordViewModelFactory(new app.norriria.KeywordsDependencies(routerProvider, imnGetUseCaseFactory, imnUpdateUseCaseFactory)));
        keywordSubjectEditFragmentViewModelFactory = InstanceFactory.create(new settings.keywordsubject.KeywordSubjectEditViewModelFactory(new settings.keywordsubject.ViewModelDependencies(routerProvider, imnGetUseCaseFactory, imnUpdateUseCaseFactory)));
        keywordSubjectAddFragmentViewModelFactory = InstanceFactory.create(new app.settings.notificationrule.ViewModelFactory(new app.settings.notificationrule.ViewModelDependencies(imnGetUseCaseFactory, imnUpdateUseCaseFactory)));
        keywordAddFragmentViewModelFactory = InstanceFactory.create(new app.settings.keywordrule.KeywordAddViewModelFactory(new ProviderHolder(imnGetUseCaseFactory, imnUpdateUseCaseFactory)));
        blackListSenderFragmentViewModelFactory = InstanceFactory.create(new settings.blacklist.BlackListViewModelFactory(new settings.blacklist.PayloadEncoder(routerProvider, imnGetUseCaseFactory, imnUpdateUseCaseFactory)));
        // The notification settings screen: the push configuration and IMN use cases, and on the
        // permission dialog's return the app-scoped command that records the permission was requested.
        notificationsSettingsFragmentViewModelFactory = InstanceFactory.create(new app.settings.notification.SettingsViewModelFactory(new app.settings.notification.NotificationsDependencies(routerProvider,
                new mail.modification.merge.ServiceProvider(dispatchersProvider, mailboxFacadeProvider, imnRepositoryProvider, 1), new app.push.settings.PushSettingsFlowFactory(dispatchersProvider, mailboxFacadeProvider),
                new app.push.settings.PushSettingsParamsFactory(dispatchersProvider, mailboxFacadeProvider, imnRepositoryProvider), imnUpdateUseCaseFactory,
                new app.notify2.BooleanCommandFactory(applicationScopeProvider, dispatchersProvider, notifyCloudFacadeProvider))));
        identitiesIdentitiesFragmentViewModelFactory = InstanceFactory.create(new presentation.identities.IdentityViewModelFactory(new presentation.identities.IdentityDependencies(routerProvider,
                new app.domain.identity.TranslationProviderSwitch(accountDataSourceProvider, 0), new app.domain.identity.TranslationPerformerFactory(dispatchersProvider, accountDataSourceProvider))));
        // The add identity dialog adds through the account data source, on the compute dispatcher.
        settingsIdentityAddFragmentViewModelFactory = InstanceFactory.create(new settings.identities.add.SettingsIdentityAddViewModelFactory(new app.domain.identity.TranslationPairPerformerFactory(dispatchersProvider, accountDataSourceProvider)));
        // The attachment file list lists, counts and marks files through the file facade.
        fileListFragmentViewModelFactory = InstanceFactory.create(new app.filelist.ScreenFactory(new app.filelist.ScreenProviders(routerProvider,
                new app.attachment2.AttachmentListUseCaseFactory(dispatchersProvider, fileFacadeProvider, 0), new app.attachment2.AttachmentFileListProvider(dispatchersProvider, fileFacadeProvider, 0),
                new app.attachment2.MarkMessagesUseCaseFactory(dispatchersProvider, fileFacadeProvider, 0))));
        // The filter folder pickers list folders and check the custom folder limit through the message facade.
        settingsFilterMoveFragmentViewModelFactory = InstanceFactory.create(new settings.filter.move.MoveViewModelFactoryImpl(new settings.filter.move.ViewModelDependencies(routerProvider,
                new app.mail.handler.DelegatingProvider(messageFacadeProvider, 1), new app.domain.folder.ContactUseCaseProvider2(messageFacadeProvider, 0))));
        settingsFilterApplyFragmentViewModelFactory = InstanceFactory.create(new app.settings.folderfilter.SettingsFilterViewModelFactory(new settings.keywordsubject.ViewModelDependencies(routerProvider,
                new app.mail.handler.DelegatingProvider(messageFacadeProvider, 1), new app.domain.folder.ContactUseCaseProvider2(messageFacadeProvider, 0))));
        filterSenderFragmentViewModelFactory = InstanceFactory.create(new app.settings.filter2.FilterSenderViewModelProvider(new app.settings.filter2.FilterSenderDependencies(routerProvider)));
        quadeVikFragmentViewModelFactory = InstanceFactory.create(new quadevik.SettingsNotificationViewModelFactory(new quadevik.SettingsNotificationViewModelDependencies(routerProvider,
                new app.mail.handler.DelegatingProvider(messageFacadeProvider, 1), imnGetUseCaseFactory, imnUpdateUseCaseFactory)));
        // The identity editor's list, save, delete, resend and confirm steps run over the account data source.
        eventIdentitiesFragmentViewModelFactory = InstanceFactory.create(new app.dialog.event.ViewModelFactoryImpl(new app.dialog.event.EditIdentityDependencies(routerProvider,
                new app.domain.identity.TranslationProviderSwitch(accountDataSourceProvider, 0), new preload.ComponentProviderFactory(dispatchersProvider, accountDataSourceProvider, 2),
                new app.domain.identity.TranslationPerformerFactory(dispatchersProvider, accountDataSourceProvider), new app.domain.identity.TranslationSinglePerformerFactory(dispatchersProvider, accountDataSourceProvider),
                new app.data.ServiceFactory(dispatchersProvider, accountDataSourceProvider, 1))));
        searchFragmentViewModelFactory = InstanceFactory.create(new app.settings.notificationrule2.SenderContactViewModelFactory(new app.settings.notificationrule2.SenderContactDependencies(routerProvider,
                imnGetUseCaseFactory, imnUpdateUseCaseFactory, new contact.SwitchingFactory(contactFacadeProvider, 0))));
        // Mail forwarding: one facade for the account's forwarding list and address confirmation.
        forwardingSourceProvider = DoubleCheck.provider(new app.mail.facade.EmailExistenceCheckerProvider(
                new mail.helper.ForwardingCreateHelperProvider(mailStoreProvider, mailApiProvider), accountManagerDelegate));
        // Mail filters: one facade for the account's filter list, add, update, remove and apply.
        filterFacadeProvider = DoubleCheck.provider(new app.mail.facade.MailFacadeProvider2(accountManagerDelegate,
                new mail.helper.DataFilterApplierProvider(mailStoreProvider, mailApiProvider)));
        settingsFilterFragmentViewModelFactory = InstanceFactory.create(new app.settings.filters.SettingsFilterViewModelFactoryImpl(new app.settings.filters.SettingsFilterDependencies(routerProvider,
                new app.filter2.FilterLoaderProvider(filterFacadeProvider), new app.di.binding.CompositeProvider(dispatchersProvider, filterFacadeProvider, 1),
                new app.mail.handler.DelegatingProvider(messageFacadeProvider, 1))));
        // The filter editor: load, contacts, conditions, save, remove, update, and the forwarding addresses.
        settings3SettingsFragmentViewModelFactory = InstanceFactory.create(new settings3.FilterViewModelFactory(new settings3.FilterDependencies(routerProvider,
                new app.filter2.FilterLoaderProvider(filterFacadeProvider), new app.mail.handler.DelegatingProvider(messageFacadeProvider, 1),
                new app.account.usecase.SwitchingProvider2(dispatchersProvider, filterFacadeProvider, 2), new app.filter2.FilterSaverProvider(dispatchersProvider, filterFacadeProvider),
                new app.di.binding.CompositeProvider(dispatchersProvider, filterFacadeProvider, 1), new app.account.usecase.SwitchingProvider3(dispatchersProvider, filterFacadeProvider, 1),
                new app.data.SwitchProvider(forwardingSourceProvider, 0))));
        confirmationDialogFragmentViewModelFactory = InstanceFactory.create(new confirmation.ForwardingConfirmFactory(new confirmation.SequenceHolder(
                new app.data.ServiceFactory(dispatchersProvider, forwardingSourceProvider, 0))));
        lanlatorFactory = InstanceFactory.create(new settings.lanlator.LanlatorViewModelFactoryImpl(new settings.lanlator.LanlatorViewModelDependencies(routerProvider,
                new preload.ServiceProviderFactory(forwardingSourceProvider, 1), new app.data.CompositeFactory(dispatchersProvider, forwardingSourceProvider, 0),
                new app.data.LoaderProvider(dispatchersProvider, forwardingSourceProvider))));
        drabeVexFragmentViewModelFactory = InstanceFactory.create(new drabevex.ViewModelFactoryImpl(new app.shared.ViewModelDependencies(routerProvider,
                new app.filter2.FilterLoaderProvider(filterFacadeProvider), new app.data.CompositeFactory(dispatchersProvider, forwardingSourceProvider, 0))));
        // The add screen's three use cases travel in the factory's node: count, add, confirm.
        app.model.download.LinkedNode forwardingAddProviders = new app.model.download.LinkedNode();
        forwardingAddProviders.key = new app.data.SwitchProvider(forwardingSourceProvider, 0);
        forwardingAddProviders.value = new preload.ComponentProviderFactory(dispatchersProvider, forwardingSourceProvider, 1);
        forwardingAddProviders.next = new app.data.CompositeFactory(dispatchersProvider, forwardingSourceProvider, 0);
        settingsForwardingAddFragmentViewModelFactory = InstanceFactory.create(new app.settings.forwarding.SettingsForwardingAddViewModelFactoryImpl(forwardingAddProviders));
        settingsDataKeepFragmentViewModelFactory = InstanceFactory.create(new settings.data.SettingsDataKeepViewModelFactoryImpl(new webview.PendingIdTracker(routerProvider,
                new app.attachment2.AttachmentListUseCaseFactory(dispatchersProvider, gestureSettingsProvider, 1), new app.attachment2.MarkMessagesUseCaseFactory(dispatchersProvider, gestureSettingsProvider, 1))));
        // The data usage screen reads the used space through the application facade and the mail facade.
        dataUsageFragmentViewModelFactory = InstanceFactory.create(new settings.datausage.DataUsageViewModelFactoryImpl(new settings.datausage.DataUsageDependencies(routerProvider,
                new app.account.usecase.SwitchingProvider9(dispatchersProvider, startupConfigProvider, messageDataSourceProvider, 1))));
        // The attachment storage screen observes used space and the attachment settings through the mail facade.
        attachmentSettingsFactory = InstanceFactory.create(new app.settings.screen.AttachmentSettingsFactoryImpl(new app.settings.screen.AttachmentSettingsDependencies(routerProvider,
                new app.account.usecase.SwitchingProvider8(dispatchersProvider, messageDataSourceProvider, 2), new app.account.usecase.SwitchingProvider7(dispatchersProvider, messageDataSourceProvider, 2))));
        settingsLanguageViewModelFactory = InstanceFactory.create(new app.settings.language.SettingsLanguageViewModelFactoryImpl(new app.settings.language.SettingsLanguageDependencies(routerProvider, languageManagerProvider)));
        mulberryViewModelFactory = InstanceFactory.create(new vg.SubjectPresenterFactoryImpl(new vg.PresenterProvider(routerProvider)));
        poplarViewModelFactory = InstanceFactory.create(new app.settings.ViewModelFactoryImpl(new app.settings.ViewModelDependencies(routerProvider,
                new app.attachment2.AttachmentIdsUseCaseFactory(dispatchersProvider, gestureSettingsProvider, 1), new app.settings6.AttachmentListUseCaseFactory(dispatchersProvider, gestureSettingsProvider))));
        settings8SettingsFragmentViewModelFactory = InstanceFactory.create(new app.settings8.FilterSizeFactory(new app.settings8.FilterSizeDependencies(routerProvider)));
        accountSwitchFragmentViewModelFactory = InstanceFactory.create(new accountswitch.ViewModelFactoryImpl(new accountswitch.AccountSwitchDependencies(routerProvider,
                new app.account.usecase.MailboxUseCaseProvider(dispatchersProvider, mailboxFacadeProvider, 0), new app.account.usecase.SwitchingProvider2(dispatchersProvider, authorizationApiProvider, 0),
                new app.account.usecase.SwitchingProvider5(dispatchersProvider, mailboxFacadeProvider, 0), new app.domain.folder.ContactCountUseCaseProvider(dispatchersProvider, messageFacadeProvider),
                logoutHandlerFactoryProvider)));
        // The settings' account list: the mailbox list, the IMN settings, the profile image refresh, the account
        // selection, the account removal and the logout handlers.
        accountsListFragmentViewModelFactory = InstanceFactory.create(new accounts.SettingsGeneralViewModelFactory(new accounts.SettingsGeneralDependencies(routerProvider,
                new app.account.usecase.MailboxUseCaseProvider(dispatchersProvider, mailboxFacadeProvider, 0), new app.settings6.UseCaseFactory(dispatchersProvider, imnRepositoryProvider, 0),
                new app.account.usecase.ArchiveUseCaseFactory(applicationScopeProvider, dispatchersProvider, avatarFacadeProvider), new app.account.usecase.SwitchingProvider5(dispatchersProvider, mailboxFacadeProvider, 0),
                new app.account.usecase.SwitchingProvider2(dispatchersProvider, authorizationApiProvider, 0), logoutHandlerFactoryProvider)));
        // The two-factor screen shares the login screen's alert host and account selection.
        twoFaFragmentViewModelFactory = InstanceFactory.create(new twofa.TwoFaViewModelFactory(new twofa.TwoFaDependencies(routerProvider,
                new app.loginalert.SwitchingProvider(dispatchersProvider, 0), new app.account.usecase.SaveDraftUseCaseFactory(dispatchersProvider, authorizationApiProvider),
                new app.account.usecase.SwitchingProvider5(dispatchersProvider, mailboxFacadeProvider, 0))));
        oakViewModelFactory = InstanceFactory.create(new notificationdisplay.ViewModelFactoryImpl(new notificationdisplay.ViewModelDependencies(routerProvider,
                new app.imn.ImnDisplaySettingsObserveUseCaseFactory(dispatchersProvider, mailboxFacadeProvider), new app.imn.ImnDisplayStateUseCaseFactory(dispatchersProvider, mailboxFacadeProvider))));
        addSenderDialogFragmentViewModelFactory = InstanceFactory.create(new notificationsender.AddSenderViewModelFactory(new notificationsender.AddSenderDependencies(imnGetUseCaseFactory, imnUpdateUseCaseFactory)));
        translationSettingsFragmentViewModelFactory = InstanceFactory.create(new app.settings.translation.TranslationSettingsViewModelFactoryImpl(new app.settings.translation.TranslationSettingsDependencies(
                new app.translation3.TranslateModeFactoryProvider(translationRepositoryProvider), new avatar2.AvatarServiceFactory(translationRepositoryProvider, 1),
                new app.upgrade.UpgradeSourceProvider(translationRepositoryProvider, 1), new app.translation3.TranslateUseCaseFactoryProvider(translationRepositoryProvider), analyticsTrackerProvider)));
        themeSettingsFragmentViewModelFactory = InstanceFactory.create(new app.settings.theme.ThemeSettingsViewModelProvider(new app.settings.theme.ThemeSettingsDependencies(routerProvider,
                new AttachmentUseCaseProvider(dispatchersProvider, gestureSettingsProvider, 1), new app.attachment2.AttachmentFileListProvider(dispatchersProvider, gestureSettingsProvider, 1),
                eventBusProvider, analyticsTrackerProvider)));
        folderListFragmentViewModelFactory = InstanceFactory.create(new app.folders.events.MoreOptionsViewModelFactory(new app.folders.events.MoreOptionsDependencies(routerProvider,
                new app.mail.handler.DelegatingProvider(messageFacadeProvider, 1), new app.domain.folder.ContactUseCaseProvider5(messageFacadeProvider, 0),
                new app.domain.folder.ContactUseCaseFactory2(messageFacadeProvider, 0), new app.domain.folder.ContactUseCaseProvider2(messageFacadeProvider, 0))));
        // One callback queue over the app's router: the screens' action dispatchers post through it
        // and the pin code screen pauses and resumes it.
        callbackQueueProvider = DoubleCheck.provider(new ComponentProvider(routerProvider, 0));
        actionDispatcherProvider = new NetworkProvider(callbackQueueProvider, 0);
        // The attachment lists' download confirmation, as the message reader's.
        attachmentConfirmationProvider = new cache2.CacheProvider(new app.attachment2.ForwardMessageUseCaseFactory(dispatchersProvider, gestureSettingsProvider, fileTypeResolverProvider, new app.state.bind.SwitchProvider(startupConfigProvider, 0)), 1);
        // The search history store of the selected account, over the term and stem sources.
        localStorageProvider = DoubleCheck.provider(new app.mail.facade.SearchHistoryFacadeProvider(accountManagerDelegate, termSourceProvider, stemSourceProvider));
        prefetcherFactoryProvider = new app.webcontent.ScrollPrefetcherFactoryProvider(new app.inject.IterableJobFactory(dispatchersProvider, messageDaoProvider));
        // The views' file streams and thumbnails, over the file facade and the shared bitmap pool.
        streamLoaderProvider = new app.file.usecase.LoaderFactory(dispatchersProvider, fileFacadeProvider, 0);
        fileBitmapAcquireUseCaseProvider = new app.file.usecase.ThumbnailSizeLoaderFactory(dispatchersProvider, sharedBitmapManagerProvider);
        // The preload service's foreground notification, over the application facade.
        foregroundStarterProvider = new notify.facade.NotifyFacadeFactory(contextInstance, new contact.SwitchingFactory(startupConfigProvider, 1), 1);
        // A cloud message syncs the account it names through the sync keeper over the poll source.
        cloudPayloadSyncProvider = DoubleCheck.provider(new notification.CloudPayloadSyncProvider(moshiProvider, notificationHandlerProvider, screenBinderProvider,
                new app.sync6.MailboxWorkerProvider(dispatchersProvider, accountManagerDelegate, pollSourceProvider)));
        pinnedMessagesViewModelFactory = InstanceFactory.create(new pinnedmessages.PinnedMessagesViewModelFactory(new pinnedmessages.PinnedMessagesDependencies(new app.domain.folder.ContactUseCaseProvider5(messageDaoProvider, 1))));
        // The pin code screens check, set and reset the pin through the crypto service.
        pinCodeFactory = InstanceFactory.create(new app.unlock.PinCodeFactoryImpl(new app.unlock.PinCodeDependencies(routerProvider, callbackQueueProvider, templateRepositoryProvider,
                new app.data.pinnedmessage.PinnedMessageFacadeFactory(dispatchersProvider, cryptoServiceProvider), new LockUseCaseFactory(cryptoServiceProvider, 0),
                new app.lock.LockStringOperationProvider(dispatchersProvider, cryptoServiceProvider), new MailboxSelectedUseCaseProvider(dispatchersProvider, cryptoServiceProvider, 2))));
        unlockFragmentViewModelFactory = pinCodeFactory;
        // The pin code create and change screen sets, checks, encrypts and resets the pin through the crypto service.
        pinCodeScreenFactory = InstanceFactory.create(new pincode.PinCodeFactoryImpl(new pincode.PinCodeDependencies(routerProvider,
                new app.lock.LockStringCipherOperationProvider(dispatchersProvider, cryptoServiceProvider), new app.data.pinnedmessage.PinnedMessageFacadeFactory(dispatchersProvider, cryptoServiceProvider),
                new app.lock.LockKeyOperationProvider(dispatchersProvider, cryptoServiceProvider), new app.lock.LockCipherOperationProvider(dispatchersProvider, cryptoServiceProvider),
                new MailboxUseCaseProvider(dispatchersProvider, cryptoServiceProvider, 2), new LockUseCaseFactory(cryptoServiceProvider, 0))));
        folderNameDialogFragmentViewModelFactory = InstanceFactory.create(new app.folder.FolderNameViewModelFactory(new app.folder.FolderNameDependencies(
                new app.domain.folder.ContactUseCaseProvider3(messageFacadeProvider, 0), new app.domain.folder.ContactUseCaseProvider6(messageFacadeProvider, 0),
                new app.domain.folder.ContactUseCaseProvider4(messageFacadeProvider, 0), new app.domain.folder.ContactUseCaseProvider(messageFacadeProvider, 0),
                new app.domain.folder.SearchHistoryProvider(messageFacadeProvider))));
        senderEmailDialogFragmentViewModelFactory = InstanceFactory.create(new attachment.state.SenderEmailViewModelFactory(new attachment.state.SenderEmailDependencies(
                new LabelMessagesUseCaseFactory(messageDataSourceProvider, 0), new app.domain.folder.ContactOptionalNameUseCaseProvider(messageFacadeProvider), runtimeConfigProvider)));
        normemexFragmentViewModelFactory = InstanceFactory.create(new normemex.NormemexViewModelFactory(new normemex.NormemexDependencies(routerProvider,
                new app.normemex.NormemexConfigGetUseCaseProvider(imnRepositoryProvider), new app.normemex.UserRequestHandlerProvider(dispatchersProvider, imnRepositoryProvider))));
        keywordRuleFragmentViewModelFactory = InstanceFactory.create(new app.state2.KeywordRuleViewModelFactory(new app.state2.ValueHolder(routerProvider, imnGetUseCaseFactory, imnUpdateUseCaseFactory)));
        // Web content: requests through OkHttp, downloads through the data URL and OkHttp delegates into
        // the public downloads folder. The web page screen and the body reader load through this source.
        Provider webContentRetriever = DoubleCheck.provider(new app.notify2.CountQueryFactory(applicationScopeProvider, dispatchersProvider, okHttpClientProvider, 1));
        SetFactory.Builder downloaderDelegates = SetFactory.builder(2, 0);
        downloaderDelegates.addProvider(new app.download2.DataUrlDownloaderProvider(dispatchersProvider));
        downloaderDelegates.addProvider(new selbero.analytics.ReporterProvider(dispatchersProvider, okHttpClientProvider, 1));
        Provider contentDownloader = DoubleCheck.provider(new app.proofofwork.DataProofOfWorkFactory(contextInstance,
                InstanceFactory.create(new data.file.publish.MediaStoreDownloadSink((Context) contextInstance.get())), downloaderDelegates.build()));
        lookupServiceProvider = DoubleCheck.provider(new app.data.ServiceFactory(webContentRetriever, contentDownloader, 2));
        webPageFactory = InstanceFactory.create(new app.webpage.PageViewModelFactory(new app.webpage.PageDependencies(routerProvider,
                new app.settings6.ApplicationStateUseCaseFactory(dispatchersProvider, mailboxFacadeProvider), new app.settings6.SettingsUseCaseProvider(gestureSettingsProvider),
                new app.account.usecase.SwitchingProvider2(dispatchersProvider, authorizationApiProvider, 0), new app.account.usecase.SwitchingProvider8(dispatchersProvider, mailboxFacadeProvider, 0),
                new SchedulerFactorySwitch(dispatchersProvider, lookupServiceProvider, 2))));
        bodyReadStateFactoryProvider = new app.draft.sender.DraftSenderFactory(new JobFactorySwitch(lookupServiceProvider, 1),
                new app.gesture.settings.GestureSettingsFactory(dispatchersProvider, lookupServiceProvider, 1), new app.file.usecase.LoaderFactory(dispatchersProvider, fileFacadeProvider, 0), 1);
        // The attachment screens: the account's attachments, one message's attachments, the preview
        // and the file picker, over the mail facade, the message DAO and the file facade.
        attachmentFragmentViewModelFactory = InstanceFactory.create(new attachments.AttachmentsFactory(new attachments.AttachmentsDependencies(routerProvider, actionDispatcherProvider,
                new AttachmentSendUseCaseFactory(messageDataSourceProvider, 0), new app.wiring.EffectHandlerFactory(dispatchersProvider, localStorageProvider),
                new app.attachment2.AttachmentNotifyUseCaseFactory(messageDataSourceProvider, 0), new app.wiring.ProviderSwitch(localStorageProvider, 0), attachmentConfirmationProvider,
                new MailSyncUseCaseFactory(dispatchersProvider, messageDataSourceProvider, 0), new app.attachment2.StringTokenUseCaseFactory(messageDataSourceProvider),
                new app.file.usecase.ListLoaderFactory(dispatchersProvider, fileFacadeProvider), new app.state.bind.SwitchProvider(startupConfigProvider, 0),
                new AttachmentUseCaseProvider(dispatchersProvider, messageDataSourceProvider, 0), new app.attachment2.AttachmentIdsUseCaseFactory(dispatchersProvider, messageDataSourceProvider, 0),
                new app.attachment2.MailActionUseCaseFactory(dispatchersProvider, messageDataSourceProvider, 0), new AttachmentSendUseCaseFactory(messageDaoProvider, 1),
                dispatchersProvider, prefetcherFactoryProvider, new app.account.usecase.SwitchingProvider3(dispatchersProvider, mailboxFacadeProvider, 0), analyticsTrackerProvider)));
        attachments3AttachmentsFragmentViewModelFactory = InstanceFactory.create(new app.attachments3.MessageAttachmentsViewModelFactory(new app.attachments3.MessageAttachmentsDependencies(actionDispatcherProvider,
                new BlackListConfigFactory(messageDataSourceProvider, 0), new AttachmentUseCaseProvider(dispatchersProvider, messageDataSourceProvider, 0),
                new app.state.bind.SwitchProvider(startupConfigProvider, 0), attachmentConfirmationProvider, new app.attachment2.MailActionUseCaseFactory(dispatchersProvider, messageDataSourceProvider, 0),
                new MailSyncUseCaseFactory(dispatchersProvider, messageDataSourceProvider, 0), new app.file.usecase.ListLoaderFactory(dispatchersProvider, fileFacadeProvider),
                new app.attachment2.AttachmentIdsUseCaseFactory(dispatchersProvider, messageDataSourceProvider, 0), new app.domain.folder.ContactUseCaseProvider4(messageDaoProvider, 1),
                analyticsTrackerProvider)));
        attachmentPreviewFragmentViewModelFactory = InstanceFactory.create(new app.attachment3.AttachmentOutlookViewModelFactoryProvider(new app.attachment3.AttachmentOutlookDependencies(actionDispatcherProvider,
                new AttachmentInfoUseCaseFactory(messageDataSourceProvider, 0), attachmentDownloadRepositoryProvider, new AttachmentUseCaseProvider(dispatchersProvider, messageDataSourceProvider, 0),
                fileTypeResolverProvider, new MailSyncUseCaseFactory(dispatchersProvider, messageDataSourceProvider, 0), new app.file.usecase.ModelLoaderFactory(dispatchersProvider, fileFacadeProvider),
                new app.file.usecase.StringSizeLoaderFactory(dispatchersProvider, fileFacadeProvider), new app.state.bind.SwitchProvider(startupConfigProvider, 0), analyticsTrackerProvider)));
        attachments5AttachmentsFragmentViewModelFactory = InstanceFactory.create(new app.attachments5.PresenterFactory(new app.attachments5.PresenterDependencies(routerProvider, actionDispatcherProvider,
                longStringUseCaseFactory, new app.file.usecase.UriLoaderFactory(dispatchersProvider, fileFacadeProvider), new app.attachment2.CollectionIdsUseCaseFactory(messageDataSourceProvider, 0),
                analyticsTrackerProvider)));
        // One depot of prefetched brief indexes for the app: the accounts menu starts a folder's fetch in it
        // when the folder is clicked, and the folder's message list takes it from there.
        briefSeriesSearchProvider = DoubleCheck.provider(new app.depot.DepotProvider(new app.inject.MessageMoveUseCaseFactory(messageDaoProvider)));
        // The thread screen: the message list's jobs over the message DAO, its paging settings and
        // the two caches the message lists fill.
        messagesThreadFolderSelectFragmentViewModelFactory = InstanceFactory.create(new app.messages2.MessagesThreadFactory(new app.messages2.MessagesThreadDependencies(dispatchersProvider,
                ThumbnailPolicyProvider.Holder.INSTANCE, routerProvider, briefSeriesSearchProvider,
                new app.domain.folder.ContactUseCaseProvider6(messageFacadeProvider, 0), new app.inject.MessageAddressesRepositoryHolderFactory(dispatchersProvider, messageDaoProvider),
                new app.inject.MessageMoveUseCaseFactory(messageDaoProvider), new app.inject.EntityListProvider(messageDaoProvider), entityFactorySwitch, attachmentSendUseCaseFactory,
                labelMessagesUseCaseFactory, senderFilterFactory, attachmentInfoUseCaseFactory, new app.attachment2.AttachmentNotifyUseCaseFactory(messageDaoProvider, 1), serviceProvider,
                new app.di2.SwitchProvider(dispatchersProvider, gestureSettingsProvider, 1), new app.gesture.settings.GestureSettingsFactory(dispatchersProvider, gestureSettingsProvider, 0),
                attachmentConfirmationProvider, prefetcherFactoryProvider, messageListCacheProvider, conditionCountersCacheProvider,
                new app.domain.folder.ContactUseCaseProvider5(messageDaoProvider, 1), analyticsTrackerProvider)));
        // The search screen: the thread screen's message list jobs, plus the search-in-folder flag over the IMN
        // repository and the search suggestions and history in the local storage.
        inboxViewModelFactoryInstance = InstanceFactory.create(new app.searchfolder.SearchScreenFactory(new app.searchfolder.SearchDependencies(dispatchersProvider,
                ThumbnailPolicyProvider.Holder.INSTANCE, routerProvider, briefSeriesSearchProvider,
                new app.domain.folder.ContactUseCaseProvider6(messageFacadeProvider, 0), new app.inject.MessageAddressesRepositoryHolderFactory(dispatchersProvider, messageDaoProvider),
                new app.inject.MessageMoveUseCaseFactory(messageDaoProvider), new app.inject.EntityListProvider(messageDaoProvider), entityFactorySwitch, attachmentSendUseCaseFactory,
                labelMessagesUseCaseFactory, senderFilterFactory, attachmentInfoUseCaseFactory, new app.attachment2.AttachmentNotifyUseCaseFactory(messageDaoProvider, 1), serviceProvider,
                new app.di2.SwitchProvider(dispatchersProvider, gestureSettingsProvider, 1), new app.gesture.settings.GestureSettingsFactory(dispatchersProvider, gestureSettingsProvider, 0),
                new service.BackgroundServices(dispatchersProvider, imnRepositoryProvider), new IdentityFacadeProvider(dispatchersProvider, imnRepositoryProvider, 1),
                new app.normemex.ProviderSelector(dispatchersProvider, localStorageProvider, 1), new app.wiring.ProviderSwitch(localStorageProvider, 0),
                attachmentConfirmationProvider, prefetcherFactoryProvider, messageListCacheProvider, conditionCountersCacheProvider, analyticsTrackerProvider)));
        // The folder message list: the thread screen's message list jobs, plus the folder-opened check and mark
        // over the message facade and the selected account id.
        notificationTrayFactory = InstanceFactory.create(new messages.folderselect.MessagesFolderSelectFactory(new messages.folderselect.MessagesFolderSelectDependencies(dispatchersProvider,
                ThumbnailPolicyProvider.Holder.INSTANCE, routerProvider, briefSeriesSearchProvider,
                new app.domain.folder.ContactUseCaseProvider6(messageFacadeProvider, 0), new app.inject.MessageAddressesRepositoryHolderFactory(dispatchersProvider, messageDaoProvider),
                new app.inject.MessageMoveUseCaseFactory(messageDaoProvider), new app.inject.EntityListProvider(messageDaoProvider), entityFactorySwitch, attachmentSendUseCaseFactory,
                labelMessagesUseCaseFactory, senderFilterFactory, attachmentInfoUseCaseFactory, new app.attachment2.AttachmentNotifyUseCaseFactory(messageDaoProvider, 1), serviceProvider,
                new app.di2.SwitchProvider(dispatchersProvider, gestureSettingsProvider, 1), new app.gesture.settings.GestureSettingsFactory(dispatchersProvider, gestureSettingsProvider, 0),
                new app.domain.folder.ContactExistsUseCaseProvider(dispatchersProvider, messageFacadeProvider), new app.domain.folder.ContactsFlowUseCaseProvider(dispatchersProvider, messageFacadeProvider),
                new app.account.usecase.AccountObserveSelectedIdUseCaseFactory(mailboxFacadeProvider, dispatchersProvider),
                attachmentConfirmationProvider, prefetcherFactoryProvider, messageListCacheProvider, conditionCountersCacheProvider, analyticsTrackerProvider)));
        accountsMenuFragmentViewModelFactory = InstanceFactory.create(new menu.MenuViewModelFactoryImpl(new menu.MenuDependencies(routerProvider,
                new app.account.usecase.MailboxUseCaseProvider(dispatchersProvider, mailboxFacadeProvider, 0), new app.account.usecase.ArchiveUseCaseFactory(applicationScopeProvider, dispatchersProvider, avatarFacadeProvider),
                new SwitchingProvider5(dispatchersProvider, mailboxFacadeProvider, 0), new app.mail.handler.DelegatingProvider(messageFacadeProvider, 1),
                new app.domain.folder.ContactUseCaseFactory(dispatchersProvider, messageFacadeProvider, 0), new app.domain.folder.ContactCountUseCaseProvider(dispatchersProvider, messageFacadeProvider),
                new app.account.usecase.SwitchingProvider2(dispatchersProvider, authorizationApiProvider, 0), new app.depot.DepotFetcherProvider(ThumbnailPolicyProvider.Holder.INSTANCE, briefSeriesSearchProvider))));
        // The first download of each account that waits for it, through the preload service.
        new net.calrarex.mail.service.PreloadStarter(applicationScopeProvider.get(), new net.calrarex.mail.service.PreloadManager(applicationScopeProvider.get(), context),
                revisionEventListenerProvider, accountManagerDelegate).start();
    }

    // Wires the message list, message reader and general settings bindings.
    public final void initMessageProviders() {
        avatarServiceFactory = new avatar2.AvatarServiceFactory(translationRepositoryProvider, 1);
        // The message list's shared list caches, its delete and list jobs over the message DAO and
        // its theme getter.
        previewSettingsProvider = DoubleCheck.provider(veltenor.FilterOptionCacheFactory.InstanceHolder.instance);
        previewRendererProvider = DoubleCheck.provider(veltenor.FilteredCacheFactory.InstanceHolder.instance);
        labelMessagesUseCaseFactory = new LabelMessagesUseCaseFactory(messageDaoProvider, 1);
        attachmentInfoUseCaseFactory = new AttachmentInfoUseCaseFactory(messageDaoProvider, 1);
        settingsUseCaseProvider = new app.settings6.SettingsUseCaseProvider(gestureSettingsProvider);
        // The list's link checks (the accounts loader and the profile title) go through one URL
        // facade over the URL inspection client; its file shares through the file facade.
        Provider urlListRepositoryProvider = DoubleCheck.provider(new app.file.usecase.UseCaseFactory(applicationScopeProvider, dispatchersProvider,
                DoubleCheck.provider(new selvotix.UrlProxyClientProvider(dataPreloadProvider, moshiProvider, okHttpClientProvider)), 1));
        mailboxUseCaseProvider = new app.account.usecase.SwitchingProvider6(dispatchersProvider, urlListRepositoryProvider, 1);
        rulesUseCaseFactory = new app.state.bind.SwitchProvider(urlListRepositoryProvider, 1);
        folderListFactory = new app.file.usecase.ModelLoaderFactory(dispatchersProvider, fileFacadeProvider);
        featureFlagsProvider = new network.CurrentNetworkStateProvider(networkStateSourceProvider);
        // The message list's flag setter and its translate-mode and translation-history factories over the translation repository.
        senderFilterFactory = new app.attachment.safety.SafetyCheckProvider(messageDaoProvider, 1);
        profileImageUseCaseFactory = new app.translation3.TranslateModeFactoryProvider(translationRepositoryProvider);
        eventTrackerFactory = new app.upgrade.UpgradeSourceProvider(translationRepositoryProvider, 1);
        // The message list's flag job (BooleanEntityJob) over the message DAO.
        entityFactorySwitch = new EntityFactorySwitch(messageDaoProvider, 0);
        // The message list's message sync use case over the dispatchers and the message DAO.
        messageRangeUseCaseFactory = new app.inject.ModuleProviderFactory(dispatchersProvider, messageDaoProvider);
        app.messages.MessagesDependencies messagesDependencies = new app.messages.MessagesDependencies(
                previewSettingsProvider, previewRendererProvider, listTaskSwitch, messageRangeUseCaseFactory,
                labelMessagesUseCaseFactory, entityFactorySwitch, senderFilterFactory, attachmentSendUseCaseFactory,
                attachmentInfoUseCaseFactory, mailboxUseCaseProvider, rulesUseCaseFactory, folderListFactory,
                featureFlagsProvider, settingsUseCaseProvider, profileImageUseCaseFactory, eventTrackerFactory,
                avatarServiceFactory);
        messagesViewModelFactory = InstanceFactory.create(new app.messages.MessagesViewModelFactoryImpl(messagesDependencies));
        runtimeConfigProvider = DoubleCheck.provider(new app.file.usecase.LoaderFactory(applicationScopeProvider, new ContextProvider((Context) contextInstance.get()), 1));
        blackListUseCaseFactory = new batch.BatchProcessorFactory(messageDaoProvider, 1);
        pagedResultProvider = new app.inject.PagedResultProvider(messageDaoProvider);
        syncSourceProvider = DoubleCheck.provider(new SupplierFactory(scopeProvider, 0));
        syncStateUseCaseFactory = new revision.LastRevisionFetcherFactory(syncSourceProvider);
        profileUseCaseFactory = new app.translation3.TranslateTextFactoryProvider(translationRepositoryProvider);
        // The message body's presentation (the app's stylesheet over the parsed HTML), which the fetch gateway
        // runs each page it reads through.
        webViewVersionProvider = new WebViewVersionProvider(contextInstance);
        bodyProcessorProvider = new body.presentation.PresentationProcessorFactory(dispatchersProvider, app.dom.ElementModifierProvider.Holder.instance,
                app.dom.StyleSetterProvider.Holder.instance, app.dom.ScriptSetterProvider.Holder.instance, mailHostProvider, webViewVersionProvider);
        uploadRepositoryProvider = DoubleCheck.provider(
                new app.fetch.RemoteFetchGatewayProvider(app.dom.HtmlParserProvider.Holder.instance, bodyProcessorProvider, messageBodyFactoryProvider));
        app.di3.FlowRunnerFactory uploadUseCaseFactory =
                new app.di3.FlowRunnerFactory(dispatchersProvider, uploadRepositoryProvider);
        JobFactorySwitch messageJobFactory = new JobFactorySwitch(messageDaoProvider, 0);
        app.message.read.MessageReadDependencies messageReadDependencies = new app.message.read.MessageReadDependencies(
                languageManagerProvider, runtimeConfigProvider, blackListUseCaseFactory, pagedResultProvider,
                syncStateUseCaseFactory, new cache2.CacheProvider(new app.attachment2.ForwardMessageUseCaseFactory(dispatchersProvider, gestureSettingsProvider, fileTypeResolverProvider, new app.state.bind.SwitchProvider(startupConfigProvider, 0)), 1), profileUseCaseFactory, uploadUseCaseFactory,
                messageJobFactory, new tutorial.TutorialActionProvider(tutorialStatusRepositoryProvider), new app.lock.LockUseCaseFactory(tutorialStatusRepositoryProvider, 1));
        messageReadViewModelFactory = InstanceFactory.create(new MessageReadViewModelFactory(messageReadDependencies));
        contactFacadeProvider = DoubleCheck.provider(
                new app.mail.facade.ContactFacadeFactory(scopeProvider, remoteConfigProvider));
        contactFacadeBinding = new ComponentProvider(contactFacadeProvider, 1);
        messageOptionalObserveUseCaseFactory = new MessageOptionalObserveUseCaseFactory(messageDaoProvider);
        // The compose screen's intent handler, account state flow, network state and item loader, as the main screen's.
        templateRepositoryProvider = new app.intent.ActionRouterHelperProvider(new app.account.usecase.ProviderFactory(dispatchersProvider, mailboxFacadeProvider));
        ruleListFactory = new app.state.bind.TypedProvider(startupConfigProvider, 0);
        ruleFilterUseCaseFactory = new app.state.bind.SwitchProvider(startupConfigProvider, 0);
        attachmentPreviewFactory = itemLoaderProvider;
        // The move-messages screen: the move use case and the counters and indexes jobs over the
        // message DAO, the folder list and folder ids over the mail facade, and the two caches the
        // message lists fill.
        moveMessagesViewModelFactory = InstanceFactory.create(new app.foldermove.MoveMessagesViewModelFactory(new app.foldermove.MoveMessagesDependencies(
                new app.attachment.safety.SafetyCheckProvider(messageDaoProvider, 1), new app.inject.EntityListProvider(messageDaoProvider),
                new app.inject.MessageMoveUseCaseFactory(messageDaoProvider), new app.inject.IdSetProvider(messageFacadeProvider),
                new app.mail.handler.DelegatingProvider(messageFacadeProvider, 1), conditionCountersCacheProvider, messageListCacheProvider)));
    }

    @Override
    public final void inject(AttachmentMessageItemView view) {
        view.folderNameRetrieveUseCase = new app.domain.folder.ContactOptionalNameUseCase(messageFacadeProvider.get());
        view.messageBriefGetUseCase = new app.inject.OptionalEntityJob(messageDaoProvider.get());
    }

    @Override
    public final void inject(app.optiondialog.OptionDialogFragment fragment) {
        fragment.viewModelFactory = (app.optiondialog.OptionDialogPresenter.Factory) optionDialogPresenterFactory.get();
    }

    // Wires the mailbox, folder, rule and black list bindings.
    public final void initMailboxProviders() {
        contactUseCaseProvider = new app.domain.folder.ContactUseCaseProvider6(messageDaoProvider, 1);
        codeSenderProvider = DoubleCheck.provider(
                new app.settings6.SettingsViewModelProvider(settingsStoreProvider, settingsDefaultsProvider, 1));
        accountDataSourceProvider = DoubleCheck.provider(
                new IdentityFacadeProvider(codeSenderProvider, scopeProvider, 0));
        lockUseCaseFactory = new app.domain.identity.TranslationProviderSwitch(accountDataSourceProvider, 0);
        uploadStatusUseCaseFactory =
                new app.di3.SwitchingProvider(dispatchersProvider, uploadRepositoryProvider, 0);
        Provider<MessageDataSource> messageDataSourceDelegate = messageDataSourceProvider;
        messageDataSourceProvider = DoubleCheck.provider(new app.mail.facade.DataMailFacadeProvider(
                dispatchersProvider, connectivityStateProvider, fileRegistryProvider, remoteConfigProvider,
                crashReporterProvider, scopeProvider));
        DelegateFactory.setDelegate(messageDataSourceDelegate, messageDataSourceProvider);
        mailSyncUseCaseFactory = new app.attachment2.LongStringUseCaseFactory(messageDataSourceProvider);
        stringLongUseCaseFactory = new StringLongUseCaseFactory(messageDataSourceProvider);
        mailActionUseCaseFactory = new app.attachment2.StringStatusUseCaseFactory(messageDataSourceProvider);
        longStringUseCaseFactory =
                new app.attachment2.MailActionUseCaseFactory(dispatchersProvider, new app.datacontent.DataContentFacadeProvider(dispatchersProvider, new MessageLookupUseCaseFactory(contextInstance, 1)), 1);
        folderCountFactory = new app.file.usecase.CollectionLoaderFactory(dispatchersProvider, fileFacadeProvider);
        folderStateFactory =
                new file.FilesReleaseFactory(applicationScopeProvider, dispatchersProvider, fileFacadeProvider);
        ruleEditorFactory = new app.state.bind.KindProvider(environmentUrlSourceProvider, 0);
        messageCountObserveUseCaseFactory = new MessageCountObserveUseCaseFactory(messageDaoProvider, 0);
        contactUseCaseFactory = new app.domain.folder.ContactUseCaseFactory(dispatchersProvider, messageDaoProvider, 1);
        moduleProviderFactory = new app.inject.EntityJobFactory(dispatchersProvider, messageDaoProvider);
        attachmentSourceUseCaseFactory =
                new app.modification2.AttachmentLoaderProvider(attachmentSourceProvider);
        contactFacadeUseCaseFactory = new contact.ColorFetchCacheFactory(contactFacadeProvider);
        // Must precede the next assignment, which captures this provider in
        // BatchProcessorFactory.
        // The black list reads its config through the remote property store.
        propertyStoreProvider = basePropertyStoreProvider;
        emailBlackListCheckerProvider = DoubleCheck.provider(new app.blacklist.EmailBlackListCheckerFactory(
                applicationProvider, propertyStoreProvider, blackListConfigProvider));
        blackListUseCaseProvider = DoubleCheck.provider(
                new batch.BatchProcessorFactory(emailBlackListCheckerProvider, 0));
    }

    @Override
    public final void inject(MessageItemView view) {
        view.folderNameRetrieveUseCase = new app.domain.folder.ContactOptionalNameUseCase(messageFacadeProvider.get());
        view.messageBriefGetUseCase = new app.inject.OptionalEntityJob(messageDaoProvider.get());
        view.spannableCache = termHighlighterProvider.get();
    }

    @Override
    public final void inject(pinnedmessages.PinnedMessagesBottomSheet sheet) {
        sheet.viewModelFactory = (pinnedmessages.PinnedMessagesViewModel.Factory) pinnedMessagesViewModelFactory.get();
    }

    // Wires the compose screen and the web content retrieval bindings.
    public final void initComposeProviders() {
        app.attachment.safety.SafetyCheckProvider blackListFilterFactory = new app.attachment.safety.SafetyCheckProvider(blackListUseCaseProvider, 0);
        app.domain.folder.ContactUseCaseProvider3 contactSearchUseCaseFactory =
                new app.domain.folder.ContactUseCaseProvider3(messageDaoProvider, 1);
        SchedulerFactorySwitch schedulerFactorySwitch =
                new SchedulerFactorySwitch(dispatchersProvider, messageDaoProvider, 0);
        inject.IndexedProvider messageDaoBinding = new inject.IndexedProvider(messageDaoProvider, 1);
        app.inject.EntityJobFactory entityJobFactory = new app.inject.EntityJobFactory(dispatchersProvider, messageDaoProvider);
        MessageCountUseCaseFactory messageCountUseCaseFactory = new MessageCountUseCaseFactory(messageDaoProvider);
        app.domain.folder.ContactUseCaseFactory2 contactSuggestUseCaseFactory =
                new app.domain.folder.ContactUseCaseFactory2(messageDaoProvider, 1);
        app.domain.folder.ContactUseCaseProvider2 contactGroupUseCaseFactory =
                new app.domain.folder.ContactUseCaseProvider2(messageDaoProvider, 1);
        app.domain.folder.ContactUseCaseProvider contactSyncUseCaseFactory =
                new app.domain.folder.ContactUseCaseProvider(messageDaoProvider, 1);
        app.compose.executor.ActionExecutorCacheProvider composeActions = new app.compose.executor.ActionExecutorCacheProvider(
                contactSearchUseCaseFactory, schedulerFactorySwitch, messageDaoBinding, new app.inject.MessageRangeUseCaseFactory(messageDaoProvider),
                messageCountUseCaseFactory, contactSuggestUseCaseFactory, contactGroupUseCaseFactory,
                contactSyncUseCaseFactory);
        app.data.ModelProvider messageLookupFactory = new app.data.ModelProvider(messageDaoProvider, 1);
        ComposeDependencies composeDependencies = new ComposeDependencies(routerProvider, templateRepositoryProvider,
                ruleListFactory, contactFacadeBinding, messageOptionalObserveUseCaseFactory, contactUseCaseProvider,
                lockUseCaseFactory, uploadStatusUseCaseFactory, mailSyncUseCaseFactory, stringLongUseCaseFactory,
                mailActionUseCaseFactory, longStringUseCaseFactory, folderCountFactory, folderStateFactory,
                ruleEditorFactory, messageCountObserveUseCaseFactory, ruleFilterUseCaseFactory, contactUseCaseFactory,
                moduleProviderFactory, listJobFactory, attachmentPreviewFactory, attachmentSourceUseCaseFactory,
                contactFacadeUseCaseFactory, connectivityStateProvider, billingStateProvider, blackListFilterFactory,
                composeActions, featureFlagsProvider, messageLookupFactory);
        composeViewModelFactory = InstanceFactory.create(new app.compose.DependencyViewModelFactory(composeDependencies));
        List collectionProviders = Collections.EMPTY_LIST;
    }

    @Override
    public final void inject(settings.datanetwork.NotifySettingsFragment fragment) {
        fragment.viewModelFactory = (settings.datanetwork.SettingsDataNetworkViewModel.Factory) notifySettingsViewModelFactory.get();
    }

    @Override
    public final void inject(app.settings4.DontNotifyListFragment fragment) {
        fragment.viewModelFactory = (SignatureViewModel.Factory) signatureFactory.get();
    }

    // Wires the lookup, lock screen, attachment list and message details bindings.
    public final void initViewerProviders() {
        AttachmentInfoUseCaseFactory attachmentInfo = new AttachmentInfoUseCaseFactory(messageDataSourceProvider, 0);
        app.attachment2.AttachmentUseCaseProvider attachmentUseCase =
                new app.attachment2.AttachmentUseCaseProvider(dispatchersProvider, messageDataSourceProvider, 0);
        stringStatusUseCaseFactory =
                new app.attachment2.StringStatusUseCaseFactory(messageDataSourceProvider);
        attachmentDownloadRepositoryProvider =
                new app.attachment2.AttachmentDownloadRepositoryProvider(dispatchersProvider, messageDataSourceProvider);
        app.settings6.UseCaseFactory imnUseCase =
                new app.settings6.UseCaseFactory(dispatchersProvider, imnRepositoryProvider, 0);
        // Kind 1: the terms-of-use URL action over the environment's URLs, which the about screen takes.
        mailboxSelectedUseCaseProvider = new MailboxSelectedUseCaseProvider(dispatchersProvider, environmentUrlSourceProvider, 1);
        settingsAboutViewModelFactory = InstanceFactory.create(new settings.about.SettingsAboutViewModelFactory(new settings.about.SettingsAboutDependencies(routerProvider,
                versionNameProvider, versionCodeProvider, mailboxSelectedUseCaseProvider, new app.account.usecase.SwitchingProvider8(dispatchersProvider, environmentUrlSourceProvider, 1),
                accountGetSelectedIdProvider, InstanceFactory.create((app.format.TextFormatter) new app.format.ResourceTextFormatter((android.content.Context) contextInstance.get())),
                new app.settings6.SettingsUseCaseProvider(gestureSettingsProvider))));
        // The signature screen: the selected mailbox, the signature and message list fetchers over the IMN
        // repository, the avatar use cases over the avatar facade, and the file loader for a picked image.
        signatureFactory = InstanceFactory.create(new app.settings4.SignatureViewModelFactory(new app.settings4.SignatureDependencies(routerProvider,
                InstanceFactory.create((app.format.TextFormatter) new app.format.ResourceTextFormatter((android.content.Context) contextInstance.get())),
                new MailboxSelectedUseCaseProvider(dispatchersProvider, mailboxFacadeProvider, 0), new app.fetch4.FactoryProvider(dispatchersProvider, imnRepositoryProvider),
                new app.account.usecase.ComposeUseCaseFactory(applicationScopeProvider, dispatchersProvider, avatarFacadeProvider), new app.account.usecase.SwitchingProvider4(dispatchersProvider, avatarFacadeProvider, 0),
                new app.translator.TranslatorProvider(dispatchersProvider, imnRepositoryProvider, 1), new app.blacklist.EmailBlackListProviders(dispatchersProvider, imnRepositoryProvider, accountDataSourceProvider),
                new app.file.usecase.UriLoaderFactory(dispatchersProvider, fileFacadeProvider))));
    }

    @Override
    public final void inject(app.settings.language.SettingsLanguageFragment fragment) {
        fragment.viewModelFactory =
                (app.settings.language.SettingsLanguageViewModel.SettingsLanguageViewModelFactory) settingsLanguageViewModelFactory.get();
    }

    @Override
    public final void inject(MailApplication application) {
        // Read at injection time, so later changes to analyticsTrackerProvider do not reach the
        // application.
        application.analyticsTracker = analyticsTrackerProvider.get();
        application.folderUsage = new app.folders.items.FolderUsageItem(startupConfigProvider.get());
        application.memoryManager = new email.holder.ModelHolder(startupConfigProvider.get());
    }

    @Override
    public final void inject(SettingsAboutFragment fragment) {
        fragment.viewModelFactory = (SettingsAboutViewModel.Factory) settingsAboutViewModelFactory.get();
    }

    @Override
    public final void inject(ActionableAccountAttachmentView view) {
        // A new download use case is built on every injection, over the dispatchers and the mail
        // facade. Views never share one instance.
        view.downloadProgressUseCase = new AttachmentDownloadRepositoryFactory(dispatchersProvider.get(), messageDataSourceProvider.get());
    }

    @Override
    public final void inject(ContextMenuFragment fragment) {
        fragment.viewModelFactory = (ContextMenuViewModel.Factory) contextMenuViewModelFactory.get();
    }

    @Override
    public final void inject(AvatarView view) {
        view.defaultPlaceholderProvider = placeholderProvider.get();
        view.avatarFileIdObserveUseCase = new AvatarFileIdCache(coroutineDispatchersProvider.get(), avatarFacadeProvider.get());
        view.sharedFileBitmapAcquireUseCase = new SharedFileBitmapAcquireUseCase(sharedBitmapAcquirerProvider.get());
    }

    /**
     * notificationSettingsFactory is assigned in the constructor. Injecting before that throws a
     * NullPointerException, and the cast throws ClassCastException if the stored object is not
     * this screen's Factory type.
     */
    @Override
    public final void inject(NotificationSettingsFragment fragment) {
        fragment.viewModelFactory = (settings.notifications.NotificationSettingsViewModel.Factory) notificationSettingsFactory.get();
    }

    /**
     * The cast throws ClassCastException if the stored object is of another type, and the field
     * access throws a NullPointerException if lanlatorFactory was never assigned.
     */
    @Override
    public final void inject(settings.lanlator.LanlatorFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) lanlatorFactory.get();
    }

    @Override
    public final void inject(app.settings.screen.SettingsFragment fragment) {
        fragment.viewModelFactory = (app.settings.screen.AttachmentSettingsViewModel.Factory) attachmentSettingsFactory.get();
    }

    @Override
    public final void inject(pincode.PinCodeFragment fragment) {
        fragment.viewModelFactory = (pincode.PinCodeViewModel.Factory) pinCodeScreenFactory.get();
    }

    @Override
    public final void inject(WebPageFragment fragment) {
        fragment.viewModelFactory = (SecuritySettingsWebViewViewModel.ViewModelFactory) webPageFactory.get();
        fragment.presenterFactory = webViewHelperFactory();
    }

    /**
     * settingsLockFactory is assigned in the constructor, so injecting before it runs throws a
     * NullPointerException.
     */
    @Override
    public final void inject(SettingsLockFragment fragment) {
        fragment.viewModelFactory = (SettingsLockViewModel.Factory) settingsLockFactory.get();
    }

    @Override
    public final void inject(SettingsNotificationDisplayFragment screen) {
        screen.viewModelFactory = (notificationdisplay.SettingsNotificationDisplayViewModel.ViewModelFactory) oakViewModelFactory.get();
    }

    @Override
    public final void inject(UpgradeInitializer initializer) {
        initializer.scopeHolder = new app.di.binding.SourceBinding(aluminumMigratorProvider.get());
    }

    @Override
    public final void inject(NotificationBroadcastReceiver receiver) {
        receiver.notificationStore = pushListenerProvider.get();
        receiver.notificationController = (app.notify2.CountQuery) new app.notify2.CountQueryFactory(applicationScopeProvider, dispatchersProvider, notifyCloudFacadeProvider, 0).get();
    }

    @Override
    public final void inject(HandleNewCloudMessageWorker worker) {
        worker.dispatcherHolder = dispatchersProvider.get();
        worker.cloudMessageHandler = cloudPayloadSyncProvider.get();
    }

    @Override
    public final void inject(ForceUpdateActivity activity) {
        activity.updateSession = startupConfigProvider.get();
        androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks callbacks = (androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks) rendererProvider.get();
        activity.pendingFragments = new iteration.FolderRemoveContext(callbacks);
    }

    @Override
    public final void inject(HandleNotifyResultWorker worker) {
        worker.dispatcherHolder = dispatchersProvider.get();
        worker.notifyResultHandler = new notification.CloudMessageHandler(notificationHandlerProvider.get());
    }

    @Override
    public final void inject(MainActivity activity) {
        activity.viewModelFactory = (net.calrarex.mail.presentation.activity.main.MainViewModel.Factory) mainViewModelFactory.get();
        activity.coordinator = (app.intent.IntentHandler) mainRouterProvider.get();
        activity.insetsProvider = dispatchersProvider.get();
        activity.dialogController = logoutDialogLauncherProvider.get();
        activity.releaseHandler = startupConfigProvider.get();
        androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks callbacks = (androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks) rendererProvider.get();
        activity.fragmentListeners = new app.listeners.FragmentListeners(callbacks);
        // The binding is built new for each injected activity, from the current facade.
        activity.appUpdateManager = new app.di.binding.SettingsBinding(startupConfigProvider.get());
        activity.sessionTracker = (com.github.terrakok.cicerone.NavigatorHolder) mainHelperProvider.get();
    }

    @Override
    public final void inject(MessageActionsFragment screen) {
        screen.viewModelFactory = (ui.base.ViewModelFactory) poplarViewModelFactory.get();
    }

    @Override
    public final void inject(CloudMessagingService service) {
        service.messageListener = pushLifecycleProvider.get();
        service.tokenListener = app.push.PushTokenStore.INSTANCE;
    }

    @Override
    public final RetryHelper component() {
        return new RetryHelper();
    }

    /**
     * The sync use case and the session store are built new for each injected worker.
     */
    @Override
    public final void inject(BackgroundWorker worker) {
        worker.syncUseCase = new app.usecase.SyncUseCase((app.account.DataAccountManagerApi) accountManagerDelegate.get());
        worker.sessionStore = new app.session.SessionStore((app.providers.CoreSessionManager) screenBinderProvider.get());
        worker.dispatcherHolder = dispatchersProvider.get();
    }

    @Override
    public final void inject(SettingsFilterSubjectFragment screen) {
        screen.viewModelFactory = (ui.base.ViewModelFactory) mulberryViewModelFactory.get();
    }

    public final void initializeMergerEntries() {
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
    public final void inject(settings.notificationrulesender.NotificationRuleSenderFragment fragment) {
        fragment.viewModelFactory = (NotificationRuleSenderViewModel.Factory) notificationRuleSenderViewModelFactory.get();
    }

    @Override
    public final void inject(MessagesListFolderSelectFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) notificationTrayFactory.get();
        // The dispatcher provider is memoised, so every injected fragment gets the same
        // DispatcherSet instance.
        fragment.accountBinding = dispatchersProvider.get();
        fragment.draftRepository = imageLoaderProvider.get();
        fragment.attachmentHandler = new app.attachment.download.AttachmentDownloadConfirmationAlertShower();
        fragment.presenterFactory = presenterFactoryProvider.get();
    }

    public final void initializeMoreMergerEntries() {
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

    public final void initializeTimedMergerEntries() {
        draftSentUpdateProvider = DoubleCheck.provider(new DraftSentUpdateProvider());
        draftSentAttachmentAddProvider = DoubleCheck.provider(new DraftSentAttachmentAddProvider());
        draftSentAttachmentCloneProvider = DoubleCheck.provider(new DraftSentAttachmentCloneProvider());
        draftSentAttachmentRemoveProvider = DoubleCheck.provider(new DraftSentAttachmentRemoveProvider());
        attachFlagsSytaBexProvider = DoubleCheck.provider(new AttachFlagsSytaBexProvider());
        attachFlagsDraftUpdateProvider = DoubleCheck.provider(new AttachFlagsDraftUpdateProvider());
        attachFlagsMessagesChangeFlagsProvider = DoubleCheck.provider(new AttachFlagsMessagesChangeFlagsProvider());
        attachFlagsChangeIconProvider = DoubleCheck.provider(new AttachFlagsChangeIconProvider());
        attachFlagsMessagesRemoveProvider = DoubleCheck.provider(new AttachFlagsMessagesRemoveProvider());
        attachRemovedAttachmentAddProvider = DoubleCheck.provider(new AttachRemovedAttachmentAddProvider());
        attachmentCloneRequestProvider = DoubleCheck.provider(new AttachmentCloneRequestProvider());
        attachmentRemoveRequestProvider = DoubleCheck.provider(new AttachmentRemoveRequestProvider());
        sytaBexAttachRequestProvider = DoubleCheck.provider(new SytaBexAttachRequestProvider());
        draftUpdateRequestProvider = DoubleCheck.provider(new DraftUpdateRequestProvider(new app.mail.handler.ChangeProvider(tokenCodecProvider, termSourceProvider)));
        messagesFlagsAttachRequestProvider = DoubleCheck.provider(new MessagesFlagsAttachRequestProvider());
        messagesIconAttachRequestProvider = DoubleCheck.provider(new MessagesIconAttachRequestProvider());
        messagesRemoveAttachRequestProvider = DoubleCheck.provider(new MessagesRemoveAttachRequestProvider());
    }

    public final void initializeRequestExecution() {
        attachmentAddRequestProvider = DoubleCheck.provider(new AttachmentAddRequestProvider());
        searchHistoryAddedProvider = DoubleCheck.provider(new SearchHistoryAddedProvider());
        searchHistoryUpdatedProvider = DoubleCheck.provider(new SearchHistoryUpdatedProvider());
        searchHistoryRemovedProvider = DoubleCheck.provider(new SearchHistoryRemovedProvider());
        // Every merge-strategy entry bound into the set, in binding order
        List mergerEntries = new ArrayList<>(75);
        List collectionProviders = Collections.EMPTY_LIST;
        // Each add reads the field at this moment, so every provider listed must already be
        // assigned, or null goes into the list. The capacity of 75 matches the number of add
        // calls below. It is only a size hint, so adding an entry without raising it still works.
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
        mergerEntries.add(attachRemovedAttachmentAddProvider);
        mergerEntries.add(attachmentCloneRequestProvider);
        mergerEntries.add(attachmentRemoveRequestProvider);
        mergerEntries.add(sytaBexAttachRequestProvider);
        mergerEntries.add(draftUpdateRequestProvider);
        mergerEntries.add(messagesFlagsAttachRequestProvider);
        mergerEntries.add(messagesIconAttachRequestProvider);
        mergerEntries.add(messagesRemoveAttachRequestProvider);
        mergerEntries.add(attachmentAddRequestProvider);
        mergerEntries.add(searchHistoryAddedProvider);
        mergerEntries.add(searchHistoryUpdatedProvider);
        mergerEntries.add(searchHistoryRemovedProvider);
        // The merge strategies of the message-added, folder and flags-changed events, which nothing
        // else binds into the set.
        mergerEntries.add(DoubleCheck.provider(new app.attachments6.AttachmentAddFlagsRequestProvider()));
        mergerEntries.add(DoubleCheck.provider(new app.attachments6.DraftSavedMessagesRemoveProvider()));
        mergerEntries.add(DoubleCheck.provider(new app.attachments6.DraftSentChangeIconProvider()));
        mergerEntries.add(DoubleCheck.provider(new app.attachments6.DraftSentSendProvider()));
        mergerEntries.add(DoubleCheck.provider(new app.attachments6.FlagsChangedAttachmentRemoveProvider()));
        mergerEntries.add(DoubleCheck.provider(new app.attachments6.FlagsChangedCloneRequestProvider()));
        mergerEntries.add(DoubleCheck.provider(new app.attachments6.FlagsChangedIconProvider()));
        mergerEntries.add(DoubleCheck.provider(new app.attachments6.FlagsChangedMoveProvider()));
        mergerEntries.add(DoubleCheck.provider(new app.attachments6.FlagsChangedRemoveProvider()));
        mergerEntries.add(DoubleCheck.provider(new app.attachments6.FlagsChangedSytaBexProvider()));
        mergerEntries.add(DoubleCheck.provider(new app.attachments6.FolderAddedChangeFlagsProvider()));
        mergerEntries.add(DoubleCheck.provider(new app.attachments6.FolderAddedChangeIconProvider()));
        mergerEntries.add(DoubleCheck.provider(new app.attachments6.FolderAddedMakeSeenProvider()));
        mergerEntries.add(DoubleCheck.provider(new app.attachments6.FolderAddedMessagesMoveProvider()));
        mergerEntries.add(DoubleCheck.provider(new app.attachments6.FolderAddedMessagesRemoveProvider()));
        mergerEntries.add(DoubleCheck.provider(new app.attachments6.FolderRemoveRequestProvider()));
        mergerEntries.add(DoubleCheck.provider(new app.attachments6.FolderRemovedFolderRenameProvider()));
        mergerEntries.add(DoubleCheck.provider(new app.attachments6.FolderRenamedFolderRemoveProvider()));
        mergerEntries.add(DoubleCheck.provider(new app.attachments6.FolderRenamedMessagesMoveProvider()));
        mergerEntries.add(DoubleCheck.provider(new app.attachments6.MessageAddedAttachmentAddProvider()));
        mergerEntries.add(DoubleCheck.provider(new app.attachments6.MessageAddedAttachmentCloneProvider()));
        mergerEntries.add(DoubleCheck.provider(new app.attachments6.MessageAddedAttachmentRemoveProvider()));
        mergerEntries.add(DoubleCheck.provider(new app.attachments6.MessageAddedDraftSaveProvider()));
        mergerEntries.add(DoubleCheck.provider(new app.attachments6.MessagesFlagsRequestProvider()));
        mergerEntries.add(DoubleCheck.provider(new app.attachments6.MessagesIconRequestProvider()));
        mergerEntries.add(DoubleCheck.provider(new app.attachments6.MessagesMoveRequestProvider()));
        mergerEntries.add(DoubleCheck.provider(new app.attachments6.MessagesMovedChangeIconProvider()));
        mergerEntries.add(DoubleCheck.provider(new app.attachments6.MessagesMovedFolderRemoveProvider()));
        mergerEntries.add(DoubleCheck.provider(new app.attachments6.MessagesRemoveRequestProvider()));
        mergerEntries.add(DoubleCheck.provider(new app.attachments6.MessagesRemovedAttachmentAddProvider()));
        mergerEntries.add(DoubleCheck.provider(new app.attachments6.MessagesRemovedChangeIconProvider()));
        mergerEntries.add(DoubleCheck.provider(new app.attachments6.MessagesRemovedMakeSeenProvider()));
        mergerEntries.add(DoubleCheck.provider(new app.attachments6.MessagesSeenRequestProvider()));
        mergerEntries.add(DoubleCheck.provider(new app.attachments6.SytaBexRequestProvider()));
        mergerEntries.add(DoubleCheck.provider(new app.attachments6.FolderRemovedMessagesMoveProvider(new app.mail.handler.MessageMoveHandlerProvider(tokenCodecProvider))));
        mergerEntries.add(DoubleCheck.provider(new app.domain.folder.ContactUseCaseFactory2(new app.mail.handler.FlagsReducerProvider(tokenCodecProvider), 2)));
        mergerEntries.add(DoubleCheck.provider(new app.domain.folder.ContactUseCaseProvider4(new MultiProvider(tokenCodecProvider, 1), 2)));
        SetFactory mergerEntrySet = setFactory(mergerEntries, collectionProviders);
        Provider labelMessagesUseCase = labelMessagesUseCaseProvider = DoubleCheck.provider(new LabelMessagesUseCaseFactory(mergerEntrySet, 2));
        // The merge of server changes with pending requests: the id correctors (pairs keyed by
        // event type) and the change detector, then the merge strategy map built just above.
        SetFactory.Builder correctors = SetFactory.builder(2, 0);
        correctors.addProvider(new app.attachments6.FolderAddedDefaultProvider());
        correctors.addProvider(new app.attachments6.MessageAddedProvider());
        requestQueueProvider = new app.modification.ChangeCorrectorProvider(new app.attachment2.LabelMessagesUseCaseFactory(correctors.build(), 2));
        requestStoreProvider = app.sync.ChangeDetectorProvider.SingletonHolder.INSTANCE;
        Provider requestProcessor = requestProcessorProvider = DoubleCheck.provider(new mail.modification.merge.ServiceProvider(requestQueueProvider, requestStoreProvider, labelMessagesUseCase, 0));
        // The conflict resolver collapses pending requests through their handlers, keyed by request
        // type, before the merge.
        MapFactory.Builder requestHandlers = MapFactory.builder(16);
        requestHandlers.put(net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.FOLDER_ADD, app.mail.requesthandlers.FolderAddHandlerFactory.InstanceHolder.instance);
        requestHandlers.put(net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.FOLDER_REMOVE, app.mail.requesthandlers.FolderRemoveHandlerFactory.InstanceHolder.instance);
        requestHandlers.put(net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.FOLDER_RENAME, app.mail.requesthandlers.FolderRenameHandlerFactory.InstanceHolder.instance);
        requestHandlers.put(net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.FOLDER_MOVE, app.mail.requesthandlers.FolderMoveHandlerFactory.InstanceHolder.instance);
        requestHandlers.put(net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.MESSAGES_REMOVE, app.mail.requesthandlers.MessageRemoveHandlerFactory.MessageRemoveHandlerFactoryHolder.INSTANCE);
        requestHandlers.put(net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.MESSAGES_MOVE, app.mail.requesthandlers.MessageMoveHandlerFactory.MessageMoveHandlerFactoryHolder.INSTANCE);
        requestHandlers.put(net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.MESSAGES_CHANGE_FLAGS, app.mail.requesthandlers.ChangeHandlerFactory.ChangeHandlerFactoryHolder.INSTANCE);
        requestHandlers.put(net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.MESSAGES_MAKE_SEEN, app.mail.requesthandlers.MessageMakeSeenHandlerFactory.MessageMakeSeenHandlerFactoryHolder.INSTANCE);
        requestHandlers.put(net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.MESSAGES_CHANGE_ICON, app.mail.requesthandlers.MessageChangeIconHandlerFactory.MessageChangeIconHandlerFactoryHolder.INSTANCE);
        requestHandlers.put(net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.ATTACHMENT_ADD, app.mail.requesthandlers.AttachmentAddHandlerFactory.AttachmentAddHandlerFactoryHolder.INSTANCE);
        requestHandlers.put(net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.ATTACHMENT_CLONE, app.mail.requesthandlers.AttachmentCloneHandlerFactory.InstanceHolder.instance);
        requestHandlers.put(net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.ATTACHMENT_REMOVE, app.mail.requesthandlers.AttachmentRemoveHandlerFactory.InstanceHolder.instance);
        requestHandlers.put(net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.DRAFT_SAVE, app.mail.requesthandlers.DraftSaveHandlerFactory.InstanceHolder.instance);
        requestHandlers.put(net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.DRAFT_UPDATE, app.mail.requesthandlers.DraftUpdateHandlerFactory.InstanceHolder.instance);
        requestHandlers.put(net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.DRAFT_SEND, app.mail.requesthandlers.SytaBexHandlerFactory.InstanceHolder.instance);
        requestHandlers.put(net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.SEARCH_HISTORY_ADD, app.mail.requesthandlers.SearchHistoryAddHandlerFactory.SearchHistoryAddHandlerFactoryHolder.INSTANCE);
        requestApiProvider = new app.userrequest.collapse.CollapserProvider(requestHandlers.build());
        this.requestExecutorProvider = DoubleCheck.provider(new conflictresolution.DefaultConflictResolverFactory(requestApiProvider, requestProcessor));
        Provider<FileRegistry> fileRegistry = fileRegistryProvider;
        Provider<TermSource> actorTermSource = termSourceProvider;
        Provider<app.analytics.AnalyticsTracker> analyticsTrackerProvider = this.analyticsTrackerProvider;
        Factory componentFactoryInstance = this.componentFactoryInstance;
        Provider<badges.BadgeCounter> badgeCounterProvider = this.badgeCounterProvider;
    }

    public final void initializeSynchronization() {
        DelegateFactory application = applicationDelegate;
        // The synchronizer's collaborators, in the order SynchronizerDependencies takes them. The poll
        // coerce signals and the poller timeout applier are one each for the app: the applier emits
        // into the flow the synchronizers collect.
        pollCoerceSourceProvider = DoubleCheck.provider(app.poll.PollCoerceProvider.InstanceHolder.INSTANCE);
        connectivityMonitorProvider = DoubleCheck.provider(new connectivity.ConnectivityMonitorProvider(networkStateSourceProvider));
        cooldownFactoryProvider = DoubleCheck.provider(new app.cooldown.ConnectionAwareCooldownFactoryProvider(networkStateSourceProvider));
        // The account files: kept in managed_files under the AES-GCM cipher (its key in the secure storage, the
        // platform's JCA provider), listed in the file database, uploaded in chunks and downloaded over OkHttp.
        Provider managedFiles = fileStorageProvider;
        Provider fileDatabase = DoubleCheck.provider(new app.attachments6.ComposeResultProvider(applicationScopeProvider, databaseFactoryProvider, app.attachments6.NewSessionProvider.Holder.INSTANCE));
        DelegateFactory.setDelegate(fileRegistryProvider, DoubleCheck.provider(new app.attachment.counter.DataFileManagerProvider(applicationScopeProvider, contextInstance, moshiProvider, fileTypeResolverProvider, networkStateSourceProvider, upgradeControllerProvider, gestureSettingsProvider, managedFiles, fileDatabase,
                new upload.ChunkUploadClientProvider(dataPreloadProvider, moshiProvider, mailHttpClientProvider, cooldownFactoryProvider), new app.download.DataDownloadFactoryProvider(managedFiles, moshiProvider, mailHttpClientProvider), new app.preview3.DataPreviewDownloaderFactory(dataPreloadProvider, moshiProvider, okHttpClientProvider))));
        Provider actionFactory = new action.ActionFactoryProvider(accountManagerDelegate, applicationScopeProvider, dispatchersProvider);
        // The revision looper polls the diff revisions; the remote id syncer the long-poll endpoint,
        // which takes the app version as its client version.
        Provider diffRevisions = new app.revisions.DiffRevisionsObtainerProvider(mailStoreProvider, mailApiProvider, tokenCodecProvider);
        Provider pollRevisions = new app.revisions.PollRevisionsObtainerProvider(accountManagerDelegate, secureStorageProvider, moshiProvider, versionNameProvider, new app.poll2.PollSenderProvider(moshiProvider, okHttpClientProvider), new app.poll2.PollEndpointFetcherProvider(dataPreloadProvider, moshiProvider, okHttpClientProvider), tokenCodecProvider);
        Provider pollerTimeoutApplier = DoubleCheck.provider(new mail.poller.timeout.DataPollerTimeoutApplierProvider(applicationScopeProvider, connectivityMonitorProvider, screenBinderProvider, pollCoerceSourceProvider));
        Provider threadScreenFactory = new app.thread.ThreadScreenFactoryProvider(applicationScopeProvider, diffRevisions, pollRevisions, actionFactory, pollerTimeoutApplier, app.flagcache.LongFlagStoreProvider.SingletonHolder.INSTANCE, dispatchersProvider, screenBinderProvider);
        pollSourceProvider = DoubleCheck.provider(new app.poller.PollerFactory(screenBinderProvider, actionFactory, threadScreenFactory, app.provider2.SessionFactoryProvider.Holder.INSTANCE));
        lockInspectorFactoryProvider = InstanceFactory.create(new app.sync5.LockInspectorFactoryImpl(new app.bottomsheet.CompletionListener(dispatchersProvider)));
        // The body obtainer's factory works over the mail store and API; the body loader's processes
        // the bodies with the term source and starts on its queue.
        InstanceFactory bodyLoaderFactory = (InstanceFactory) InstanceFactory.create(new app.mail.body.BodyObtainerCreator(new app.mail.factory.MailProviders(mailStoreProvider, mailApiProvider)));
        bodyObtainerFactoryProvider = new app.mail.body.BodyObtainerFactoryProvider(bodyLoaderFactory);
        bodyLoaderCreatorProvider = new app.mail.body.DataBodyLoaderFactoryProvider((InstanceFactory) InstanceFactory.create(new app.mail.body.BodyLoaderFactory(new app.mail.body.BodyObtainerDeps(dispatchersProvider, new app.domain.folder.ContactUseCaseFactory(dispatchersProvider, termSourceProvider, 2), InstanceFactory.create(app.mail.body.StartJobsInitializer.INSTANCE)))));
        // The preview loader tries the local retriever, then the server one.
        Provider localRetrievers = new app.preview.retrieval.LocalRetrieverFactoryProvider((InstanceFactory) InstanceFactory.create(new app.preview.retrieval.LocalPreviewRetrieverCreator(new app.preview.retrieval.PreviewDependencies(dispatchersProvider, app.image2.ExifOrientationReaderProvider.ExifOrientationReaderHolder.INSTANCE, app.image2.ThumbnailWriterProvider.ThumbnailWriterHolder.INSTANCE, fileRegistryProvider))));
        Provider serverRetrievers = new app.preview.retrieval.ServerRetrieverFactoryProvider((InstanceFactory) InstanceFactory.create(new app.preview.retrieval.ServerPreviewRetrieverCreator()));
        previewLoaderFactoryProvider = new app.preview.LoaderFactoryProvider((InstanceFactory) InstanceFactory.create(new app.preview.LoaderFactoryImpl(new app.preview.ContextMenuProvider(new app.settings6.UseCaseFactory(localRetrievers, serverRetrievers, 1), cooldownFactoryProvider))));
        clientActorFactoryProvider = InstanceFactory.create(new app.sync.actor.ClientActorFactoryImpl(new app.sync.actor.ClientActorDependencies(dispatchersProvider, chunk.weight.ChunkWeightFactoryProvider.Holder.INSTANCE, new app.factory2.UseCaseProvider(InstanceFactory.create(app.data.revision.LimiterHolder.limiter), 1))));
        // The user request actor sends drafts through the draft sender over the proof of work.
        actorFactoryProvider = InstanceFactory.create(new app.sync9.ActorFactoryImpl(new app.sync9.ActorDependencies(moshiProvider, cooldownFactoryProvider, mailApiProvider, mailStoreProvider, new app.draft.sender.DraftSenderFactory(mailApiProvider, mailStoreProvider, proofOfWorkStepProvider, 0))));
        intentionActorFactoryProvider = InstanceFactory.create(new app.intention.IntentionActorFactoryImpl(new providers.ProviderHolder(mailStoreProvider)));
        repeaterCreatorProvider = InstanceFactory.create(new app.request.queue.ProviderFactory(new app.request.queue.ProviderSet((InstanceFactory) InstanceFactory.create(new app.request.queue.RepeaterFactory()), InstanceFactory.create(app.data.revision.ThrottleConfig.DEFAULT_WEIGHT), app.weight.CalculatorProvider.CalculatorHolder.INSTANCE)));
        // The data actor resolves request errors, collapses and merges requests through maps keyed
        // by request type, one entry per handler.
        MapFactory.Builder modifiers = MapFactory.builder(11);
        modifiers.put(net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.FOLDER_ADD, errorhandlers.FolderAddErrorHandlerProvider.SingletonHolder.instance);
        modifiers.put(net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.FOLDER_REMOVE, errorhandlers.FolderRemoveErrorHandlerProvider.SingletonHolder.instance);
        modifiers.put(net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.FOLDER_RENAME, errorhandlers.FolderRenameErrorHandlerProvider.SingletonHolder.instance);
        modifiers.put(net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.FOLDER_MOVE, errorhandlers.FolderMoveErrorHandlerProvider.SingletonHolder.instance);
        modifiers.put(net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.MESSAGES_MOVE, errorhandlers.MessageMoveErrorHandlerProvider.SingletonHolder.instance);
        modifiers.put(net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.ATTACHMENT_ADD, errorhandlers.AttachmentAddErrorHandlerProvider.SingletonHolder.instance);
        modifiers.put(net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.ATTACHMENT_CLONE, errorhandlers.AttachmentCloneErrorHandlerProvider.SingletonHolder.instance);
        modifiers.put(net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.ATTACHMENT_REMOVE, errorhandlers.AttachmentRemoveErrorHandlerProvider.SingletonHolder.instance);
        modifiers.put(net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.DRAFT_SAVE, errorhandlers.DraftSaveErrorHandlerProvider.SingletonHolder.instance);
        modifiers.put(net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.DRAFT_UPDATE, errorhandlers.DraftUpdateErrorHandlerProvider.SingletonHolder.instance);
        modifiers.put(net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.DRAFT_SEND, errorhandlers.SytaBexErrorHandlerProvider.SingletonHolder.instance);
        MapFactory.Builder reducers = MapFactory.builder(2);
        reducers.put(net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.ATTACHMENT_ADD, mail.userrequest.reduce.AttachmentAddStateFactoryProvider.Holder.INSTANCE);
        reducers.put(net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.ATTACHMENT_CLONE, mail.userrequest.reduce.AttachmentCloneStateFactoryProvider.Holder.INSTANCE);
        // The data actor optimizes its pending user requests: the reconcilers, then the optimizers,
        // each in key order.
        MapFactory.Builder reconcilers = MapFactory.builder(3);
        reconcilers.put(0, app.mail.requests.RequestMergerProvider.InstanceHolder.INSTANCE);
        reconcilers.put(1, new app.mail.requests.RequestBatchBuilderProvider(InstanceFactory.create(new mail.helper.DataPairConverter()), ixviren.DraftUpdateMergerProvider.InstanceHolder.instance, app.provider.SingletonSupplier.Holder.INSTANCE));
        reconcilers.put(2, new app.mail.requests.DependencyOrdererProvider(ixviren.DraftUpdateMergerProvider.InstanceHolder.instance));
        MapFactory.Builder optimizers = MapFactory.builder(1);
        optimizers.put(0, app.userrequest.optimize.ThreadCounterOptimizerProvider.InstanceHolder.INSTANCE);
        requestOptimizerProvider = new app.account.usecase.SwitchingProvider(reconcilers.build(), optimizers.build(), 1);
        // The mailbox dump the data actor pages out carries the app's build number.
        pagedLoaderProvider = new app.dump2.DataDumpProducerFactory(versionCodeProvider, moshiProvider, fileRegistryProvider);
        // Each data actor keeps its user requests in a store made by this factory.
        userRequestStoreFactoryInstance = (InstanceFactory) InstanceFactory.create(new app.sync8.DataActorProvider(moshiProvider));
        dataActorFactoryProvider = InstanceFactory.create(new app.sync8.DataActorFactory2(new app.sync8.DataActorDependencies(moshiProvider, mailApiProvider, termSourceProvider, messageBodyFactoryProvider, tokenCodecProvider, userRequestStoreFactoryInstance, requestOptimizerProvider, new userrequest.result.ModifyResolverProvider(modifiers.build()), new adjuster.RequestAdjusterProvider(reducers.build()), requestExecutorProvider, new app.attachments2.AttachmentCategorizerProvider(rootDefaultsProvider), pagedLoaderProvider)));
        // The synchronizer's caches, one factory per cache key: message briefs (weighed, up to the large
        // cache size and trimmed to the small one), the config's signature setup and the folder names.
        entryEvaluatorProvider = InstanceFactory.create(new cache2.ProviderRegistry(kotlin.collections.MapsKt.mapOf(
                (Pair) new app.attachments6.SearchSourcePairProvider((InstanceFactory) InstanceFactory.create(new mail.messagesync.MessageBriefFactory(new mail.messagesync.LongProviderPair(app.di4.MaxCacheSizeProvider.InstanceHolder.INSTANCE, app.di4.SmallCacheSizeProvider.InstanceHolder.INSTANCE)))).get(),
                (Pair) new app.attachments6.DraftSourcePairProvider((InstanceFactory) InstanceFactory.create(new app.config2.ConfigFactory(new app.config2.FailingFileAttributeSupplier(moshiProvider)))).get(),
                (Pair) new app.attachments6.ReadSourcePairProvider((InstanceFactory) InstanceFactory.create(new app.cache.folder.CacheFolderNameFactory())).get())));
        app.sync7.SynchronizerDependencies synchronizerBuilder = new app.sync7.SynchronizerDependencies(tokenCodecProvider, pollCoerceSourceProvider, pollSourceProvider, lockInspectorFactoryProvider, bodyObtainerFactoryProvider, bodyLoaderCreatorProvider, previewLoaderFactoryProvider, entryEvaluatorProvider, clientActorFactoryProvider, actorFactoryProvider, intentionActorFactoryProvider, repeaterCreatorProvider, loaderActorProvider, dataActorFactoryProvider);
        Factory synchronizerFactory = InstanceFactory.create(new SynchronizerFactory(synchronizerBuilder));
        synchronizerCreatorProvider = DoubleCheck.provider(new SynchronizerCreatorProvider((InstanceFactory) synchronizerFactory));
        // DataAccountManager keeps its AccountDatabases argument without reading it, and no app-wide
        // AccountDatabases exists (each mailbox has its own), so it gets none.
        accountDatabasesProvider = () -> null;
        DelegateFactory.setDelegate(accountManagerDelegate, DoubleCheck.provider(new app.account.DataAccountManagerProvider(applicationScopeProvider, accountDatabasesProvider, networkStateSourceProvider, upgradeControllerProvider, analyticsReporterProvider, dataAuthorizationApiProvider, accountTokenFactory, accountMailboxFactoryProvider, mailboxPrefetcherProvider, avatarRepositoryProvider, new app.cleanup.AccountDataCleanerFactory(contextInstance), synchronizerCreatorProvider, revisionEventListenerProvider, databaseFactoryProvider)));
        attachmentsSizeLimitProvider = app.attachments6.DefaultSizeLimitProvider.InstanceHolder.INSTANCE;
        // New, reply and forward drafts are composed from the original message: its subject prefixed, its
        // addresses, its stored body, and its attachments with their content properties.
        composeStepProvider = new compose.ComposeStepProvider(dispatchersProvider, accountManagerDelegate, app.mail3.ReplyPrefixerProvider.ReplyPrefixerHolder.INSTANCE, messageBodyFactoryProvider,
                new app.address.AddressBuilderProvider(accountManagerDelegate), fileRegistryProvider, app.attachments2.FileNameFilterFactory.InstanceHolder.INSTANCE,
                new app.datacontent.DataContentFacadeProvider(dispatchersProvider, new MessageLookupUseCaseFactory(contextInstance, 1)), new loader.MessageBodyLoaderProvider(accountManagerDelegate));
        // The file facade (attachment lists, shares, publishing to the downloads) over the share manager.
        DelegateFactory.setDelegate(fileFacadeProvider, DoubleCheck.provider(new app.file.DataFileFacadeFactory(accountManagerDelegate, fileRegistryProvider,
                DoubleCheck.provider(new share.ShareManagerProvider(contextInstance, applicationScopeProvider, upgradeControllerProvider, fileRegistryProvider, databaseFactoryProvider)),
                new app.lock.LockFactoryProvider(InstanceFactory.create(new data.file.publish.MediaStoreDownloadSink((Context) contextInstance.get())), fileRegistryProvider, 1))));
        // The message translation: stored translations over the ML Kit backend; a message body is fetched for it
        // within 30 s.
        translationSourceProvider = new app.pagefetch.TranslatableContentProviderFactory(accountManagerDelegate, modelSnapshotStoreProvider, bodyProcessorProvider, app.dom.HtmlParserProvider.Holder.instance,
                new app.translator.TranslatorProvider(new app.translator.GoogleMlKitTranslatorFactoryProvider(dispatchersProvider, modelSnapshotStoreProvider, networkStateSourceProvider), modelStorageProvider, 0),
                new app.translator.GoogleMlKitTranslatorFactoryProvider(dispatchersProvider, modelSnapshotStoreProvider, networkStateSourceProvider), modelStorageProvider, new app.pagefetch.TimedTranslatorProvider(30_000L, accountManagerDelegate));
        DelegateFactory.setDelegate(messageDaoProvider, DoubleCheck.provider(new app.mail.facade.MessageFacadeProvider(dispatchersProvider, app.dom.HtmlCleanerProvider.SingletonHolder.INSTANCE, attachmentsSizeLimitProvider, analyticsReporterProvider, fileRegistryProvider, termSourceProvider, stemSourceProvider, composeStepProvider, messageBodyFactoryProvider, attachmentsProviderProvider, translationSourceProvider, accountManagerDelegate)));
        mergeSchedulerProvider = DoubleCheck.provider(new ProviderFactory(application, 1));
        DelegateFactory serviceApplication = applicationDelegate;
        DelegateFactory accountManager = accountManagerDelegate;
        DelegateFactory tokenStore = tokenStoreDelegate;
        Factory workerFactoryInstance = this.workerFactoryInstance;
        Provider<RevisionSource> revisionSource = revisionSourceProvider;
        Provider<SynchronizerCreator> synchronizerCreator = synchronizerCreatorProvider;
        List startupTaskCollections = Collections.EMPTY_LIST;
        Provider<Boolean> debugBuild = debugBuildProvider;
        Provider<String> appVersion = appVersionProvider;
        Factory applicationInstance = this.applicationInstance;
        DelegateFactory diagnosticsApplication = applicationDelegate;
        List initializerCollections = Collections.EMPTY_LIST;
    }

    @Override
    public final void inject(settings2.SettingsFragment fragment) {
        fragment.viewModelFactory = (settings2.SettingsViewModel.Factory) settingsViewModelFactoryInstance.get();
    }

    @Override
    public final void inject(ForceUpdateFragment fragment) {
        fragment.viewModelFactory = (net.calrarex.mail.presentation.fragment.forceupdate.ForceUpdateViewModel.Factory) forceUpdateViewModelFactoryInstance.get();
        // A new SettingsBinding over the application facade is made on every injection.
        fragment.updateManager = new app.di.binding.SettingsBinding(startupConfigProvider.get());
    }

    @Override
    public final void inject(ModulesInitializer initializer) {
        initializer.scope = applicationScopeProvider.get();
        initializer.listenerOne = new app.di.binding.ItemBinding(startupConfigProvider.get());
        initializer.listenerTwo = new app.translation3.TranslationHistoryProviderFactory(translationRepositoryProvider.get());
        initializer.listenerThree = new app.alert.di.AlertViewModelProvider(mailboxFacadeProvider.get());
        initializer.listenerFour = notificationHelperFactory;
    }

    @Override
    public final void inject(SearchFolderSelectFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) inboxViewModelFactoryInstance.get();
        fragment.accountBinding = dispatchersProvider.get();
        fragment.draftRepository = imageLoaderProvider.get();
        fragment.attachmentHandler = new app.attachment.download.AttachmentDownloadConfirmationAlertShower();
    }

    @Override
    public final void inject(account.webview.AccountWebViewFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) accountWebViewFragmentViewModelFactory.get();
        fragment.webViewFactory = webViewHelperFactory();
    }

    @Override
    public final void inject(accountswitch.AccountSwitchFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) accountSwitchFragmentViewModelFactory.get();
        fragment.dialogLauncher = logoutDialogLauncherProvider.get();
    }

    @Override
    public final void inject(app.alert.AlertDialogFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) alertDialogFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(app.attachment3.AttachmentPreviewFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) attachmentPreviewFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(app.attachments.AttachmentsFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) attachmentsAttachmentsFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(app.attachments3.AttachmentsFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) attachments3AttachmentsFragmentViewModelFactory.get();
        fragment.accountInfo = dispatchersProvider.get();
        fragment.intentLauncher = new app.attachment.download.AttachmentDownloadConfirmationAlertShower();
    }

    @Override
    public final void inject(app.attachments5.AttachmentsFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) attachments5AttachmentsFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(app.auth.sync.SettingsFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) syncSettingsFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(app.bottomsheet.WelmeTiaBottomSheetFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) welmeTiaBottomSheetFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(app.brilelix.SenderDontNotifyEditFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) senderDontNotifyEditFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(app.brivovo.BrivoVoFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) brivoVoFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(app.compose.MessageComposeFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) composeViewModelFactory.get();
        fragment.dispatchers = dispatchersProvider.get();
        fragment.webViewClientFactory = new web.ComposeWebViewClientFactory();
        fragment.inlineAttachments = new helpers.InlineAttachmentsRegistry();
    }

    @Override
    public final void inject(app.datetime.DateTimePickerFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) dateTimePickerFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(app.dialog.event.IdentitiesFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) eventIdentitiesFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(app.evvara.KeywordsFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) keywordsFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(app.filelist.FileListFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) fileListFragmentViewModelFactory.get();
        fragment.paramsHolder = dispatchersProvider.get();
    }

    @Override
    public final void inject(app.folder.FolderNameDialogFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) folderNameDialogFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(app.folders.events.FolderListFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) folderListFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(app.menu.MenuFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) menuFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(app.message.read.MessageDetailFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) messageReadViewModelFactory.get();
        fragment.urlDialogLauncher = new app.attachment.download.AttachmentDownloadConfirmationAlertShower();
        fragment.attachmentDialogLauncher = new emailmenu.AttachmentDialogPresenter();
    }

    @Override
    public final void inject(app.messages.MessagesPagerFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) messagesViewModelFactory.get();
    }

    @Override
    public final void inject(app.messages2.MessagesThreadFolderSelectFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) messagesThreadFolderSelectFragmentViewModelFactory.get();
        fragment.accountBinding = dispatchersProvider.get();
        fragment.draftRepository = imageLoaderProvider.get();
        fragment.attachmentHandler = new app.attachment.download.AttachmentDownloadConfirmationAlertShower();
    }

    @Override
    public final void inject(app.norriria.NorriRiaFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) norriRiaFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(app.settings.filter2.FilterSenderFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) filterSenderFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(app.settings.filters.SettingsFilterFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) settingsFilterFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(app.settings.folderfilter.SettingsFilterApplyFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) settingsFilterApplyFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(app.settings.forwarding.SettingsForwardingAddFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) settingsForwardingAddFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(app.settings.gesture.SettingsFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) gestureSettingsFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(app.settings.keywordattachment.KeywordEditFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) keywordEditFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(app.settings.keywordrule.KeywordAddFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) keywordAddFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(app.settings.notificationrule2.SearchFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) searchFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(app.settings.theme.ThemeSettingsFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) themeSettingsFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(app.settings.translation.TranslationSettingsFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) translationSettingsFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(app.settings5.SettingsApplicationFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) settingsApplicationFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(app.settings8.SettingsFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) settings8SettingsFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(app.sizeunit.SettingsFilterSizeUnitFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) settingsFilterSizeUnitFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(app.state2.KeywordRuleFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) keywordRuleFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(app.translation.picker.TranslationLanguagePickerFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) translationLanguagePickerFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(app.unlock.UnlockFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) unlockFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(attachment.state.SenderEmailDialogFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) senderEmailDialogFragmentViewModelFactory.get();
        fragment.contextMenu = new emailmenu.AttachmentDialogPresenter();
        fragment.profileProvider = languageManagerProvider.get();
    }

    @Override
    public final void inject(attachments.AttachmentFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) attachmentFragmentViewModelFactory.get();
        fragment.dispatcherSet = dispatchersProvider.get();
        fragment.attachmentDownloadConfirmationAlertShower = new app.attachment.download.AttachmentDownloadConfirmationAlertShower();
        fragment.languageManager = languageManagerProvider.get();
        fragment.viewModelFactory2 = new analytics.factory.AnalyticsObserverFactory(analyticsEventSinkProvider.get());
    }

    @Override
    public final void inject(closeconfirm.CloseConfirmationFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) closeConfirmationFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(confirmation.ConfirmationDialogFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) confirmationDialogFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(drabevex.DrabeVexFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) drabeVexFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(app.bodyread.WebViewHost host) {
        host.stateFactory = bodyReadStateFactoryProvider.get();
        host.threadPools = dispatchersProvider.get();
    }

    @Override
    public final void inject(login.LoginFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) loginFragmentViewModelFactory.get();
        fragment.dialogPresenter = (app.loginalert.AuthResultListener) app.loginalert.LoginAlertDialogShowerProvider.InstanceHolder.INSTANCE.get();
    }

    @Override
    public final void inject(menu.AccountsMenuFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) accountsMenuFragmentViewModelFactory.get();
        fragment.accountsViewModel = dispatchersProvider.get();
    }

    @Override
    public final void inject(normemex.NormemexFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) normemexFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(notificationsender.AddSenderDialogFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) addSenderDialogFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(preload2.PreloadFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) preloadFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(presentation.ToolbarFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) toolbarFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(presentation.identities.IdentitiesFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) identitiesIdentitiesFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(quadevik.QuadeVikFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) quadeVikFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(quiethours.QuietHoursDialogFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) quietHoursDialogFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(settings.blacklist.BlackListSenderFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) blackListSenderFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(settings.data.SettingsDataKeepFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) settingsDataKeepFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(settings.datausage.DataUsageFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) dataUsageFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(settings.filter.move.SettingsFilterMoveFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) settingsFilterMoveFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(settings.identities.add.SettingsIdentityAddFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) settingsIdentityAddFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(settings.keywordsubject.KeywordSubjectEditFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) keywordSubjectEditFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(settings.security.SecuritySettingsFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) securitySettingsFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(settings.social.SocialNetSettingsFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) socialNetSettingsFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(settings3.SettingsFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) settings3SettingsFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(twofa.TwoFaFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) twoFaFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(ui.attachment.AttachmentActionsSheet fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) attachmentActionsSheetViewModelFactory.get();
    }

    @Override
    public final void inject(app.settings.notification.NotificationsSettingsFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) notificationsSettingsFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(accounts.AccountsListFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) accountsListFragmentViewModelFactory.get();
        fragment.accountSettings = dispatchersProvider.get();
        fragment.fallbackPresenter = logoutDialogLauncherProvider.get();
    }

    @Override
    public final void inject(app.settings.notificationrule.KeywordSubjectAddFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) keywordSubjectAddFragmentViewModelFactory.get();
    }

    @Override
    public final void inject(ActionableMessageAttachmentView view) {
        view.downloadProgressUseCase = new AttachmentDownloadRepositoryFactory(dispatchersProvider.get(), messageDataSourceProvider.get());
    }

    @Override
    public final void inject(ApplicationThemeInitializer initializer) {
        initializer.scope = applicationScopeProvider.get();
        initializer.themeSettings = applicationThemeGetterProvider.get();
        initializer.themeProvider = themeProvider.get();
        initializer.eventBus = eventBusProvider.get();
    }

    @Override
    public final void inject(PreloadService service) {
        service.repository = foregroundStarterProvider.get();
        service.provider = timeConverterProvider.get();
    }

    @Override
    public final void inject(LocaleChangeBroadcastReceiver receiver) {
        receiver.dispatcher = languageManagerProvider.get();
    }

    @Override
    public final void inject(FileBitmapImageView view) {
        view.fileBitmapAcquireUseCase = fileBitmapAcquireUseCaseProvider.get();
    }

    @Override
    public final void inject(app.attachment.ui2.AttachmentPresenter presenter) {
        presenter.previewLoader = new app.inject.OptionalEntityJob(messageDaoProvider.get());
        presenter.textHighlighter = termHighlighterProvider.get();
    }

    @Override
    public final void inject(app.pdf.PdfView view) {
        view.fileInputStreamGetUseCase = streamLoaderProvider.get();
        view.threadPools = dispatchersProvider.get();
    }

    /** The application scope's error handlers: an unrecoverable data error restarts the app (clearing its data) or ends it. */
    private java.util.Set<app.async.ErrorHandler> errorHandlers() {
        Context context = (Context) contextInstance.get();
        return java.util.Collections.singleton(new app.di2.FatalDataErrorExceptionHandler(new app.restart.RestartAppTask(context), new app.restart.ProcessTerminator(),
                new app.cache2.CacheCleaner(context, new app.db.filter.DatabaseFileNameFilter(), new app.cache2.WhitelistNameFilter(new app.db.filter.NumericXmlNameFilter()), new app.db.filter.ReservedNameFilter()),
                dispatchersProvider.get(), () -> screenBinderProvider.get(), () -> analyticsReporterProvider.get()));
    }

    private static SetFactory setFactory(List providers, List collectionProviders) {
        SetFactory.Builder builder = SetFactory.builder(providers.size(), collectionProviders.size());
        for (Object provider : providers) {
            builder.addProvider((Provider) provider);
        }
        for (Object provider : collectionProviders) {
            builder.addCollectionProvider((Provider) provider);
        }
        return builder.build();
    }

    private static MapFactory mapFactory(Map<?, ?> providers) {
        MapFactory.Builder builder = MapFactory.builder(providers.size());
        for (Map.Entry<?, ?> entry : providers.entrySet()) {
            builder.put(entry.getKey(), (Provider) entry.getValue());
        }
        return builder.build();
    }

    // One condition-counters cache and one message-list cache for the whole app: the message
    // lists fill them and the move-messages screen reads them.
    public final Provider conditionCountersCacheProvider = DoubleCheck.provider(veltenor.AccountVelteNorFactory.InstanceHolder.instance);
    public final Provider messageListCacheProvider = DoubleCheck.provider(veltenor.FilterOptionCacheFactory.InstanceHolder.instance);
    public Factory moveMessagesViewModelFactory;

    @Override
    public final void inject(app.foldermove.FolderFragment fragment) {
        fragment.viewModelFactory = (ui.base.ViewModelFactory) moveMessagesViewModelFactory.get();
    }
    public Provider<app.mail.facade.MessageDataSource2> forwardingSourceProvider;
    public Provider<app.mail.facade.FilterFacade> filterFacadeProvider;

    /**
     * The attachment preview image gets the same bitmap loader as FileBitmapImageView.
     */
    @Override
    public final void inject(app.presentation.ui.FileBitmapView view) {
        view.fileBitmapAcquireUseCase = fileBitmapAcquireUseCaseProvider.get();
    }
    public Provider callbackQueueProvider;
    public Provider actionDispatcherProvider;
    public Provider attachmentConfirmationProvider;
    public Provider localStorageProvider;
    public Provider prefetcherFactoryProvider;
    public Provider fileTypeResolverProvider;

    /**
     * The forwarding list observes and removes the forwardings through the forwarding source, as
     * the lanlator screen does.
     */
    @Override
    public final void inject(forwardinglist.SettingsForwardingListFragment fragment) {
        fragment.viewModelFactory = new lanlator.SettingsForwardingListViewModelFactory(new lanlator.SettingsForwardingListViewModelProviders(
                (dagger.internal.Provider) () -> routerProvider.get(), new app.data.ModelProvider(forwardingSourceProvider, 0),
                new app.data.LoaderProvider(dispatchersProvider, forwardingSourceProvider)));
    }

    @Override
    public final void inject(filterrecipient.SettingsFilterRecipientFragment fragment) {
        fragment.viewModelFactory = new filterrecipient.SettingsFilterRecipientViewModelFactory(routerProvider);
    }

    /**
     * The contact-email verification helpers' factory for the two web page screens, on the
     * verification endpoints (EmailVerificationClient) of the same environment, client and Moshi as
     * the other REST clients.
     */
    public final app.soldatro.WebViewHelperFactory webViewHelperFactory() {
        Provider<app.verification.VerificationApi> verificationApiProvider = () -> new app.verification.EmailVerificationClient(dataPreloadProvider.get(), moshiProvider.get(), httpClientProvider.get());
        Provider verificationProvider = new mail.verification.DataVerificationFacadeProvider(accountManagerDelegate, verificationApiProvider, caiManagerProvider);
        return (app.soldatro.WebViewHelperFactory) new app.soldatro.WebViewHelperFactoryProvider(
                new app.account.usecase.FolderFilterFactory(verificationProvider, 0),
                new app.account.usecase.SearchByTermFactory(dispatchersProvider, verificationProvider),
                new app.account.usecase.SearchUseCaseFactory(dispatchersProvider, verificationProvider)).get();
    }

    @Override
    public final void inject(app.message.details.MessageDetailsDialogFragment fragment) {
        fragment.languageManager = languageManagerProvider.get();
    }
}
