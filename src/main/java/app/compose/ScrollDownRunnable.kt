package app.compose

import android.view.View

/** Scrolls the view down by dy pixels, smoothly when it is a nested scroll view. */
class ScrollDownRunnable(private val scrollView: View, private val dy: Int) : Runnable {
    override fun run() {
        val nested = scrollView as? androidx.core.widget.NestedScrollView
        if (nested != null) nested.smoothScrollBy(0, dy) else scrollView.scrollBy(0, dy)
    }
}
