package preload

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filter

class PreloadErrorHandler(private val actor: PreloadRetry) {

    suspend fun onPreloadError() {
        // Returns only after all coroutines started in this block finish.
        coroutineScope {
            G5.i.f(
                G5.o0_2.c(actor.stateStore.resetRedo())
                    .filter { it }
            )
        }
    }
}
