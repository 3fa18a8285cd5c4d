package app.compose

import android.net.Uri

/**
 * Link handling of the compose body editor: a link tapped inside the draft body is not opened in
 * the editor (true consumes the navigation), so editing never leaves the compose page.
 */
open class ComposeWebViewCallbacks {
    open fun onLinkClicked(url: Uri): Boolean = true
}
