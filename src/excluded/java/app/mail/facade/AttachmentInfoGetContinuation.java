/*
 * Stores the state of an AttachmentSyncRepository coroutine that has four recorded suspension
 * points: account, message and attachment ids, a fileName, a MessageStateReducer and the last
 * resumed result. On resumption invokeSuspend hands control back to threadMessagesGet on the
 * owning instance, passing itself so the saved fields are used again.
 */
package app.mail.facade;

import app.attachment.reducers.MessageStateReducer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.IntCompanionObject;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailAttachmentFacade", f = "DataMailAttachmentFacade.kt", l = {322, 324, 324, 325}, m = "attachmentInfoGet")
public final class AttachmentInfoGetContinuation extends ContinuationImpl {
    public MessageStateReducer attachmentInfo;
    public long attachmentId;
    public Object fileName;
    public long messageId;
    public long accountId;
    public Object result;
    // Final and set only by the constructor, so every resumption targets the same repository
    // instance.
    public final AttachmentSyncRepository this$0;
    public int label;

    public AttachmentInfoGetContinuation(AttachmentSyncRepository dataMailAttachmentFacade, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataMailAttachmentFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.this$0.threadMessagesGet(0, 0, 0, null, this);
    }
}
