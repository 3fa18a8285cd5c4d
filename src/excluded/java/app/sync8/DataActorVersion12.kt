/*
 * Applies server sync results to the stored user requests and runs pending request batches.
 * applyResults sorts each result into a status update or a mapper pass, which fills shared maps of
 * mapped and replaced requests and a change set. If any request was mapped, it executes those
 * requests in one transaction and saves a rebuilt state map; otherwise it writes replacements and
 * statuses directly. processPending executes the requests a batch accepts and drops them from a
 * copy of the state map. Both methods then gather the executed outcomes' changes and pass them to
 * the change notifier.
 */
package app.sync8

import actor.BaseActor
import adjuster.AdjusterFactory
import adjusting.adjustedRequest
import mail.adjustment.DatabaseUserRequestDiscardAdjusterDelegate
import analytics.RequestAnalytics
import api.ApiResult
import batch.RequestBatch
import events.ChangeSet
import maps.SizedHashMap
import net.calrarex.mail.data.mail.userrequest.UserRequest
import net.calrarex.mail.data.mail.userrequest.UserRequestOutcome
import platform.RequestEnvironment
import queries.Query
import queries.QueryResult
import requeststate.MutableRequestStateMap
import app.request.model.RequestStatus
import storage.MailDatabase
import transaction.TransactionFactory
import java.util.LinkedList

class DataActor(
    val database: MailDatabase,
    val changeNotifier: ChangeNotifier,
    val transactionFactory: TransactionFactory<Query, QueryResult>,
    val environment: RequestEnvironment,
    val analytics: RequestAnalytics,
    val adjusterFactory: AdjusterFactory
) : BaseActor<ActorMessage>() {

    /**
     * Reset to false in applyResults just before onSyncFinished is called.
     */
    var finished = false

    suspend fun applyResults(syncTime: Long, results: Map<String, ApiResult>) {
        val requests = requestStore().loadRequests()
        val replacedRequests = HashMap<UserRequest, Pair<UserRequest, RequestStatus>>()
        val statusUpdates = HashMap<UserRequest, RequestStatus>()
        val requestMappings = HashMap<UserRequest, UserRequest>()
        val changeSet = ChangeSet.Builder()
        val outcomes = LinkedList<UserRequestOutcome>()
        val reported = LinkedList<Pair<Int, Boolean>>()
        for ((key, value) in results) {
            // Results are keyed by the request id; results without a known request are ignored
            val request = requests.keys.firstOrNull { it.requestId() == key } ?: continue
            // check throws IllegalStateException when a result arrives for a request whose stored
            // status is still Created.
            check(requests.getValue(request) != RequestStatus.Created)
            if (value.sent) {
                statusUpdates[request] = RequestStatus.Sent
            } else {
                // A mapper is built only for unsent results, and it may add entries to
                // requestMappings, changeSet and replacedRequests.
                val mapper = UserRequestResultMapper(request, this, syncTime, requestMappings, changeSet, replacedRequests)
                val content = value.content
                if (content is ApiResult.Content.Some) {
                    mapper.map(content.value)
                }
            }
            // Every matched result is reported as a pair of request type ordinal and sent flag,
            // even when its content is not Some.
            reported.add(Pair(request.type.ordinal, value.sent))
        }
        analytics.tracker.track(analytics.scope, reported)

        // Once any mapping exists, replacements and status updates are folded into one rebuilt
        // state map instead of being written separately.
        if (requestMappings.isNotEmpty()) {
            val transaction = transactionFactory.begin()
            val adjuster = adjusterFactory.create(DatabaseUserRequestDiscardAdjusterDelegate(database, transaction))
            val updatedStates = MutableRequestStateMap<UserRequest, RequestStatus>()
            for ((key, value) in requests.entries) {
                var request = key
                // Mapped requests are executed and get no entry in updatedStates, so they are
                // absent from the saved map.
                if (requestMappings.containsKey(request)) {
                    val mapped = requestMappings[request]
                    if (mapped != null) {
                        request = mapped
                    }
                    adjuster.register(request)
                    outcomes.add(request.execute(transaction, environment))
                } else if (replacedRequests.containsKey(request)) {
                    val (replacement, status) = replacedRequests.getValue(request)
                    updatedStates[adjustedRequest(adjuster, replacement)] = status
                } else if (statusUpdates.containsKey(request)) {
                    updatedStates[adjustedRequest(adjuster, request)] = statusUpdates.getValue(request)
                } else {
                    updatedStates[adjustedRequest(adjuster, request)] = value
                }
            }
            // The transaction commits before the new state map is saved and onRequestsSaved runs.
            transaction.commit()
            requestStore().saveRequests(updatedStates)
            onRequestsSaved()
        } else {
            // Without mappings, each replacement is written separately; updateStatuses is skipped
            // when there are no status updates.
            for ((request, replacement) in replacedRequests) {
                requestStore().replaceRequest(request, replacement.first, replacement.second)
            }
            if (statusUpdates.isNotEmpty()) {
                requestStore().updateStatuses(statusUpdates)
            }
        }
        finished = false
        onSyncFinished()

        // Notification is skipped only when the mapper added no changes and nothing was executed.
        if (changeSet.items.isEmpty() && outcomes.isEmpty()) {
            return
        }
        for (outcome in outcomes) {
            val result = outcome.collectChanges(queryTransaction())
            changeSet.prepare()
            // Each batch of changes is inserted in front of the ones already collected
            var index = 0
            for (change in result) {
                changeSet.keys.add(change.key())
                changeSet.items.add(index, change)
                index++
            }
        }
        changeNotifier.notifyChanges(primaryId(), secondaryId(), changeSet.build(), null)
    }

    suspend fun processPending(batch: RequestBatch) {
        val requests = requestStore().loadRequests()
        // The copy's capacity is twice the request count with a floor of 16, so 5 requests give 16
        // and 20 give 40.
        val capacity = maxOf(requests.backing.size * 2, 16)
        val copy = SizedHashMap<UserRequest, RequestStatus>(capacity)
        copy.putAll(requests)
        val updatedStates = MutableRequestStateMap(copy)
        // The sequence is lazy, so the filter runs while batch.process iterates it, over the
        // original map rather than the copy.
        val pending = requests.asSequence()
            .filter { batch.accepts(it.key) }
            .map { it.key }
        val outcomes = LinkedList<UserRequestOutcome>()
        val transaction = transactionFactory.begin()
        var changed = false
        batch.process(queryTransaction(), transaction, pending) { request ->
            outcomes.add(request.execute(transaction, environment))
            updatedStates.remove(request)
            changed = true
        }
        transaction.commit()
        // The transaction always commits, but states are saved and hooks fire only if at least one
        // request ran.
        if (changed) {
            requestStore().saveRequests(updatedStates)
            onRequestsSaved()
            onSyncFinished()
        }

        if (outcomes.isEmpty()) {
            return
        }
        val changeSet = ChangeSet.Builder()
        for (outcome in outcomes) {
            changeSet.addAll(outcome.collectChanges(queryTransaction()))
        }
        changeNotifier.notifyChanges(primaryId(), secondaryId(), changeSet.build(), null)
    }
}
