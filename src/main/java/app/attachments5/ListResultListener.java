/*
 * Forwards the URI list from the multiple visual-media picker unchanged as ExternalFilesChosen. An
 * empty list, which the picker returns when nothing is chosen, is still sent.
 */
package app.attachments5;

import java.util.List;

public final class ListResultListener implements androidx.activity.result.ActivityResultCallback {
    public final AttachmentsFragment fragment;

    public ListResultListener(AttachmentsFragment attachmentsFragment) {
        this.fragment = attachmentsFragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        List list = (List) obj;
        AttachmentsAction.ExternalFilesChosen externalFilesChosen = new AttachmentsAction.ExternalFilesChosen(list);
        fragment.sendAction(externalFilesChosen);
    }
}
