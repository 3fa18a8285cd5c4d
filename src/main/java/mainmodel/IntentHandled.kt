package mainmodel

import app.continuations.AbstractMailEvent
import app.filetype.NavigationAction

/** Sent for every navigation action the activity receives, before any screen takes it. */
data class IntentHandled(val action: NavigationAction) : AbstractMailEvent()
