/*
 * Holds the suspended state of an AttachmentSyncRepository coroutine and resumes it: invokeSuspend
 * saves the resumed value in result and re-enters threadSummaryGet on the owning instance with
 * itself as the continuation. The DebugMetadata records a single suspension point.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.IntCompanionObject;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailAttachmentFacade", f = "DataMailAttachmentFacade.kt", l = {283}, m = "attachmentDownloadFailureFlowGet")
public final class AttachmentDownloadFailureFlowContinuation extends ContinuationImpl {
    public Object result;
    public final AttachmentSyncRepository this$0;
    public int label;

    public AttachmentDownloadFailureFlowContinuation(AttachmentSyncRepository dataMailAttachmentFacade, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataMailAttachmentFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption while the low bits keep the state
        // number; a label of 1 becomes -2147483647.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.this$0.threadSummaryGet(0, this);
    }
}
