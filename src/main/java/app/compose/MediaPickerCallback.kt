package app.compose

import android.net.Uri
import androidx.activity.result.ActivityResultCallback

/**
 * Hands the photo picker's result to the compose view model; a null uri (picker closed without a
 * choice) is passed on as well.
 */
class MediaPickerCallback(private val fragment: MessageComposeFragment) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        fragment.sendAction(ComposeEvent.InlineAttachmentImagePicked(result))
    }
}
