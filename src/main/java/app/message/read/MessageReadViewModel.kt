package app.message.read

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.attachment.download.AttachmentDownloadConfirmationAlertArguments
import app.attachment.download.AttachmentDownloadConfirmationHandler
import app.clipboard.ClipboardAccess
import app.compose.ComposeOrigin
import app.compose.nav.ComposeRouter
import app.compose.source.MessageSource
import app.filetype.ContextMenuItem
import app.di3.SingleFlowRunner
import app.format2.FormattedText
import app.format2.ItemIcon
import app.format2.PendingLiveData
import app.inject.MessageEntityObserveUseCase
import app.inject.PagedResultJob
import app.inject.StringKeyedJob
import app.job.JobTracker
import app.mail.BodyState
import app.mail.Message2
import app.mail.MessageIndex
import app.model.MessageAction
import app.messages.MessagesPagerViewModel
import app.updatable.Disposable
import app.translation3.TranslateTextFactory
import app.welmetia.MessageBatchAction
import app.welmetia.MessageFlowSource
import app.welmetia.MessageUpdater
import contextmenu.ContextMenuListener
import emailmenu.DefaultEmailMenuResolver
import emailmenu.EmailMenuResolver
import emailmenu.EmailMenuResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import language.LanguageManager
import net.calrarex.mail.presentation.activity.main.MainScreenAction
import net.calrarex.mail.R
import net.calrarex.mail.common.model.mail.message.MessageAddress
import net.calrarex.mail.common.model.tutorial.TutorialStatus
import revision.LastRevisionFetcher
import translation.model.Language
import translation.model.TranslationAction
import tutorial.TutorialStatusGetUseCase
import tutorial.TutorialStatusSetUseCase
import ui.base.BaseViewModel
import ui.base.ViewModelFactory
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.KProperty

/**
 * View model of one message on the read screen. The per-message state that must outlive the
 * screen (context menu, details dialog, download confirmation) is written to the parent's
 * MessageStore under the message id, and the translation action to the SavedStateHandle. It is
 * the ContextMenuListener of the email menu it opens: the stored menu state names the address a
 * pick in that menu acts on.
 */
class MessageReadViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val messageStorage: MessageStore,
    @JvmField val accountId: Long,
    @JvmField val messageIndex: MessageIndex,
    @JvmField val pinInteractor: MessageBatchAction,
    @JvmField val messageUpdater: MessageUpdater,
    @JvmField val flowSource: MessageFlowSource,
    @JvmField val composeRouter: ComposeRouter,
    @JvmField val languageManager: LanguageManager,
    @JvmField val clipboardAccess: ClipboardAccess,
    @JvmField val jobTracker: JobTracker,
    @JvmField val messageUseCase: MessageEntityObserveUseCase,
    @JvmField val messageBodyUseCase: PagedResultJob,
    @JvmField val lastRevisionFetcher: LastRevisionFetcher,
    @JvmField val downloadConfirmationHandler: AttachmentDownloadConfirmationHandler,
    @JvmField val translateTextFactory: TranslateTextFactory,
    @JvmField val bodyPresentationRunner: SingleFlowRunner,
    @JvmField val translatableContentUseCase: StringKeyedJob,
    @JvmField val tutorialStatusGetUseCase: TutorialStatusGetUseCase,
    @JvmField val tutorialStatusSetUseCase: TutorialStatusSetUseCase,
) : BaseViewModel<MessageReadViewState, ViewEvent, MessageEvent>(savedStateHandle), ContextMenuListener {

    /** The id of the message this screen shows. */
    @JvmField
    val messageId: Long = messageIndex.id

    /** The menu kinds that can be open over the message, and what each one was opened for. */
    data class ContextMenuState(val type: Type, val data: String?, val metadata: String?) {
        enum class Type { EMAIL, PHONE, WEB, FILE }
    }

    /** The view model creator that the read screen's factory implements. */
    fun interface ViewModelCreator : ViewModelFactory<MessageReadViewModel> {
        fun create(
            handle: SavedStateHandle,
            messageStore: MessageStore,
            accountId: Long,
            messageIndex: MessageIndex,
            batchAction: MessageBatchAction,
            messageUpdater: MessageUpdater,
            flowSource: MessageFlowSource,
            composeRouter: ComposeRouter,
        ): MessageReadViewModel
    }

    @JvmField val message: MessageIndex = messageIndex
    @JvmField val folderId: Long = messageIndex.folderId
    @JvmField val viewState: MutableLiveData<MessageReadViewState> = stateLiveData
    @JvmField val attachmentState: MutableLiveData<MessageReadViewState> = stateLiveData
    @JvmField val viewEvents: PendingLiveData<ViewEvent> = eventLiveData
    val events: PendingLiveData<ViewEvent> get() = eventLiveData

    /** Per-message flags such as the body error being shown once live in the parent's store. */
    @JvmField val bodyErrorStates: MessageStore = messageStorage

    /** The loaded message, once the message use case has delivered it. */
    @JvmField var messageContent: MutableLiveData<Message2>? = MutableLiveData()
    private val messageObservers = ArrayList<Disposable>()
    @JvmField var translatableContentJob: Job? = null
    @JvmField var sourceLanguage: Language? = null
    @JvmField var translatedBody: Any? = null

    /**
     * True when this reader offers multi-read: its pin button adds the message to the multi-read button of the app's
     * window. The pager of the multi-read sheet is in bottom-sheet mode (its showErrors), and the hint's overlay goes
     * on the activity's window, under the sheet.
     */
    @JvmField var isMultiRead: Boolean = (messageStorage as? MessagesPagerViewModel)?.showErrors == false
    @JvmField var isHeaderDataInitialized: Boolean = false
    @JvmField var isMessagePinned: Boolean = false
    @JvmField var subjectVisibilityNotified: Boolean = false

    /** The action the body was last rendered with; null until the first content arrives. */
    @JvmField var translationAction: TranslationAction? = null

    /** The action in force, copied from translationActionDelegate by updateTranslation. */
    @JvmField var translation: TranslationAction =
        savedStateHandle.get<TranslationAction>("translation_action") ?: TranslationAction.Discard.INSTANCE

    @JvmField val syncController: TranslatableContentPrepareHelper =
        TranslatableContentPrepareHelper(
            viewModelScope, accountId, messageIndex.id, translatableContentUseCase,
            bodyPresentationRunner, translation, ReadStateUpdater(this),
        )

    @JvmField val translationActionDelegate: TranslationActionObserver =
        TranslationActionObserver(TranslationAction.Discard.INSTANCE, savedStateHandle, this)

    /** Builds the email menu and names the item picked in it. */
    @JvmField val emailMenuResolver: EmailMenuResolver = DefaultEmailMenuResolver()

    @JvmField val contextMenuDelegate: ContextMenuObserver =
        ContextMenuObserver(restoreContextMenuState(), this)

    @JvmField val detailsShownDelegate: DetailsShownObserver =
        DetailsShownObserver(messageStorage.getString(messageIndex.id, "is_details_shown") != null, this)

    @JvmField val downloadConfirmationDelegate: AttachmentDownloadObserver =
        AttachmentDownloadObserver(messageStorage.getSavedState(messageIndex.id), this)

    var contextMenuState: ContextMenuState?
        get() = contextMenuDelegate.getValue(delegatedProperties[0])
        set(value) = contextMenuDelegate.setValue(delegatedProperties[0], value)

    var isDetailsShown: Boolean
        get() = detailsShownDelegate.getValue(delegatedProperties[1])
        set(value) = detailsShownDelegate.setValue(delegatedProperties[1], value)

    var downloadConfirmationArguments: AttachmentDownloadConfirmationAlertArguments?
        get() = downloadConfirmationDelegate.getValue(delegatedProperties[2]) as AttachmentDownloadConfirmationAlertArguments?
        set(value) = downloadConfirmationDelegate.setValue(delegatedProperties[2], value)

    init {
        stateLiveData.value = MessageReadViewState(
            false, false, null, null, null, MessageReadViewState.AvatarState.EmptyAvatar.INSTANCE, false,
            null, null, null, null, null, null, emptyList(), false, false, true, null, null, null, false,
        )
        // A restored Perform goes through the delegate, so the content helper starts with it.
        translationActionDelegate.setValue(delegatedProperties[4], translation)
        messageUseCase.invoke(viewModelScope, accountId, messageIndex) { result ->
            result.getOrNull()?.let { updatable ->
                updatable.value?.let(::onMessageLoaded)
                messageObservers.add(updatable.observe { loaded -> loaded?.let(::onMessageLoaded); Unit })
            }
            if (result.isFailure) eventLiveData.post(ViewEvent.ShowMessageError.INSTANCE)
            Unit
        }
        // The body the app loads: once it exists the content helper prepares it for the action in force; a body
        // that cannot be had shows the body error, once a message.
        messageBodyUseCase.invoke(viewModelScope, accountId, messageIndex.id) { result ->
            result.getOrNull()?.let { updatable ->
                updatable.value?.let(::onBodyLoaded)
                messageObservers.add(updatable.observe { body -> body?.let(::onBodyLoaded); Unit })
            }
            if (result.isFailure && !bodyErrorStates.hasState(messageIndex.id)) {
                bodyErrorStates.setFlag(messageIndex.id, true)
                eventLiveData.post(ViewEvent.ShowBodyError.INSTANCE)
            }
            Unit
        }
        viewModelScope.launch {
            flowSource.observeMessages(accountId).collect { PinnedMessagesObserver(this@MessageReadViewModel, null).invoke(it, this) }
        }
    }

    override fun onCleared() {
        messageObservers.forEach { it.dispose() }
        super.onCleared()
    }

    private fun onMessageLoaded(loaded: Message2) {
        messageContent?.value = loaded
        syncController.subject = loaded.title
        // The header counts the recipients beyond the first one shown.
        val others = loaded.recipientList.size + loaded.ccList.size + loaded.bccList.size - 1
        mapState(HeaderStateMapper(this, loaded, others))
        isHeaderDataInitialized = true
        // The message's language is detected once, from its text or else its subject.
        if (translatableContentJob == null) {
            translatableContentJob = viewModelScope.launch { LoadSourceLanguageCoroutine(this@MessageReadViewModel, loaded.snippet, loaded.title).run() }
        }
    }

    private fun onBodyLoaded(body: BodyState) {
        if (body !is BodyState.Exists) return
        syncController.contentIds = body.inlineAttachmentFileIdMap
        syncController.contentKey = body.webviewBody
        syncController.resume()
    }

    private fun mapState(mapper: Function1<Any?, Any?>) {
        stateLiveData.value?.let { stateLiveData.value = mapper.invoke(it) as MessageReadViewState }
    }

    private fun restoreContextMenuState(): ContextMenuState? {
        val type = messageStorage.getString(messageIndex.id, "context_menu_type") ?: return null
        return ContextMenuState(
            ContextMenuState.Type.valueOf(type),
            messageStorage.getString(messageIndex.id, "context_menu_data"),
            messageStorage.getString(messageIndex.id, "context_menu_metadata"),
        )
    }

    override fun handleAction(action: MessageEvent) {
        when (action) {
            is MessageEvent.SubjectVisibilityChanged -> {
                subjectVisibilityNotified = true
                val subject = stateLiveData.value?.subjectText
                eventLiveData.post(ViewEvent.NotifySubjectVisibility(action.isVisible, messageIndex.id, subject))
            }
            is MessageEvent.DetailsClicked -> messageContent?.value?.let {
                isDetailsShown = true
                eventLiveData.post(ViewEvent.ShowDetails(it))
            }
            is MessageEvent.UrlClicked -> eventLiveData.post(ViewEvent.RequestOpenUrl(action.url))
            is MessageEvent.EmailMenuRequested -> {
                contextMenuState = ContextMenuState(ContextMenuState.Type.EMAIL, action.email, null)
                eventLiveData.post(ViewEvent.ShowEmailContextMenu(emailMenuResolver.createArguments(action.email)))
            }
            // A long press on the sender's or the first recipient's address opens the email menu for it.
            is MessageEvent.SenderEmailLongClicked -> messageContent?.value?.senderList?.firstOrNull()?.let { handleAction(MessageEvent.EmailMenuRequested(it.email)) }
            is MessageEvent.RecipientEmailLongClicked -> messageContent?.value?.recipientList?.firstOrNull()?.let { handleAction(MessageEvent.EmailMenuRequested(it.email)) }
            // A tap on the sender's or the first recipient's address writes to it, as in the attachment's sheet.
            is MessageEvent.SenderEmailClicked -> messageContent?.value?.senderList?.firstOrNull()?.let { writeTo(it.email) }
            is MessageEvent.RecipientEmailClicked -> messageContent?.value?.recipientList?.firstOrNull()?.let { writeTo(it.email) }
            is MessageEvent.PhoneMenuRequested -> {
                contextMenuState = ContextMenuState(ContextMenuState.Type.PHONE, action.phoneNumber, null)
                eventLiveData.post(ViewEvent.ShowContextMenu(FormattedText.PlainText(action.phoneNumber), PHONE_MENU_ITEMS))
            }
            is MessageEvent.WebMenuRequested -> contextMenuState = ContextMenuState(ContextMenuState.Type.WEB, action.uri, action.safeUri)
            is MessageEvent.FileMenuRequested -> contextMenuState = ContextMenuState(ContextMenuState.Type.FILE, action.fileId.toString(), null)
            is MessageEvent.TranslationActionReceived -> {
                translationActionDelegate.setValue(delegatedProperties[4], action.action)
                updateTranslation()
            }
            is MessageEvent.TranslationDiscardClicked -> {
                translationActionDelegate.setValue(delegatedProperties[4], TranslationAction.Discard.INSTANCE)
                updateTranslation()
            }
            is MessageEvent.TranslationLanguagePairClicked ->
                eventLiveData.post(ViewEvent.NotifyTranslationSettingsOpenRequested(messageIndex.id))
            is MessageEvent.AttachmentClicked -> {
                val attachment = messageContent?.value?.regularAttachmentList?.firstOrNull { it.attachmentId == action.attachmentId }
                if (attachment != null) {
                    viewModelScope.launch { AttachmentClickCoroutine(attachment, this@MessageReadViewModel, action.messageId, action.attachmentId).run() }
                }
            }
            is MessageEvent.PinButtonClicked -> jobTracker.track("pin", viewModelScope.launch {
                // A pinned message is unpinned, any other one pinned.
                if (isMessagePinned) PinButtonCoroutine(this@MessageReadViewModel).run() else handlePinButtonClicked(this@MessageReadViewModel)
            })
            // The thread counter opens the thread's messages, as a thread tap in the list does.
            is MessageEvent.ThreadClicked -> messageIndex.threadId?.let { composeRouter.push(MainScreenAction.MessagesThread(accountId, it)) }
            is MessageEvent.AttachmentTitleClicked -> composeRouter.push(MainScreenAction.MessageAttachments(accountId, messageId, false, false))
            is MessageEvent.WelmeTiaTutorialCompleted -> viewModelScope.launch {
                runCatching { tutorialStatusSetUseCase.perform(MessageAction.MULTI_READ_MESSAGE_FAB, TutorialStatus.Completed()).invoke() }
            }
            else -> Unit
        }
    }

    /**
     * A pick in the email menu acts on the address the menu was opened for: write opens compose to
     * it, copy puts it on the clipboard. Any pick or a cancel closes the menu and clears its state.
     */
    override fun onNotifyItemClicked(menuId: String, itemId: String) {
        val state = contextMenuState
        contextMenuState = null
        // The phone menu (a number in the body): dial, text, add to contacts or copy it.
        val phone = state?.takeIf { it.type == ContextMenuState.Type.PHONE && menuId == "context_menu" }?.data
        if (phone != null) {
            when (itemId) {
                "call" -> eventLiveData.post(ViewEvent.OpenDialApplication(phone))
                "sms" -> eventLiveData.post(ViewEvent.OpenSmsApplication(phone))
                "add_contact" -> eventLiveData.post(ViewEvent.OpenAddContactApplication(phone))
                "copy" -> clipboardAccess.copyPlainText(phone)
            }
            return
        }
        val email = state?.takeIf { it.type == ContextMenuState.Type.EMAIL }?.data ?: return
        when (emailMenuResolver.resolve(menuId, itemId)) {
            is EmailMenuResult.WriteEmail -> writeTo(email)
            is EmailMenuResult.CopyEmail -> {
                clipboardAccess.copyPlainText(email)
                // As in the sender sheet, only the legacy clipboard API gets a confirmation.
                if (clipboardAccess.isLegacyApi()) {
                    eventLiveData.post(ViewEvent.ShowSnackbar(FormattedText.ResourceIdText(R.string.sender_email_text)))
                }
            }
            else -> Unit
        }
    }

    private fun writeTo(email: String) {
        composeRouter.openOrReset(
            MainScreenAction.MessageCompose(
                ComposeOrigin.MESSAGE_READ_EMAIL, accountId,
                MessageSource.NewMessageSource(listOf(MessageAddress(email, null)), null, null, null, null, null, 126),
            ),
        )
    }

    override fun onClose() {
        contextMenuState = null
    }

    /** Whether the loaded message is malicious; false until it has loaded. */
    fun isMessageMalicious(): Boolean = messageContent?.value?.isMalicious ?: false

    fun getSourceLanguageCode(): Language? = sourceLanguage

    /** A blank subject shows as the plain "Subject" label. */
    fun createSubjectText(subject: String?): FormattedText =
        if (subject.isNullOrBlank()) FormattedText.ResourceIdText(R.string.subject) else FormattedText.PlainText(subject)

    /**
     * Counts the attachments whose download has expired; with none expired there is no notice. The
     * next expiry is scheduled so the notice appears when it passes.
     */
    fun createAttachmentNoticeText(message: Message2): FormattedText.TemplatedCompositeText? {
        val now = System.currentTimeMillis()
        val expiries = message.regularAttachmentList.mapNotNull { it.expiresAt }
        val expired = expiries.count { it <= now }
        val next = expiries.filter { it > now }.minOrNull()
        if (next != null) {
            jobTracker.track("attachment_expiration", viewModelScope.launch { scheduleAttachmentExpirationUpdate(next - now, this@MessageReadViewModel) })
        }
        return when {
            expired == 0 -> null
            expired == 1 -> FormattedText.TemplatedCompositeText(R.string.expired_download_single_error_message, emptyList())
            else -> FormattedText.TemplatedCompositeText(R.string.expired_download_multiple_error_message, emptyList())
        }
    }

    /** Checks the multi-read tutorial once a pin button is on screen. */
    fun onPinButtonShown() {
        if (!isMultiRead || tutorialShown) return
        val callback = ViewModelEffectHandler(0, this)
        jobTracker.track("tutorial", viewModelScope.launch {
            callback.invokeSuspend(runCatching { tutorialStatusGetUseCase.perform(MessageAction.MULTI_READ_MESSAGE_FAB).invoke() })
        })
    }

    /** Takes the action from its delegate into the state and tells the parent about it. */
    fun updateTranslation() {
        translation = translationActionDelegate.getValue(delegatedProperties[4])
        mapState(MessageStateReducer(this, translationAction != null, 0))
        eventLiveData.post(ViewEvent.NotifyTranslationStatusChanged(messageIndex.id, translation is TranslationAction.Perform))
    }

    /** Opens an attachment whose file is on the device; the confirmation, if any, is done. */
    fun onAttachmentDownloadRequested(messageId: Long, attachmentId: Long) {
        downloadConfirmationArguments = null
        val attachment = messageContent?.value?.regularAttachmentList?.firstOrNull { it.messageId == messageId && it.attachmentId == attachmentId }
        attachment?.fileId?.let { eventLiveData.post(ViewEvent.RequestShareFile(it)) }
    }

    companion object {
        /** Index 4 is the translation action; the getters above use 0 to 2. */
        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = arrayOf(
            MutablePropertyReference1Impl(MessageReadViewModel::class.java, "contextMenuState", "getContextMenuState()Lapp/message/read/MessageReadViewModel\$ContextMenuState;", 0),
            MutablePropertyReference1Impl(MessageReadViewModel::class.java, "isDetailsShown", "isDetailsShown()Z", 0),
            MutablePropertyReference1Impl(MessageReadViewModel::class.java, "downloadConfirmationArguments", "getDownloadConfirmationArguments()Landroid/os/Parcelable;", 0),
            MutablePropertyReference1Impl(MessageReadViewModel::class.java, "sourceLanguage", "getSourceLanguage()Ltranslation/model/Language;", 0),
            MutablePropertyReference1Impl(MessageReadViewModel::class.java, "translation", "getTranslation()Ltranslation/model/TranslationAction;", 0),
        )

        /** The items of a phone number's menu, by the ids onNotifyItemClicked acts on. */
        @JvmField
        val PHONE_MENU_ITEMS: List<ContextMenuItem> = listOf(
            ContextMenuItem("call", FormattedText.ResourceIdText(R.string.phone_menu_call)),
            ContextMenuItem("sms", FormattedText.ResourceIdText(R.string.phone_menu_sms)),
            ContextMenuItem("add_contact", FormattedText.ResourceIdText(R.string.phone_menu_add_contact)),
            ContextMenuItem("copy", FormattedText.ResourceIdText(R.string.phone_menu_copy)),
        )

        /** Shared by every view model, so the tutorial is posted at most once per process. */
        @JvmField
        var tutorialShown: Boolean = false

        /** A malicious message offers no pin button; otherwise it offers pin or unpin. */
        @JvmStatic
        fun createPinButtonImage(isPinned: Boolean, isMalicious: Boolean): ItemIcon? = when {
            isMalicious -> null
            isPinned -> ItemIcon.ResourceIcon(R.drawable.message_unpin, FormattedText.ResourceIdText(R.string.message_unpin))
            else -> ItemIcon.ResourceIcon(R.drawable.message_pin, FormattedText.ResourceIdText(R.string.message_pin))
        }
    }
}
