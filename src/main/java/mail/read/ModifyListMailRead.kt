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

  /**
   * A batch's result as a reducer gives it: null when the batch changes nothing.
   */
  protected open fun applyModifyList2(r: R, list: List<ChatEvent>): R? = applyModifyList(r, list)

  /**
   * Hands a batch's null on unchanged: the actor's state keeps its value when the applier gives null.
   */
  @Suppress("UNCHECKED_CAST")
  protected fun unchangedAsNull(r: R?): R = r as R

  /**
   * Outside the actor a read hands on the value as it was fetched; within it the actor's state
   * applies the events.
   */
  override suspend fun updateRead(obj: Any?, renraFenFlow: Flow<ChatEvent>?): Any? = obj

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
