package app.sync8

import app.database.ContactRowMapper2
import app.db.messages.DatabaseQuery
import app.db.messages.DatabaseWrite
import app.draft.Change
import core.database.TransactionOperations
import app.dump.InMemoryDump
import app.paging.PagedLoader
import app.request.model.RequestStatus
import batch.RequestBatch
import app.userrequest2.RequestStep
import chunk.ChatEvent
import chunk.ModifyChunk
import tutorial.overlay.AttachmentViewSupplier
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import mail.get.MailGetExecute
import mail.read.MailReadUpdatableBase
import core.database.QueryReceiver
import core.database.ReadQuery
import net.calrarex.mail.data.mail.userrequest.UserRequest

/** [PagedLoader.load] for the data actor's receivers, whose queries are all read queries. */
@Suppress("UNCHECKED_CAST")
internal suspend fun PagedLoader.load(
  id: Long,
  requests: RequestBatch<UserRequest<*, *, *>, RequestStatus>,
  first: QueryReceiver<DatabaseQuery<*>>,
  second: QueryReceiver<DatabaseQuery<*>>,
): Result<InMemoryDump> = load(id, requests, first as QueryReceiver<ReadQuery<*>>, second as QueryReceiver<ReadQuery<*>>)

/**
 * The mailbox dump sent with a failure report; null when it can't be read (for example before the
 * request store is loaded).
 */
internal suspend fun DataActor.transactionSummary(
  first: QueryReceiver<DatabaseQuery<*>>,
  second: QueryReceiver<DatabaseQuery<*>>,
): InMemoryDump? = runCatching { loadPage(first, second) }.getOrNull()

/**
 * The get actions carry the synchronizer's change flow, which emits each chunk's changes as one
 * list; the read sees them one by one.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun DataActor.execute(binder: MailReadUpdatableBase<*, *>, changeFlow: Flow<*>) =
  execute(binder, (changeFlow as Flow<List<ChatEvent>>).transform { changes -> changes.forEach { emit(it) } })

/** Produces the read's result with [get]; a failure completes the read and is not rethrown unless asked. */
@Suppress("UNCHECKED_CAST")
internal suspend fun MailReadUpdatableBase<*, *>.runUpdate(rethrowErrors: Boolean, get: MailGetExecute) =
  (this as MailReadUpdatableBase<Any?, Any?>).produceResult(rethrowErrors) { get.invoke() }

/** The new-revisions action's changes, as [DataActor.applyChanges] takes them. */
@Suppress("UNCHECKED_CAST")
internal suspend fun DataActor.applyChanges(
  changes: Map<Long, List<Any>>,
  transaction: TransactionOperations<DatabaseQuery<*>, DatabaseWrite>,
) = applyChanges(changes as Map<Long, List<Change>>, transaction)

/** Filters with a compiled predicate (a Function1 answering a Boolean). */
internal fun <T> Sequence<T>.filter(predicate: ContactRowMapper2): Sequence<T> =
  filter { predicate.invoke(it) as Boolean }

/**
 * Hands a chunk of changes to the handler; [requestCallback], when given, runs once the chunk has
 * been applied.
 */
internal suspend fun DataActorHandler.write(
  prevSeq: Long,
  nextSeq: Long,
  changeList: ModifyChunk,
  requestCallback: RequestStep?,
) = applyServerChanges(prevSeq, nextSeq, changeList, requestCallback?.let { AttachmentViewSupplier(5, it) })
