/*
 * Applies version-keyed batches of changes and then publishes what they produced. processChanges
 * keeps only the batches newer than currentVersion() and applies them through a fetch transaction.
 * It then reports the range and request statuses, syncs requests, writes a patch and completes the
 * callbacks waiting on applied markers. The current listener is shared state, swapped through
 * setListener and read back through listener(), and each swap follows a writeAsync or flushAsync
 * on the previous one. trimBefore and runSync reuse the same collaborators for trimming pending
 * entries and for separate sync passes.
 */
package app.sync8

import analytics.AnalyticsEventHelper
import app.cache.inline.MessageBodyFactory
import app.attachment.counter.FileStorage
import app.db.messages.DatabaseQuery
import app.db.messages.DatabaseWrite
import app.factory3.MailApi
import app.ids.TokenCodec
import app.draft.Change
import app.pending.LongKeyMap
import app.state.ValueHolder
import app.support.ChannelHolder
import chunk.ModifyChunk
import core.database.QueryTransaction
import filter.NumberUtils
import mail.helper.TermSource
import account.lookup.toSendStatus
import java.util.LinkedList
import java.util.TreeMap

/** Applies incoming changes, publishes request statuses and patches, and runs sync passes. */
class DataActor(
    val store: kotlinx.coroutines.CoroutineScope,
    val apiClient: com.squareup.moshi.Moshi,
    val accountState: MailApi,
    val analytics: TokenCodec,
    val settings: TermSource,
    val attachmentStore: MessageBodyFactory,
    val cacheWriter: CacheWriter,
    val changeFlow: QueryTransaction<DatabaseQuery, DatabaseWrite>,
    val fetchFlow: QueryTransaction<DatabaseQuery, DatabaseWrite>,
    val changeSource: QueryTransaction<DatabaseQuery, DatabaseWrite>,
    val database: FileStorage,
    val notifier: AnalyticsEventHelper,
    val pendingRequests: LongKeyMap,
    val changeListHolder: ValueHolder,
    val pendingRequests2: TreeMap<Long, Any>,
) : ChannelHolder<AttachmentState>() {

    /**
     * Set to false by processChanges after request statuses are collected, before statuses are
     * reported.
     */
    var busy: Boolean = false

    /**
     * changeList feeds the cache writer and attachment results, and markerSet holds the keys whose
     * pending callbacks are completed at the end of processChanges.
     */
    data class ApplyChangesResult(val changeList: List<Change>, val markerSet: Set<String>)

    /** Applies the changes newer than the current version, then publishes request statuses and the resulting patch. */
    suspend fun processChanges(changes: Map<Long, List<Any>>) {
        // Filter changes > currentVersion
        var filtered = if (NumberUtils.unbox(changes.keys.minOrNull()) > currentVersion()) changes
        else LinkedHashMap<Long, List<Any>>().also { m -> changes.forEach { (k, v) -> if (k > currentVersion()) m[k] = v } }
        /**
         * If the smallest key already exceeds the current version, the map is kept as is;
         * otherwise only keys strictly greater are copied. With current version 5 and keys {4, 6,
         * 7}, the result is {6, 7}. An empty result stops here, so nothing is reported.
         */
        if (filtered.isEmpty()) return

        val min = filtered.keys.min()
        val max = filtered.keys.max()
        val timelineId = notifier.eventType
        notifier.reporter.reportRange(timelineId, min, max)
        /**
         * Captured before applying, so buildAttachmentResults compares against the version the
         * batch started from.
         */
        val version0 = currentVersion()

        // 1. writeAsync + changeReceiver
        listener().writeAsync()
        /**
         * The listener gets writeAsync before it is replaced, so its pending work is issued before
         * the new flow result takes over.
         */
        setListener(changeFlow.flowResults())
        val fetchTx = fetchFlow.flowResults()
        val applyResult = applyChanges(filtered, fetchTx)
        val changes2 = applyResult.changeList
        cacheWriter.handleWriteUnblock(changes2)
        /**
         * Built in the same fetch transaction that applyChanges used, and before that transaction
         * is flushed.
         */
        val flow3 = buildAttachmentResults(version0, changes2, fetchTx)
        fetchTx.flushAsync()
        listener().flushAsync()

        // 2. setListener(changeFlow)
        setListener(changeFlow.flowResults())

        // 3. delayUserRequest
        cacheWriter.delayUserRequest(currentVersion())

        // 4. userRequestStatusMap — sendRequest for every request, then map its status to SendStatus
        val storage = flow3.userRequestStatusMap.asMap()
        /**
         * Each pair holds the request type's ordinal and the status mapped to SendStatus, in map
         * iteration order.
         */
        val entries = LinkedList<Pair<Int, app.request.model.SendStatus>>()
        for ((req, status) in storage.entries) {
            // sendRequest runs for every request in the map, whatever its status.
            sendRequest(req, listener(), fetchFlow, database)
            entries.add(Pair(req.type.ordinal, status.toSendStatus()))
        }
        busy = false
        // 5. reportStatuses
        val version3 = currentVersion()
        notifier.reporter.reportVersion(version3, timelineId)
        if (entries.isNotEmpty()) notifier.reportStatuses(entries)

        // 6. syncRequests
        syncRequests()

        // 7. writePatch(version2, prevBottom2, updatesChunk)
        val chunkB = ModifyChunk.Builder()
        /**
         * ModifyList entries are added directly, while DiscardModifies are first applied against
         * the current listener.
         */
        for (op in flow3.modifiesList) {
            when (op) {
                is ModifyAction.ModifyList -> chunkB.addAll(op.modifyList)
                is ModifyAction.DiscardModifies -> chunkB.addAll(op.discardModifies.apply(listener()))
            }
        }
        /**
         * Read after syncRequests, so the patch carries the versions as they stand after that
         * call.
         */
        val version2 = currentVersion()
        val prevBottom2 = bottomVersion()
        val updatesChunk = chunkB.build2()
        cacheWriter.writePatch(version2, prevBottom2, updatesChunk, null)

        // 8. Complete and remove the pending callbacks of the applied markers
        if (pendingRequests.isNotEmpty()) {
            // A marker with no registered callback is skipped, because remove returns null and the
            // safe call does nothing.
            for (key in applyResult.markerSet) {
                val cb = pendingRequests.remove(key)
                cb?.V(Unit)
            }
        }
    }

    /** Drops the pending entries below maxJobVersion and emits a non-busy state. */
    suspend fun trimBefore(maxJobVersion: Long) {
        maxJobVersion
        maxJobVersion
        // TreeMap keys are ascending, so polling the first entry removes keys strictly below
        // maxJobVersion and keeps an equal key. With keys {3, 5, 8} and 5, the map becomes {5, 8}.
        while (pendingRequests2.any() && pendingRequests2.firstKey() < maxJobVersion) {
            pendingRequests2.pollFirstEntry()
        }
        // The non-busy state is emitted even when nothing was removed.
        emitState(AttachmentState.Busy(false))
    }

    /** Replies with the requests whose status is Sending or Sent. */
    suspend fun collectPendingKeys(reply: kotlinx.coroutines.CompletableDeferred<in List<net.calrarex.mail.data.mail.userrequest.UserRequest<*, *, *>>>) {
        val storage = getStorage()
        val entries = storage.observeRequests()
        val ids = ArrayList<net.calrarex.mail.data.mail.userrequest.UserRequest<*, *, *>>()
        for ((req, status) in entries.entries) {
            // Only Sending and Sent count, and every other status is left out.
            val sending = (status is app.request.model.RequestStatus.Sending) || (status is app.request.model.RequestStatus.Sent)
            if (sending) ids.add(req)
        }
        // Completes with an empty list when no request matches.
        reply.complete(ids)
    }

    /** Runs a sync pass: setListener → syncBatch → reportWithCallback → partialTrim */
    suspend fun runSync() {
        // 1. setListener(flow)
        val tx = listener()
        // The current listener is written before setListener replaces it.
        tx.writeAsync()
        setListener(changeFlow.flowResults())
        // Read after setListener, so syncBatch receives the listener as set by that call.
        val tx2 = listener()
        // 2. syncBatch() — may return null
        val dump = syncBatch(tx2, fetchFlow)
        // 3. report a non-null dump
        if (dump != null) notifier.reportWithCallback(2, dump)
        // 4. partialTrim()
        cacheWriter.partialTrim(null)
    }
}
