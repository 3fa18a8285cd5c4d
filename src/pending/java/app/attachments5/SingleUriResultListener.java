package app.attachments5;

import android.net.Uri;

public final class SingleUriResultListener implements e.b_2 {
    public final AttachmentsFragment fragment;

    public SingleUriResultListener(AttachmentsFragment attachmentsFragment) {
        this.fragment = attachmentsFragment;
    }

    @Override
    public void a(Object obj) {
        // Result of the single-content launcher. It is converted to the list form that
        // ExternalFilesChosen takes.
        Uri uri = (Uri) obj;
        AttachmentsAction.ExternalFilesChosen externalFilesChosen = new AttachmentsAction.ExternalFilesChosen(kotlin.collections.CollectionsKt.listOf(uri));
        fragment.sendAction(externalFilesChosen);
    }
}
