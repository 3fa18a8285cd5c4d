package app.attachments5;

import java.util.List;

public final class UriListResultListener implements e.b_2 {
    public final AttachmentsFragment fragment;

    public UriListResultListener(AttachmentsFragment attachmentsFragment) {
        this.fragment = attachmentsFragment;
    }

    @Override
    public void a(Object obj) {
        // Result of the multi-document launcher, passed on as ExternalFilesChosen.
        List list = (List) obj;
        AttachmentsAction.ExternalFilesChosen externalFilesChosen = new AttachmentsAction.ExternalFilesChosen(list);
        fragment.sendAction(externalFilesChosen);
    }
}
