/*
 * Keeps the suspended state of DataMailMessageFacade.messageRemoveAttachment across four
 * suspension points. It saves two long values, one reference and a RemoveAttachmentUseCase so they
 * survive each suspension.
 */
package app.mail.facade;

import app.attachment.sync.RemoveAttachmentUseCase;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: DataMailMessageFacade.kt */
@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailMessageFacade", f = "DataMailMessageFacade.kt", l = {572, 574, 574, 575}, m = "messageRemoveAttachment")
public final class MessageRemoveAttachmentContinuation extends ContinuationImpl {
    public long J$0;
    public long J$1;
    public Object L$0;
    public RemoveAttachmentUseCase L$1;
    public int label;
    public final DataMailMessageFacade facade;
    public Object result;

    public MessageRemoveAttachmentContinuation(DataMailMessageFacade dataMailMessageFacade, ContinuationImpl continuation) {
        super(continuation);
        this.facade = dataMailMessageFacade;
    }

    // Saves the resumed value and sets label's sign bit, then re-enters messageRemoveAttachment,
    // passing this object after the two long slots.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.facade.messageRemoveAttachment(0L, 0L, null, this);
    }
}
