/*
 * Forwards an activity result to the fragment as an InlineAttachmentImagePicked event. The result
 * is cast to Uri, so a result of any other type throws ClassCastException.
 */
package app.compose;

import android.net.Uri;
import androidx.activity.result.ActivityResultCallback;

public final class AttachmentPickListener implements ActivityResultCallback {
    public final MessageComposeFragment fragment;

    public AttachmentPickListener(MessageComposeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        this.fragment.sendAction(new ComposeEvent.InlineAttachmentImagePicked((Uri) obj));
    }
}
