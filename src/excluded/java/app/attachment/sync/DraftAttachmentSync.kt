/*
 * Adds regular and inline attachments to the account's draft inside a write transaction and
 * records each change as a user request. produce() gets the preparation data (file attributes,
 * name tokens and the two body forms) from the injected flow, and doProcess consumes it. Each
 * insert stores a rewritten message and returns a new local id, which the next step then reads and
 * extends. This turns the steps into a chain of local revisions, and every request records its old
 * and new id. Inline attachments come first, then one body rewrite, then regular attachments,
 * which are either new files or copies from another message.
 */
package app.attachment.sync

import android.net.Uri
import app.async.Clock
import app.attachment4.AttachmentExtendedId
import app.attachments2.FileCategory
import app.cache.inline.HtmlBody
import app.cache.inline.applyAttachments
import app.transfer.AttachmentSource
import filter.NumberUtils
import core.database.TransactionOperations
import core.database.WriteTransaction
import app.core.util.perform
import app.core.util.performQuery
import app.coroutine.RequestContext
import app.data.revision.UserRequests
import app.database.MessageContentIdQuery2
import app.file2.FileAttributesData
import app.flow.chunk.AttachmentUtils
import app.flow.chunk.BooleanUtils
import app.flow.chunk.FlagUtils
import app.ids.TokenCodec
import app.mail.content.StaticAttachmentData
import app.mail.draft.addAttachment
import app.mail.facade.AddAttachmentsFlow
import app.mail.usecase.SimpleUseCase
import app.message.db.AttachmentLookupQuery
import app.message.db.AttachmentNameQuery
import app.message.db.GetMessageQuery
import app.message.db.MessageInsert
import message.errors.MessageNotFoundException
import app.model2.IdChange
import app.request.model.DispatchPolicy
import app.request.model.RequestsDemand
import app.request.model.ResolveKind
import app.text.formatPlainBody
import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest
import net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest
import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest

/**
 * The constructor arguments pick what is synced: a null attachments list skips regular
 * attachments, and a null inline map skips the inline path and the body rewrite. The bodies and
 * extended ids are only required when the inline map is non-null.
 */
