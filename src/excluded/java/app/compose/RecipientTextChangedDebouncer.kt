/*
 * Waits 400 ms after a change to a recipient field's text. If the coroutine was not cancelled
 * meanwhile, it starts a suggestion query for that text and records the returned job.
 */
package app.compose

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlin.jvm.internal.Ref

class RecipientTextChangedDebouncer(
    private val jobRef: Ref.ObjectRef<Job>,
    private val viewModel: MessageComposeViewModel,
    private val query: String,
    private val mode: RecipientType
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Debounce the typed text before querying suggestions
        delay(400L)
        // If this coroutine was cancelled during the delay, ensureActive throws
        // CancellationException and no query is started.
        scope.ensureActive()
        // The query is given viewModelScope rather than this coroutine's scope, and 5L as its
        // fourth argument.
        viewModel.fenveDexListUseCase
            .execute(
                viewModel.viewModelScope,
                viewModel.accountId,
                query,
                5L,
                RecipientListObserver(mode, viewModel, jobRef)
            )
            .let { job ->
                jobRef.element = job
                // The job is kept both in the shared reference, which the observer also holds, and
                // on the view model.
                viewModel.mireNexUseCaseJob = job
            }
    }
}
