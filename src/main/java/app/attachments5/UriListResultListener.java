/*
 * Forwards the list from the multiple document picker as ExternalFilesChosen. An empty list, which
 * the contract returns when nothing is chosen, is still sent.
 */
package app.attachments5;

import java.util.List;

public final class UriListResultListener implements androidx.activity.result.ActivityResultCallback {
    public final AttachmentsFragment fragment;

    public UriListResultListener(AttachmentsFragment attachmentsFragment) {
        this.fragment = attachmentsFragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        List list = (List) obj;
        AttachmentsAction.ExternalFilesChosen externalFilesChosen = new AttachmentsAction.ExternalFilesChosen(list);
        fragment.sendAction(externalFilesChosen);
    }
}
