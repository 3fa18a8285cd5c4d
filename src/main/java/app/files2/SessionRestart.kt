package app.files2

import app.providers.ScreenBinder
import app.providers.SessionEvent
import app.sync.revision.ResponseState
import kotlinx.coroutines.flow.first

/**
 * Suspends until the session manager takes its next Started event, then gives null: in
 * fetchAll's race that cancels the running fetch and starts it again for the new session.
 */
@Suppress("FunctionName")
internal suspend fun ScreenBinder.ForegroundVoid(): ResponseState? {
    interactor.first { it is SessionEvent.Started }
    return null
}
