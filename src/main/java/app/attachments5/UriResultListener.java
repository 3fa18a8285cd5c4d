/*
 * Wraps a single opened document's URI in a one-element list and sends it as ExternalFilesChosen.
 * A null URI, returned when nothing is picked, sends no action.
 */
package app.attachments5;

import android.net.Uri;

public final class UriResultListener implements androidx.activity.result.ActivityResultCallback {
    public final AttachmentsFragment fragment;

    public UriResultListener(AttachmentsFragment attachmentsFragment) {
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
