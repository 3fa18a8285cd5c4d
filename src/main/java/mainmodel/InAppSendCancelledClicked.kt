package mainmodel

import app.continuations.AbstractMailEvent
import app.notify.NotifyMessage

/** The in-app notification of a failed or cancelled send was clicked. */
data class InAppSendCancelledClicked(val notification: NotifyMessage.MessageSendCancelled) : AbstractMailEvent()
