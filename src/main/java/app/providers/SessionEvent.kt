package app.providers

/**
 * A session change as CoreSessionManager receives it; each carries the payload it was sent with.
 */
sealed class SessionEvent {
  abstract val payload: Any?

  data class Started(override val payload: Any?) : SessionEvent()

  data class Ended(override val payload: Any?) : SessionEvent()

  data class Expired(override val payload: Any?) : SessionEvent()
}
