package port

import app.model2.OperationResult
import kotlinx.coroutines.flow.Flow

/**
 * Opens a page's preload and gives its progress and results; releasePage lets it stop once no
 * caller holds it.
 */
interface PreloadPort {
    suspend fun getPage(pageId: Long): Flow<OperationResult>

    fun releasePage(pageId: Long)
}
