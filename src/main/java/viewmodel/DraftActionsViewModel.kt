package viewmodel

import androidx.lifecycle.LifecycleOwner
import app.message.read.SizeAndStateFunction

// Hands the phases of an undo (app.filetype.ActionState) to the collector while the owner lives.
interface DraftActionsViewModel {
    fun observe(owner: LifecycleOwner, collector: SizeAndStateFunction)
}
