/*
 * Android activity helpers that hide the soft keyboard, print an HTML string through an off-screen
 * WebView, and show a notification view over the activity's content. printHtml turns the
 * callback-driven WebView load into a suspend call whose outcome comes back as a Result.
 * showNotify inflates, pads, positions and slides a NotifyModifyView into the content frame, then
 * posts a runnable to the main thread after the given duration; the click listener receives that
 * same runnable.
 */
@file:JvmName("ActivityUtils")

package app.ui.compat

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.print.PrintManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.updatePaddingRelative
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.filetype.NotifyModify
import app.filetype.NotifyPosition
import app.continuations.RectHolder
import kotlin.coroutines.resume
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.suspendCancellableCoroutine
import net.calrarex.mail.R
import net.calrarex.mail.presentation.activity.main.MainActivity
import net.calrarex.mail.presentation.view.NotifyModifyView

private val NOTIFY_DURATION: Duration = 3500L.toDuration(DurationUnit.MILLISECONDS)

/**
 * Does nothing when no view in the activity has focus, because the focused view's window token is
 * what the input method manager needs.
 */
fun hideKeyboard(activity: Activity) {
    val view = activity.currentFocus
    if (null != view) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

suspend fun printHtml(activity: Activity, jobName: String, htmlText: String): Result<Unit> {
    // PrintingWebViewClient resumes with Unit or a failure; either comes back as the Result.
    return runCatching { suspendCancellableCoroutine<Unit> { cit ->
        try {
            val printManager = activity.getSystemService(Context.PRINT_SERVICE) as PrintManager

            // The WebView is never added to a layout; its client is handed the continuation, the
            // job name and the print manager.
            val webView = WebView(activity)
            webView.webViewClient = PrintingWebViewClient(cit, jobName, printManager)
            webView.loadDataWithBaseURL(null, htmlText, "text/html", Charsets.UTF_8.name(), null)

            // If the caller's coroutine is cancelled, the WebView is passed to WebViewDestroyer.
            cit.invokeOnCancellation { WebViewDestroyer(webView).invoke(it) }
        } catch (ex: Throwable) {
            // Failures are delivered as a value, not thrown to the caller
            if (cit.isActive) {
                // Resumes only while the continuation is still active, so a failure after
                // cancellation or completion is not delivered.
                cit.resumeWith(Result.failure(ex))
            }
        }
    } }
}


@JvmName("showNotify")
fun showNotify(activity: MainActivity, data: NotifyModify, position: NotifyPosition,
               compact: Boolean, duration: Duration,
               margin: RectHolder?, onClick: (() -> Unit)?) {

    // Throws if the activity has no content view; inflating against this container without
    // attaching gives the view the container's layout params.
    val container = (activity as AppCompatActivity).findViewById<ViewGroup>(android.R.id.content)!!

    val inflater = LayoutInflater.from(activity)
    val view = if (compact) {
        inflater.inflate(R.layout.small_notification, container, false) as NotifyModifyView
    } else {
        inflater.inflate(R.layout.large_notification, container, false) as NotifyModifyView
    }

    // The margin adds to the layout's own padding, with left and right going to start and end: a
    // start padding of 8 with a left of 16 becomes 24.
    if (null != margin) {
        val padding = margin.rect
        if (null != padding) {
            view.updatePaddingRelative(
                    start = view.paddingStart + padding.left,
                    top = view.paddingTop + padding.top,
                    end = view.paddingEnd + padding.right,
                    bottom = view.paddingBottom + padding.bottom)
        }
    }

    val viewLp = view.layoutParams
    // Gravity is applied only when the container produced FrameLayout params; otherwise the view
    // keeps the placement from its layout.
    if (viewLp is FrameLayout.LayoutParams) {
        viewLp.gravity = when (position) {
            NotifyPosition.TOP -> Gravity.TOP
            NotifyPosition.BOTTOM -> Gravity.BOTTOM
        }
    }

    view.setNotifyModify(data)

    // A top notification gets the content top-padding inset listener, and a bottom one gets the
    // bottom-padding fallback.
    when (position) {
        NotifyPosition.TOP -> {
            ViewUtils.setWindowInsetsListener(view, ContentTopPadding() as (android.view.View, app.views.InsetState, android.graphics.Rect) -> app.views.InsetState)
        }
        NotifyPosition.BOTTOM -> {
            ViewUtils.setWindowInsetsListener(view, ContentBottomPaddingFallback() as (android.view.View, app.views.InsetState, android.graphics.Rect) -> app.views.InsetState)
        }
    }

    val overlay = Slide()
    overlay.setSlideEdge(when (position) {
        NotifyPosition.TOP -> Gravity.TOP
        NotifyPosition.BOTTOM -> Gravity.BOTTOM
    })
    overlay.addTarget(view)

    val destroy = Handler(Looper.getMainLooper())
    val removeOverlay = DataPreload(container, overlay, view)

    if (null != onClick) {
        // The click listener gets the same handler and delayed runnable as the timeout below,
        // along with onClick.
        val action = NotifyClickListener(destroy, removeOverlay, onClick, 1)
        view.setOnClickListener(action)
    }

    // The transition has to begin before addView so that the insertion slides in from the edge
    // chosen above.
    TransitionManager.beginDelayedTransition(container, overlay)
    container.addView(view)

    destroy.postDelayed(removeOverlay, duration.inWholeMilliseconds)
}
