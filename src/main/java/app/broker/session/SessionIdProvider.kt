package app.broker.session

import java.util.UUID

/** Makes a new unique tag for a broker message, after [prefix] when one is given. */
class SessionIdProvider {
    fun provide(prefix: String?): String {
        val id = UUID.randomUUID().toString()
        return if (prefix == null) id else "$prefix:$id"
    }
}
