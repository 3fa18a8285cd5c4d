/*
 * Holds the resume state for a suspended call to isDownloadConfirmationRequired on the held
 * handler. When resumed, u stores the incoming result, sets the sign bit of label while keeping
 * its lower bits, and calls the method again with this object as its continuation.
 */
package app.attachment.download;

@i5.f_2(c = "net.calrarex.mail.presentation.util.attachmentdownload.AppAttachmentDownloadConfirmationHandler", f = "AppAttachmentDownloadConfirmationHandler.kt", l = {29}, m = "isDownloadConfirmationRequired")
public final class DownloadConfirmationRequiredContinuation extends i5.d_2 {

    public Object result;
    public int label;
    public final AppAttachmentDownloadConfirmationHandler handler;

    public DownloadConfirmationRequiredContinuation(AppAttachmentDownloadConfirmationHandler handler, i5.d_2 continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.handler.isDownloadConfirmationRequired(0L, this, null);
    }
}
