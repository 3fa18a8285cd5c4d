/*
 * Keeps the suspended state of DataMailAttachmentFacade.attachmentsByMessageGet across its four
 * suspension points. Two long values and two references are saved between them.
 */
package app.mail.facade;

import app.attachment.reducers.AttachmentListReducer2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: DataMailAttachmentFacade.kt */
@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailAttachmentFacade", f = "DataMailAttachmentFacade.kt", l = {177, 179, 179, 180}, m = "attachmentsByMessageGet")
public final class AttachmentsByMessageContinuation extends ContinuationImpl {
    public long J$0;
    public long J$1;
    public Object L$0;
    // Keeps an AttachmentListReducer2 across a suspension so it is still available after the call
    // resumes.
    public AttachmentListReducer2 L$1;
    public int label;
    public final DataMailAttachmentFacade facade;
    public Object result;

    public AttachmentsByMessageContinuation(DataMailAttachmentFacade dataMailAttachmentFacade, ContinuationImpl continuation) {
        super(continuation);
        this.facade = dataMailAttachmentFacade;
    }

    // Note the argument order: attachmentsByMessageGet takes the continuation third, before a
    // trailing argument. Any change to that signature must keep this call in step.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.facade.attachmentsByMessageGet(0L, 0L, this, null);
    }
}
