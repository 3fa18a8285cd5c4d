/*
 * Holds the seventeen providers a messages pager view model needs. MessagesViewModelFactoryImpl
 * calls get on each one at creation time and passes the results to the view model in constructor
 * order. The field names follow the factory's positions, not the provider types. Each comment
 * below gives the type the factory casts that provider's result to.
 */
package app.messages;

import app.account.usecase.SwitchingProvider6;
import app.attachment.safety.SafetyCheckProvider;
import app.attachment2.AttachmentInfoUseCaseFactory;
import app.attachment2.AttachmentSendUseCaseFactory;
import app.attachment2.LabelMessagesUseCaseFactory;
import app.file.usecase.ModelLoaderFactory;
import app.inject.EntityFactorySwitch;
import app.inject.ListTaskSwitch;
import app.inject.ModuleProviderFactory;
import app.model2.NetworkState;
import javax.inject.Provider;
import app.settings6.SettingsUseCaseProvider;
import app.state.bind.SwitchProvider;
import app.translation3.TranslateModeFactoryProvider;
import app.upgrade.UpgradeSourceProvider;
import avatar2.AvatarServiceFactory;
import veltenor.FilterOptionCache;
import veltenor.FilteredCache;

public final class MessagesDependencies {

    /**
     * The two Provider fields and networkState are typed, so create needs no cast for them.
     */
    public final Provider<FilterOptionCache> accountProvider;
    public final Provider<FilteredCache> settingsProvider;
    /**
     * Result cast to IntegerEntityListJob.
     */
    public final ListTaskSwitch messagesRepository;
    /**
     * Result cast to MessageSyncUseCase.
     */
    public final ModuleProviderFactory folderRepository;
    /**
     * Result cast to MessageDeleteUseCase.
     */
    public final LabelMessagesUseCaseFactory contactsRepository;
    /**
     * Result cast to BooleanEntityJob.
     */
    public final EntityFactorySwitch labelRepository;
    /**
     * Result cast to SetMessageFlagUseCase.
     */
    public final SafetyCheckProvider attachmentStore;
    /**
     * Result cast to BooleanFlagJob.
     */
    public final AttachmentSendUseCaseFactory draftStore;
    /**
     * Result cast to MessageListUseCase.
     */
    public final AttachmentInfoUseCaseFactory threadStore;
    /**
     * Result cast to AccountsLoader.
     */
    public final SwitchingProvider6 searchStore;
    /**
     * Result cast to ProfileTitleHolder.
     */
    public final SwitchProvider sendQueue;
    /**
     * Result cast to FileShareGet.
     */
    public final ModelLoaderFactory syncManager;
    public final Provider<NetworkState> networkState;
    /**
     * Result cast to ApplicationThemeGetter.
     */
    public final SettingsUseCaseProvider cacheManager;
    /**
     * Result passed to the view model without a cast, like the three typed Provider fields.
     */
    public final TranslateModeFactoryProvider webSocketClient;
    /**
     * Result cast to TranslationHistoryFactory.
     */
    public final UpgradeSourceProvider clock;
    /**
     * Result cast to TranslateWithModeFactory.
     */
    public final AvatarServiceFactory dispatcher;

    /**
     * All seventeen arguments are stored as given, with no null checks. Many types are distinct,
     * but the three Provider parameters differ only by type argument. Callers must keep this
     * order.
     */
    public MessagesDependencies(Provider<FilterOptionCache> accountProvider,
                         Provider<FilteredCache> settingsProvider,
                         ListTaskSwitch messagesRepository,
                         ModuleProviderFactory folderRepository,
                         LabelMessagesUseCaseFactory contactsRepository,
                         EntityFactorySwitch labelRepository,
                         SafetyCheckProvider attachmentStore,
                         AttachmentSendUseCaseFactory draftStore,
                         AttachmentInfoUseCaseFactory threadStore,
                         SwitchingProvider6 searchStore,
                         SwitchProvider sendQueue,
                         ModelLoaderFactory syncManager,
                         Provider<NetworkState> networkState,
                         SettingsUseCaseProvider cacheManager,
                         TranslateModeFactoryProvider webSocketClient,
                         UpgradeSourceProvider clock,
                         AvatarServiceFactory dispatcher) {
        this.accountProvider = accountProvider;
        this.settingsProvider = settingsProvider;
        this.messagesRepository = messagesRepository;
        this.folderRepository = folderRepository;
        this.contactsRepository = contactsRepository;
        this.labelRepository = labelRepository;
        this.attachmentStore = attachmentStore;
        this.draftStore = draftStore;
        this.threadStore = threadStore;
        this.searchStore = searchStore;
        this.sendQueue = sendQueue;
        this.syncManager = syncManager;
        this.networkState = networkState;
        this.cacheManager = cacheManager;
        this.webSocketClient = webSocketClient;
        this.clock = clock;
        this.dispatcher = dispatcher;
    }
}
