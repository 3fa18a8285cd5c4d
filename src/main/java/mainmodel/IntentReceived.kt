package mainmodel

import app.continuations.AbstractMailEvent
import app.filetype.NavigationAction

/** A navigation action that no started screen took: the view model opens its screens. */
data class IntentReceived(val action: NavigationAction) : AbstractMailEvent()
