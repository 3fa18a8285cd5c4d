/*
 * Suspended-call record for an AttachmentSyncRepository coroutine with four recorded suspension
 * points; it saves accountId, an AttachmentListReducer and messageId between them. invokeSuspend
 * records the resumed value, flags label and re-enters messagesRead with this object as the
 * continuation.
 */
package app.mail.facade;

import app.attachment.reducers.AttachmentListReducer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.IntCompanionObject;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailAttachmentFacade", f = "DataMailAttachmentFacade.kt", l = {342, 344, 344, 345}, m = "attachmentListGet")
public final class AttachmentListGetContinuation extends ContinuationImpl {
    public long accountId;
    public AttachmentListReducer attachmentList;
    public Object messageId;
    public Object result;
    public final AttachmentSyncRepository this$0;
    public int label;

    public AttachmentListGetContinuation(AttachmentSyncRepository dataMailAttachmentFacade, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataMailAttachmentFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // After this OR a label of 3 reads as -2147483645, and the low bits still name the state.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.this$0.messagesRead(0, null, this);
    }
}
