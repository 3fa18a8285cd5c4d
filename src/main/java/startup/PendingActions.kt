package startup

import app.filetype.NavigationAction
import app.model2.LogoutEvent

/** The pending intent, if any, and the logout events in their queue order. */
data class PendingActions(
    val intent: NavigationAction?,
    val logoutEvents: List<LogoutEvent>,
)
