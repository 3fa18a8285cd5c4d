package data.avatar

import android.net.Uri

/**
 * The avatar an account is given: Empty clears it, UriSource reads the image from a content uri.
 */
sealed class AvatarImage {
    object Empty : AvatarImage()

    data class UriSource(val uri: Uri) : AvatarImage()
}
