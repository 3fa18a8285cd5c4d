package paste

import android.view.View
import androidx.core.view.ContentInfoCompat
import androidx.core.view.OnReceiveContentListener

/**
 * Receives pasted or dropped content for the view: the items with an image uri are handed to
 * onImages as one ContentInfoCompat; everything else is returned so the view handles it as usual.
 */
class ImageContentReceiver(
    private val view: View,
    private val onImages: (ContentInfoCompat) -> Unit
) : OnReceiveContentListener {
    override fun onReceiveContent(view: View, payload: ContentInfoCompat): ContentInfoCompat? {
        val split = payload.partition { item -> item.uri != null }
        val images = split.first
        if (images != null) {
            onImages(images)
        }
        return split.second
    }
}
