package webview

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.webkit.WebView
import kotlinx.parcelize.Parcelize

class BodyReadWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    /**
     * The editor's selection range as the page reports it.
     */
    @Parcelize
    data class SelectionRange(val range: String) : Parcelable
}
