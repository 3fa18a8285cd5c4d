package app.focus

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import webview.BodyReadWebView

/**
 * Parcelable, so the focused view can be kept in a SavedStateHandle.
 */
sealed class FocusedView : Parcelable {
    abstract val isFocused: Boolean

    @Parcelize
    data class Body(
        override val isFocused: Boolean,
        val selectionRange: BodyReadWebView.SelectionRange?,
    ) : FocusedView()
}
