/*
 * Holds revisions of changes in arrival order and releases them to the storage callbacks once
 * their changes are ready, handling one request state at a time through handle. New revision lists
 * are appended, while sent user requests, fetched extensions and failed fetches are folded into
 * the stored changes by updateRevisions. After each update checkForReadyRevisions walks the list
 * from its head, removes the releasable prefix up to a sequence end, passes it on in
 * weight-bounded batches, and tells storage when more requests are needed. pendingIds,
 * pendingCount and revisionIndex are shared state read and changed by these steps.
 */
package app.request.queue

import app.search3.SearchItem
import app.search3.SearchRequest
import app.draft.Change
import app.fold.CompletedChangeFolder
import kotlinx.coroutines.CoroutineScope
import app.support.ChannelHolder
import app.sync.revision.Revision
import app.weight.ChangeWeight
import app.weight.SimpleChangeWeight
import app.weight.WeightCalculator
import exceptions.ApiErrorException
import errors.ErrorCode
import net.calrarex.mail.data.mail.userrequest.UserRequest
import java.util.LinkedList
import kotlin.math.max

class RevisionActor(
    id: Long,
    mailbox: CoroutineScope,
    private val storage: RevisionActorCallbacks,
    val limit: ChangeWeight,
    val sizeFunction: WeightCalculator,
    factory: ExtensionRequestRepeater.Factory
) : ChannelHolder<RevisionActorRequestState>(
    mailbox,
    "RevisionsActor-$id",
    RequestPriorityComparator(),
) {

    /**
     * Failures other than the two not-found error codes are handed back to this worker for another
     * try, and its own pendingIds set is checked so a request it already holds is not sent to
     * storage a second time.
     */
    private val changeWorker = factory.create(mailbox, ExtensionRepeaterLambda(this))

    /**
     * Search requests already passed to storage.onListUpdated and not yet answered; an entry
     * leaves when its extension arrives or its fetch fails.
     */
    private val pendingIds = HashSet<SearchRequest<*>>()
    /**
     * Maps a revision number to another revision number; checkForReadyRevisions follows these
     * links as a chain, and the entry for a revision is dropped when that revision is released.
     */
    @JvmField internal val revisionIndex = HashMap<Long, Long>()

    /**
     * Kept in arrival order; releasing always removes holders from the head.
     */
    private val revisions = LinkedList<RevisionHolder>()

    /**
     * Count of leading revisions whose missing extensions may be requested, e.g. stored numbers 5,
     * 6, 7 and a sent revision 6 give index 1 and a count of 2; it is lowered by the number of
     * revisions released.
     */
    private var pendingCount = 0

    override suspend fun handle(request: RevisionActorRequestState) {
        when (request) {
            is RevisionActorRequestState.SentUserRequestList ->
                handleSentUserRequestList(request.userRequestList, request.revisionNumber)

            is RevisionActorRequestState.NewRevisionList -> handleNewRevisionList(request.revisionList)

            is RevisionActorRequestState.ChangeExtensionList -> {
                // Keyed by request so each change can be matched to its extension; if one request
                // appears twice, the later item wins.
                val changeExtensions = mutableMapOf<SearchRequest<*>, SearchItem>()
                request.changeExtensions.forEach { changeExtension ->
                    pendingIds.remove(changeExtension.request)
                    changeExtensions[changeExtension.request] = changeExtension
                }
                val completedIds = mutableSetOf<SearchRequest<*>>()
                // The walk over revisions stops as soon as the map is empty, and revisions already
                // marked ready are skipped.
                updateRevisions(
                    filterReady = false,
                    condition = { changeExtensions.isNotEmpty() },
                    function = ExtensionMergeFolder(
                        changeExtensions,
                        completedIds,
                        request.revision,
                        this
                    )
                )

                // The second pass runs only when the merge reported completed requests, and it
                // visits every non-ready revision.
                if (completedIds.isNotEmpty()
                    && completedIds.isNotEmpty()
                ) {
                    updateRevisions(
                        filterReady = false,
                        condition = TrueCondition(),
                        function = CompletedChangeFolder(completedIds)
                    )
                }

                checkForReadyRevisions()
            }

            is RevisionActorRequestState.ChangeExtensionRequestFailure -> handleChangeExtensionRequestListFailure(
                request.changeExtensionRequests,
                request.throwable
            )

            RevisionActorRequestState.CheckChangeExtensionRequests.INSTANCE -> checkForNotActiveChangeExtensions()
        }
    }

    /**
     * Collects requests of non-ready changes in the first pendingCount revisions that neither this
     * actor nor the worker is already waiting on, marks them pending and sends them to storage in
     * one list.
     */
    private suspend fun checkForNotActiveChangeExtensions() {
        if (pendingCount <= 0) return

        val limitCount = pendingCount

        val idList = LinkedList<SearchRequest<*>>()
        for (index in 0 until limitCount) {
            val revision = revisions[index]
            if (revision.isReady) continue

            val needRequest = revision.changeList.mapNotNull { it.request }
                .filter {
                    !pendingIds.contains(it)
                            && !changeWorker.pendingIds.withInstance { set -> set.contains(it) }
                }

            idList.addAll(needRequest)
        }

        if (idList.isNotEmpty()) {
            pendingIds.addAll(idList)
            storage.onListUpdated(idList)
        }
    }


    /**
     * The first pass finds the release point. It stops at the first revision that is not ready or
     * whose hasDelay is false, and index ends on the last sequence-end revision before that stop.
     * hasMinus records a non-ready change with no request, which later makes
     * storage.onRequestsChecked fire.
     */
    private suspend fun checkForReadyRevisions() {
        var index = -1

        var hasMinus = false
        run loop@{
            (0 until revisions.size).forEach { i ->
                val rev = revisions[i]

                // Follow the chain of linked revision numbers to its end
                var revNumber = revisionIndex[rev.number]
                while (true) {
                    val next = revisionIndex[revNumber]
                    if (next == null) {
                        break
                    }

                    revNumber = next
                }

                // With no link, hasDelay is true. A chain end beyond the last stored number gives
                // false and sets hasMinus. Otherwise later revisions are scanned, e.g. stored 10,
                // 11, 12 with revisionIndex[10] = 11: revision 11 is not below 11, so the result
                // is true.
                val hasDelay = if (revNumber == null) {
                    true
                } else if (revisions.last().number < revNumber) {
                    hasMinus = true
                    false
                } else {
                    var delay = false
                    // This loop variable shadows the outer index, which keeps its value.
                    for (index in (i + 1 until revisions.size)) {
                        val revElement = revisions[index]

                        // A non-ready revision numbered below the chain end halts the scan with
                        // delay still false.
                        if (!revElement.isReady && revElement.number < revNumber) {
                            for (changeHolder in revElement.changeList) {
                                if (!changeHolder.isReady
                                    && changeHolder.request == null
                                ) {
                                    hasMinus = true
                                    break
                                }
                            }
                            break
                        }

                        if (revElement.number >= revNumber) {
                            delay = true
                            break
                        }
                    }

                    delay
                }

                if (!rev.isReady
                    || !hasDelay
                ) {
                    if (!hasMinus) {
                        for (changeHolder in rev.changeList) {
                            if (!changeHolder.isReady
                                && changeHolder.request == null
                            ) {
                                hasMinus = true
                                break
                            }
                        }
                    }
                    return@loop
                } else {
                    // index moves only at sequence ends, so a release never stops partway through
                    // a sequence.
                    if (rev.isSequenceEnd) {
                        index = i
                    }
                }
            }
        }

        // Nothing can be released; storage is still told to check requests if the tail is an open
        // sequence or a change without a request was seen.
        if (index < 0) {
            if (revisions.isNotEmpty()
                && (!revisions.last().isSequenceEnd || hasMinus)
            ) {
                storage.onRequestsChecked()
            }
            return
        }

        // Ready revisions are sent in batches bounded by the weight limit; a batch is only split at a sequence end
        var local = mutableMapOf<Long, List<Change>>()
        var localCount = 0
        var weight: ChangeWeight = SimpleChangeWeight(0L)

        val iterator = revisions.iterator()
        var i = 0
        // Removes holders 0 through index inclusive; the iterator is used so removal from the
        // linked list stays in step with the walk.
        while (iterator.hasNext() && i <= index) {
            val rev = iterator.next()

            var revWeight: ChangeWeight = SimpleChangeWeight(0L)
            rev.changeList.forEach {
                revWeight += sizeFunction.calculate(it)
            }

            val cal = weight + revWeight
            // A batch is flushed only at a sequence end. With limit 100, batch weight 80 and a
            // 30-weight sequence end, 110 exceeds 100, so the 80 is sent and the new batch starts
            // at 30. A non-end revision joins the batch even past the limit.
            if (cal > limit
                && local.isNotEmpty()
                && rev.isSequenceEnd
            ) {
                pendingCount = max(0, pendingCount - localCount)
                storage.onExtensionsUpdated(local)
                local = mutableMapOf()
                localCount = 0
                weight = revWeight
            } else {
                weight = cal
            }

            // Changes from holders with the same number are concatenated, while localCount counts
            // holders, not numbers.
            local[rev.number] = local[rev.number].orEmpty() + rev.changeList
            localCount++
            iterator.remove()
            revisionIndex.remove(rev.number)
            i++
        }


        if (local.isNotEmpty()) {
            pendingCount = max(0, pendingCount - localCount)
            storage.onExtensionsUpdated(local)
        }
        // Storage is asked to check requests when the queue is drained or a request-less
        // unfinished change was seen.
        if (revisions.isEmpty()
            || hasMinus
        ) {
            storage.onRequestsChecked()
        }
    }

    private suspend fun handleChangeExtensionRequestListFailure(
        changeExtensions: List<SearchRequest<*>>,
        throwable: Throwable
    ) {
        // Searches the throwable and its cause chain for an OutOfMemoryError. If one is found it
        // is reported through onError, and handling then carries on.
        var outOfMemoryError = throwable as? OutOfMemoryError
        if (outOfMemoryError == null) {
            var exception = throwable.cause

            while (exception != null) {
                outOfMemoryError = exception as? OutOfMemoryError
                if (outOfMemoryError != null) {
                    break
                }

                exception = exception.cause
            }
        }

        if (outOfMemoryError != null) {
            storage.onError(throwable)
        }

        // Failed requests stop counting as pending either way, so a later scan may ask for them
        // again.
        pendingIds.removeAll(changeExtensions.toSet())

        val error = throwable as? ApiErrorException

        val errorType: ErrorCode? = error?.errorEntity?.errorType

        // For the two not-found codes the affected changes are folded with ready revisions
        // included, then release is rechecked. Any other error re-queues the requests in the
        // worker.
        if (errorType != null
            && (errorType == ErrorCode.MESSAGE_NOT_FOUND
                    || errorType == ErrorCode.ATTACHMENT_NOT_FOUND)
        ) {
            val clone = ArrayList(changeExtensions)
            val filter = RequestFilter()
            updateRevisions(
                filterReady = true,
                condition = PendingChangesCheck(clone, filter),
                function = ChangeRequestFolder(clone, filter)
            )

            checkForReadyRevisions()
        } else {
            changeWorker.enqueueRequests(changeExtensions)
        }
    }

    private suspend fun handleNewRevisionList(revisionList: List<Revision>) {
        var ready = true

        revisionList.forEach { revision ->
            val isReady = revision.changeList.all { (it as Change).isReady }

            revisions.add(
                RevisionHolder(
                    number = revision.number,
                    changeList = revision.changeList as MutableList<Change>,
                    isSequenceEnd = revision.isSequenceEnd,
                    isReady = isReady
                )
            )

            if (!isReady) {
                ready = false
            }
        }

        if (!ready) {
            // Only the last stored revision number is reported, even when an earlier revision in
            // the list is the unready one.
            storage.onDelayComputed(revisions.last().number)
        }

        checkForReadyRevisions()
    }

    private suspend fun handleSentUserRequestList(
        userRequestList: List<UserRequest<*, *, *>>,
        revisionNumber: Long
    ) {
        // If the number is not stored, pendingCount becomes 0 and the later request scan finds
        // nothing.
        val index = revisions.indexOfLast { it.number == revisionNumber }

        pendingCount = if (index != -1) {
            index + 1
        } else {
            0
        }

        // An empty list skips folding but still lets the request scan below run.
        if (userRequestList.isNotEmpty()) {
            val requestCopy = ArrayList(userRequestList)

            val idList = mutableSetOf<SearchRequest<*>>()

            updateRevisions(
                filterReady = false,
                condition = { requestCopy.isNotEmpty() },
                function = ExtensionRequestFolder(
                    requestCopy,
                    idList
                )
            )

            if (idList.isNotEmpty()
                && idList.isNotEmpty()
            ) {
                updateRevisions(
                    filterReady = false,
                    condition = TrueCondition(),
                    function = CompletedChangeFolder(idList)
                )
            }

            checkForReadyRevisions()
        }

        checkForNotActiveChangeExtensions()
    }

    /**
     * Folds function over the stored changes. The condition is checked before each revision, not
     * between changes. Unless filterReady is set, ready revisions and ready changes are skipped. A
     * null result deletes the change, and a different result replaces it. A change counts as
     * changed only when the result is not equal to it.
     */
    private fun updateRevisions(
        filterReady: Boolean,
        condition: Function0<Boolean>,
        function: Function2<Long, Change, Change?>
    ) {
        val revIterator = revisions.listIterator()

        while (true) {
            if (!revIterator.hasNext()
                || !condition()
            ) break

            val rev = revIterator.next()

            if (!filterReady && rev.isReady) continue

            // Edits go to a copy, so the stored holder and its list stay untouched until a changed
            // result is swapped in.
            val reliable = RevisionHolder(
                number = rev.number,
                changeList = rev.changeList.toMutableList(),
                isSequenceEnd = rev.isSequenceEnd,
                isReady = rev.isReady
            )

            val changeItr = reliable.changeList.listIterator()

            var changed = false
            var isReady = true
            while (true) {
                if (!changeItr.hasNext()) break

                val change = changeItr.next()

                if (!filterReady
                    && change.isReady
                ) continue

                val newChange = function(reliable.number, change)

                if (newChange != change) {
                    if (newChange != null) {
                        changeItr.remove()
                        changeItr.add(newChange)
                    } else {
                        changeItr.remove()
                    }

                    changed = true
                }

                if (newChange != null
                    && !newChange.isReady
                ) {
                    // Readiness is rebuilt only from changes the fold visited. Skipped changes are
                    // ready already, and a revision whose changes were all deleted becomes ready.
                    isReady = false
                }
            }

            if (changed) {
                val createdRevisionHolder = RevisionHolder(
                    reliable.number,
                    reliable.changeList,
                    reliable.isSequenceEnd,
                    isReady
                )

                // Removing and then adding through the list iterator puts the new holder in the
                // same place, and iteration continues after it.
                revIterator.remove()
                revIterator.add(createdRevisionHolder)
            }
        }
    }

    /**
     * Its fields cannot be reassigned; readiness changes are made by swapping in a new holder.
     */
    private data class RevisionHolder(
        val number: Long,
        val changeList: MutableList<Change>,
        val isSequenceEnd: Boolean,
        val isReady: Boolean
    )
}
