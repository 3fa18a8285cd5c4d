/*
 * A one-shot layout listener that sets the scroll bar's content size to the web view's top offset
 * plus the fragment's web content height.
 */
package app.compose

import android.view.View
import net.calrarex.mail.presentation.view.ScrollBarView
import net.calrarex.mail.presentation.view.nestedwebview.NestedWebView

class ContentSizeLayoutListener(
    private val scrollBar: ScrollBarView,
    private val webView: NestedWebView,
    private val fragment: MessageComposeFragment
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first means the listener runs only on the first layout change after it
        // is added.
        view.removeOnLayoutChangeListener(this)

        // For example, a web view at top 120 with a content height of 2000 gives a content size of
        // 2120.
        val contentSize = webView.top + fragment.webContentHeight
        scrollBar.setContentSize(contentSize)
    }
}
