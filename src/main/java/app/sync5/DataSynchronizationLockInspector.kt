/*
 * Queues conflict checks for one account onto an actor and calls the resolver at most once per
 * two-minute window. checkConflictResolution drops calls that have no changes or no local states.
 * It sends the rest to workActor, whose unlimited channel lets send return without waiting. The
 * actor handles one message at a time and is the only code that reads or writes lastRunTime, so
 * resolveConflict runs only when more than two minutes have passed since its last completed run.
 */
package app.sync5

import app.async.Clock
import app.concurrent.DispatcherSet
import app.draft.Change
import filter.orZero
import batch.RequestBatch
import app.request.model.RequestStatus
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.actor
import net.calrarex.mail.data.mail.userrequest.UserRequest

class DataSynchronizationLockInspector(
	private val accountId: Long,
	val scope: CoroutineScope,
	dispatchers: DispatcherSet,
	private val resolver: ConflictResolver,
) {


	/**
	 * Seconds at the end of the last finished resolveConflict. Null reads as zero, so the first
	 * message passes the time check.
	 */
	private var lastRunTime: Long? = null
	private val workActor = scope.actor<ConflictCheckArgs>(dispatchers.computeDispatcher, capacity = Channel.UNLIMITED) {
		for (args in channel) {
			// Any throwable, including one from resolve, is swallowed so the loop keeps serving;
			// in that case lastRunTime keeps its old value.
			try {
				// The check is strictly greater: after a run at 1000 s, a message at 1120 s is
				// dropped and one at 1121 s is checked. Dropped messages are not retried.
				if ((Clock.nowSeconds() - lastRunTime.orZero()).toDuration(DurationUnit.SECONDS) > DEFAULT_TIMEOUT) {
					resolveConflict(
						data = args.requests,
						remoteRequestStates = args.previousStates,
						localRequestStates = args.currentStates
					)
				}
			} catch (_: Throwable) {
			}
		}
	}

	// Resolves when the first request of both batches has the locked status and the same id
	private suspend fun resolveConflict(
		data: List<Change>,
		remoteRequestStates: RequestBatch<UserRequest<*, *, *>, RequestStatus>,
		localRequestStates: RequestBatch<UserRequest<*, *, *>, RequestStatus>,
	) {
		if (data.isNotEmpty()) {
			val localEntry = localRequestStates.entries.firstOrNull()
			// Only a Sending status yields a marker, and firstOrNull gives null on an empty batch.
			val localRequestId = if (localEntry != null && localEntry.value is RequestStatus.Sending) {
				localEntry.key.marker
			} else {
				null
			}
			if (localRequestId != null) {
				val remoteEntry = remoteRequestStates.entries.firstOrNull()
				val remoteRequestId = if (remoteEntry != null && remoteEntry.value is RequestStatus.Sending) {
					remoteEntry.key.marker
				} else {
					null
				}
				// The local marker is non-null here, so a remote entry that is missing or not
				// Sending never matches.
				if (localRequestId == remoteRequestId) {
					resolver.resolve()
				}
			}
		}
		// This line is reached even when data is empty or the markers differ, so every completed
		// check starts a new window.
		lastRunTime = Clock.nowSeconds()
	}

	suspend fun checkConflictResolution(
		data: List<Change>,
		remoteRequestStates: RequestBatch<UserRequest<*, *, *>, RequestStatus>,
		localRequestStates: RequestBatch<UserRequest<*, *, *>, RequestStatus>,
	) {
		if (data.isNotEmpty() && localRequestStates.storage.isNotEmpty()) {

			workActor.send(
				ConflictCheckArgs(
					requests = data,
					currentStates = localRequestStates,
					previousStates = remoteRequestStates
				)
			)
		}
	}

	private class ConflictCheckArgs(
		val requests: List<Change>,
		val currentStates: RequestBatch<UserRequest<*, *, *>, RequestStatus>,
		val previousStates: RequestBatch<UserRequest<*, *, *>, RequestStatus>,
	)
}

// The same two minutes as TimeoutConstants.DEFAULT_TIMEOUT, as a Duration.
private val DEFAULT_TIMEOUT = 2.toDuration(DurationUnit.MINUTES)
