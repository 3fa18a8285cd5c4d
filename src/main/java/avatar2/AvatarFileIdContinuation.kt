/*
 * Shows an avatar for a file id by getting the view's size and asking the shared bitmap use case
 * for a bitmap of that size. It then shows that bitmap, or a placeholder if none comes back. While
 * width or height is still zero, the size comes from suspending until the next layout finishes.
 */
package avatar2

import android.util.Size
import android.view.View
import app.coroutine3.awaitCallback2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import net.calrarex.mail.presentation.view.avatar.AvatarView
import kotlin.coroutines.resume

@Suppress("NOTHING_TO_INLINE")
private suspend inline fun AvatarView.handleFileId(scope: CoroutineScope, fileId: Long?) {
    // Without a size yet, wait for the next layout pass.
    val size = if (width > 0 && height > 0) {
        Size(width, height)
    } else {
        // Resumes at once if layout is done and none is pending; otherwise a listener resumes with
        // the size after the next layout.
        suspendCancellableCoroutine<Size> { cont ->
            if (isLaidOut && !isLayoutRequested) {
                if (cont.isActive) {
                    cont.resume(Size(width, height))
                }
            } else {
                val listener = object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // Removed on its first call, so later layouts do not reach this
                        // continuation.
                        view.removeOnLayoutChangeListener(this)

                        if (cont.isActive) {
                            cont.resume(Size(view.width, view.height))
                        }
                    }
                }

                // Detaches the listener if the waiting coroutine is cancelled before layout.
                cont.invokeOnCancellation {
                    removeOnLayoutChangeListener(listener)
                }

                addOnLayoutChangeListener(listener)

                // Forces a layout pass when none is pending or running, since otherwise the
                // listener might never fire.
                if (!isLayoutRequested && !isInLayout) {
                    requestLayout()
                }
            }
        }
    }

    // No request and no view change happen once the given scope is inactive.
    if (scope.isActive) {
        val result = sharedFileBitmapAcquireUseCase.awaitCallback2(
            scope,
            fileId,
            size,
        ).getOrNull()

        // A failed result ends in the placeholder.
        if (result != null) {
            autoShowPlaceholder = false
            transitionTo(
                AvatarView.LoadingAvatarContent(
                    resources,
                    result,
                )
            )
        } else {
            showPlaceholder()
        }
    }
}

/** The load that AvatarUpdateCallback launches for a file id, in the view's lifecycle scope. */
suspend fun loadAvatarFileId(view: AvatarView, scope: CoroutineScope, fileId: Long?) {
    view.handleFileId(scope, fileId)
}
