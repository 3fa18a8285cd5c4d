/*
 * Finds attachments of the messages listed by the folder query that have no stored file, downloads
 * them in chunks and records each downloaded file in the attachment database. A bimap of message
 * id to local message id links the two databases: the attachment query is keyed by local id, while
 * downloads use the message id. Byte progress goes through an actor that holds per-attachment
 * counts and pushes totals, along with message counts, to the owner's preload progress. After each
 * chunk, any failed download stops the run with an exception.
 */
package preload

import apicode.ErrorCode
import apierror.ApiErrorException
import attachmentdb.InlineAttachmentsQuery
import attachmentdb.UpdateAttachmentFile
import bimaputil.toBiMap
import dbquery.runRead
import dbquery.runWrite
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import app.mail.data.OperationState
import app.db.FolderMessageIdsQuery
import maildb.FolderTotalQuery
import app.db.MessageCountInFolderQuery
import preload.AttachmentLoadInfo

class LoadDraftAttachmentsCoroutine internal constructor(
    private val owner: RevisionSync,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Message id <-> local message id of the drafts
        val messageIds = runRead(FolderMessageIdsQuery(), owner.messageDatabase).getOrThrow()
            .asSequence()
            .map { (messageId, localMessageId) -> messageId to localMessageId }
            .toBiMap()

        // Sums every attachment's size, stored or not, so the reported total includes bytes that
        // are never downloaded: sizes 100 (stored) and 300 (missing) give a total of 400.
        var totalSize = 0L
        val loadInfos: List<AttachmentLoadInfo>
        if (messageIds.isEmpty()) {
            loadInfos = emptyList()
        } else {
            val attachmentsByMessage = runRead(
                InlineAttachmentsQuery(messageIds.values.toList(), null),
                owner.attachmentDatabase,
            ).getOrThrow()
            val pending = LinkedList<AttachmentLoadInfo>()
            loadInfos = pending
            for ((localMessageId, attachments) in attachmentsByMessage.asSequence()) {
                if (attachments.isNotEmpty()) {
                    // Reverse lookup in the bimap, from local message id back to the message id
                    // that the downloader needs.
                    val messageId = messageIds.getKey(localMessageId)
                    for (attachment in attachments) {
                        totalSize += attachment.size
                        // Only attachments without a stored file have to be loaded
                        if (attachment.filePath == null) {
                            pending.add(
                                AttachmentLoadInfo(messageId, localMessageId, attachment.id, attachment.size, attachment.name)
                            )
                        }
                    }
                }
            }
        }

        val messageCount = runRead(MessageCountInFolderQuery(null), owner.messageDatabase).getOrThrow()
        val totalCount = runRead(FolderTotalQuery(null), owner.messageDatabase).getOrThrow()
        // With nothing to download, progress is reported once as 0 of 0 bytes and no actor or
        // download is started.
        if (loadInfos.isEmpty()) {
            owner.preloadProgress.update(0L, 0L, messageCount, totalCount)
            return
        }

        val totalBytes = totalSize
        // The unlimited channel means `send` from the download flows never waits for the actor to
        // catch up.
        val progressActor = scope.actor<RevisionSync.AttachmentProgress>(capacity = Channel.UNLIMITED) {
            // Tracks the loaded bytes per attachment and reports the overall progress
            val loadedBytes = HashMap<RevisionSync.AttachmentId, Long>()
            for (progress in channel) {
                // Each report replaces the earlier count for that attachment, so reports of 10
                // then 40 add 40 to the sum, not 50.
                loadedBytes[progress.id] = progress.loaded
                owner.preloadProgress.update(loadedBytes.values.sum(), totalBytes, messageCount, totalCount)
            }
        }

        // Attachments are loaded two at a time
        loadInfos.chunked(2).map { chunk ->
            val tasks = chunk.map { info ->
                owner.attachmentDownloader.download(info.messageId, info.attachmentId, info.name, info.size, true, false)
            }
            val resultStateDeferredList = tasks.map { task ->
                coroutineScope {
                    async {
                        // Follows the download's state flow, forwarding each Progress to the
                        // actor, until the first Success or Failure ends collection.
                        val state = task.state
                            .onEach { state ->
                                if (state is OperationState.Progress) {
                                    progressActor.send(
                                        RevisionSync.AttachmentProgress(
                                            RevisionSync.AttachmentId(task.messageId, task.attachmentId),
                                            state.loaded,
                                        )
                                    )
                                }
                            }
                            .first { it is OperationState.Success || it is OperationState.Failure }
                        // Failure states are returned unchanged so the check after `await` can
                        // inspect them; the database is only updated on Success.
                        if (state !is OperationState.Success) {
                            return@async state
                        }
                        // Forward bimap lookup turns the message id back into the local id the
                        // attachment database uses.
                        val localMessageId = messageIds.getValue(task.messageId)
                        runWrite(
                            UpdateAttachmentFile(localMessageId, task.attachmentId, state.fileId),
                            owner.attachmentDatabase,
                        ).getOrThrow()
                        state
                    }
                }
            }
            val results = resultStateDeferredList.map { it.await() }

            var hasFailure = false
            var notFound = false
            // A not-found error takes precedence over other failures: results [Failure(other),
            // Failure(ATTACHMENT_NOT_FOUND)] end in RevisionUpdateRequiredException, and the loop
            // stops at the first such error.
            for (operationState in results) {
                if (operationState !is OperationState.Failure) {
                    continue
                }
                hasFailure = true
                val errorType = (operationState.throwable as? ApiErrorException)?.error?.errorType
                if (errorType == ErrorCode.MESSAGE_NOT_FOUND || errorType == ErrorCode.ATTACHMENT_NOT_FOUND) {
                    notFound = true
                    break
                }
            }
            if (notFound) {
                throw RevisionSync.RevisionUpdateRequiredException()
            }
            if (hasFailure) {
                throw RevisionSync.SyncException("Authorization check is required")
            }
        }

        // Reached only when every chunk completed without failure; the final update resets the
        // byte counts to zero.
        progressActor.close()
        owner.preloadProgress.update(0L, 0L, messageCount, totalCount)
    }
}
