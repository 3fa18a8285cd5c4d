package mail.poller.timeout

import app.providers.ScreenBinder
import app.state.AppState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/** The app's foreground and background changes, as the binder's interactor hands them on. */
fun ScreenBinder.observeAppState(): Flow<AppState> = interactor.filterIsInstance<AppState>()
