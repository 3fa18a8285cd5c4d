package dispatch

import app.async.dispatcherElement
import kotlinx.coroutines.Job

/** The Job of the calling coroutine, which requests take as their context. */
suspend fun currentDispatcher(): Job = dispatcherElement()
