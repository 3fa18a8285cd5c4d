package app.broker.session

/** How long the broker session waits before it closes a connection that no subscription uses. */
object SessionTimeouts {
    const val CLOSE_DELAY_MILLIS = 30_000L
}

object Constants {
    /** The wait between two topic list requests the channel refused, as long as the session's retry cooldown. */
    const val INITIAL_TOPIC_DELAY = 5_000L
}
