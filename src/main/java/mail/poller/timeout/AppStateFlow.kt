package mail.poller.timeout

import app.providers.ScreenBinder
import app.providers.SessionEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/**
 * The app's session changes as the binder's interactor hands them on (AppLifecycleObserver's
 * Started on foreground, Ended on background, through ApplicationFacade.registerListener): events,
 * so a wait for Started ends at the next move to the foreground, not at once while shown.
 */
fun ScreenBinder.observeAppState(): Flow<SessionEvent> = interactor.filterIsInstance<SessionEvent>()
