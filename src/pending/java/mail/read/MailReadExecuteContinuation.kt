package mail.read

import app.sync.actor.ClientActor
import core.database.WriteQuery
import core.database.ReadQuery
import app.sync8.DataActorReadJob
import core.database.QueryReceiver
import core.database.TransactionOperations

/**
 * Fetch runs first within the given session, and its result feeds makeRead.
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
