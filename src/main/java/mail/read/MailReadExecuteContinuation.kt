/*
 * Runs a mail read as a suspending job. The read creates an updatable, which fetches data in the
 * given transaction. That data then goes to makeRead with the client actor and read job. The
 * continuation class holds these inputs with star-projected types.
 */
package mail.read

import app.sync.actor.ClientActor
import core.database.WriteQuery
import core.database.ReadQuery
import app.sync8.DataActorReadJob
import core.database.QueryReceiver
import core.database.TransactionOperations

/**
 * Each call creates a new updatable and fetches with the read's own context. The result is typed
 * Any, so callers cast it.
 */
internal suspend fun <F : Any, R : Any> execute(
  mailRead: MailReadUpdatableBase<F, R>,
  session: TransactionOperations<ReadQuery<*>, WriteQuery<*>>,
  items: QueryReceiver<ReadQuery<*>>,
  transformer: ClientActor,
  listener: DataActorReadJob,
): Any =
  mailRead.makeRead(
      mailRead.createUpdatable().fetch(session, items, mailRead.context),
      transformer,
      listener,
  )

/**
 * The data actor's read job: produces the read's result with [execute].
 */
internal class MailReadExecuteContinuation<F : Any, R : Any>(
  private val mailRead: MailReadUpdatableBase<F, R>,
  private val session: TransactionOperations<*, *>,
  private val items: QueryReceiver<*>,
  private val transformer: ClientActor,
  private val listener: DataActorReadJob,
) : suspend () -> R {
  // The stored session and receiver are cast back to the read-query forms that execute needs, and
  // the Any result is cast to R without a check.
  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke(): R = execute(
      mailRead,
      session as TransactionOperations<ReadQuery<*>, WriteQuery<*>>,
      items as QueryReceiver<ReadQuery<*>>,
      transformer,
      listener,
  ) as R
}
