/*
 * Holds the in-memory state of one message draft being composed (subject, sender, three recipient
 * lists, attachments and the HTML body) and reconciles it with the versions that saves return.
 * loadDraft fills every field and completes initializationJob, and most suspend accessors join
 * that job first, so calls made before loading wait for it. Edits change the live fields and call
 * scheduleSave, which waits two seconds, builds a MessageUpdateData holding only the fields that
 * differ from the saved* copies, and passes it to messageRepository. When a save result arrives,
 * saveDraft merges its change mask with masks from recordChanges, reports conflicts, and takes
 * over server attachment ids. stateMutex serializes the methods that read or rewrite several
 * fields as one step.
 */
package app.state

import android.graphics.Point
import androidx.lifecycle.SavedStateHandle
import app.attachment4.AttachmentError
import app.attachment4.AttachmentExtendedId
import app.compose.ComposeAction
import app.compose.ComposeRecipient
import app.compose.RecipientType
import app.compose.StateHolderJob
import app.coroutine.ChannelFactory
import app.coroutine.CollapsedQuotationClasses
import app.di3.ComposeFlowRunner
import app.editor.parseEditorBody
import filter.orZero
import app.flow.chunk.hasFlag
import app.html.HtmlBody
import app.focus.FocusedView
import app.mail.AttachmentEvent
import app.mail.MessageDraftData
import app.mail.EventBatch
import app.mail.MessageDraftDiff
import app.mail.MessageUpdateData
import app.mail.MessageDraftDetails
import app.model2.IdChange
import identity.IdentityEntry
import identity.IdentityStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.calrarex.mail.common.model.mail.attachment.Attachment
import net.calrarex.mail.common.model.mail.message.MessageAddress
import webview.BodyReadWebView
import kotlin.coroutines.coroutineContext

