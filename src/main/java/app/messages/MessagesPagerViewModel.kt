package app.messages

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.async.CancelData
import app.compose.ComposeOrigin
import app.compose.source.MessageSource
import app.continuations.ForwardingAddressHandler
import app.filetype.MessageAction
import app.format2.ItemIcon
import app.format2.MailFolderUtils
import app.mail.MessageIndexesContainer
import app.mail.handler.MultiFunction3
import app.updatable.MappedUpdatable
import app.compose.nav.ComposeRouter
import app.coroutine3.awaitCallback4
import app.format2.FormattedText
import app.file.usecase.FileShareGet
import app.inject.BooleanEntityJob
import app.inject.BooleanFlagJob
import app.inject.IntegerEntityListJob
import app.inject.MessageDeleteUseCase
import app.inject.MessageListUseCase
import app.inject.MessageSyncUseCase
import app.inject.SetMessageFlagUseCase
import app.mail.ItemFilter
import app.mail.MessageFilterOption
import app.mail.MessageIndex
import app.message.read.MessageStore
import app.message.read.ResultHandlerFunction
import app.message.read.SyncEventSink
import app.database.TransactionWriter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import model.ListEntryType
import translation.model.TranslationAction
import app.model2.NetworkState
import app.presenter.AccountsLoader
import app.presenter.ProfileTitleHolder
import app.settings6.ApplicationThemeGetter
import app.translation3.TranslateModeFactory
import app.translation3.TranslateWithModeFactory
import app.translation3.TranslationHistoryFactory
import app.ui.compat.LanguageResourceMapper
import app.ui.options.MenuItemStyle
import app.ui.options.OptionItem
import app.updatable.Disposable
import app.updatable.Updatable
import java.util.Optional
import kotlin.reflect.KProperty
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.calrarex.mail.R
import net.calrarex.mail.presentation.activity.main.MainScreenAction
import net.calrarex.mail.common.model.translation.TranslationMode
import translation.model.Language
import translation.model.TranslationSuggestion
import ui.base.BaseViewModel
import veltenor.FilterOptionCache
import veltenor.FilteredCache

/**
 * Pager over the messages of one list: keeps the selected message, the action menu, the
 * translation modes per source language and the paged message list it observes.
 */
