package host

import androidx.lifecycle.LifecycleOwner
import messagelist.MessageEventsListener

/** Hands the message events of the main screen to a message list while the owner lives. */
interface MessageEventsHost {
    fun observeMessageEvents(owner: LifecycleOwner, listener: MessageEventsListener)
}
