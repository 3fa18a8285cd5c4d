package app.attachment3;

/**
 * Turns the storage-permission result into a granted or denied ViewEvent.
 */
public final class ChangeMapper implements androidx.activity.result.ActivityResultCallback {
    public final AttachmentPreviewFragment screen;

    public ChangeMapper(AttachmentPreviewFragment attachmentPreviewFragment) {
        this.screen = attachmentPreviewFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Unboxing throws if the result is null or not a Boolean.
        boolean isGranted = (Boolean) obj;
        if (isGranted) {
            this.screen.sendAction(ViewEvent.WriteStoragePermissionGranted.INSTANCE);
        } else {
            this.screen.sendAction(ViewEvent.WriteStoragePermissionDenied.INSTANCE);
        }
    }
}
