package app.compose

import android.view.View
import net.calrarex.mail.presentation.view.nestedwebview.NestedWebView

/**
 * Keeps the page's editor selection in step with the body web view's focus: on focus the page
 * checks its editor focus, on focus loss it clears the selection.
 */
class WebViewFocusChangeListener(
    private val fragment: MessageComposeFragment,
    private val webView: NestedWebView,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (!fragment.isAdded) {
            return
        }
        if (hasFocus) {
            webView.evaluateJavascript("_pageProcessor.checkEditorFocus();", null)
        } else {
            webView.evaluateJavascript("_pageProcessor.clearSelection();", null)
        }
    }
}
