package mail.read

import kotlinx.coroutines.Job
import app.flow.cache.ValueRetriever
import app.flow.cache.ConflatedFlow
import app.sync.actor.ClientActor
import app.sync8.DataActorReadJob
import app.updatable.Condition
import app.updatable.Updatable
import chunk.ChatEvent
import kotlinx.coroutines.flow.Flow

internal abstract class ModifyListMailRead<F : Any, R : Any>(
  private val handler: Condition,
  requestContext: Job,
) : MailReadUpdatableBase<F, Updatable<R>>(requestContext) {

  abstract fun createDataSource(r: R): ValueRetriever<R>

  abstract fun getSupportedModes(): Set<ChatEvent.ChatEventType>

  abstract fun applyModifyList(r: R, list: List<ChatEvent>): R

  abstract suspend fun prepare(o: F, y: DataActorReadJob): R

  /** The actor keeps the read current (see [makeRead]); events of a get leave the value as read. */
  override suspend fun updateRead(obj: Any, renraFenFlow: Flow<ChatEvent>): Any = obj

  override suspend fun makeRead(o: F, actor: ClientActor, y: DataActorReadJob): Updatable<R> {
    // Preparation finishes before actor.create, which receives only the prepared value, never the
    // raw input.
    val o1 = prepare(o, y)
    // The hooks are passed as references, so the actor decides when they run.
    return actor.create(
        o1,
        { ConflatedFlow(createDataSource(it)) },
        getSupportedModes(),
        ::applyModifyList,
        handler,
      )
  }
}
