package app.compose

import android.view.View
import androidx.core.widget.NestedScrollView
import net.calrarex.mail.presentation.view.nestedwebview.NestedWebView

/**
 * A scroll inside the body web view moves the screen's scroll bar, which covers the outer scroll
 * view and the web view together.
 */
class WebViewScrollListener(
    private val fragment: MessageComposeFragment,
    private val webView: NestedWebView,
    private val scrollView: NestedScrollView,
) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (v === webView && scrollView.isAttachedToWindow) {
            fragment.syncScrollBarPosition()
        }
    }
}
