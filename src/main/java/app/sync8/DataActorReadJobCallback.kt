package app.sync8

import mail.body.BodyRequest

/**
 * The callback a read gets from the data actor: the body requests the read needs go to the
 * actor's cache writer.
 */
class DataActorReadJob(private val actor: DataActor) : suspend (List<BodyRequest>) -> Unit {
  override suspend fun invoke(dataChanges: List<BodyRequest>) = actor.DataActorReadJob(dataChanges)
}
