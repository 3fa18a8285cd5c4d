package app.sync8

import app.db.messages.DatabaseQuery
import app.dump.InMemoryDump
import app.paging.PagedLoader
import app.request.model.RequestStatus
import batch.RequestBatch
import chunk.ChatEvent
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
