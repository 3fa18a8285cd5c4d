package app.attachment.download;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.presentation.util.attachmentdownload.AppAttachmentDownloadConfirmationHandler", f = "AppAttachmentDownloadConfirmationHandler.kt", l = {29}, m = "isDownloadConfirmationRequired")
public final class DownloadConfirmationRequiredContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public final AppAttachmentDownloadConfirmationHandler handler;

    public DownloadConfirmationRequiredContinuation(AppAttachmentDownloadConfirmationHandler handler, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption, so isDownloadConfirmationRequired
        // reuses this continuation instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.handler.isDownloadConfirmationRequired(0L, this, null);
    }
}
