/*
 * Forwards the TakePicture result to the fragment as a PhotoTakeResult; the flag is true when the
 * camera saved a picture to the given URI.
 */
package app.attachments5;

public final class BooleanResultListener implements androidx.activity.result.ActivityResultCallback {
    public final AttachmentsFragment fragment;

    public BooleanResultListener(AttachmentsFragment attachmentsFragment) {
        this.fragment = attachmentsFragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        Boolean bool = (Boolean) obj;
        AttachmentsAction.PhotoTakeResult photoTakeResult = new AttachmentsAction.PhotoTakeResult(bool.booleanValue());
        fragment.sendAction(photoTakeResult);
    }
}
