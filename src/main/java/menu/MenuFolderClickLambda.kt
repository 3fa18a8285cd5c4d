package menu

import kotlin.coroutines.Continuation
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

class MenuFolderClickLambda internal constructor(
    private val viewModel: MenuViewModel,
    private val folderId: Long
) : suspend (CoroutineScope) -> Unit {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        viewModel: MenuViewModel,
        folderId: Long,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(viewModel, folderId)

    override suspend fun invoke(scope: CoroutineScope) = scope.invoke()

    /**
     * The receiver scope is unused; briefs for folderId come from resourcesProvider.
     */
    @JvmName("openFolderIn")
    suspend operator fun CoroutineScope.invoke() {
        viewModel.resourcesProvider.fetchBriefs(viewModel.viewModelScope, folderId)
    }
}
