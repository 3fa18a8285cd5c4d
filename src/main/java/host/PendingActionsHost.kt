package host

import androidx.lifecycle.LifecycleOwner

/**
 * Holds the pending intent and logout events back while reserved; releasing lets them through.
 * observeIntentHandled tells the owner each time an intent was handled.
 */
interface PendingActionsHost {
    fun reservePendingActions()

    fun releasePendingActions()

    fun observeIntentHandled(owner: LifecycleOwner, onHandled: (Unit) -> Unit)
}
