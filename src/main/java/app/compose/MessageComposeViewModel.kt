package app.compose

import android.net.Uri
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.view.ContentInfoCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.alert.AlertCallback
import app.attachments.ResultListener
import app.attachment.safety.AttachmentsSafetyUseCase
import app.attachment3.AttachmentKey
import app.attachment4.AttachmentIdentifier
import app.attachment4.AttachmentExtendedId
import app.attachment5.AttachmentItem
import app.attachment2.LongStringUseCase
import app.attachment2.StringLongUseCase
import app.attachment2.StringStatusUseCase
import app.chip.ChipRecipient
import app.chip2.ChipItem
import app.compose.executor.ActionExecutorCache
import app.compose.host.ComposeHost
import app.compose.host.ComposeListener
import app.compose.host.ComposeNavigator
import app.compose.executor.ComposeAction as ExecutorAction
import app.compose.executor.ComposeActionExecutor
import app.compose.executor.SendMessageUseCase
import app.compose.nav.ComposeRouter
import app.compose.source.MessageSource
import app.content.props.RetrievePropertiesAction
import app.coroutine3.awaitCallback1
import app.coroutine3.awaitCallback2
import app.di3.ComposeFlowRunner
import app.domain.identity.IdentityListGetUseCase
import app.events.ListQueryFunction
import app.file.usecase.CollectionLoader
import app.filetype.NavigationAction
import app.file.usecase.FilesRelease
import app.format2.DecimalCountFunction
import app.format2.FileSizeFormatter
import app.format2.FormattedText
import app.inject.EntityJobWithScheduler
import app.inject.EntityMapJob
import app.inject.MessageAddressesValidateUseCase
import app.inject.MessageCountObserveUseCase
import app.inject.MessageOptionalObserveUseCase
import app.inject.MessageRangeObserveUseCase
import app.intent.IntentActionHandler
import app.mail.EventBatch
import app.mail.MessageAction
import app.mail.MessageDraftDetails
import app.mail.MessageUpdateData
import app.mail.MessageAttachmentsAddData
import app.mail.MessageDraftCreateData
import app.modification2.AttachmentLoaderFactory
import app.modification2.ItemLoaderFactory
import app.state.SaveResult
import app.state.StateHolder
import app.state.bind.FlowProvider
import app.state.bind.LabelProvider
import app.state.bind.ValueProvider
import app.model2.NetworkState
import app.transfer.AttachmentSource
import app.ui.compat.AttachmentMapper
import app.updatable.Disposable
import app.updatable.Updatable
import closeconfirm.CloseConfirmationOption
import closeconfirm.OptionListener
import app.recipient.ContactSuggestion
import app.format2.NameSplitter
import compose.state.ComposeState
import contact.ColorFetchCache
import fenvedex.FenveDexItem
import fenvedex.FenveDexListViewState
import fenvedex.Recipient
import identity.IdentityEntry
import java.util.Optional
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import minimized.MinimizedDraftsSaver
import ui.attachment.ActionListener
import ui.attachment.AttachmentActionType
import net.calrarex.mail.common.model.mail.message.MessageAddress
import net.calrarex.mail.presentation.activity.main.MainScreenAction
import net.calrarex.mail.presentation.fragment.message.compose.chip.ChipState
import ui.base.BaseViewModel
import ui.base.ViewModelFactory
import webview.EditorAction

/**
 * The compose screen's view model. The draft is created (or, for an edited draft, looked up) when
 * the screen opens, and the draft's fields live in [stateHolder], which saves edits after a pause.
 * Sending saves the draft at once and then sends it; closing saves it, or removes a new draft that
 * was left empty.
 */