class MessagesPagerViewModel(
    handle: SavedStateHandle,
    @JvmField val router: ComposeRouter,
    @JvmField val accountId: Long,
    @JvmField val itemFilter: ItemFilter,
    @JvmField val messageFilterOption: MessageFilterOption,
    @JvmField val messageId: Long,
    @JvmField val awaitForMessages: Boolean,
    @JvmField val listLimit: Int?,
    @JvmField val showErrors: Boolean,
    @JvmField val filterOptionCache: FilterOptionCache,
    @JvmField val filteredCache: FilteredCache,
    @JvmField val loadMessages: IntegerEntityListJob,
    @JvmField val syncMessages: MessageSyncUseCase,
    @JvmField val deleteMessages: MessageDeleteUseCase,
    @JvmField val markRead: BooleanEntityJob,
    @JvmField val setMessageFlag: SetMessageFlagUseCase,
    @JvmField val markSpam: BooleanFlagJob,
    @JvmField val messageList: MessageListUseCase,
    @JvmField val accountsLoader: AccountsLoader,
    @JvmField val profileTitleHolder: ProfileTitleHolder,
    @JvmField val fileShareGet: FileShareGet,
    @JvmField val networkState: NetworkState,
    @JvmField val themeGetter: ApplicationThemeGetter,
    @JvmField val translateMode: TranslateModeFactory,
    @JvmField val detailsTranslator: TranslationHistoryFactory,
    @JvmField val translateUseCase: TranslateWithModeFactory,
) : BaseViewModel<MessagesPagerViewState, PagerEffect, PagerAction>(handle), MessageStore, SyncEventSink {

    /** Builds the view model from the per-screen arguments; see MessagesViewModelFactoryImpl. */
    interface ViewModelFactory : ui.base.ViewModelFactory<MessagesPagerViewModel> {
        fun create(
            handle: SavedStateHandle,
            accountId: Long,
            itemFilter: ItemFilter,
            messageFilterOption: MessageFilterOption,
            messageId: Long,
            flag: Boolean,
            index: Int?,
            otherFlag: Boolean,
            composeRouter: ComposeRouter,
        ): MessagesPagerViewModel
    }

    /** Menu items with how many of them are shown in the bar, and whether that count is strict. */
    class ActionMenuItemListData(
        @JvmField val items: List<OptionItem>,
        @JvmField val visibleItemCount: Int,
        @JvmField val isStrictVisible: Boolean,
    )

    /** Reloads the pager elements whenever the observed message list changes. */
    class ReloadMessagesCallback(private val viewModel: MessagesPagerViewModel) : (List<MessageIndex>) -> Unit {
        override fun invoke(messages: List<MessageIndex>) {
            viewModel.onMessagesLoaded(messages)
        }
    }

    /** Translation mode chosen per source language during this screen's life. */
    @JvmField val openTranslationSettings = HashMap<Language, TranslationMode>()

    /** Whether a message (by id) is shown translated. */
    @JvmField val expandedStates = HashMap<Long, Boolean>()

    private val messageErrorShown = HashSet<Long>()

    /** Each message page's state (MessageStore), kept while the pager lives: values by key, and the body error shown. */
    private val messageStates = HashMap<Long, HashMap<String, Any>>()
    private val bodyErrorShown = HashSet<Long>()

    /** What the message pages follow (SyncEventSink): the shown message's id and each message's translation action. */
    private val shownMessageId = MutableLiveData<Long>()
    private val translationActions = MutableLiveData<Map<Long, TranslationAction>>(emptyMap())

    /** The subject a page reports while its own subject is scrolled away, by message id; the bar shows it. */
    private val hiddenSubjects = HashMap<Long, FormattedText>()

    /** The source language each page detected, by message id. */
    @JvmField val sourceLanguages = HashMap<Long, Language>()

    @JvmField var selectedMessage: MessageIndex? = null
    @JvmField var initialMessage: Optional<MessageIndex>? = null
    @JvmField var email: String? = null
    @JvmField var markMessageFlagged: Job? = null
    @JvmField var markReadJob: Job? = null
    @JvmField var setExpandedState: Job? = null
    @JvmField var secondaryCloseable: Disposable? = null
    @JvmField var messagesCloseable: Disposable? = null
    @JvmField var messagesLiveData: Updatable<List<MessageIndex>>? = null
    @JvmField var isLoading = false
    @JvmField var isAllLoaded = false
    @JvmField var loadedCount = 0
    var isNotEnoughSpace = false
    private var isInitialPageSelected = false

    /** Rows requested from the list: one page more than already loaded, and at least what the list had. */
    val currentLimit: Int
        get() = maxOf(loadedCount + PAGE_SIZE, listLimit ?: 0)

    val selectedMessageId: Long?
        get() = selectedMessage?.id

    val currentMessageId: Long?
        get() = selectedMessage?.id ?: messageId.takeIf { it != 0L }

    init {
        stateLiveData.value = MessagesPagerViewState(null, NAVIGATION_ICON, emptyList(), 0, false, emptyList(), false, null, true)
        // The list screen's own data for this list is taken when it is still held, else it is loaded.
        @Suppress("UNCHECKED_CAST")
        val cached = filteredCache.store[FilteredCache.Key(accountId, itemFilter, messageFilterOption)] as Updatable<List<MessageIndex>>?
            ?: ((filterOptionCache.value as Map<*, *>)[FilterOptionCache.Key(accountId, itemFilter, messageFilterOption)] as Updatable<MessageIndexesContainer>?)
                ?.let { MappedUpdatable<MessageIndexesContainer, List<MessageIndex>>(it, MessageValuesMapper() as (MessageIndexesContainer) -> List<MessageIndex>) }
        if (cached != null) ItemsLoadedHandler(this, showErrors).invoke(Result.success(cached)) else loadMessageList()
        // In an unread or marked list the opened message is followed on its own (see onMessagesLoaded).
        if (messageFilterOption in MessagesConstants.MARKED_OR_UNREAD_STATES) viewModelScope.launch {
            ForwardingAddressHandler(2, this@MessagesPagerViewModel).invoke(
                loadMessages.awaitCallback4(viewModelScope, accountId, ItemFilter.MessageIds(false, listOf(messageId)), MessageFilterOption.ALL, 1),
            )
        }
    }

    /** Loads the list up to currentLimit; ItemsLoadedHandler follows it from then on. */
    fun loadMessageList() {
        isLoading = true
        viewModelScope.launch {
            val result = loadMessages.awaitCallback4(viewModelScope, accountId, itemFilter, messageFilterOption, currentLimit)
            ItemsLoadedHandler(this@MessagesPagerViewModel, showErrors).invoke(result)
        }
    }

    /** Once the first pages are set, shows the opened message (by id, else the first). */
    private fun selectInitialPage() {
        @Suppress("UNCHECKED_CAST")
        val elements = stateLiveData.value?.elements as? List<MessagesPagerViewState.PagerElement> ?: return
        val index = elements.indexOfFirst { it.messageIndex.id == messageId }.coerceAtLeast(0)
        isInitialPageSelected = true
        eventLiveData.post(PagerEffect.SetSelectedPage(index))
        onPageSelected(index)
    }

    override fun putState(messageId: Long, key: String, value: Any?) {
        if (value == null) messageStates[messageId]?.remove(key) else messageStates.getOrPut(messageId) { HashMap() }[key] = value
    }

    override fun getString(messageId: Long, key: String): String? = messageStates[messageId]?.get(key) as? String

    override fun getSavedState(messageId: Long): Parcelable? =
        messageStates[messageId]?.get("attachment_download_confirmation_arguments") as? Parcelable

    override fun setFlag(messageId: Long, value: Boolean) {
        if (value) bodyErrorShown.add(messageId) else bodyErrorShown.remove(messageId)
    }

    override fun hasState(messageId: Long): Boolean = messageId in bodyErrorShown

    fun isMessageErrorShown(id: Long?): Boolean = id != null && id in messageErrorShown

    fun setMessageErrorShown(id: Long?, shown: Boolean) {
        if (id == null) return
        if (shown) messageErrorShown.add(id) else messageErrorShown.remove(id)
    }

    override fun handleAction(action: PagerAction) {
        when (action) {
            is PagerAction.BackClicked -> requestExit()
            is PagerAction.PagerItemDetached -> expandedStates.remove(action.itemId)
            is PagerAction.PagerItemChanged -> onPageSelected(action.itemPosition)
            is PagerAction.PagerItemsSet -> if (!isInitialPageSelected) selectInitialPage()
            is PagerAction.ActionItemClicked -> when (val item = action.item) {
                is OptionItem.MessageActionItem -> performAction(item.messageOption)
                // The translate popup: translating asks for the mode first; the original resets the message.
                is OptionItem.MessageTranslateOptionItem -> selectedMessage?.let { message ->
                    if (item.id == TRANSLATE_ORIGINAL_ITEM_ID) resetTranslationState(message.id)
                    else viewModelScope.launch { TranslateClickedCoroutine(this@MessagesPagerViewModel, item.sourceLanguage, message).invokeSuspend() }
                }
                else -> Unit
            }
            // Spam and trash delete for good; elsewhere a message goes to the trash.
            is PagerAction.DeleteClicked -> performAction(
                if (selectedMessage?.folderId in MailFolderUtils.spamFolderIds) MessageAction.DELETE_PERMANENTLY else MessageAction.DELETE,
            )
            is PagerAction.ReplyClicked -> performAction(MessageAction.REPLY)
            is PagerAction.ForwardClicked -> performAction(MessageAction.FORWARD)
            is PagerAction.NotSpamClicked -> performAction(MessageAction.NOT_SPAM)
            is PagerAction.FolderSelectResultReceived ->
                showErrorMessage(action.folderId, action.folderName, action.affectedCount, action.cancelData)
            is PagerAction.TranslationSettingsResultReceived -> selectedMessage?.let {
                TranslationModeSavedHandler(this, action.sourceLanguage, AutoTranslateApplier(this, action.sourceLanguage, it.id))
                    .invoke(Result.success(action.translationMode))
            }
            // A pager whose last message was moved away closes once the snackbar is up.
            is PagerAction.SnackbarShown -> if ((stateLiveData.value?.elements as? List<*>)?.isEmpty() == true) requestExit()
        }
    }

    /** Runs a menu or bottom bar action on the selected message. */
    @Suppress("UNCHECKED_CAST")
    fun performAction(option: MessageAction) {
        val message = selectedMessage ?: return
        val selection = ItemFilter.MessageIds(false, listOf(message.id))
        val all = MessageFilterOption.ALL
        when (option) {
            MessageAction.DELETE -> moveTo(selection, 10004L)
            MessageAction.SPAM -> moveTo(selection, 10003L)
            MessageAction.NOT_SPAM -> moveTo(selection, 0L)
            MessageAction.DELETE_PERMANENTLY -> messageList.invoke(viewModelScope, selection, all, MultiFunction3(3, this) as (Result<*>) -> Unit)
            MessageAction.MOVE, MessageAction.RESTORE ->
                router.push(MainScreenAction.FolderSelect(accountId, selection, selection, null, all, FOLDER_SELECT_KEY))
            MessageAction.MAKE_READ, MessageAction.MAKE_UNREAD -> trackMenuJob(
                markRead.invoke(viewModelScope, selection, all, option == MessageAction.MAKE_READ,
                    ErrorAlertHandler(option == MessageAction.MAKE_READ, this, showErrors) as (Result<Int>) -> Unit),
            )
            MessageAction.MAKE_MARK, MessageAction.MAKE_UNMARK -> trackMenuJob(
                markSpam.changeMark(viewModelScope, selection, all, option == MessageAction.MAKE_MARK) { result ->
                    if ((result as Result<*>).isFailure) {
                        eventLiveData.post(PagerEffect.ShowSnackbar(FormattedText.ResourceIdText(if (option == MessageAction.MAKE_MARK) 2131886729 else 2131886750)))
                    }
                },
            )
            MessageAction.REPLY -> router.push(
                MainScreenAction.MessageCompose(ComposeOrigin.MESSAGE_READ_REPLY, accountId, MessageSource.ReplySource(message.id, null, true)),
            )
            MessageAction.FORWARD -> router.push(
                MainScreenAction.MessageCompose(ComposeOrigin.MESSAGE_READ_FORWARD, accountId, MessageSource.ForwardSource(message.id)),
            )
            // The detected language's suggestion opens the translate popup.
            MessageAction.TRANSLATE -> sourceLanguages[message.id]?.let {
                @Suppress("UNCHECKED_CAST")
                detailsTranslator.invoke(viewModelScope, it, TranslationSettingsHandler(this, it) as (Result<TranslationSuggestion>) -> Unit)
            }
            else -> Unit
        }
    }

    /** Moves to a folder; MessageActionHandler reports by that folder. */
    private fun moveTo(selection: ItemFilter, folderId: Long) {
        @Suppress("UNCHECKED_CAST")
        setMessageFlag.invokeTyped(viewModelScope, selection, MessageFilterOption.ALL, folderId, true, MessageActionHandler(this, folderId) as (Result<*>) -> Unit)
    }

    /** While a read or mark change runs, its menu items are disabled after a short wait and enabled again at its end. */
    private fun trackMenuJob(job: Job) {
        setExpandedState = job
        markMessageFlagged = viewModelScope.launch { PerformActionCoroutine(this@MessagesPagerViewModel).invokeSuspend() }
        viewModelScope.launch { PerformActionCleanupCoroutine(job, this@MessagesPagerViewModel).invokeSuspend() }
    }

    private fun onPageSelected(position: Int) {
        @Suppress("UNCHECKED_CAST")
        val elements = stateLiveData.value?.elements as? List<MessagesPagerViewState.PagerElement> ?: return
        val element = elements.getOrNull(position) ?: return
        val message = element.messageIndex
        selectedMessage = message
        shownMessageId.value = message.id
        stateLiveData.value?.let { stateLiveData.value = it.copy(title = hiddenSubjects[message.id]) }
        syncMessages.invoke(viewModelScope, accountId, message.id) {}
        // An unread message is marked read when its page is shown.
        if (message.isFlag2) {
            markReadJob = markRead.invoke(viewModelScope, ItemFilter.MessageIds(false, listOf(message.id)), MessageFilterOption.ALL, true) {}
        }
        refreshActionMenu(message)
        // Near the end of what is loaded, the next page is asked for.
        if (!isAllLoaded && !isLoading && position >= loadedCount - 1) loadMessageList()
    }

    /**
     * Rebuilds the pager elements from a freshly loaded list. The opened message (initialMessage) keeps
     * its page when a read or mark change takes it out of an unread or marked list.
     */
    fun onMessagesLoaded(messages: List<MessageIndex>) {
        loadedCount = messages.size
        val state = stateLiveData.value ?: return
        val initial = initialMessage?.orElse(null)
        @Suppress("UNCHECKED_CAST")
        val shown = if (initial == null || messages.any { it.id == initial.id }) messages else messages.toMutableList().apply {
            add((state.elements as List<MessagesPagerViewState.PagerElement>).indexOfFirst { it.messageIndex.id == initial.id }.coerceIn(0, size), initial)
        }
        stateLiveData.value = MessagesPagerViewState(
            state.title, state.navigationIcon, state.actionMenuItems, state.visibleActionMenuItemCount,
            state.isStrictVisibleActionMenuItemCount, shown.map { MessagesPagerViewState.PagerElement(accountId, it) },
            true, state.bottomBarState, false,
        )
        // The selected message's flags may have changed: its menu and bottom bar follow.
        selectedMessage?.let { selected -> shown.firstOrNull { it.id == selected.id } }?.let {
            selectedMessage = it
            refreshActionMenu(it)
        }
    }

    /** Re-subscribes to the message list for the current limit. */
    fun updateMessageList() {
        messagesLiveData?.value?.let { onMessagesLoaded(it) }
    }

    fun requestExit() {
        router.goBack()
    }

    fun callPhoneNumber(phone: String) {
        eventLiveData.post(PagerEffect.OpenUrl("tel:$phone", null))
    }

    /**
     * Snackbar after a move of count messages into folderId, as the list screen words it; with cancel
     * data it offers to undo. A chosen folder (with its name) is named in the text.
     */
    fun showErrorMessage(folderId: Long, folderName: String?, count: Int, cancelData: CancelData?) {
        if (count <= 0) {
            eventLiveData.post(PagerEffect.ShowGeneralError.INSTANCE)
            return
        }
        val text: FormattedText = when {
            folderName != null -> FormattedText.TemplatedCompositeText(
                if (count > 1) 2131886731 else 2131886732,
                listOf(MailFolderUtils.getFolderNameRes(folderId)?.let { FormattedText.ResourceIdText(it) } ?: FormattedText.PlainText(folderName)),
            )
            folderId == 10003L -> FormattedText.ResourceIdText(if (count > 1) R.string.mark_spam_success else R.string.mark_spam_success_single)
            else -> FormattedText.ResourceIdText(if (count > 1) 2131886726 else 2131886727)
        }
        eventLiveData.post(
            if (cancelData != null) PagerEffect.ShowCancelSnackbar(text, accountId, cancelData)
            else PagerEffect.ShowSnackbar(text),
        )
    }

    /** Marks the message translated into target and rebuilds the menu. */
    fun applyTranslation(messageId: Long, source: Language, target: Language, userInitiated: Boolean) {
        expandedStates[messageId] = true
        translationActions.value = translationActions.value.orEmpty() + (messageId to TranslationAction.Perform(source, target))
        selectedMessage?.takeIf { it.id == messageId }?.let { refreshActionMenu(it) }
    }

    fun resetTranslationState(messageId: Long) {
        expandedStates.remove(messageId)
        translationActions.value = translationActions.value.orEmpty() + (messageId to TranslationAction.Discard.INSTANCE)
    }

    // SyncEventSink: the calls of the message pages.

    override fun onUpdate(originId: Long, left: LifecycleOwner, right: ResultHandlerFunction) {
        shownMessageId.observe(left) { right.invoke(it == originId) }
    }

    override fun onOpen(targetId: Long, activity: LifecycleOwner, writer: TransactionWriter) {
        translationActions.observe(activity) { actions -> actions[targetId]?.let { writer.invoke(it) } }
    }

    override fun onResult(targetId: Long, content: FormattedText?) {
        if (content == null) return onRemove(targetId)
        hiddenSubjects[targetId] = content
        if (targetId == selectedMessageId) stateLiveData.value?.let { stateLiveData.value = it.copy(title = content) }
    }

    override fun onRemove(targetId: Long) {
        hiddenSubjects.remove(targetId)
        if (targetId == selectedMessageId) stateLiveData.value?.let { stateLiveData.value = it.copy(title = null) }
    }

    /** A link of a page: inspected first; a blocked one is refused, one that could not be checked is not opened, any other opens and its click is reported. */
    override fun onNotify(message: String) {
        @Suppress("UNCHECKED_CAST")
        accountsLoader.invoke(viewModelScope, listOf(message), { result: Result<Map<String, ListEntryType>> ->
            when (result.getOrNull()?.get(message)) {
                null -> eventLiveData.post(PagerEffect.ShowOpenUrlError.INSTANCE)
                ListEntryType.BLOCK -> eventLiveData.post(PagerEffect.ShowUrlBlockAlert.INSTANCE)
                else -> {
                    profileTitleHolder.repository.reportUrlClick(message)
                    themeGetter.invoke(viewModelScope, OpenUrlHandler(this, message) as (Result<app.settings2.ThemeSetting>) -> Unit)
                }
            }
        } as (Result<*>) -> Unit)
    }

    override fun onClose(targetId: Long) {
        fileShareGet.invoke(viewModelScope, targetId) { result ->
            eventLiveData.post(result.getOrNull()?.let { PagerEffect.ShowShareChooser(it.uri, it.mimeType) } ?: PagerEffect.ShowGeneralError.INSTANCE)
        }
    }

    override fun onSync(targetId: Long, language: Language?) {
        if (language == null) sourceLanguages.remove(targetId) else sourceLanguages[targetId] = language
        selectedMessage?.takeIf { it.id == targetId }?.let { refreshActionMenu(it) }
    }

    override fun onToggle(originId: Long, value: Boolean) {
        if (value) expandedStates[originId] = true else expandedStates.remove(originId)
        selectedMessage?.takeIf { it.id == originId }?.let { refreshActionMenu(it) }
    }

    override fun onCancel(targetId: Long) {
        sourceLanguages[targetId]?.let { router.push(MainScreenAction.SettingsTranslation(it)) }
    }

    /** Menu and bottom bar of the selected message; a running read or mark change keeps its items disabled. */
    fun refreshActionMenu(message: MessageIndex) {
        val data = buildActionMenuItemList(message, setExpandedState?.isActive != true, markMessageFlagged?.isActive != true)
        val state = stateLiveData.value ?: return
        stateLiveData.value = MessagesPagerViewState.copy(
            state, null, data.items, data.visibleItemCount, data.isStrictVisible, bottomBarState(message), false, 0x141,
        )
    }

    /**
     * The folder's actions without those of the bottom bar; read and mark show the one that applies to
     * the message (mark as a toggle lit while marked).
     */
    fun buildActionMenuItemList(message: MessageIndex, readEnabled: Boolean, flagEnabled: Boolean): ActionMenuItemListData {
        val hidden = setOf(
            MessageAction.DELETE, MessageAction.DELETE_PERMANENTLY, MessageAction.NOT_SPAM, MessageAction.REPLY, MessageAction.FORWARD,
            if (message.isFlag2) MessageAction.MAKE_UNREAD else MessageAction.MAKE_READ,
            if (message.isFlag8) MessageAction.MAKE_MARK else MessageAction.MAKE_UNMARK,
        )
        // A message whose language was detected offers translation first.
        val translate = if (sourceLanguages[message.id] != null) listOf(MessageAction.TRANSLATE) else emptyList()
        val items = (translate + MailFolderUtils.getFolderActions(message.folderId, emptyArray()).filter { it !in hidden }).map { action ->
            val enabled = when (action) {
                MessageAction.MAKE_READ, MessageAction.MAKE_UNREAD -> readEnabled
                MessageAction.MAKE_MARK, MessageAction.MAKE_UNMARK -> flagEnabled
                else -> true
            }
            OptionItem.MessageActionItem(
                MessagesConstants.MARK_ICON_MAP[action] as Int? ?: action.iconResourceId, enabled, false, message.isFlag8 && action == MessageAction.MAKE_UNMARK,
                action.titleResourceId, action,
            )
        }
        // Translate joins the bar's items rather than taking the place of one.
        return ActionMenuItemListData(items, VISIBLE_MENU_ITEMS + translate.size, false)
    }

    /** Spam gets reply, not-spam and delete; other folders delete, forward and reply. Reply and forward are off for a malicious message. */
    fun bottomBarState(message: MessageIndex): MessagesPagerViewState.BottomBarState {
        val canReply = !message.isFlag40
        return if (message.folderId == 10003L) {
            if (canReply) MessagesConstants.INBOX_BOTTOM_BAR else MessagesConstants.SENT_BOTTOM_BAR
        } else {
            if (canReply) MessagesConstants.DEFAULT_BOTTOM_BAR else MessagesConstants.TRASH_BOTTOM_BAR
        }
    }

    companion object {
        private const val PAGE_SIZE = 20
        private const val VISIBLE_MENU_ITEMS = 3
        private const val FOLDER_SELECT_KEY = "messages_pager_folder_select"
        private val NAVIGATION_ICON = ItemIcon.ResourceIcon(2131230973, FormattedText.ResourceIdText(2131886132))
        const val TRANSLATE_ITEM_ID = "translate"
        const val TRANSLATE_ORIGINAL_ITEM_ID = "translate_original"

        @JvmField
        val propertyDelegates: Array<KProperty<Any>> = emptyArray()

        /** Popup items: show original when translated, otherwise translate into target. */
        @JvmStatic
        fun buildTranslateActionItems(isTranslated: Boolean, source: Language, target: Language?): List<OptionItem> {
            val sourceName = FormattedText.ResourceIdText(LanguageResourceMapper.getLanguageNameResId(source))
            if (isTranslated) {
                return listOf(OptionItem.MessageTranslateOptionItem(
                    TRANSLATE_ORIGINAL_ITEM_ID, R.string.message_translate,
                    FormattedText.TemplatedCompositeText(R.string.message_show_original, emptyList()),
                    sourceName, MenuItemStyle.SECONDARY, source, target,
                ))
            }
            if (target == null) return emptyList()
            val targetName = FormattedText.ResourceIdText(LanguageResourceMapper.getLanguageNameResId(target))
            return listOf(OptionItem.MessageTranslateOptionItem(
                TRANSLATE_ITEM_ID, R.string.message_translate,
                FormattedText.TemplatedCompositeText(R.string.translation_settings_language, listOf(targetName)),
                targetName, MenuItemStyle.DEFAULT, source, target,
            ))
        }
    }
}

/** Copy with named fields; navigation icon and elements are always kept. */
fun MessagesPagerViewState.copy(
    title: FormattedText? = this.title,
    actionMenuItems: List<OptionItem>? = this.actionMenuItems,
    visibleActionMenuItemCount: Int = this.visibleActionMenuItemCount,
    isStrictVisibleActionMenuItemCount: Boolean = this.isStrictVisibleActionMenuItemCount,
    isTimeoutShown: Boolean = this.isTimeoutShown,
    bottomBarState: MessagesPagerViewState.BottomBarState? = this.bottomBarState,
    isLoadingShown: Boolean = this.isLoadingShown,
): MessagesPagerViewState {
    @Suppress("UNCHECKED_CAST")
    return MessagesPagerViewState(
        title, navigationIcon, actionMenuItems, visibleActionMenuItemCount, isStrictVisibleActionMenuItemCount,
        elements as List<MessagesPagerViewState.PagerElement>?, isTimeoutShown, bottomBarState, isLoadingShown,
    )
}
