package host

import androidx.lifecycle.LifecycleOwner
import app.model2.LogoutEvent

/** Hands each logout event to the screen while the owner lives. */
interface LogoutEventsHost {
    fun observeLogoutEvents(owner: LifecycleOwner, onEvent: (LogoutEvent) -> Unit)
}
