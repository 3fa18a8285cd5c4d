package app.attachments5;

import java.util.List;

public final class ListResultListener implements e.b_2 {
    public final AttachmentsFragment fragment;

    public ListResultListener(AttachmentsFragment attachmentsFragment) {
        this.fragment = attachmentsFragment;
    }

    @Override
    public void a(Object obj) {
        // Result of the multi-content launcher, passed on unchanged.
        List list = (List) obj;
        AttachmentsAction.ExternalFilesChosen externalFilesChosen = new AttachmentsAction.ExternalFilesChosen(list);
        fragment.sendAction(externalFilesChosen);
    }
}
