/*
 * Turns the boolean result of a write-storage permission request into a granted or denied event
 * sent to the presenter.
 */
package app.attachment3;

public final class BooleanCallback implements androidx.activity.result.ActivityResultCallback {
    public final AttachmentPreviewFragment presenter;

    public BooleanCallback(AttachmentPreviewFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onActivityResult(Object value) {
        // The result must be a non-null Boolean; unboxing a null would throw.
        if(((Boolean)value).booleanValue()){
            presenter.sendAction(ViewEvent.WriteStoragePermissionGranted.INSTANCE);
            return;
        }
        presenter.sendAction(ViewEvent.WriteStoragePermissionDenied.INSTANCE);
    }
}
