/*
 * Works out a pixel size for a FileBitmapImageView, fetches a bitmap for requestKey at that size,
 * and passes the result, or null, to callback. If the view has no usable size yet, invoke suspends
 * until a one-shot layout listener resumes it. That listener is removed either on the first layout
 * or when the wait is cancelled. The callback runs only while the caller's scope is still active.
 */
package app.presentation.ui

import android.util.Size
import android.view.View
import app.coroutine3.awaitCallback2
import app.ui.compat.ViewUtils
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import net.calrarex.mail.presentation.view.FileBitmapImageView
import kotlin.coroutines.resume

/**
 * Awaits layout for a [FileBitmapImageView] then requests a bitmap of the view's size and invokes [callback].
 */
internal class ImageViewBitmapRequest(
    private val view: FileBitmapImageView,
    private val requestKey: Long,
    private val callback: FileBitmapLoader,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val width = view.width
        val height = view.height
        // Both sides must be positive. A view at 300x0 has not been measured, so it goes to the
        // layout wait.
        val size = if (width > 0 && height > 0) {
            Size(width, height)
        } else {
            // Wait until the view has been laid out to know its size
            suspendCancellableCoroutine<Size> { continuation ->
                if (view.isLaidOut && !view.isLayoutRequested) {
                    if (continuation.isActive) continuation.resume(Size(view.width, view.height))
                } else {
                    val listener = LayoutChangeListener(continuation, view)
                    // Cancelling the wait detaches the listener, so the view stops holding the
                    // continuation.
                    continuation.invokeOnCancellation { view.removeOnLayoutChangeListener(listener) }
                    view.addOnLayoutChangeListener(listener)
                    // A layout is requested only when none is pending and none is running, so a
                    // layout pass is sure to reach the listener.
                    if (!view.isLayoutRequested && !view.isInLayout) {
                        view.requestLayout()
                    }
                }
            }
        }
        // Stop without loading if the caller's scope was cancelled during the wait.
        if (!scope.isActive) return
        // The load runs in the view's lifecycle scope, so scope only decides whether the callback
        // runs.
        val result = view.fileBitmapAcquireUseCase.awaitCallback2(
            scope = ViewUtils.getViewLifecycleScope(view),
            requestKey,
            size,
        )
        try {
            val preview = result.getOrThrow()
            if (scope.isActive) {
                callback.invoke(preview)
            }
        } catch (_: Throwable) {
            if (scope.isActive) callback.invoke(null)
        }
    }

    private class LayoutChangeListener(
        private val continuation: CancellableContinuation<Size>,
        private val view: View,
    ) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View,
            left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
        ) {
            // Detaching first makes the listener one-shot, so later layouts cannot resume the
            // continuation again.
            v.removeOnLayoutChangeListener(this)
            if (continuation.isActive) continuation.resume(Size(view.width, view.height))
        }
    }
}
