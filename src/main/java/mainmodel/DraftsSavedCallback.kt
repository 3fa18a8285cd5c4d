/*
 * Turns the result of saving drafts into a snackbar action on the view model's event live data.
 */
package mainmodel

import app.format2.FormattedText
import net.calrarex.mail.presentation.activity.main.MainViewAction
import net.calrarex.mail.presentation.activity.main.MainViewModel

/** Saving the open drafts failed: the error snackbar shows. */
class DraftsSavedCallback(kind: Int, private val viewModel: MainViewModel) : (Result<Int>) -> Unit {
    override fun invoke(result: Result<Int>) {
        // A success, whatever count it carries, posts nothing.
        if (result.isFailure) {
            viewModel.eventLiveData.value = MainViewAction.ShowSnackbar(FormattedText.ResourceIdText(2131886298))
        }
    }
}
