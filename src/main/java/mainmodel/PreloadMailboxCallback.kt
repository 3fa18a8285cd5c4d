/*
 * Maps each notification message to its main-screen action and posts that action on the view
 * model's event live data.
 */
package mainmodel

import app.notify.NotifyMessage
import net.calrarex.mail.presentation.activity.main.MainViewAction
import net.calrarex.mail.presentation.activity.main.MainViewModel

/** Each in-app message event shows its notification on the main screen. */
class PreloadMailboxCallback(kind: Int, private val viewModel: MainViewModel) : (NotifyMessage) -> Unit {
    override fun invoke(event: NotifyMessage) {
        // Assigning the when result is what posts it; the else branch returns from invoke first,
        // so other message kinds leave the live data untouched.
        viewModel.eventLiveData.value = when (event) {
            is NotifyMessage.NewMessage -> MainViewAction.ShowMessageReceivedNotification(event, false)
            is NotifyMessage.MessageSent -> MainViewAction.ShowMessageSentNotification(event)
            is NotifyMessage.MessageSendCancelled -> MainViewAction.ShowMessageSendCancelledNotification(event)
            else -> return
        }
    }
}
