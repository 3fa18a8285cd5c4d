package app.compose

import android.view.View

/**
 * The root panel was laid out again: the footer is re-checked against the space left and the
 * gesture exclusion rectangles follow the new positions.
 */
class RootLayoutListener(private val fragment: MessageComposeFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            fragment.updateBottomBarVisibility(null)
        }
    }
}
