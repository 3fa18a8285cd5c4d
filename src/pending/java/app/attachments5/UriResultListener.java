package app.attachments5;

import android.net.Uri;

public final class UriResultListener implements e.b_2 {
    public final AttachmentsFragment fragment;

    public UriResultListener(AttachmentsFragment attachmentsFragment) {
        this.fragment = attachmentsFragment;
    }

    @Override
    public void a(Object obj) {
        // Result of the single-document launcher. It is converted to the list form that
        // ExternalFilesChosen takes.
        Uri uri = (Uri) obj;
        AttachmentsAction.ExternalFilesChosen externalFilesChosen = new AttachmentsAction.ExternalFilesChosen(kotlin.collections.CollectionsKt.listOf(uri));
        fragment.sendAction(externalFilesChosen);
    }
}
