package app.async

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.job

/**
 * The Job of the calling coroutine, which the requests take as their context.
 */
suspend fun dispatcherElement(): Job = coroutineContext.job
