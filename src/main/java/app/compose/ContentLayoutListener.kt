package app.compose

import android.view.View

/** The content panel changed size: the scroll bar follows the new content height. */
class ContentLayoutListener(private val fragment: MessageComposeFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        if (bottom - top != oldBottom - oldTop) {
            fragment.updateScrollBarSize()
            fragment.syncScrollBarPosition()
        }
    }
}