class MessageComposeViewModel(
    savedStateHandle: SavedStateHandle,
    val accountId: Long,
    val source: MessageSource,
    val host: ComposeHost,
    val listener: ComposeListener,
    val navigator: ComposeNavigator,
    val messageUid: Long,
    val router: ComposeRouter,
    val intentActionHandler: IntentActionHandler,
    val accountStateProvider: FlowProvider,
    val contactListQuery: ListQueryFunction,
    val draftObserveUseCase: MessageOptionalObserveUseCase,
    val draftCreateUseCase: EntityMapJob,
    val identityListGetUseCase: IdentityListGetUseCase,
    val bodyRenderer: ComposeFlowRunner,
    val longStringUseCase: LongStringUseCase,
    val stringLongUseCase: StringLongUseCase,
    val attachmentUrlUseCase: StringStatusUseCase,
    val retrievePropertiesAction: RetrievePropertiesAction,
    val collectionLoader: CollectionLoader,
    val filesRelease: FilesRelease,
    val labelProvider: LabelProvider,
    val messageCountObserveUseCase: MessageCountObserveUseCase,
    val networkStateProvider: ValueProvider,
    val draftRestoreUseCase: MessageRangeObserveUseCase,
    val entityJobWithScheduler: EntityJobWithScheduler,
    val listJob: Any?,
    val cancelModificationUseCase: ItemLoaderFactory,
    val unblockModificationUseCase: AttachmentLoaderFactory,
    val contactColorCache: ColorFetchCache,
    val analytics: Any?,
    val networkMonitor: Any?,
    val attachmentsSafetyUseCase: AttachmentsSafetyUseCase,
    val actionExecutorCache: ActionExecutorCache,
    val featureFlags: Any?,
    val addressesValidateUseCase: MessageAddressesValidateUseCase,
) : BaseViewModel<ComposeViewState, ComposeAction, ComposeEvent>(savedStateHandle), AlertCallback, ResultListener, OptionListener, ActionListener {

    /**
     * Builds the view model from the screen's arguments; DependencyViewModelFactory adds the
     * dependencies.
     */
    fun interface ViewModelCreator : ViewModelFactory<MessageComposeViewModel> {
        fun create(
            savedStateHandle: SavedStateHandle,
            accountId: Long,
            source: MessageSource,
            host: ComposeHost,
            listener: ComposeListener,
            navigator: ComposeNavigator,
            messageUid: Long,
        ): MessageComposeViewModel
    }

    val stateHolder = StateHolder(
        bodyRenderer,
        viewModelScope,
        StateHolderJob(this),
        savedStateHandle,
        savedStateHandle.get<String>(MESSAGE_KEY) ?: UUID.randomUUID().toString().also { savedStateHandle[MESSAGE_KEY] = it },
        null,
    )

    var isSendInProgress = false

    /** The loading flag a rebuilt view state keeps: shown while a send is in progress. */
    fun isLoading(): Boolean = isSendInProgress

    /** isLoading under the name the Java result handlers call. */
    fun isLoadingShown(): Boolean = isLoading()

    var isExiting = false
    var isBodyEmpty = true
    var exitBlockingJob: Job? = null
    private var draftSubscription: Disposable? = null
    private var isDraftLoaded = false

    // An edited draft's version as it was opened: Back's "restore" puts it back.
    private var previousVersion: MessageDraftDetails? = null

    // The contact suggestions being looked up for the text typed last.
    private var suggestionsJob: Job? = null

    // Text typed into a recipient field and not yet turned into a chip, by field.
    private val recipientInput = HashMap<RecipientType, String>()

    // The member addresses of the group suggestions offered last, by their suggestion.
    private var groupSuggestionEmails: Map<Recipient, String> = emptyMap()

    // The chip last tapped: it shows its remove icon until it is removed or another chip is tapped.
    private var activeChip: ChipRecipient? = null

    // The editor's last reported selection, where picked inline images go.
    private var selectionRange: String? = null

    // Inline images picked and given ids, waiting for the editor to insert them.
    private var pendingInlineImages: Map<Long, AttachmentSource.External> = emptyMap()

    // Warnings the user has already confirmed for this send.
    private var isEmptyContentConfirmed = false
    private var isNoConnectionConfirmed = false

    val draftMessageId: Long
        get() = stateHolder.messageId

    init {
        stateLiveData.value = ComposeViewState(
            true, "", false, false, emptyList(), emptyList(), emptyList(),
            true, false, false, null, emptyList(), null, null, null, false,
        )
        exitBlockingJob = viewModelScope.launch { openDraft() }
        // The account's identities are the sender candidates the From picker offers.
        identityListGetUseCase(viewModelScope) { result ->
            @Suppress("UNCHECKED_CAST")
            (result.getOrNull() as Updatable<List<IdentityEntry>>?)?.let { identities ->
                disposables.subscribe(identities) { list ->
                    viewModelScope.launch {
                        stateHolder.setSenders(list)
                        val senderEmail = stateHolder.getSenderEmail()
                        updateViewState { it.with(senderEmail = senderEmail) }
                    }
                    Unit
                }
            }
        }
    }

    /** The identity chosen in the From picker becomes the draft's sender. */
    override fun onResult(id: String) {
        viewModelScope.launch {
            stateHolder.setSenderEmail(id)
            val senderEmail = stateHolder.getSenderEmail()
            updateViewState { it.with(senderEmail = senderEmail) }
        }
    }

    override fun handleAction(action: ComposeEvent) {
        viewModelScope.launch {
            when (action) {
                is ComposeEvent.NewViewCreated -> stateHolder.createSnapshot()?.let { eventLiveData.value = it }
                // The focus the screen had when its state was saved comes back once the body is loaded again.
                is ComposeEvent.SaveFocus -> savedStateHandle[FOCUS_KEY] = action.focus
                is ComposeEvent.BodyLoaded -> savedStateHandle.remove<ComposeState>(FOCUS_KEY)?.let {
                    eventLiveData.value = ComposeAction.RequestFocusForView(if (it is ComposeState.BodyWebViewState) bodyFocus(it.isKeyboardShown) else it)
                }
                is ComposeEvent.FocusBody -> eventLiveData.value = ComposeAction.RequestFocusForView(bodyFocus(true))
                is ComposeEvent.SubjectChanged -> stateHolder.setSubject(action.text)
                is ComposeEvent.BodyUpdated -> stateHolder.setBodyText(action.composePresentation, false)
                is ComposeEvent.WebViewBodyFetched -> stateHolder.setBodyText(action.composePresentation, true)
                is ComposeEvent.WebViewContentEmptyStateChanged -> isBodyEmpty = action.isBodyEmpty
                is ComposeEvent.RecipientTextChanged -> {
                    recipientInput[action.recipientType] = action.text
                    loadSuggestions(action.recipientType, action.text.orEmpty())
                }
                is ComposeEvent.RecipientEntered -> addRecipients(action.recipientType, action.text)
                // The typed text the suggestion was chosen for leaves the field, or it would be
                // entered too when the field loses focus.
                is ComposeEvent.FenveDexSelected -> ((action.fenveDexItemId as? Recipient.Contact2)?.email ?: groupSuggestionEmails[action.fenveDexItemId])?.let {
                    eventLiveData.value = ComposeAction.SetRecipientEditTextContent(action.recipientType, "")
                    addRecipients(action.recipientType, it)
                }
                is ComposeEvent.RecipientBackspacePressed -> {
                    if (stateHolder.removeLastRecipient(action.recipientType)) refreshRecipients()
                }
                is ComposeEvent.ChipRemoveClicked -> removeChip(action.chipId)
                is ComposeEvent.ChipClicked -> {
                    activeChip = action.chipId
                    refreshRecipients()
                }
                is ComposeEvent.ChipLongClicked -> editChip(action.chipId)
                is ComposeEvent.ChipInfoClicked -> eventLiveData.value = ComposeAction.ShowBlackListedEmailDialog.instance
                // The chips shown changed: their addresses are checked against the black list.
                is ComposeEvent.RecipientsChanged -> loadBlackListedEmailMap(true)
                // A tap on the "to" row brings focus and keyboard to its field, as on the other rows.
                is ComposeEvent.AutocompleteRecipient -> handleAction(ComposeEvent.RecipientLayoutClicked(action.recipientType))
                is ComposeEvent.RecipientLayoutClicked -> eventLiveData.value = ComposeAction.RequestFocusForView(
                    when (action.recipientType) {
                        RecipientType.TO -> ComposeState.RecipientToEditTextState(true, true)
                        RecipientType.CC -> ComposeState.RecipientCcEditTextState(true, true)
                        RecipientType.BCC -> ComposeState.RecipientBccEditTextState(true, true)
                    },
                )
                is ComposeEvent.ExpandRecipientsClicked -> updateViewState { it.with(ccBlockVisible = true, bccBlockVisible = true) }
                is ComposeEvent.SenderClicked -> eventLiveData.value = ComposeAction.ShowSenderDialog(stateHolder.getSenderEmail())
                is ComposeEvent.SendClicked -> {
                    isEmptyContentConfirmed = false
                    isNoConnectionConfirmed = false
                    sendMessage()
                }
                is ComposeEvent.BackClicked -> handleBackClicked()
                // The compose screen's keyboard shortcuts (KeyboardShortcuts.compose): Ctrl+Enter sends,
                // Ctrl+S saves the draft.
                is ComposeEvent.ShortcutPressed -> when (action.shortcut) {
                    android.view.KeyEvent.KEYCODE_ENTER -> {
                        isEmptyContentConfirmed = false
                        isNoConnectionConfirmed = false
                        sendMessage()
                    }
                    android.view.KeyEvent.KEYCODE_S -> saveDraft(false)
                    else -> Unit
                }
                is ComposeEvent.WebViewSelectionRangeChanged -> selectionRange = action.selectionRange
                is ComposeEvent.AddAttachmentClicked -> openAfterSave {
                    router.push(MainScreenAction.FilePicker(accountId, true, true))
                }
                is ComposeEvent.AddImageClicked -> openAfterSave { eventLiveData.value = ComposeAction.StartPhotoPicker.instance }
                is ComposeEvent.MediaPickerUnavailable -> eventLiveData.value = ComposeAction.ShowGeneralError()
                is ComposeEvent.FilesPicked -> addPickedFiles(action.pickedFiles)
                is ComposeEvent.AttachmentClicked -> openAttachment(action.attachmentId)
                is ComposeEvent.AttachmentRemoveClicked -> removeAttachment(action.attachmentId)
                is ComposeEvent.AttachmentsRemoved -> {
                    stateHolder.removeAttachments(action.attachmentIds.map { it.attachmentId })
                    refreshAttachments()
                }
                // The attachments screens hand back the draft's attachments removed there.
                is ComposeEvent.MessageAttachmentsPicked -> action.result.attachmentIds()?.let { handleAction(ComposeEvent.AttachmentsRemoved(it)) }
                is ComposeEvent.AccountAttachmentsPicked -> action.result.attachmentIds()?.let { handleAction(ComposeEvent.AttachmentsRemoved(it)) }
                is ComposeEvent.AttachmentsTitleClicked -> openAfterSave {
                    navigator.navigate(MainScreenAction.MessageAttachments(accountId, stateHolder.awaitMessageId(), true, true))
                }
                is ComposeEvent.InlineAttachmentImagePicked -> action.uri?.let { pickInlineImages(listOf(it)) }
                is ComposeEvent.ImagesPasted -> pickInlineImages(action.content.imageUris())
                is ComposeEvent.ImePasted -> pickInlineImages(action.contentInfo.imageUris())
                is ComposeEvent.ImageLongClicked -> action.imageUrl.toLongOrNull()?.let {
                    eventLiveData.value = ComposeAction.ShowInlineAttachmentActionDialog(it)
                }
                is ComposeEvent.InlineAttachmentImagePickFailed -> eventLiveData.value = ComposeAction.ShowGeneralError()
                is ComposeEvent.InlineAttachmentsAdded -> addInlineAttachments(action.updatedContent)
                is ComposeEvent.InlineAttachmentRemoveClicked -> removeInlineAttachment(action.attachmentUrl, action.updatedContent)
                is ComposeEvent.InlineAttachmentConvertClicked -> convertInlineAttachment(action.attachmentUrl, action.updatedContent)
                // The body is rendered again, now with its quotations whole.
                is ComposeEvent.CollapsedQuotationsButtonClicked -> {
                    stateHolder.expandQuotations()
                    stateHolder.createSnapshot()?.let { eventLiveData.value = it }
                }
                // The screens an incoming intent leads to open over the draft, saved first, as the
                // main screen opens them.
                is ComposeEvent.IntentReceived -> {
                    val routes = intentActionHandler.handle(action.intentAction)
                    if (routes.isNotEmpty()) {
                        saveDraft(false)
                        router.showSequence(*routes.toTypedArray())
                    }
                }
                // An intent that reached a screen opened from here comes back to be opened here.
                is ComposeEvent.FilePickerIntent -> action.result.intentAction()?.let { handleAction(ComposeEvent.IntentReceived(it)) }
                is ComposeEvent.MessageAttachmentsIntent -> action.result.intentAction()?.let { handleAction(ComposeEvent.IntentReceived(it)) }
                is ComposeEvent.AccountAttachmentsIntent -> action.result.intentAction()?.let { handleAction(ComposeEvent.IntentReceived(it)) }
                is ComposeEvent.AttachmentOutlookIntent -> action.result.intentAction()?.let { handleAction(ComposeEvent.IntentReceived(it)) }
                else -> Unit
            }
        }
    }

    /**
     * Creates the draft for a new message, reply or forward, or looks up the draft being edited,
     * and follows its updates. A draft that cannot be had closes the screen.
     */
    private suspend fun openDraft() {
        val result = if (source is MessageSource.EditSource) {
            draftObserveUseCase.awaitCallback2(viewModelScope, accountId, source.messageId)
        } else {
            draftCreateUseCase.awaitCallback1(viewModelScope, toMessageAction(source))
                .map { (it as MessageDraftCreateData).stateUpdatable }
        }
        val updatable = result.getOrNull()
        if (updatable == null) {
            eventLiveData.value = ComposeAction.ShowGeneralError()
            router.goBack()
            return
        }
        processOptionalDraft(updatable.value)
        draftSubscription = updatable.observe { draft ->
            viewModelScope.launch { processOptionalDraft(draft) }
            Unit
        }
    }

    /**
     * The first draft fills the screen; a later empty one means the draft was removed elsewhere.
     */
    suspend fun processOptionalDraft(draft: Optional<EventBatch>) {
        if (!draft.isPresent) {
            if (isDraftLoaded && !isSendInProgress && !isExiting) {
                eventLiveData.value = ComposeAction.ShowDraftRemovedError()
                router.goBack()
            }
            return
        }
        val batch = draft.get()
        if (isDraftLoaded) {
            // A later version of the draft (its id from the stand-in, its server changes) is applied to the state.
            val saved = stateHolder.saveDraft(batch)
            // The page's inline images take the ids the draft's attachments took.
            if (saved is SaveResult.Applied && saved.idChanges.isNotEmpty()) {
                eventLiveData.value = ComposeAction.UpdateInlineAttachmentIds(saved.idChanges, LinkedHashMap(stateHolder.buildFileIdMap().mapKeys { it.key.toString() }))
            }
            refreshAttachments()
            return
        }
        isDraftLoaded = true
        stateHolder.loadDraft(batch)
        if (source is MessageSource.EditSource) previousVersion = stateHolder.createUpdateData()
        eventLiveData.value = ComposeAction.SetSubject(stateHolder.getSubject())
        stateHolder.createSnapshot()?.let { eventLiveData.value = it }
        val senderEmail = stateHolder.getSenderEmail()
        refreshRecipients()
        refreshAttachments()
        updateViewState { it.with(loading = false, senderEmail = senderEmail) }
    }

    private fun toMessageAction(source: MessageSource): MessageAction = when (source) {
        is MessageSource.NewMessageSource -> MessageAction.New(
            accountId, source.toList, source.ccList, source.bccList, source.subject, source.body,
            source.attachmentComposeOptions?.let { ArrayList(it) },
        )
        is MessageSource.ReplySource -> MessageAction.Reply(
            accountId, source.repliedMessageId, source.attachmentComposeOptions, source.waitForMessage,
        )
        is MessageSource.ForwardSource -> MessageAction.Forward(accountId, source.forwardedMessageId)
        else -> throw IllegalArgumentException("No draft to create for $source")
    }

    /**
     * The text may hold several addresses separated by commas, semicolons or spaces. A recipient
     * without a valid address stays as an invalid chip, which blocks sending.
     */
    suspend fun addRecipients(type: RecipientType, text: String) {
        val addresses = text.split(',', ';', ' ', '\n')
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .map { MessageAddress(it, null) }
        recipientInput.remove(type)
        suggestionsJob?.cancel()
        updateViewState { it.with(suggestions = null) }
        if (addresses.isEmpty()) return
        stateHolder.addRecipients(addresses, type) { recipients, _ -> recipients.isNotEmpty() }
        refreshRecipients()
    }

    /** The account's contacts that match the typed text are offered under its field. */
    private fun loadSuggestions(type: RecipientType, text: String) {
        suggestionsJob?.cancel()
        if (text.isBlank()) {
            updateViewState { it.with(suggestions = null) }
            return
        }
        suggestionsJob = contactListQuery.invoke(viewModelScope, accountId, text.trim(), SUGGESTIONS_LIMIT) { result ->
            @Suppress("UNCHECKED_CAST")
            val found = app.common.unboxResult(result).getOrNull() as Updatable<List<ContactSuggestion>>?
            viewModelScope.launch {
                groupSuggestionEmails = emptyMap()
                val items = ArrayList(found?.value.orEmpty().map { toSuggestionItem(it) })
                updateViewState { it.with(suggestions = if (items.isEmpty()) null else FenveDexListViewState(type, items)) }
            }
            Unit
        }
    }

    private fun toSuggestionItem(suggestion: ContactSuggestion): FenveDexItem = when (suggestion) {
        is ContactSuggestion.Email -> {
            val name = listOfNotNull(suggestion.displayName, suggestion.surname).joinToString(" ").ifBlank { null }
            FenveDexItem(
                Recipient.Contact2(suggestion.email), NameSplitter.splitAtSpace(suggestion.email, name, true),
                FormattedText.PlainText(name ?: suggestion.email), null, FormattedText.PlainText(suggestion.email),
            )
        }
        is ContactSuggestion.Group -> FenveDexItem(
            Recipient.Group2(suggestion.name).also { recipient ->
                groupSuggestionEmails = groupSuggestionEmails + (recipient to suggestion.emails.joinToString(",") { it.email })
            },
            NameSplitter.splitAtSpace(suggestion.name, suggestion.name, true),
            FormattedText.PlainText(suggestion.name), null, FormattedText.PlainText(suggestion.emails.joinToString(", ") { it.email }),
        )
    }

    private suspend fun removeChip(chip: ChipRecipient) {
        val index = when (chip) {
            is ChipRecipient.Email -> chip.index
            is ChipRecipient.Invalid -> chip.index
            else -> return
        }
        activeChip = null
        stateHolder.removeRecipient(index, chip.recipientType)
        refreshRecipients()
    }

    /** A long-pressed chip goes back into its field as text, to be edited and entered again. */
    private suspend fun editChip(chip: ChipRecipient) {
        val text = when (chip) {
            is ChipRecipient.Email -> chip.email
            is ChipRecipient.Invalid -> chip.title
            else -> return
        }
        removeChip(chip)
        eventLiveData.value = ComposeAction.SetRecipientEditTextContent(chip.recipientType, text)
    }

    /** Focus in the body, at the editor's last reported selection, else at its start. */
    private fun bodyFocus(isKeyboardShown: Boolean) = ComposeState.BodyWebViewState(
        isKeyboardShown,
        selectionRange?.let { EditorAction.RangeAction(it) } ?: EditorAction.EditorStart.INSTANCE,
    )

    private fun Bundle.intentAction(): NavigationAction? = BundleCompat.getParcelable(this, "intent_action", NavigationAction::class.java)

    private fun Bundle.attachmentIds(): List<AttachmentIdentifier>? =
        BundleCompat.getParcelableArrayList(this, "attachment_ids", AttachmentIdentifier::class.java)

    /** The uris of the pasted items that have one. */
    private fun ContentInfoCompat.imageUris(): List<Uri> = (0 until clip.itemCount).mapNotNull { clip.getItemAt(it).uri }

    /**
     * Rebuilds the chips of the three fields; send is enabled once any field has a recipient.
     */
    suspend fun refreshRecipients() {
        val to = stateHolder.getToRecipients()
        val cc = stateHolder.getCcRecipients()
        val bcc = stateHolder.getBccRecipients()
        updateViewState {
            it.with(
                toList = to.map { recipient -> toChip(recipient, RecipientType.TO) },
                ccList = cc.map { recipient -> toChip(recipient, RecipientType.CC) },
                bccList = bcc.map { recipient -> toChip(recipient, RecipientType.BCC) },
                ccBlockVisible = it.isRecipientCcBlockVisible || cc.isNotEmpty(),
                bccBlockVisible = it.isRecipientBccBlockVisible || bcc.isNotEmpty(),
                sendEnabled = to.isNotEmpty() || cc.isNotEmpty() || bcc.isNotEmpty(),
            )
        }
    }

    // The recipients' addresses as the black list check last answered for them.
    private var blackListedEmails: Map<String, Boolean> = emptyMap()

    /**
     * Checks every recipient's address against the black list and rebuilds the chips; a failure is
     * thrown on unless ignoreError is set.
     */
    suspend fun loadBlackListedEmailMap(ignoreError: Boolean) {
        val recipients = stateHolder.getToRecipients() + stateHolder.getCcRecipients() + stateHolder.getBccRecipients()
        blackListedEmails = try {
            attachmentsSafetyUseCase.checker.process(recipients.mapNotNull { it.email })
        } catch (error: Throwable) {
            if (!ignoreError || error is kotlinx.coroutines.CancellationException) throw error
            return
        }
        refreshRecipients()
    }

    private fun toChip(recipient: ComposeRecipient, type: RecipientType): ChipItem {
        val email = recipient.email
        return if (email != null && isValidEmail(email)) {
            val chip = ChipRecipient.Email(type, email, recipient.index)
            val isBlackListed = blackListedEmails[email] == true
            ChipItem(
                chip,
                FormattedText.PlainText(recipient.name ?: email),
                email,
                if (chip == activeChip) ChipState.RegularActivatedState(isBlackListed) else ChipState.RegularState(isBlackListed),
            )
        } else {
            val title = recipient.name ?: email.orEmpty()
            ChipItem(ChipRecipient.Invalid(type, title, recipient.index), FormattedText.PlainText(title), null, ChipState.ErrorState.INSTANCE)
        }
    }

    /**
     * Checks that can stop a send: no recipient at all, or a recipient without a valid address.
     * Returns true when the draft may be sent.
     */
    suspend fun validateDraft(): Boolean {
        val recipients = stateHolder.getToRecipients() + stateHolder.getCcRecipients() + stateHolder.getBccRecipients()
        if (recipients.isEmpty()) {
            eventLiveData.value = ComposeAction.ShowEmptyRecipientError.instance
            return false
        }
        if (recipients.any { it.email == null || !isValidEmail(it.email) }) {
            eventLiveData.value = ComposeAction.ShowInvalidRecipientError.instance
            return false
        }
        return true
    }

    /**
     * Writes the draft's changes since the last save through the save executor; flushDraftSave
     * advances the saved baselines, so what it hands back is written here. Unless forced, nothing
     * is written when nothing changed; forced, the whole draft is written.
     */
    suspend fun saveDraft(isForced: Boolean): Result<Unit> {
        val messageId = stateHolder.awaitMessageId()
        val changes = stateHolder.flushDraftSave()
        val data = changes ?: if (isForced) stateHolder.createUpdateData().toUpdateData(messageId) else return Result.success(Unit)
        return actionExecutorCache.getOrCreateExecutor(accountId, messageId, ExecutorAction.SaveDraftAction.INSTANCE)
            .execute(data)
    }

    /** The whole draft as an update: the inline attachments the body doesn't hold are the unused ones. */
    private suspend fun MessageDraftDetails.toUpdateData(messageId: Long) = MessageUpdateData(
        subject,
        body.toHtml(messageId),
        fromList,
        toList,
        ccList,
        bccList,
        body.resolveInlineAttachments(attachments.values.filter { it.flags and 1 != 0 }.map { it.attachmentId }),
    )

    /**
     * Text left in a recipient field counts as entered. The draft is saved first, so the sent
     * message carries the latest edits; the screen closes once the send succeeded.
     */
    suspend fun sendMessage() {
        if (isSendInProgress) return
        isSendInProgress = true
        for ((type, text) in recipientInput.entries.toList()) {
            addRecipients(type, text)
        }
        if (!validateDraft()) {
            isSendInProgress = false
            return
        }
        if (!isEmptyContentConfirmed) {
            val isSubjectEmpty = stateHolder.getSubject().isBlank()
            val warning = when {
                isSubjectEmpty && isBodyEmpty -> ComposeAction.ShowEmptyDraftAndSubjectWarning()
                isSubjectEmpty -> ComposeAction.ShowEmptySubjectWarning()
                isBodyEmpty && stateHolder.getAttachmentCount() == 0 -> ComposeAction.ShowEmptyDraftWarning()
                else -> null
            }
            if (warning != null) {
                isSendInProgress = false
                eventLiveData.value = warning
                return
            }
        }
        if (!isNoConnectionConfirmed && (networkStateProvider.resolveValue() as? NetworkState)?.isActive == false) {
            isSendInProgress = false
            eventLiveData.value = ComposeAction.ShowSendNoConnectionDialog()
            return
        }
        eventLiveData.value = ComposeAction.HideKeyboard.instance
        updateViewState { it.with(loading = true) }
        val saved = saveDraft(true)
        val sent = if (saved.isSuccess) {
            actionExecutorCache.getOrCreateExecutor(accountId, draftMessageId, ExecutorAction.SendDraftAction.INSTANCE)
                .execute(Unit)
        } else {
            saved
        }
        if (sent.isSuccess) {
            isExiting = true
            router.goBack()
        } else {
            isSendInProgress = false
            updateViewState { it.with(loading = false) }
            eventLiveData.value = ComposeAction.ShowGeneralError(2131886666)
        }
    }

    /**
     * Leaving the screen keeps the draft, saved; a new draft that is still empty is removed
     * instead.
     */
    fun finishClose(): Job = viewModelScope.launch {
        if (isExiting) return@launch
        isExiting = true
        eventLiveData.value = ComposeAction.HideKeyboard.instance
        exitBlockingJob?.join()
        if (isDraftLoaded) {
            val isEmpty = source !is MessageSource.EditSource && isBodyEmpty &&
                stateHolder.getSubject().isBlank() &&
                stateHolder.getToRecipients().isEmpty() && stateHolder.getCcRecipients().isEmpty() &&
                stateHolder.getBccRecipients().isEmpty() && stateHolder.getAttachmentCount() == 0
            if (isEmpty) removeDraft() else saveDraft(false)
        }
        router.goBack()
    }

    /**
     * Back asks what becomes of a changed draft (or of a new one given recipients): discard (a new
     * draft only) or restore its previous version (an edited one), save or minimize; an unchanged
     * draft closes at once.
     */
    private suspend fun handleBackClicked() {
        if (isExiting) return
        eventLiveData.value = ComposeAction.HideKeyboard.instance
        exitBlockingJob?.join()
        val isNew = source is MessageSource.NewMessageSource
        if (!isDraftLoaded || !stateHolder.isDraftUpdated && !(isNew && source.toList.isNotEmpty())) {
            finishClose()
            return
        }
        val options = ArrayList<CloseConfirmationOption>()
        if (source !is MessageSource.EditSource) {
            options.add(CloseConfirmationOption("discard", 2131231093, FormattedText.ResourceIdText(2131886620)))
        } else if (previousVersion != null) {
            options.add(CloseConfirmationOption("restore", 2131231098, FormattedText.ResourceIdText(2131886622)))
        }
        options.add(CloseConfirmationOption("save", 2131231099, FormattedText.ResourceIdText(2131886623)))
        options.add(CloseConfirmationOption("minimize", 2131231097, FormattedText.ResourceIdText(2131886621)))
        eventLiveData.value = ComposeAction.ShowCloseConfirmationDialog(options)
    }

    /** The close confirmation's choice: the draft is saved (and kept minimized), restored or removed, and the screen closes. */
    override fun onOptionSelected(option: String) {
        when (option) {
            "save" -> finishClose()
            "minimize" -> {
                (host as? MinimizedDraftsSaver)?.saveMinimizedDraft(accountId, draftMessageId)
                finishClose()
            }
            "discard" -> viewModelScope.launch {
                if (isExiting) return@launch
                isExiting = true
                removeDraft()
                router.goBack()
            }
            "restore" -> viewModelScope.launch {
                if (isExiting) return@launch
                isExiting = true
                // The edits not yet saved are dropped; the opened version replaces the saved ones.
                stateHolder.flushDraftSave()
                actionExecutorCache.getOrCreateExecutor(accountId, stateHolder.awaitMessageId(), ExecutorAction.RestoreDraftAction.INSTANCE)
                    .execute(previousVersion!!)
                    .onFailure { eventLiveData.value = ComposeAction.ShowGeneralError(net.calrarex.mail.R.string.MessageComposeErrorRestoreDraft) }
                router.goBack()
            }
        }
    }

    /**
     * The warnings' send button goes on with the send (the message waits in the outbox while
     * offline); the no-connection dialog's save button keeps the draft and leaves.
     */
    override fun onAlertDismissed(alertId: String?, action: String?, bundle: Bundle?) {
        when (alertId) {
            "empty-draft", "empty-subject", "empty-draft-and-subject" -> if (action == "send") {
                isEmptyContentConfirmed = true
                viewModelScope.launch { sendMessage() }
            }
            "send-no-connection" -> when (action) {
                "send" -> {
                    isNoConnectionConfirmed = true
                    viewModelScope.launch { sendMessage() }
                }
                "save" -> finishClose()
            }
        }
    }

    // The compose alerts show no links.
    override fun onAlertAction(alertId: String?, action: String?, bundle: Bundle?) = Unit

    /** The inline image's action sheet: the page converts or removes the image and reports the new body. */
    override fun onAttachmentAction(attachmentId: Long, actionType: AttachmentActionType) {
        eventLiveData.value = when (actionType) {
            AttachmentActionType.CONVERT -> ComposeAction.ConvertInlineAttachment(attachmentId.toString())
            AttachmentActionType.DELETE -> ComposeAction.RemoveInlineAttachment(attachmentId.toString())
        }
    }

    /**
     * Screens that work on the stored draft (file picker, attachments, photo picker) open once
     * pending edits are saved.
     */
    private suspend fun openAfterSave(open: suspend () -> Unit) {
        eventLiveData.value = ComposeAction.HideKeyboard.instance
        updateViewState { it.with(loading = true) }
        val saved = saveDraft(false)
        updateViewState { it.with(loading = isSendInProgress) }
        if (saved.isSuccess) open() else eventLiveData.value = ComposeAction.ShowGeneralError()
    }

    /** Attaches shared files from the Java result handlers, in the view model's scope. */
    fun addFiles(files: List<AttachmentSource>): Job = viewModelScope.launch { addPickedFiles(files) }

    suspend fun addPickedFiles(files: List<AttachmentSource>) {
        if (files.isEmpty()) return
        updateViewState { it.with(loading = true) }
        saveDraft(false)
        // The files stand in the draft at once; its next stored version gives them their ids.
        files.forEach { stateHolder.createAttachment(it.name, it.size, false) }
        val result = actionExecutorCache.getOrCreateExecutor(accountId, stateHolder.awaitMessageId(), ExecutorAction.AddPickedFilesAction.INSTANCE)
            .execute(files)
        updateViewState { it.with(loading = isSendInProgress) }
        if (result.isFailure) eventLiveData.value = ComposeAction.ShowGeneralError()
    }

    private suspend fun openAttachment(attachmentId: Long) {
        val attachment = stateHolder.getAttachmentById(attachmentId) ?: return
        openAfterSave {
            router.addToStack(MainScreenAction.AttachmentOutlook(AttachmentKey.Attachment(accountId, true, stateHolder.awaitMessageId(), attachment)))
        }
    }

    private suspend fun removeAttachment(attachmentId: Long) {
        val attachment = stateHolder.getAttachmentById(attachmentId) ?: return
        stateHolder.removeAttachment(attachment)
        refreshAttachments()
        val result = actionExecutorCache.getOrCreateExecutor(accountId, stateHolder.awaitMessageId(), ExecutorAction.RemoveAttachmentAction.INSTANCE)
            .execute(attachment)
        if (result.isFailure) eventLiveData.value = ComposeAction.ShowGeneralError()
    }

    /**
     * The regular attachments as list rows, with their count and total size as the title.
     */
    suspend fun refreshAttachments() {
        val attachments = stateHolder.getAttachments().filter { (it.flags and 1) == 0 }
        val items: List<AttachmentItem> = attachments.map { AttachmentMapper.`toAttachment$default`(it, false, 1) }
        val title = if (attachments.isEmpty()) null else FormattedText.TemplatedCompositeText(
            2131886580,
            listOf(
                FormattedText.PlainText(attachments.size.toString()),
                FileSizeFormatter.formatBytesWithDecimals(attachments.sumOf { it.size }, DecimalCountFunction.INSTANCE),
            ),
        )
        updateViewState { it.with(attachmentList = items, attachmentTitle = title) }
    }

    private suspend fun currentInlineAttachments(): List<AttachmentExtendedId> =
        stateHolder.getInlineAttachmentIds().mapNotNull { id -> id?.let { stateHolder.getAttachmentById(it) } }

    /**
     * Picked images get ids and go to the editor, which inserts them at the selection and
     * reports the new body (InlineAttachmentsAdded). All inline images together stay within
     * 18 MiB.
     */
    suspend fun pickInlineImages(uris: List<Uri>) {
        val properties = retrievePropertiesAction.awaitCallback1(viewModelScope, uris).getOrNull()
        if (properties == null) {
            eventLiveData.value = ComposeAction.ShowGeneralError()
            return
        }
        var totalSize = stateHolder.getInlineAttachmentSize()
        val picked = LinkedHashMap<Long, AttachmentSource.External>()
        for (uri in uris) {
            val props = properties[uri] ?: continue
            if (totalSize + props.size > MAX_INLINE_TOTAL_SIZE) {
                eventLiveData.value = ComposeAction.ShowInlineAttachmentsTotalSizeExceededWarning(uris.size > 1)
                break
            }
            totalSize += props.size
            val id = stateHolder.createAttachment(props.name, props.size, true, null, true) ?: continue
            picked[id] = AttachmentSource.External(uri, false, props.size, props.name)
        }
        if (picked.isEmpty()) return
        pendingInlineImages = pendingInlineImages + picked
        eventLiveData.value = ComposeAction.AddInlineAttachments(selectionRange, picked.keys.map { it.toString() })
    }

    suspend fun addInlineAttachments(updatedContent: String) {
        stateHolder.setBodyText(updatedContent, true)
        val picked = pendingInlineImages
        pendingInlineImages = emptyMap()
        if (picked.isEmpty()) return
        val result = actionExecutorCache.getOrCreateExecutor(accountId, stateHolder.awaitMessageId(), ExecutorAction.AddInlineAttachmentsAction.INSTANCE)
            .execute(MessageAttachmentsAddData(null, picked, currentInlineAttachments(), stateHolder.cloneDraftData()))
        if (result.isFailure) eventLiveData.value = ComposeAction.ShowGeneralError()
    }

    /**
     * An inline image's URL in the editor is its attachment id.
     */
    suspend fun removeInlineAttachment(attachmentUrl: String, updatedContent: String) {
        stateHolder.setBodyText(updatedContent, true)
        val attachment = attachmentUrl.toLongOrNull()?.let { stateHolder.getAttachmentById(it) } ?: return
        val current = currentInlineAttachments()
        stateHolder.removeAttachment(attachment)
        val result = actionExecutorCache.getOrCreateExecutor(accountId, stateHolder.awaitMessageId(), ExecutorAction.RemoveInlineAttachmentAction.INSTANCE)
            .execute(SendMessageUseCase.Arguments(current, attachment, stateHolder.cloneDraftData()))
        if (result.isFailure) eventLiveData.value = ComposeAction.ShowGeneralError()
    }

    /**
     * The image leaves the body and stays as a regular attachment.
     */
    suspend fun convertInlineAttachment(attachmentUrl: String, updatedContent: String) {
        stateHolder.setBodyText(updatedContent, true)
        val attachment = attachmentUrl.toLongOrNull()?.let { stateHolder.getAttachmentById(it) } ?: return
        val arguments = ComposeActionExecutor.Arguments(currentInlineAttachments(), attachment, stateHolder.cloneDraftData())
        // The state holder holds it as a regular attachment from now on; the draft's next versions give it its id.
        stateHolder.removeAttachment(attachment)
        stateHolder.createAttachment(attachment.name, attachment.size, false, attachment.fileId)
        val result = actionExecutorCache.getOrCreateExecutor(accountId, stateHolder.awaitMessageId(), ExecutorAction.ConvertInlineAttachmentAction.INSTANCE)
            .execute(arguments)
        if (result.isFailure) eventLiveData.value = ComposeAction.ShowGeneralError() else refreshAttachments()
    }

    suspend fun removeDraft(): Result<Any?> =
        actionExecutorCache.getOrCreateExecutor(accountId, stateHolder.awaitMessageId(), ExecutorAction.RemoveDraftAction.INSTANCE)
            .execute(Unit)

    /**
     * Called back by the state holder with the changes it took since the last save: they are
     * written (the draft is saved as it is written), and the recipient chips follow the state
     * holder's lists.
     */
    suspend fun updateState(data: app.mail.MessageUpdateData, applyRecipients: Boolean) {
        actionExecutorCache.getOrCreateExecutor(accountId, stateHolder.awaitMessageId(), ExecutorAction.SaveDraftAction.INSTANCE)
            .execute(data)
        data.subject?.let { eventLiveData.value = ComposeAction.SetSubject(it) }
        if (applyRecipients) refreshRecipients()
    }

    private fun updateViewState(reducer: (ComposeViewState) -> ComposeViewState) {
        stateLiveData.value?.let { stateLiveData.value = reducer(it) }
    }

    private fun ComposeViewState.with(
        loading: Boolean = isLoadingShown,
        senderEmail: String = this.senderEmail,
        ccBlockVisible: Boolean = isRecipientCcBlockVisible,
        bccBlockVisible: Boolean = isRecipientBccBlockVisible,
        toList: List<ChipItem> = recipientToList,
        ccList: List<ChipItem> = recipientCcList,
        bccList: List<ChipItem> = recipientBccList,
        sendEnabled: Boolean = isSendButtonEnabled,
        attachmentList: List<AttachmentItem> = attachmentItemList,
        attachmentTitle: FormattedText? = attachmentTitleText,
        suggestions: FenveDexListViewState? = fenveDexListViewState,
    ) = ComposeViewState(
        loading, senderEmail, ccBlockVisible, bccBlockVisible, toList, ccList, bccList,
        isRecipientToInputVisible, isRecipientCcInputVisible || ccBlockVisible, isRecipientBccInputVisible || bccBlockVisible,
        additionalRecipientCounter, attachmentList, attachmentTitle, attachmentNoticeText,
        suggestions, sendEnabled,
    )

    override fun onCleared() {
        draftSubscription?.dispose()
        super.onCleared()
    }

    companion object {
        const val MESSAGE_KEY = "message_key"
        const val FOCUS_KEY = "saved_focus"

        // Contact suggestions offered at once.
        const val SUGGESTIONS_LIMIT = 10L

        // All inline images of a draft together (18 MiB).
        const val MAX_INLINE_TOTAL_SIZE = 18874368L

        fun isValidEmail(email: String): Boolean = android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}
