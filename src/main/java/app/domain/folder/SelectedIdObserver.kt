package app.domain.folder

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.db.StatementAction2
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.withContext

class SelectedIdObserver(
    private val owner: ContactDeleteUseCase,
    private val sink: StatementAction2,
) : suspend (CoroutineScope) -> Unit {

    suspend fun observe() {
        // An empty flow is collected when the selected id flow cannot be obtained.
        return withContext(owner.database.dispatcher) {
            // Only obtaining the flow is guarded and dispatched; collection runs in the caller's
            // context, and its errors propagate.
            runCatching {
                owner.contactsRepository.messageDraftsSync()
            }
        }.getOrDefault(emptyFlow()).collect {
            sink.handle(it)
        }
    }

    /** The form the Java callers build: the arguments and the caller's continuation, which is unused. */
    constructor(owner: ContactDeleteUseCase, sink: StatementAction2, continuation: Continuation<*>?) : this(owner, sink)

    override suspend fun invoke(scope: CoroutineScope) = observe()
}
