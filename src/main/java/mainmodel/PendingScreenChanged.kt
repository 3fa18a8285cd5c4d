package mainmodel

import app.bottomsheet.MultiReadBottomSheetState
import app.continuations.AbstractMailEvent
import pinnedmessages.PinnedMessagesSavedState

/**
 * The pinned-messages and multi-read sheets were dismissed with their state saved, so that they
 * can be opened again once the account is back on the main screen.
 */
data class PendingScreenChanged(
    val draft: PinnedMessagesSavedState?,
    val message: MultiReadBottomSheetState?,
) : AbstractMailEvent()
