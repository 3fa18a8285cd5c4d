package app.sync.actor

import kotlinx.coroutines.sync.withLock

/**
 * Create a handle for [protection] and count it as in use.
 */
private suspend fun ClientActor.createHandle(
  protection: ClientUpdatableProtection,
  stream: ClientStreamHandle<Unit, out ByteRead, out ByteWrite>,
): ClientActor.Handle = handleMutex.withLock {
  // Taking a handle marks the protection as in use again.
  releasedProtections.remove(protection)
  // Starts at 1 for the first handle.
  handleCounts[protection] = (handleCounts[protection] ?: 0) + 1
  this.Handle(protection, stream)
}
