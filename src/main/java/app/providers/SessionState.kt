package app.providers

/**
 * The session state CoreSessionManager publishes: Initial (stamped with its creation time in
 * seconds) until the first event, then the state of the last event with its payload.
 */
sealed class SessionState {
  data class Initial(val timestamp: Long) : SessionState()

  data class Started(val payload: Any?) : SessionState()

  data class Ended(val payload: Any?) : SessionState()

  data class Expired(val payload: Any?) : SessionState()
}
