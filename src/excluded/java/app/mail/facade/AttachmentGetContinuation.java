/*
 * Keeps attachmentId, attachmentInfo and attachmentData for an AttachmentSyncRepository coroutine
 * between its five recorded suspension points. It resumes the coroutine by calling
 * messageFlagsUpdate on the owning instance with this continuation.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.IntCompanionObject;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailAttachmentFacade", f = "DataMailAttachmentFacade.kt", l = {296, 298, 298, 299, 304}, m = "attachmentGet")
public final class AttachmentGetContinuation extends ContinuationImpl {
    public Object attachmentData;
    public long attachmentId;
    public Object attachmentInfo;
    public Object result;
    public final AttachmentSyncRepository this$0;
    public int label;

    public AttachmentGetContinuation(AttachmentSyncRepository dataMailAttachmentFacade, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataMailAttachmentFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value lands in attachmentData; result is declared, but no code in this class
        // assigns it.
        this.attachmentData = obj;
        // The flag bit marks a resumption while the low bits still hold the state number.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.this$0.messageFlagsUpdate(0, null, null, this);
    }
}