class DraftAttachmentSync(
    private val accountId: Long,
    private val attachments: List<AttachmentSource>?,
    private val inlineAttachments: Map<Long, AttachmentSource.External>?,
    private val extendedIds: Collection<AttachmentExtendedId>?,
    private val htmlBody: HtmlBody?,
    private val attachmentInfoMap: (String) -> FileCategory,
    private val context: RequestContext,
    private val dataSource: AddAttachmentsFlow
) : SimpleUseCase<DraftAttachmentSync.PrepareData>(context) {

    /**
     * The Uri maps are keyed by the same Uris the sources carry, and every lookup uses getValue. A
     * source whose Uri is missing therefore throws NoSuchElementException instead of adding an
     * attachment.
     */
    data class PrepareData(
        val fileAttributesMap: Map<Uri, FileAttributesData>,
        val nameTokenSetMap: Map<Uri, Set<String>>,
        val plainBody: String?,
        val tokenizedBody: String?
    )

    /**
     * The injected flow is invoked once per run, and its result is passed to doProcess as data.
     */
    override suspend fun produce(): PrepareData {
        return dataSource()
    }

    /**
     * Builds every request in order and hands them to the codec in one commit. Any failed query or
     * missing requirement throws before that commit.
     */
    override suspend fun doProcess(
        data: PrepareData,
        codec: TokenCodec,
        db: TransactionOperations,
        write: WriteTransaction
    ): RequestsDemand {
        // A single timestamp is shared by all requests, which keeps their times consistent within
        // one sync.
        val now = Clock.nowSeconds()
        // The draft is resolved through db, but every later message read and insert goes through
        // write.
        var localMessageId = perform(MessageContentIdQuery2(accountId, null), db)
            .getOrElse { throw MessageNotFoundException(accountId) }
        // Collects content id renumberings, which are later applied to the HTML body so its inline
        // references match the stored ids.
        val moves = ArrayList<IdChange>()
        // Inline attachments the draft already had before this sync
        var previousInlineAttachments: List<StaticAttachmentData>? = null
        val requests = buildList {
            if (inlineAttachments != null) {
                for ((contentId, attachment) in inlineAttachments) {
                    // The message is reloaded on every pass because the previous insert replaced
                    // it under a new local id.
                    val message = perform(GetMessageQuery(localMessageId, context), write).getOrThrow()
                    if (previousInlineAttachments == null) {
                        previousInlineAttachments = message.attachments.filter { FlagUtils.hasFlag(it.flags, 1) }
                    }
                    // The id stays unique within the message. For example, with contentId 3 and
                    // existing ids up to 5, newId is max(3, 6) = 6, and the move 3→6 is recorded.
                    val newId = maxOf(contentId, NumberUtils.orZero(message.attachments.maxOfOrNull { it.id }) + 1L)
                    if (newId != contentId) {
                        moves.add(IdChange(contentId, newId))
                    }
                    val name = attachment.name
                    // Inline entries get flag value 17 and take their file id from the prepared
                    // attributes for the source Uri.
                    val inlineData = StaticAttachmentData(
                        newId,
                        name,
                        attachment.size,
                        17,
                        attachmentInfoMap(name),
                        null,
                        data.fileAttributesMap.getValue(attachment.uri).id,
                        null
                    )
                    // The insert returns the local id of the new revision, and the request below
                    // links it to the revision it replaced.
                    val newLocalId = performQuery(
                        MessageInsert(addAttachment(message, inlineData, emptySet()), context),
                        write
                    ).getOrThrow()
                    add(
                        AttachmentAddUserRequest.Arguments(
                            accountId, newId, localMessageId, newLocalId, requireNotNull(inlineData.contentId),
                            true, inlineData.size, inlineData.name, inlineData.category, inlineData.flags,
                            inlineData.expiresAt, now, now.toString()
                        )
                    )
                    // Moving to the new revision lets the next iteration read the attachment added
                    // here.
                    localMessageId = newLocalId
                }

                // These checks run even when the inline map is empty, so a non-null map always
                // needs all four inputs. A missing one throws IllegalArgumentException.
                val body = requireNotNull(htmlBody) { "HtmlBody is required while adding inline attachments" }
                val plainBody = requireNotNull(data.plainBody) {
                    "Plain message body is required while adding inline attachments"
                }
                val tokenizedBody = requireNotNull(data.tokenizedBody) {
                    "Tokenized message body is required while adding inline attachments"
                }
                val currentExtendedIds = requireNotNull(extendedIds) {
                    "Current inline attachment extended ID set is required while adding inline attachments"
                }
                // The first pass captured the earlier inline attachments, so an empty map leaves
                // this null and adds no moves from buildMoves.
                previousInlineAttachments?.let {
                    moves.addAll(AttachmentUtils.buildMoves(it, currentExtendedIds))
                }
                // Renumbering has to happen before applyAttachments, so the body refers to the ids
                // that were actually stored.
                if (moves.isNotEmpty()) {
                    body.applyIdChanges(moves)
                }

                // This read sees every inline attachment inserted above, which is why the body is
                // rendered against it.
                val message = perform(GetMessageQuery(localMessageId, context), write).getOrThrow()
                val preview = formatPlainBody(plainBody)
                body.applyAttachments(message.attachments)
                val updatedMessage = message.copy(
                    preview = preview,
                    html = body.render(accountId),
                    tokenizedBody = tokenizedBody
                )
                // The rewritten body is stored as one more revision and reported by a single draft
                // update request.
                val newLocalId = performQuery(MessageInsert(updatedMessage, context), write).getOrThrow()
                add(DraftUpdateUserRequest.Arguments(accountId, 32, localMessageId, newLocalId, now, true))
                localMessageId = newLocalId
            }

            // This block runs after the inline block, so it extends whatever revision that block
            // produced.
            if (attachments != null) {
                for (source in attachments) {
                    val message = perform(GetMessageQuery(localMessageId, context), write).getOrThrow()
                    // The new id is one past the current maximum, e.g. existing ids 1, 2, 6 give
                    // 7, so ids stay unique without renumbering.
                    val newId = NumberUtils.orZero(message.attachments.maxOfOrNull { it.id }) + 1L
                    when (source) {
                        is AttachmentSource.External -> {
                            // For new files the stored name and size come from the prepared
                            // attributes, not from the source object.
                            val fileAttributes = data.fileAttributesMap.getValue(source.uri)
                            val name = fileAttributes.name
                            val added = StaticAttachmentData(
                                newId,
                                name,
                                fileAttributes.size,
                                16,
                                attachmentInfoMap(name),
                                null,
                                fileAttributes.id,
                                null
                            )
                            val newLocalId = performQuery(
                                MessageInsert(
                                    addAttachment(message, added, data.nameTokenSetMap.getValue(source.uri)),
                                    context
                                ),
                                write
                            ).getOrThrow()
                            add(
                                AttachmentAddUserRequest.Arguments(
                                    accountId, added.id, localMessageId, newLocalId, fileAttributes.id, false,
                                    fileAttributes.size, fileAttributes.name, added.category, added.flags, null,
                                    now, now.toString()
                                )
                            )
                            localMessageId = newLocalId
                        }
                        is AttachmentSource.Existing -> {
                            // The source message is resolved by its own id, so attachments can be
                            // copied from any message that resolves there.
                            val sourceLocalId = perform(
                                MessageContentIdQuery2(source.sourceMessageId, context),
                                db
                            ).getOrThrow()
                            val original = perform(
                                AttachmentLookupQuery(sourceLocalId, source.attachmentId, context),
                                write
                            ).getOrThrow()
                            // The stored name tokens are a space-separated string, and splitting
                            // into a set drops duplicates.
                            val nameTokens = perform(
                                AttachmentNameQuery(sourceLocalId, source.attachmentId, context),
                                write
                            ).getOrThrow().split(" ").toSet()
                            // An expired upload with a known content ID is added again instead of cloned
                            val reupload = BooleanUtils.isTrue(original.expiresAt?.let { it <= Clock.nowSeconds() }) &&
                                original.contentId != null
                            // For a reupload the original flags and expiry are discarded and only
                            // 0x10 is kept. Otherwise 0x10 is added to the original flags, and the
                            // expiry is carried over.
                            val copied = StaticAttachmentData(
                                newId,
                                original.name,
                                original.size,
                                0x10 or (if (reupload) 0 else original.flags),
                                attachmentInfoMap(original.name),
                                original.externalId,
                                original.contentId,
                                if (reupload) null else original.expiresAt
                            )
                            val newLocalId = performQuery(
                                MessageInsert(addAttachment(message, copied, nameTokens), context),
                                write
                            ).getOrThrow()
                            // A reupload sends the original content id in an add request. A clone
                            // request points at the source message and attachment instead.
                            val request = if (reupload) {
                                AttachmentAddUserRequest.Arguments(
                                    accountId, copied.id, localMessageId, newLocalId,
                                    requireNotNull(original.contentId) { "Content ID can't be null at this point" },
                                    false, copied.size, copied.name, copied.category, copied.flags, null,
                                    now, now.toString()
                                )
                            } else {
                                AttachmentCloneUserRequest.Arguments(
                                    accountId, copied.id, localMessageId, newLocalId, source.sourceMessageId,
                                    source.attachmentId, false, copied.size, copied.name, copied.category,
                                    copied.flags, copied.expiresAt, now, now.toString(), copied.contentId
                                )
                            }
                            add(request)
                            localMessageId = newLocalId
                        }
                    }
                }
            }
        }

        // The requests are dispatched immediately, in the order they were built: inline adds, the
        // draft update, then regular attachments.
        return UserRequests.demand(DispatchPolicy.Immediate, ResolveKind.IGNORE) {
            codec.commit(requests, now)
        }
    }
}
