/*
 * Works out a pixel size for a FileBitmapView and fetches a PreviewSource for requestKey at that
 * size. If the view is unmeasured, invoke waits for the next layout through a one-shot listener,
 * and it requests that layout if none is pending. Because the class implements a suspend function
 * type, an instance can be passed wherever a suspend (CoroutineScope) -> Unit is expected. The
 * second constructor lets Java code build one. Delivery to callback, and the cancelling of
 * view.secondaryJob, happen only while the caller's scope is active.
 */
package app.presentation.ui

import kotlin.coroutines.Continuation
import android.util.Size
import android.view.View
import app.coroutine3.awaitCallback2
import app.ui.compat.ViewUtils
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import media.classify.PreviewSource
import kotlin.coroutines.resume

internal class PhotoBitmapRequest(
    private val view: FileBitmapView,
    private val requestKey: Long,
    private val callback: FolderSyncMapper,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        view: FileBitmapView,
        requestKey: Long,
        callback: FolderSyncMapper,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(view, requestKey, callback)

    override
    suspend operator fun invoke(scope: CoroutineScope) {
        val width = view.width
        val height = view.height
        // A size with a zero side, such as 0x240, means the view is not measured yet.
        val size = if (width > 0 && height > 0) {
            Size(width, height)
        } else {
            // Wait until the view has been laid out to know its size
            suspendCancellableCoroutine<Size> { continuation ->
                if (view.isLaidOut && !view.isLayoutRequested) {
                    if (continuation.isActive) continuation.resume(Size(view.width, view.height))
                } else {
                    val listener = PhotoLayoutChangeListener(continuation, view)
                    // Cancelling the wait removes the listener, so the view stops referencing the
                    // continuation.
                    continuation.invokeOnCancellation { view.removeOnLayoutChangeListener(listener) }
                    view.addOnLayoutChangeListener(listener)
                    // Calling requestLayout only when no layout is pending or in progress avoids a
                    // duplicate request and still guarantees a pass.
                    if (!view.isLayoutRequested && !view.isInLayout) {
                        view.requestLayout()
                    }
                }
            }
        }
        // If the caller's scope was cancelled during the wait, nothing is loaded.
        if (!scope.isActive) return
        // The load runs in the view's lifecycle scope, and getOrNull turns any failure into a null
        // preview.
        val preview: PreviewSource? = view.fileBitmapAcquireUseCase.awaitCallback2(
            scope = ViewUtils.getViewLifecycleScope(view),
            requestKey,
            size,
        )
            .getOrNull()
        if (scope.isActive) {
            // Any job held in view.secondaryJob is cancelled right before delivery, including when
            // preview is null.
            view.secondaryJob?.cancel()
            callback.invoke(preview)
        }
    }

    private class PhotoLayoutChangeListener(
        private val continuation: CancellableContinuation<Size>,
        private val view: View,
    ) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View,
            left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
        ) {
            // The listener removes itself on its first call, so only one layout can resume the
            // wait.
            v.removeOnLayoutChangeListener(this)
            if (continuation.isActive) continuation.resume(Size(view.width, view.height))
        }
    }
}
