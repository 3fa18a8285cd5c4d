package app.async

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job

object ContextUtil {
    /**
     * The calling coroutine's job; null when its context holds none.
     */
    @JvmStatic
    suspend fun getDispatcherElement(): Job? = coroutineContext[Job]
}
