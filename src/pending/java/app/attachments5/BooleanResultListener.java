package app.attachments5;

public final class BooleanResultListener implements e.b_2 {
    public final AttachmentsFragment fragment;

    public BooleanResultListener(AttachmentsFragment attachmentsFragment) {
        this.fragment = attachmentsFragment;
    }

    @Override
    public void a(Object obj) {
        // Camera outcome. A null Boolean throws on unboxing.
        Boolean bool = (Boolean) obj;
        AttachmentsAction.PhotoTakeResult photoTakeResult = new AttachmentsAction.PhotoTakeResult(bool.booleanValue());
        fragment.sendAction(photoTakeResult);
    }
}
