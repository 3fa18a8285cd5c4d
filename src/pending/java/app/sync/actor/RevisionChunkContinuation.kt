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
  handleWriteUnblock(ClientEvent.RevisionChangeEvent(revisionChunk.revision))
}
