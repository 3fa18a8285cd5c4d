/*
 * Builds a new MinimizedDraftsDelegate on each call from the given scope and saved state.
 */
package minimized

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope

class MinimizedDraftsDelegateFactory {
    fun create(scope: CoroutineScope, savedStateHandle: SavedStateHandle) = MinimizedDraftsDelegate(scope, savedStateHandle)
}
