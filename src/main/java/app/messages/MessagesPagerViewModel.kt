package app.messages

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.async.CancelData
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
import net.calrarex.mail.common.model.translation.TranslationMode
import translation.model.Language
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
    @JvmField val isThreadMode: Boolean,
    @JvmField val initialIndex: Int?,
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
) : BaseViewModel<MessagesPagerViewState, PagerEffect, PagerAction>(handle) {

    /** Builds the view model from the per-screen arguments; see MessagesViewModelFactoryImpl. */
    interface ViewModelFactory {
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

    /** Rows requested from the list: one page more than already loaded. */
    val currentLimit: Int
        get() = loadedCount + PAGE_SIZE

    val selectedMessageId: Long?
        get() = selectedMessage?.id

    val currentMessageId: Long?
        get() = selectedMessage?.id ?: messageId.takeIf { it != 0L }

    init {
        stateLiveData.value = MessagesPagerViewState(null, null, emptyList(), 0, false, emptyList(), false, null, true)
        loadMessageList()
    }

    /** Loads the list up to currentLimit; ItemsLoadedHandler follows it from then on. */
    fun loadMessageList() {
        isLoading = true
        viewModelScope.launch {
            val result = loadMessages.awaitCallback4(viewModelScope, accountId, itemFilter, messageFilterOption, currentLimit)
            ItemsLoadedHandler(this@MessagesPagerViewModel, showErrors).invoke(result)
        }
    }

    /** Once the first pages are set, shows the opened message (by id, else initialIndex). */
    private fun selectInitialPage() {
        @Suppress("UNCHECKED_CAST")
        val elements = stateLiveData.value?.elements as? List<MessagesPagerViewState.PagerElement> ?: return
        val index = elements.indexOfFirst { it.messageIndex.id == messageId }.takeIf { it >= 0 } ?: initialIndex ?: 0
        isInitialPageSelected = true
        eventLiveData.post(PagerEffect.SetSelectedPage(index))
        onPageSelected(index)
    }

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
            else -> Unit
        }
    }

    private fun onPageSelected(position: Int) {
        @Suppress("UNCHECKED_CAST")
        val elements = stateLiveData.value?.elements as? List<MessagesPagerViewState.PagerElement> ?: return
        val element = elements.getOrNull(position) ?: return
        selectedMessage = element.messageIndex
        refreshActionMenu(element.messageIndex)
        // Near the end of what is loaded, the next page is asked for.
        if (!isAllLoaded && !isLoading && position >= loadedCount - 1) loadMessageList()
    }

    /** Rebuilds the pager elements from a freshly loaded list. */
    fun onMessagesLoaded(messages: List<MessageIndex>) {
        loadedCount = messages.size
        val state = stateLiveData.value ?: return
        stateLiveData.value = MessagesPagerViewState(
            state.title, state.navigationIcon, state.actionMenuItems, state.visibleActionMenuItemCount,
            state.isStrictVisibleActionMenuItemCount, messages.map { MessagesPagerViewState.PagerElement(accountId, it) },
            true, state.bottomBarState, false,
        )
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

    /** Snackbar after a move of count messages; with cancel data it offers to undo. */
    fun showErrorMessage(folderId: Long, folderName: String?, count: Int, cancelData: CancelData?) {
        val text = FormattedText.ResourceIdText(MOVED_TEXT)
        eventLiveData.post(
            if (cancelData != null) PagerEffect.ShowCancelSnackbar(text, accountId, cancelData)
            else PagerEffect.ShowSnackbar(text),
        )
    }

    /** Marks the message translated into target and rebuilds the menu. */
    fun applyTranslation(messageId: Long, source: Language, target: Language, userInitiated: Boolean) {
        expandedStates[messageId] = true
        selectedMessage?.takeIf { it.id == messageId }?.let { refreshActionMenu(it) }
    }

    fun resetTranslationState(messageId: Long) {
        expandedStates.remove(messageId)
    }

    fun refreshActionMenu(message: MessageIndex) {
        val data = buildActionMenuItemList(message, markReadJob?.isActive != true, markMessageFlagged?.isActive != true)
        val state = stateLiveData.value ?: return
        stateLiveData.value = MessagesPagerViewState.copy(
            state, null, data.items, data.visibleItemCount, data.isStrictVisible, null, false, 0x1E3,
        )
    }

    /** The menu of the current state; items for running jobs stay as they are. */
    fun buildActionMenuItemList(message: MessageIndex, readEnabled: Boolean, flagEnabled: Boolean): ActionMenuItemListData {
        val state = stateLiveData.value
        return ActionMenuItemListData(
            state?.actionMenuItems ?: emptyList(),
            state?.visibleActionMenuItemCount ?: 0,
            state?.isStrictVisibleActionMenuItemCount ?: false,
        )
    }

    companion object {
        private const val PAGE_SIZE = 20
        private const val MOVED_TEXT = 2131886740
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
