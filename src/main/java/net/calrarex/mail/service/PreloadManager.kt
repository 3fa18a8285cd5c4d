/*
 * Runs page preload and release requests one at a time through an actor coroutine. The actor binds
 * PreloadService on the first load, returns the binder's page flow, and unbinds when the binder
 * reports that no pages are open. getPage suspends until the actor answers, while releasePage
 * queues its request without waiting. Each returned flow queues a release for its page when
 * collection ends, so every load is matched by one release.
 */
package net.calrarex.mail.service

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.suspendCancellableCoroutine
import port.PreloadPort
import app.model2.OperationResult

class PreloadManager(
    coroutineScope: CoroutineScope,
    private val context: Context
): PreloadPort {
    /**
     * Each request carries its own deferred so the caller can await the actor's answer for that
     * request.
     */
    private sealed class PreloadRequest<T> {
        val completion = CompletableDeferred<T>()

        class LoadRequest(val pageId: Long): PreloadRequest<Flow<OperationResult>>()
        class ReleaseRequest(val pageId: Long): PreloadRequest<Unit>()
    }

    class ConnectionHolder(
        @JvmField
        val connection: PreloadServiceConnection,
        val binder: PreloadService.PreloadBinderBase
    )

    private suspend fun preloadPage(pageId: Long): Flow<OperationResult> {
        /**
         * With no cached holder, this suspends until the continuation passed to the connection is
         * resumed, then caches the holder for later requests.
         */
        val holder = connection ?: run {
            suspendCancellableCoroutine<ConnectionHolder> { continuation ->
                val binder = PreloadServiceConnection(continuation, this)
                context.bindService(
                    Intent(context, PreloadService::class.java),
                    binder,
                    Context.BIND_AUTO_CREATE
                )
            }.also { connection = it }
        }

        /**
         * If the binder's getPage throws, a one-item flow holding the failure result is returned
         * instead.
         */
        return runCatching {
            holder.binder.getPage(pageId)
        }.recoverCatching {
            flowOf(OperationResult.Failure.INSTANCE)
        }.getOrThrow().onCompletion {
            releasePage(pageId)
        }
    }

    private suspend fun releaseIfUnused(pageId: Long) {
        val holder = connection ?: return

        val activeCount = holder.binder.releasePage(pageId)
        // Unbinding and clearing the cached holder when no pages remain open makes the next load
        // bind the service again.
        if (activeCount <= 0) {
            context.unbindService(holder.connection)
            connection = null
        }
    }

    @JvmField var connection: ConnectionHolder? = null

    // Requests are handled one at a time so the service binding is shared safely.
    private val scope = coroutineScope.actor<PreloadRequest<*>>(capacity = Channel.UNLIMITED) {
        for (request in channel) {
            when (request) {
                is PreloadRequest.LoadRequest -> request.completion.complete(preloadPage(request.pageId))
                is PreloadRequest.ReleaseRequest -> {
                    releaseIfUnused(request.pageId)
                    request.completion.complete(Unit)
                }
            }
        }
    }

    override suspend fun getPage(pageId: Long): Flow<OperationResult> {
        return PreloadRequest.LoadRequest(pageId).also { request ->
            scope.send(request)
        }.completion.await()
    }

    override fun releasePage(
        pageId: Long
    ) {
        // Sending to an unlimited channel does not suspend, so this can be called from
        // onCompletion without waiting for the release to finish.
        scope.trySend(PreloadRequest.ReleaseRequest(pageId))
    }
}
