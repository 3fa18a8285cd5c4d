package app.lock2

import app.providers.ScreenBinder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import app.providers.SessionState as AppSessionState

/**
 * The lock's view of the app session: Active while the app is away (its session ended), when the
 * background lock timer runs; Inactive once the app is back in the foreground.
 */
internal sealed class SessionState {
    object Active : SessionState()

    object Inactive : SessionState()
}

// The session manager's states as the lock reads them; Initial and Expired change nothing.
internal fun ScreenBinder.sessionState(): Flow<SessionState> =
    (presenter as Flow<*>).mapNotNull { state ->
        when (state) {
            is AppSessionState.Started -> SessionState.Inactive
            is AppSessionState.Ended -> SessionState.Active
            else -> null
        }
    }
