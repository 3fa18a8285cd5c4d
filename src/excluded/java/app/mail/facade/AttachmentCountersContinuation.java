/*
 * Holds the state of a suspended AttachmentSyncRepository.unreadCountGet call across the four
 * suspension points the metadata lists. That state includes an AttachmentCounterReducer and one
 * untyped saved value. invokeSuspend records the resumed value and re-enters unreadCountGet with a
 * null first argument and this frame.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.attachment.reducers.AttachmentCounterReducer;

@DebugMetadata(m = "attachmentByAccountFilterOptionCountersGet", c = "net.calrarex.mail.data.facade.mail.DataMailAttachmentFacade", f = "DataMailAttachmentFacade.kt", l = {233, 235, 235, 236})
public final class AttachmentCountersContinuation extends ContinuationImpl {
    public AttachmentCounterReducer filterOptions;
    public Object result;
    public int label;
    public Object savedValue;
    public final AttachmentSyncRepository facade;

    public AttachmentCountersContinuation(AttachmentSyncRepository attachmentSyncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.facade = attachmentSyncRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // The delivered value, or failure, is written here before re-entry, so it is already in
        // the frame when the method runs again.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.facade.unreadCountGet(null, this);
    }
}
