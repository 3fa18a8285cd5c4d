package app.compose

import android.view.View

/**
 * When the outer scroll view changes height (keyboard shown or hidden), the footer is re-checked
 * against the space left and the scroll bar is resized.
 */
class ScrollViewLayoutListener(private val fragment: MessageComposeFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        if (bottom - top != oldBottom - oldTop) {
            fragment.updateBottomBarVisibility(null)
            fragment.updateScrollBarSize()
        }
    }
}
