package app.mailbox

import android.net.Uri

/**
 * Where a new profile photo comes from.
 */
sealed class ImageSource {

    /** A picture picked or taken, read from its content uri. */
    data class UriImage(@JvmField val uri: Uri) : ImageSource()
}
