/*
 * Carries the locals of an AttachmentSyncRepository coroutine across its two recorded suspension
 * points. accountId, fileId, fileName and fileSize stay in fields while the coroutine waits.
 * invokeSuspend then stores the resumed value in result, flags label and calls messageSend again
 * with this object.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.IntCompanionObject;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailAttachmentFacade", f = "DataMailAttachmentFacade.kt", l = {244, 244}, m = "attachmentDownloadStart")
public final class AttachmentDownloadStartContinuation extends ContinuationImpl {
    public long accountId;
    public long fileId;
    public String fileName;
    public long fileSize;
    public Object result;

    public final AttachmentSyncRepository this$0;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE leaves the low bits of label intact, so label 2 becomes
        // -2147483646 and the state number survives.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.this$0.messageSend(0, 0, 0, null, 0, this);
    }

    public AttachmentDownloadStartContinuation(AttachmentSyncRepository dataMailAttachmentFacade, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataMailAttachmentFacade;
    }
}
