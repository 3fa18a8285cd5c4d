/*
 * Wraps a single visual-media pick in a one-element list and sends it as ExternalFilesChosen. A
 * null URI, which the contract returns when nothing is picked, sends no action.
 */
package app.attachments5;

import android.net.Uri;

public final class SingleUriResultListener implements androidx.activity.result.ActivityResultCallback {
    public final AttachmentsFragment fragment;

    public SingleUriResultListener(AttachmentsFragment attachmentsFragment) {
        this.fragment = attachmentsFragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        Uri uri = (Uri) obj;
        if (uri == null) {
            return;
        }
        AttachmentsAction.ExternalFilesChosen externalFilesChosen = new AttachmentsAction.ExternalFilesChosen(kotlin.collections.CollectionsKt.listOf(uri));
        fragment.sendAction(externalFilesChosen);
    }
}
