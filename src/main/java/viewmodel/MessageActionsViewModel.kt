package viewmodel

import app.async.CancelData
import app.format2.FormattedText

// The host of the undo snackbar that message lists and the pager look up on their parent or activity.
interface MessageActionsViewModel {
    fun cancelOperation(text: FormattedText, accountId: Long, cancelData: CancelData)
}
