package app.sync.actor

/**
 * Apply the delta from [revisionChunk] and update related data.
 */
private suspend fun ClientActor.applyChunk(revisionChunk: ClientActor.UpdateBatch) {
  revisionChunk
    .updates
    .forEach { update ->
      update.apply()
    }
  // The revision event is sent only after every update is applied.
  handleCommand(ClientEvent.RevisionChangeEvent(revisionChunk.version))
}

/**
 * Applies [revisionChunk] on [actor]; the client actor runs it on its main dispatcher.
 */
internal suspend fun RevisionChunkContinuation(revisionChunk: ClientActor.UpdateBatch, actor: ClientActor) {
  actor.applyChunk(revisionChunk)
}
