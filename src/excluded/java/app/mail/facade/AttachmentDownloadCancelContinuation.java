/*
 * Carries an account id and an attachment id across the three suspension points the metadata
 * lists. Each resume re-enters AttachmentSyncRepository.messageDelete with three zero longs and
 * this frame, whose label holds the step reached.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(m = "attachmentDownloadCancel", c = "net.calrarex.mail.data.facade.mail.DataMailAttachmentFacade", f = "DataMailAttachmentFacade.kt", l = {274, 275, 277})
public final class AttachmentDownloadCancelContinuation extends ContinuationImpl {
    public long accountId;
    public long attachmentId;
    public Object result;
    public int label;
    public final AttachmentSyncRepository facade;

    public AttachmentDownloadCancelContinuation(AttachmentSyncRepository attachmentSyncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.facade = attachmentSyncRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the top bit, so label 3 becomes -2147483645 and the
        // step survives in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.facade.messageDelete(0L, 0L, 0L, this);
    }
}
