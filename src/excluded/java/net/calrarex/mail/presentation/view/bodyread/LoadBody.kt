/*
 * Loads an HTML body into a BodyReadWebView in one suspending pass. The body is prepared through
 * the view's pipeline, and a failure goes to failListener and returns the view to IDLE. The code
 * then gets a non-zero width, waiting for layout if needed, and a vertical translation, polling
 * for it only when waitForPresentation is set. Both are converted from px to dp before rendering.
 * The render result, the offsets and the translation used are stored on the view before the HTML
 * is applied.
 */
package net.calrarex.mail.presentation.view.bodyread

import android.view.View
import bodyprepare.prepareHtmlBody
import bodyrender.RenderOptions
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import splitmode.SplitMode

private class LoadBody(
    private val view: BodyReadWebView,
    private val htmlBody: String,
    private val waitForPresentation: Boolean,
    private val offsets: Map<Long, Long>,
) {
    suspend operator fun invoke() {
        val prepared = prepareHtmlBody(view.htmlBodyPrepareUseCase, view.htmlBodyPipeline, htmlBody)
        // If the pipeline scope is no longer active, return without touching the view, so a stale
        // load leaves its state as it was.
        if (!view.htmlBodyPipeline.isActive) return
        prepared.exceptionOrNull()?.let { cause ->
            view.failListener?.invoke(cause)
            view.setState(BodyReadWebView.State.IDLE)
            return
        }
        val body = prepared.getOrThrow()
        var widthPx = view.measuredWidth
        // Before the first layout the measured width is 0, so suspend until a layout pass reports
        // one.
        if (widthPx <= 0) widthPx = awaitWidth()

        // For example, 1080 px at density 2.75 gives about 392.7 dp.
        val widthDp = widthPx / view.resources.displayMetrics.density
        val translationPx =
            if (waitForPresentation) {
                // Polling runs in the pipeline's context, so cancelling the pipeline also ends the
                // wait.
                view.presentationTranslationYPx ?: withContext(view.htmlBodyPipeline.coroutineContext) {
                    PresentationTranslationY(view).invoke()
                }
            } else {
                // Without waiting, an unknown translation renders as zero top padding.
                view.presentationTranslationYPx ?: 0f
            }
        val paddingTopDp = translationPx / view.resources.displayMetrics.density

        val context = RenderOptions(
            contentWidthDp = widthDp,
            presentationTranslationYDp = paddingTopDp,
            source = "BodyReadPresentationListener",
            screen = "onLoaded",
        )
        val rendered = body.render(context)
        view.textStartPx = rendered.textStartPx
        view.textEndPx = rendered.textEndPx
        view.partOffsets = offsets
        // Records the translation this body was rendered with; it stays null when it was unknown
        // and not awaited.
        view.presentationTranslationYForBodyPx = view.presentationTranslationYPx
        view.applyBody(rendered.html, SplitMode.DEFAULT.name.lowercase())
    }

    private suspend fun awaitWidth(): Int =
        suspendCancellableCoroutine { cont ->
            if (view.isLaidOut && !view.isLayoutRequested) {
                if (cont.isActive) cont.resume(view.measuredWidth)
                return@suspendCancellableCoroutine
            }
            val listener =
                LayoutWidthListener(cont, view).also { captured ->
                    cont.invokeOnCancellation(LayoutListenerRemover(view, captured))
                }
            view.addOnLayoutChangeListener(listener)
            // Forces a layout pass only when none is queued or running, so the listener is sure to
            // fire.
            if (!view.isLayoutRequested && !view.isInLayout) view.requestLayout()
        }

    // Polls until the presentation translation becomes known, yielding between checks.
    private class PresentationTranslationY(private val view: BodyReadWebView) {
        suspend operator fun invoke(): Float {
            while (true) {
                val value = view.presentationTranslationYPx
                if (value != null) return value
                // yield lets the code that sets the value run, and it throws on cancellation,
                // which is the only other way out of the loop.
                yield()
            }
        }
    }

    private class LayoutWidthListener(
        private val cont: CancellableContinuation<Int>,
        private val view: BodyReadWebView,
    ) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int,
        ) {
            // One-shot: the listener detaches itself before resuming, so it fires at most once.
            v.removeOnLayoutChangeListener(this)
            if (cont.isActive) cont.resume(view.measuredWidth)
        }
    }

    private class LayoutListenerRemover(
        private val view: View,
        private val listener: View.OnLayoutChangeListener,
    ) : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) = view.removeOnLayoutChangeListener(listener)
    }
}