class StateHolder(
    private val dispatcher: ComposeFlowRunner,
    private val scope: CoroutineScope,
    internal val messageRepository: StateHolderJob,
    private val savedStateHandle: SavedStateHandle,
    private val messageKey: String,
    private val bigFileSizeLimit: Long?,
) {

    /**
     * Email of the chosen sender, kept even before addressCandidates arrive so that setSenders can
     * resolve it later; loadDraft seeds it from the draft's first from address.
     */
    var recipientAddressText: String? = null
    /**
     * Identities the sender can be picked from; null until setSenders runs, which makes
     * setSenderEmail return null and skip resolving.
     */
    var addressCandidates: List<IdentityEntry>? = null
    /**
     * Pending debounced save started by scheduleSave; each new call cancels the previous one, so
     * only the last edit in a burst leads to a save.
     */
    var scheduledSaveJob: Job? = null
    /**
     * Job of the repository call launched by the last save; a later save and flushDraftSave join
     * it so that two saves never overlap.
     */
    var draftLoadJob: Job? = null
    /**
     * Parsed body; assigned first in loadDraft, so any read before loading throws because this is
     * lateinit.
     */
    lateinit var draftDataStore: HtmlBody
    /**
     * Raw HTML from the editor that has not been parsed into draftDataStore yet; null means the
     * store is current.
     */
    var bodyText: String? = null
    /**
     * Holds the sender address, set from draft.from and compared against it, despite the name.
     */
    var toAddress: MessageAddress? = null
    var booleanFlags: Map<String, Boolean>? = null
    /**
     * Change bits reported by recordChanges between saves; saveDraft ORs them into the next result
     * and resets this to null.
     */
    var pendingChangeMask: MessageDraftDiff? = null
    /**
     * True while the body holds text the server does not have yet; createDraftChanges sends the
     * body only when this is set.
     */
    var isBodyChanged = false
    /**
     * Set when a sender was picked locally and still has to be sent; createDraftChanges then sends
     * toAddress as the from list.
     */
    var isSingleRecipientSet = false
    /**
     * Draft id; -1 until loadDraft or saveDraft assigns the id of the draft it received.
     */
    var messageId: Long by ChannelFactory.savedState(savedStateHandle, -1L, "message_id")
        private set
    /**
     * Highest id ever given out by allocateAttachmentId; it starts at Int.MAX_VALUE and is stored
     * under its key, so ids removed since are not handed out again.
     */
    private var maxUsedAttachmentId: Long by ChannelFactory.savedState(savedStateHandle, Int.MAX_VALUE.toLong(), "max_used_attahment_id")
    /**
     * Result of the last updateBigFilePresent check, ORed with the per-attachment flag in
     * hasBigFileAttachment.
     */
    private var isBigFilePresent: Boolean by ChannelFactory.savedState(savedStateHandle, false, "is_big_file_present")
    var subject = ""
    /**
     * The saved* fields hold the values last sent in a save; createDraftChanges compares the live
     * fields against them to find what changed.
     */
    var savedSubject = ""
    var toRecipients: List<ComposeRecipient> = emptyList()
    var savedToRecipients: List<ComposeRecipient> = emptyList()
    var ccRecipients: List<ComposeRecipient> = emptyList()
    var savedCcRecipients: List<ComposeRecipient> = emptyList()
    var bccRecipients: List<ComposeRecipient> = emptyList()
    var savedBccRecipients: List<ComposeRecipient> = emptyList()
    /**
     * Local view of the attachments; attachmentId stays null for entries added without allocateId
     * until a save result gives them one.
     */
    var attachments: List<DraftAttachment> = emptyList()
    /**
     * Attachment events gathered by recordChanges, prepended to the events of the next saveDraft
     * and then cleared.
     */
    var validationResults: List<AttachmentEvent> = emptyList()
    /**
     * Completed only by loadDraft; it acts as a one-shot gate for every accessor that joins it.
     */
    val initializationJob = Job()
    /**
     * Kotlin's Mutex does not re-enter, so code run while it is held (updateBody,
     * updateBigFilePresent, setIsDraftUpdated) must never lock it again.
     */
    val stateMutex = Mutex()
    var isDraftUpdated: Boolean by ChannelFactory.savedState(savedStateHandle, false, "is_draft_updated")
        private set
    private var isDraftUpdatedSinceInvalidation: Boolean by ChannelFactory.savedState(savedStateHandle, false, "is_draft_updated_since_invalidation")
    var messageDraftDataId: Long? by ChannelFactory.savedState(savedStateHandle, null, "message_draft_data_id")
        private set
    private var isRecipientsBlockVisibilitySet: Boolean by ChannelFactory.savedState(savedStateHandle, false, "is_recipient_visibility_set")
    var isRecipientSingleLineModeEnabled: Boolean by ChannelFactory.savedState(savedStateHandle, true, "is_recipients_single_line_mode")
        private set
    var isRecipientToListCollapsed: Boolean by ChannelFactory.savedState(savedStateHandle, true, "is_to_list_collapsed")
    var isRecipientCcListCollapsed: Boolean by ChannelFactory.savedState(savedStateHandle, true, "is_cc_list_collapsed")
    var isRecipientBccListCollapsed: Boolean by ChannelFactory.savedState(savedStateHandle, true, "is_bcc_list_collapsed")
    private var isBodyEmpty: Boolean by ChannelFactory.savedState(savedStateHandle, true, "is_body_empty")
    private var isQuotationsCollapseRequired: Boolean by ChannelFactory.savedState(savedStateHandle, true, "is_quotations_collapse_required")

    /**
     * Waits for the draft to load, then reads the id under the lock so it does not see the id
     * while saveDraft is rewriting it.
     */
    suspend fun awaitMessageId(): Long {
        initializationJob.join()
        stateMutex.withLock {
            return messageId
        }
    }

    /**
     * Returns null instead of waiting when the draft is not loaded yet. Pending editor text is
     * parsed first, so the render shows the latest body; inline file ids are keyed by the
     * attachment id as a string, in attachment order.
     */
    suspend fun createSnapshot(): ComposeAction.RenderBody? {
        if (!initializationJob.isCompleted) return null
        updateBody()
        val dataStore = draftDataStore
        return ComposeAction.RenderBody(dataStore, LinkedHashMap(buildFileIdMap().mapKeys { it.key.toString() }), isQuotationsCollapseRequired, messageKey)
    }

    /**
     * Prefers the current sender, then the default identity among the candidates, and gives an
     * empty string when neither exists or the candidates have not arrived.
     */
    suspend fun getSenderEmail(): String {
        initializationJob.join()
        toAddress?.email?.let { return it }
        val candidates = addressCandidates ?: return ""
        return candidates.firstOrNull { it.type == IdentityStatus.DEFAULT }?.email ?: ""
    }

    /**
     * Both the saved scroll point and the screen width must be present; the width may be stored as
     * any Number type and is narrowed to Int.
     */
    fun getWebViewScrollState(): ComposeAction.SetWebViewScrollPosition? {
        val position = savedStateHandle.get<Any>("webview_scroll_position") as? Point
        val width = savedStateHandle.get<Any>("screen_width")
        return if (position != null && width != null) {
            ComposeAction.SetWebViewScrollPosition(position, (width as Number).toInt())
        } else {
            null
        }
    }

    suspend fun getSubject(): String {
        initializationJob.join()
        return subject
    }

    suspend fun getToRecipients(): List<ComposeRecipient> {
        initializationJob.join()
        return toRecipients
    }

    suspend fun hasBigFileAttachment(): Boolean {
        initializationJob.join()
        // True when any single attachment is flagged big or when the total size check last
        // exceeded bigFileSizeLimit.
        return attachments.any { it.isBigFile } || isBigFilePresent
    }

    fun isRecipientListCollapsed(type: RecipientType): Boolean = when (type) {
        RecipientType.TO -> isRecipientToListCollapsed
        RecipientType.CC -> isRecipientCcListCollapsed
        RecipientType.BCC -> isRecipientBccListCollapsed
    }

    /**
     * Looks up the attachment by id first and then by name, size, inline state and file id;
     * nothing happens when no entry matches.
     */
    suspend fun removeAttachment(attachment: AttachmentExtendedId) {
        initializationJob.join()
        stateMutex.withLock {
            val matched = findMatchingAttachment(attachments, attachment) ?: return
            val attachmentId = matched.attachmentId
            if (matched.isInline && attachmentId != null) {
                // Pending editor text is parsed before the inline image is removed; otherwise a
                // later updateBody would replace the store with that text, which still holds the
                // image.
                updateBody()
                draftDataStore.removeInlineAttachment(attachmentId)
            }
            attachments = attachments - matched
            updateBigFilePresent()
            setIsDraftUpdated(true)
            setIsDraftUpdatedSinceInvalidation(true)
        }
    }

    /**
     * Drops every attachment whose id is in the set; an empty set returns at once and leaves the
     * updated flags as they were.
     */
    suspend fun removeAttachments(attachmentIds: Collection<Long>) {
        initializationJob.join()
        if (attachmentIds.isEmpty()) return
        stateMutex.withLock {
            attachments = attachments.filter { !attachmentIds.contains(it.attachmentId) }
            updateBigFilePresent()
            setIsDraftUpdated(true)
            setIsDraftUpdatedSinceInvalidation(true)
        }
    }

    /**
     * Drops the last entry of the chosen list and reports whether one was there; the flags change
     * and a save is scheduled only when something was removed.
     */
    suspend fun removeLastRecipient(type: RecipientType): Boolean {
        initializationJob.join()
        val changed = when (type) {
            RecipientType.TO -> if (toRecipients.isEmpty()) {
                false
            } else {
                toRecipients = toRecipients.dropLast(1)
                true
            }
            RecipientType.CC -> if (ccRecipients.isEmpty()) {
                false
            } else {
                ccRecipients = ccRecipients.dropLast(1)
                true
            }
            RecipientType.BCC -> if (bccRecipients.isEmpty()) {
                false
            } else {
                bccRecipients = bccRecipients.dropLast(1)
                true
            }
        }
        if (changed) {
            setIsDraftUpdated(true)
            setIsDraftUpdatedSinceInvalidation(true)
            scheduleSave()
        }
        return changed
    }

    /**
     * Removes every recipient whose index equals id; the draft is marked updated and a save is
     * scheduled even when no index matches.
     */
    suspend fun removeRecipient(id: Int, type: RecipientType) {
        initializationJob.join()
        when (type) {
            RecipientType.TO -> toRecipients = toRecipients.filter { it.index != id }
            RecipientType.CC -> ccRecipients = ccRecipients.filter { it.index != id }
            RecipientType.BCC -> bccRecipients = bccRecipients.filter { it.index != id }
        }
        setIsDraftUpdated(true)
        setIsDraftUpdatedSinceInvalidation(true)
        scheduleSave()
    }

    /**
     * Debounce: for edits at 0 s and 1.5 s the first job is cancelled during its delay and one
     * save runs at about 3.5 s. ensureActive stops a job cancelled just as the delay ended.
     */
    fun scheduleSave() {
        scheduledSaveJob?.cancel()
        scheduledSaveJob = scope.launch {
            delay(2000L)
            ensureActive()
            // Waits for the previous repository call, so the changes are built against saved*
            // values that call has already taken over.
            draftLoadJob?.join()
            val changes = createDraftChanges()
            if (changes != null) {
                // createDraftChanges returns null when nothing differs, and then no repository
                // call is made.
                draftLoadJob = scope.launch {
                    messageRepository(changes)
                }
            }
        }
    }

    fun setIsDraftUpdated(value: Boolean) {
        isDraftUpdated = value
    }

    fun setIsDraftUpdatedSinceInvalidation(value: Boolean) {
        isDraftUpdatedSinceInvalidation = value
    }

    /**
     * For the body, the stored selection range is attached to the new value so that setting focus
     * does not drop it.
     */
    fun setFocusedView(focusedView: FocusedView) {
        val value = if (focusedView is FocusedView.Body) {
            val range = savedStateHandle.get<String>("webview_selection_range")
            FocusedView.Body(focusedView.isFocused, range?.let { BodyReadWebView.SelectionRange(it) })
        } else {
            focusedView
        }
        savedStateHandle["focused_view"] = value
    }

    /**
     * Identical text is ignored. Text from the WebView is only recorded and not saved on its own;
     * other sources schedule a save.
     */
    suspend fun setBodyText(text: String, isFromWebView: Boolean) {
        initializationJob.join()
        if (bodyText != text) {
            bodyText = text
            isBodyChanged = true
            setIsDraftUpdated(true)
            setIsDraftUpdatedSinceInvalidation(true)
            if (!isFromWebView) {
                scheduleSave()
            }
        }
    }

    /**
     * Stores the identities and, if a sender email is already known, resolves it without marking
     * the draft updated; returns null when no email is known yet.
     */
    suspend fun setSenders(senders: List<IdentityEntry>): Unit? {
        initializationJob.join()
        addressCandidates = senders
        val email = recipientAddressText ?: return null
        applySender(email, senders, false)
        return Unit
    }

    /**
     * Seeds live and saved* fields with the same values, so no change is pending right after
     * loading; the body is cloned so later edits do not touch the draft object.
     */
    suspend fun loadDraft(details: EventBatch): SaveResult {
        val draft = details.draft
        messageId = draft.id
        subject = draft.subject
        savedSubject = subject
        draftDataStore = draft.body.clone()
        bodyText = null
        val address = draft.from.firstOrNull()
        toAddress = address
        recipientAddressText = address?.email
        toRecipients = toRecipientModels(draft.to)
        savedToRecipients = toRecipients
        ccRecipients = toRecipientModels(draft.cc)
        savedCcRecipients = ccRecipients
        bccRecipients = toRecipientModels(draft.bcc)
        savedBccRecipients = bccRecipients
        attachments = toDraftAttachments(draft.attachments.values)
        isBodyChanged = false
        isSingleRecipientSet = false
        // Must come before updateBigFilePresent, which joins this job and would otherwise never
        // return.
        initializationJob.complete()
        updateBigFilePresent()
        val events = details.events
        // A loaded draft always reports its body as replaced, with no id changes and no attachment
        // sync.
        return SaveResult.Applied(
            details.diff,
            hasExpiredAttachments(events),
            hasRestrictedAttachments(events),
            hasCountLimitExceeded(events),
            hasSizeLimitExceeded(events),
            hasTotalSizeLimitExceeded(events),
            hasMissingAttachment(events),
            true,
            emptyList(),
            false,
        )
    }

    suspend fun createAttachment(
        name: String,
        size: Long,
        isInline: Boolean,
        fileId: Long? = null,
        allocateId: Boolean = false,
    ): Long? {
        initializationJob.join()
        stateMutex.withLock {
            val attachmentId = if (allocateId) allocateAttachmentId() else null
            val attachment = DraftAttachment(
                attachmentId = attachmentId,
                name = name,
                size = size,
                isInline = isInline,
                isBigFile = false,
                fileId = fileId,
                previewFileId = null,
            )
            attachments = attachments + attachment
            updateBigFilePresent()
            setIsDraftUpdated(true)
            setIsDraftUpdatedSinceInvalidation(true)
            return attachmentId
        }
    }

    /**
     * New addresses are checked only against the existing list, by email, or by name when the
     * email is null; duplicates inside the addresses list itself are all added.
     */
    suspend fun addRecipients(
        addresses: List<MessageAddress>,
        type: RecipientType,
        validateRecipients: suspend (List<ComposeRecipient>, RecipientType) -> Boolean,
    ): RecipientAddResult {
        initializationJob.join()
        val existing = when (type) {
            RecipientType.TO -> toRecipients
            RecipientType.CC -> ccRecipients
            RecipientType.BCC -> bccRecipients
        }
        val newAddresses = addresses.filter { address ->
            existing.none { recipient ->
                val email = address.email
                if (email != null) recipient.email == email else recipient.name == address.name
            }
        }
        val result: RecipientAddResult = if (newAddresses.isEmpty()) {
            RecipientAddResult.Error(RecipientAddError.NO_NEW_RECIPIENTS)
        } else {
            // New indexes continue from the highest existing one: with indexes 0 and 2, two new
            // recipients get 3 and 4; an empty list starts at 0.
            var lastId = existing.maxOfOrNull { it.index } ?: -1
            val added = newAddresses.map { ComposeRecipient(it.name, ++lastId, it.email) }
            when (type) {
                RecipientType.TO -> {
                    val updated = toRecipients + added
                    // The list is replaced only when validateRecipients accepts the whole new
                    // list; on refusal it stays as it was and the result is a length error.
                    if (validateRecipients(updated, RecipientType.TO)) {
                        toRecipients = updated
                        RecipientAddResult.Success
                    } else {
                        RecipientAddResult.Error(RecipientAddError.ADDRESS_LIST_STRING_LENGTH_EXCEEDED)
                    }
                }
                RecipientType.CC -> {
                    val updated = ccRecipients + added
                    if (validateRecipients(updated, RecipientType.CC)) {
                        ccRecipients = updated
                        RecipientAddResult.Success
                    } else {
                        RecipientAddResult.Error(RecipientAddError.ADDRESS_LIST_STRING_LENGTH_EXCEEDED)
                    }
                }
                RecipientType.BCC -> {
                    val updated = bccRecipients + added
                    if (validateRecipients(updated, RecipientType.BCC)) {
                        bccRecipients = updated
                        RecipientAddResult.Success
                    } else {
                        RecipientAddResult.Error(RecipientAddError.ADDRESS_LIST_STRING_LENGTH_EXCEEDED)
                    }
                }
            }
        }
        // Only a successful add marks the draft updated and schedules a save.
        if (result == RecipientAddResult.Success) {
            setIsDraftUpdated(true)
            setIsDraftUpdatedSinceInvalidation(true)
            scheduleSave()
        }
        return result
    }

    /**
     * Compares a draft against the last saved values, not the live ones, so pending edits alone do
     * not count. It does not join initializationJob, and draftDataStore must already be set.
     */
    suspend fun hasUnsavedChanges(draft: MessageDraftData): Boolean {
        stateMutex.withLock {
            if (draft.subject != savedSubject) return true
            if (!draft.body.isSameContent(draftDataStore)) return true
            if (draft.from.firstOrNull() != toAddress) return true
            if (draft.to != toMessageAddresses(savedToRecipients)) return true
            if (draft.cc != toMessageAddresses(savedCcRecipients)) return true
            if (draft.bcc != toMessageAddresses(savedBccRecipients)) return true
            // Each draft attachment may be matched by only one local attachment
            val usedIndexes = LinkedHashSet<Int>()
            // Greedy one-to-one matching: local [A, B without fileId] against draft [A] matches A,
            // skips B, and returns false because 1 of 1 draft items was used; against draft [A, C]
            // it returns true.
            val draftAttachments = toDraftAttachments(draft.attachments.values)
            for (attachment in attachments) {
                val index = draftAttachments.asSequence()
                    .mapIndexed { i, item -> item to i }
                    .filter { it.second !in usedIndexes }
                    .firstOrNull { attachment.isSameAttachment(it.first) }
                    ?.second
                if (index != null) {
                    usedIndexes.add(index)
                } else if (attachment.fileId != null) {
                    return true
                }
            }
            return usedIndexes.size != draftAttachments.size
        }
    }

    /**
     * Records the email even when no identities are loaded yet (then it returns null), and marks
     * the draft updated when the resolved sender differs.
     */
    suspend fun setSenderEmail(email: String): Unit? {
        initializationJob.join()
        recipientAddressText = email
        val candidates = addressCandidates ?: return null
        applySender(email, candidates, true)
        return Unit
    }

    /**
     * Same checks as hasUnsavedChanges with the roles swapped: each attachment of the data is
     * matched to a local one, and the count check is made against the local list.
     */
    suspend fun hasChangesComparedTo(data: MessageDraftDetails): Boolean {
        initializationJob.join()
        stateMutex.withLock {
            if (data.subject != savedSubject) return true
            if (!data.body.isSameContent(draftDataStore)) return true
            if (data.from.firstOrNull() != toAddress) return true
            if (data.to != toMessageAddresses(savedToRecipients)) return true
            if (data.cc != toMessageAddresses(savedCcRecipients)) return true
            if (data.bcc != toMessageAddresses(savedBccRecipients)) return true
            // Each local attachment may be matched by only one attachment of the data
            val usedIndexes = LinkedHashSet<Int>()
            for (dataAttachment in toDraftAttachments(data.attachments.values)) {
                val index = attachments.asSequence()
                    .mapIndexed { i, item -> item to i }
                    .filter { it.second !in usedIndexes }
                    .firstOrNull { dataAttachment.isSameAttachment(it.first) }
                    ?.second
                if (index != null) {
                    usedIndexes.add(index)
                } else if (dataAttachment.fileId != null) {
                    return true
                }
            }
            return usedIndexes.size != attachments.size
        }
    }

    suspend fun setSubject(value: String) {
        initializationJob.join()
        if (subject != value) {
            subject = value
            setIsDraftUpdated(true)
            setIsDraftUpdatedSinceInvalidation(true)
            scheduleSave()
        }
    }

    /**
     * Cancels the debounce and builds the changes right away after any running save, for callers
     * that need them now; the caller is responsible for sending them.
     */
    suspend fun flushDraftSave(): MessageUpdateData? {
        initializationJob.join()
        scheduledSaveJob?.cancel()
        draftLoadJob?.join()
        return createDraftChanges()
    }

    /**
     * Bits are ORed, so with pending bits 4 and new bits 64 the mask becomes 68; events pile up
     * until saveDraft takes them.
     */
    suspend fun recordChanges(
        diff: MessageDraftDiff,
        events: List<AttachmentEvent>,
    ) {
        initializationJob.join()
        stateMutex.withLock {
            val existing = pendingChangeMask
            pendingChangeMask = MessageDraftDiff(diff.changes or (existing?.changes ?: 0))
            validationResults = validationResults + events
        }
    }

    fun getAttachmentById(attachmentId: Long): AttachmentExtendedId? {
        val attachment = attachments.firstOrNull { it.attachmentId == attachmentId }
            ?: return null
        return AttachmentExtendedId(attachmentId, attachment.name, attachment.size, attachment.fileId, attachment.isInline)
    }

    /**
     * Entries without an id are left out. Bit 1 marks inline and bit 4 a big file, the same bits
     * toDraftAttachments reads, and 0x10 is always set, so an inline big file gets 0x15.
     */
    suspend fun getAttachments(): List<Attachment> {
        initializationJob.join()
        return attachments.mapNotNull { attachment ->
            val id = attachment.attachmentId ?: return@mapNotNull null
            val attachmentFlags = 0x10 or (if (attachment.isInline) 1 else 0) or (if (attachment.isBigFile) 4 else 0)
            Attachment(
                attachmentFlags,
                messageId,
                id,
                attachment.size,
                null,
                attachment.previewFileId,
                attachment.fileId,
                attachment.name,
            )
        }
    }

    /**
     * Parses bodyText into draftDataStore with the editor's class names; when parsing fails both
     * stay as they are and the text is parsed again on the next call.
     */
    suspend fun updateBody() {
        val html = bodyText ?: return
        val result = parseEditorBody(
            dispatcher,
            CoroutineScope(coroutineContext),
            html,
            "inline-attachment-container-wrapper",
            CollapsedQuotationClasses("button-wrapper-collapsed-quotations", "quotations-collapsed-non-editable"),
            "editor",
            "editor-wrapper",
        )
        val parsed = result.getOrNull()
        if (parsed != null) {
            draftDataStore = parsed
            // bodyText is cleared only if it did not change while parsing suspended, so text set
            // in the meantime is still parsed later.
            if (bodyText == html) bodyText = null
        }
    }

    suspend fun getAttachmentCount(): Int {
        initializationJob.join()
        return attachments.size
    }

    /**
     * With no limit the flag is always false; otherwise it is set when the summed sizes exceed the
     * limit, for example 3 + 4 against a limit of 5.
     */
    suspend fun updateBigFilePresent() {
        initializationJob.join()
        val limit = bigFileSizeLimit
        isBigFilePresent = if (limit == null) false else getTotalAttachmentSize() > limit
    }

    suspend fun getTotalAttachmentSize(): Long {
        initializationJob.join()
        return attachments.sumOf { it.size }
    }

    /**
     * Applies a save result. The merged mask and the merged events are taken and cleared before
     * any checks, so a Conflict result also drops them.
     */
    suspend fun saveDraft(details: EventBatch): SaveResult {
        stateMutex.withLock {
            val draft = details.draft
            val flags = details.diff.changes or (pendingChangeMask?.changes ?: 0)
            val mergedDiff = MessageDraftDiff(flags)
            val events = validationResults + details.events
            pendingChangeMask = null
            validationResults = emptyList()
            // Each bit enables one check between the returned draft and the saved values; a
            // mismatch in any enabled check returns Conflict without changing the state.
            if (hasFlag(flags, 4) && draft.subject != savedSubject) {
                return SaveResult.Conflict
            }
            // The body is compared only with bit 8 set and bit 16 clear; with bit 16 the server
            // body replaces the local one further down.
            if (hasFlag(flags, 8) && !hasFlag(flags, 16)) {
                if (!draft.body.isSameContent(draftDataStore)) {
                    val oldBody = draftDataStore.toHtml(null)
                    val newBody = draft.body.toHtml(null)
                    return SaveResult.Conflict
                }
            }
            if (hasFlag(flags, 32) && draft.from.firstOrNull() != toAddress) {
                return SaveResult.Conflict
            }
            if (hasFlag(flags, 64) && draft.to != toMessageAddresses(savedToRecipients)) {
                return SaveResult.Conflict
            }
            if (hasFlag(flags, 128) && draft.cc != toMessageAddresses(savedCcRecipients)) {
                return SaveResult.Conflict
            }
            if (hasFlag(flags, 256) && draft.bcc != toMessageAddresses(savedBccRecipients)) {
                return SaveResult.Conflict
            }
            val idChanges = LinkedHashSet<IdChange>()
            // Attachments are reconciled when bit 512, 1024 or 2048 is set; with only 1024 set,
            // draft attachments that have no local match are skipped rather than treated as a
            // conflict.
            if (hasFlag(flags, 512) || hasFlag(flags, 2048) || hasFlag(flags, 1024)) {
                val usedIndexes = LinkedHashSet<Int>()
                val draftAttachments = toDraftAttachments(draft.attachments.values)
                val matched = LinkedHashMap<Int, DraftAttachment>()
                // Each server attachment takes the first unused local one that counts as the same,
                // so two equal local entries pair with two server entries in order.
                for (draftAttachment in draftAttachments) {
                    val index = attachments.asSequence()
                        .mapIndexed { i, item -> item to i }
                        .filter { it.second !in usedIndexes }
                        .firstOrNull { it.first.isSameAttachment(draftAttachment) }
                        ?.second
                    if (index == null && (hasFlag(flags, 512) || hasFlag(flags, 2048))) {
                        return SaveResult.Conflict
                    }
                    if (index != null) {
                        val current = attachments[index]
                        // Only inline attachments record an id change, because their ids are also
                        // used in the body.
                        if (current.isInline) {
                            val oldId = current.attachmentId
                            val newId = draftAttachment.attachmentId
                            if (oldId != null && newId != null && oldId != newId) {
                                idChanges.add(IdChange(oldId, newId))
                            }
                        }
                        // A matched entry keeps the local name, size and inline state and takes
                        // the server id, big-file flag, file id and preview id.
                        matched[index] = DraftAttachment(
                            attachmentId = draftAttachment.attachmentId,
                            name = current.name,
                            size = current.size,
                            isInline = current.isInline,
                            isBigFile = draftAttachment.isBigFile,
                            fileId = draftAttachment.fileId,
                            previewFileId = draftAttachment.previewFileId,
                        )
                        usedIndexes.add(index)
                    }
                }
                var updated: List<DraftAttachment>? = null
                // With bit 2048 set and not every local entry matched, each unmatched local entry
                // must have an AttachmentRemoved event with its id; it is dropped, and any entry
                // without one makes the result Conflict.
                if (hasFlag(flags, 2048) && matched.size != attachments.size) {
                    val removed = events.filterIsInstance<AttachmentEvent.AttachmentRemoved>()
                    val kept = ArrayList<DraftAttachment>()
                    var hasUnknownRemoval = false
                    attachments.forEachIndexed { index, attachment ->
                        val replacement = matched[index]
                        if (replacement == null) {
                            val removal = removed.firstOrNull {
                                val id = attachment.attachmentId
                                id != null && it.attachmentId == id
                            }
                            if (removal == null) {
                                hasUnknownRemoval = true
                            }
                        } else {
                            kept.add(replacement)
                        }
                    }
                    if (hasUnknownRemoval) {
                        return SaveResult.Conflict
                    }
                    updated = kept
                }
                // Without that pruning, unmatched local entries are kept as they are and matched
                // ones are replaced in place.
                attachments = updated ?: attachments.mapIndexed { index, attachment -> matched[index] ?: attachment }
            }
            // Id changes from events are added to those found while matching; the set avoids
            // applying the same pair twice.
            for (event in events.filterIsInstance<AttachmentEvent.AttachmentIdChanged>()) {
                idChanges.add(IdChange(event.oldAttachmentId, event.newAttachmentId))
            }
            draftDataStore.applyIdChanges(idChanges)
            messageId = draft.id
            // With bit 16 set and a different server body, the local body is replaced by a copy of
            // it and pending editor text is dropped.
            val bodyReplaced = if (hasFlag(mergedDiff.changes, 16) && !draftDataStore.isSameContent(draft.body)) {
                draftDataStore = draft.body.clone()
                bodyText = null
                true
            } else {
                false
            }
            // Text typed while the save was in flight is parsed only after the comparison with the
            // server body, and its inline images still carry the old ids.
            val sentBody = draftDataStore
            // Text typed while the save was in flight is parsed now; when that creates a new
            // store, the id changes are applied to it as well.
            updateBody()
            if (draftDataStore !== sentBody) draftDataStore.applyIdChanges(idChanges)
            // Attachments are synced only for bit 512 and only when the body was not replaced.
            val shouldSyncAttachments = if (bodyReplaced) false else hasFlag(mergedDiff.changes, 512)
            // A body the server does not hold yet (typed before the draft was made, or while the
            // comparison suspends) stays to be saved, so bodyText is read after it
            isBodyChanged = !draftDataStore.isSameContent(draft.body) || bodyText != null
            // So does a sender chosen after this version's save took its changes
            isSingleRecipientSet = toAddress != null && toAddress?.email != draft.from.firstOrNull()?.email
            // Returns the merged mask rather than the mask of this result alone, together with the
            // error checks over all merged events.
            return SaveResult.Applied(
                mergedDiff,
                hasExpiredAttachments(events),
                hasRestrictedAttachments(events),
                hasCountLimitExceeded(events),
                hasSizeLimitExceeded(events),
                hasTotalSizeLimitExceeded(events),
                hasMissingAttachment(events),
                bodyReplaced,
                idChanges,
                shouldSyncAttachments,
            )
        }
    }

    suspend fun getBccRecipients(): List<ComposeRecipient> {
        initializationJob.join()
        return bccRecipients
    }

    suspend fun getCcRecipients(): List<ComposeRecipient> {
        initializationJob.join()
        return ccRecipients
    }

    suspend fun getFileIds(): Set<Long> {
        initializationJob.join()
        return collectAttachmentIds()
    }

    /**
     * Collects both file and preview ids, so one attachment can add up to two entries, and equal
     * ids appear once.
     */
    fun collectAttachmentIds() = HashSet<Long>().apply {
        for (attachment in attachments) {
            attachment.fileId?.let(::add)
            attachment.previewFileId?.let(::add)
        }
    }

    /**
     * Returns a copy of the parsed body with pending text included, so callers cannot change the
     * stored store.
     */
    suspend fun cloneDraftData(): HtmlBody {
        updateBody()
        return draftDataStore.clone()
    }

    /**
     * Read from the saved state only; nothing in this class writes that key.
     */
    fun getInitialFileIds(): Set<Long> =
        savedStateHandle.get<LongArray>("initial_file_ids")?.toSet() ?: emptySet()

    /**
     * Inline entries without an id are listed as null, so the list length equals the number of
     * inline attachments.
     */
    suspend fun getInlineAttachmentIds(): List<Long?> {
        initializationJob.join()
        return attachments.asSequence()
            .filter { it.isInline }
            .map { it.attachmentId }
            .toList()
    }

    /**
     * Only inline entries that have both an attachment id and a file id appear; the requireNotNull
     * calls cannot fail after this filter.
     */
    fun buildFileIdMap() = attachments
        .filter { it.isInline && it.attachmentId != null && it.fileId != null }
        .associate { requireNotNull(it.attachmentId) to requireNotNull(it.fileId) }

    suspend fun getInlineAttachmentSize(): Long {
        initializationJob.join()
        return attachments.filter { it.isInline }.sumOf { it.size }
    }

    /**
     * Builds the full current draft from the live fields, not the saved ones, after parsing
     * pending text; attachments without an id are left out of the map.
     */
    suspend fun createUpdateData(): MessageDraftDetails {
        updateBody()
        val address = toAddress
        val from = if (address != null) listOf(address) else emptyList()
        val attachmentMap = attachments
            .filter { it.attachmentId != null }
            .associate { attachment ->
                val id = requireNotNull(attachment.attachmentId) { "Local attachment ID can't be null at this point" }
                val attachmentFlags = 0x10 or (if (attachment.isInline) 1 else 0) or (if (attachment.isBigFile) 4 else 0)
                id to Attachment(
                    attachmentFlags,
                    messageId,
                    id,
                    attachment.size,
                    null,
                    attachment.previewFileId,
                    attachment.fileId,
                    attachment.name,
                )
            }
        return MessageDraftDetails(
            subject,
            draftDataStore,
            from,
            toMessageAddresses(toRecipients),
            toMessageAddresses(ccRecipients),
            toMessageAddresses(bccRecipients),
            attachmentMap,
        )
    }

    /**
     * Takes the larger of the stored maximum and the largest present id, plus one. Starting from
     * Int.MAX_VALUE with present ids up to 5, the first id is 2147483648; with no attachments the
     * maximum is null and goes through orZero.
     */
    private fun allocateAttachmentId(): Long {
        val existingMax = attachments.maxOfOrNull { it.attachmentId ?: 0L }.orZero()
        val newId = maxOf(maxUsedAttachmentId, existingMax) + 1L
        maxUsedAttachmentId = newId
        return newId
    }

    /**
     * Picks the identity with this exact email, else the default one; with neither nothing
     * changes. A save is scheduled only when the resolved address differs from the current sender.
     */
    private fun applySender(email: String, senders: List<IdentityEntry>, markUpdated: Boolean) {
        val sender = senders.firstOrNull { it.email == email }
            ?: senders.firstOrNull { it.type == IdentityStatus.DEFAULT }
            ?: return
        val address = MessageAddress(sender.email, sender.name)
        if (toAddress != address) {
            if (markUpdated) {
                setIsDraftUpdated(true)
                setIsDraftUpdatedSinceInvalidation(true)
            }
            toAddress = address
            isSingleRecipientSet = true
            scheduleSave()
        }
    }

    /**
     * Returns null when nothing differs from the saved values; otherwise each field of the result
     * is non-null only when it changed.
     */
    private suspend fun createDraftChanges(): MessageUpdateData? {
        stateMutex.withLock {
            if (subject == savedSubject &&
                !isBodyChanged &&
                !isSingleRecipientSet &&
                toRecipients == savedToRecipients &&
                ccRecipients == savedCcRecipients &&
                bccRecipients == savedBccRecipients
            ) {
                return null
            }
            updateBody()
            val changedSubject = subject.takeIf { it != savedSubject }
            val bodyHtml = draftDataStore.takeIf { isBodyChanged }?.toHtml(messageId)
            val from: List<MessageAddress>? = when {
                // A sender picked locally is sent. Without any sender the default identity is
                // taken, stored as the sender and sent; otherwise from stays null.
                isSingleRecipientSet -> toAddress?.let { listOf(it) }
                toAddress == null -> {
                    val address = addressCandidates
                        ?.firstOrNull { it.type == IdentityStatus.DEFAULT }
                        ?.let { MessageAddress(it.email, it.name) }
                    toAddress = address
                    recipientAddressText = address?.email
                    address?.let { listOf(it) }
                }
                else -> null
            }
            val to = toRecipients.takeIf { it != savedToRecipients }?.let { toMessageAddresses(it) }
            val cc = ccRecipients.takeIf { it != savedCcRecipients }?.let { toMessageAddresses(it) }
            val bcc = bccRecipients.takeIf { it != savedBccRecipients }?.let { toMessageAddresses(it) }
            val dataStore = draftDataStore
            // Gives the body the ids of the inline attachments that have one, and the result is
            // sent with the other changes.
            val inlineAttachments = dataStore.resolveInlineAttachments(
                attachments.asSequence()
                    .filter { it.isInline }
                    .mapNotNull { it.attachmentId }
                    .toList()
            )
            val changes = MessageUpdateData(changedSubject, bodyHtml, from, to, cc, bcc, inlineAttachments)
            // The saved* values are moved forward at once, so the next call sees no difference for
            // these fields; isBodyChanged and isSingleRecipientSet are reset only by saveDraft.
            savedSubject = subject
            savedToRecipients = toRecipients
            savedCcRecipients = ccRecipients
            savedBccRecipients = bccRecipients
            return changes
        }
    }

    companion object {

        /**
         * Only removal and validation-failure events carry a reason; any other event gives null
         * and matches none of the checks below.
         */
        private fun errorOf(event: AttachmentEvent): AttachmentError? = when (event) {
            is AttachmentEvent.AttachmentRemoved -> event.reason
            is AttachmentEvent.AttachmentValidationFailed -> event.reason
            else -> null
        }

        fun hasExpiredAttachments(events: List<AttachmentEvent>): Boolean =
            events.any { errorOf(it) == AttachmentError.EXPIRED }

        fun hasRestrictedAttachments(events: List<AttachmentEvent>): Boolean =
            events.any { errorOf(it) == AttachmentError.RESTRICTED }

        fun hasCountLimitExceeded(events: List<AttachmentEvent>): Boolean =
            events.any { errorOf(it) == AttachmentError.COUNT_LIMIT_EXCEEDED }

        fun hasSizeLimitExceeded(events: List<AttachmentEvent>): Boolean =
            events.any { errorOf(it) == AttachmentError.SIZE_LIMIT_EXCEEDED }

        fun hasTotalSizeLimitExceeded(events: List<AttachmentEvent>): Boolean =
            events.any { errorOf(it) == AttachmentError.TOTAL_SIZE_LIMIT_EXCEEDED }

        fun hasMissingAttachment(events: List<AttachmentEvent>): Boolean =
            events.any { it is AttachmentEvent.RecipientRemoved }

        /**
         * Prefers an entry whose id equals the target's id and that also matches it; otherwise
         * takes the first entry that matches without looking at the id.
         */
        private fun findMatchingAttachment(
            attachments: List<DraftAttachment>,
            target: AttachmentExtendedId,
        ): DraftAttachment? {
            val match = attachments.firstOrNull {
                it.attachmentId != null && it.attachmentId == target.attachmentId && it.matches(target)
            }
            return match ?: attachments.firstOrNull { it.matches(target) }
        }

        /**
         * Converts server attachments, reading bit 1 of the flags as inline and bit 4 as big file.
         */
        private fun toDraftAttachments(attachments: Collection<Attachment>): ArrayList<DraftAttachment> {
            return attachments.mapTo(ArrayList(attachments.size)) { attachment ->
                DraftAttachment(
                    attachmentId = attachment.attachmentId,
                    name = attachment.name,
                    size = attachment.size,
                    isInline = hasFlag(attachment.flags, 1),
                    isBigFile = hasFlag(attachment.flags, 4),
                    fileId = attachment.fileId,
                    previewFileId = attachment.previewFileId,
                )
            }
        }

        private fun toMessageAddresses(recipients: List<ComposeRecipient>): ArrayList<MessageAddress> {
            return recipients.mapTo(ArrayList(recipients.size)) { recipient ->
                MessageAddress(recipient.email, recipient.name)
            }
        }

        /**
         * Indexes come from list positions, so a loaded list has indexes 0 to n-1.
         */
        private fun toRecipientModels(addresses: List<MessageAddress>): ArrayList<ComposeRecipient> {
            return addresses.mapIndexedTo(ArrayList(addresses.size)) { index, address ->
                ComposeRecipient(address.name, index, address.email)
            }
        }

    }

    /**
     * Local copy of one attachment. attachmentId and fileId stay null until a save gives them
     * values, and the matching methods below treat a null fileId as a wildcard.
     */
    data class DraftAttachment(
        @JvmField
        val attachmentId: Long?,
        @JvmField
        val name: String,
        @JvmField
        val size: Long,
        @JvmField
        val isInline: Boolean,
        val isBigFile: Boolean,
        @JvmField
        val fileId: Long?,
        val previewFileId: Long?,
    ) {

        /**
         * The target's null fileId matches any fileId here, and the inline state must be equal.
         */
        fun matches(other: AttachmentExtendedId): Boolean {
            return name == other.name &&
                size == other.size &&
                isInline == other.isInline &&
                (other.fileId == null || other.fileId == fileId)
        }

        /**
         * Compares only name and size when this entry has no fileId; the inline state is not
         * checked, and swapping the receiver can change the result.
         */
        fun isSameAttachment(other: DraftAttachment): Boolean {
            return name == other.name && size == other.size && (fileId == null || fileId == other.fileId)
        }

    }

    /** The quotations stay whole from now on, in every later render of the body. */
    fun expandQuotations() {
        // createSnapshot passes this flag to RenderBody as the collapse setting.
        isQuotationsCollapseRequired = false
    }
}
