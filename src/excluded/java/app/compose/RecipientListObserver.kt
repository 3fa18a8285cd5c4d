/*
 * Takes each suggestion list produced for a recipient field and applies it to the view state
 * through SuggestionsStateUpdate, along with the shared job reference and the field.
 */
package app.compose

import fenvedex.Recipient
import app.livedata.update
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

class RecipientListObserver(
    private val mode: RecipientType,
    private val viewModel: MessageComposeViewModel,
    private val jobRef: Ref.ObjectRef<Job>
) : (List<Recipient>) -> Unit {
    override fun invoke(list: List<Recipient>) {
        viewModel.viewState.update(SuggestionsStateUpdate(list, jobRef, mode, viewModel))
    }
}
