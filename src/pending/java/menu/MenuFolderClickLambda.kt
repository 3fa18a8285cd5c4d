package menu

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

class MenuFolderClickLambda internal constructor(
    private val viewModel: MenuViewModel,
    private val folderId: Long
) {
    /**
     * The receiver scope is unused; briefs for folderId come from resourcesProvider.
     */
    suspend operator fun CoroutineScope.invoke() {
        viewModel.resourcesProvider.fetchBriefs(viewModel.viewModelScope, folderId)
    }
}
