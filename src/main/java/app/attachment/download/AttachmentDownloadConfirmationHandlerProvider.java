/*
 * Returns a new AttachmentDownloadConfirmationAlertShower on each get call. InstanceHolder keeps
 * one provider, created when the holder class is first loaded.
 */
package app.attachment.download;

public final class AttachmentDownloadConfirmationHandlerProvider implements javax.inject.Provider {

    public Object get() {
        return new AttachmentDownloadConfirmationAlertShower();
    }

    public static final class InstanceHolder {
        public static final AttachmentDownloadConfirmationHandlerProvider instance = new AttachmentDownloadConfirmationHandlerProvider();
    }
}
