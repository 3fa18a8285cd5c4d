/*
 * Keeps the suspended state of DataMailMessageFacade.messageRemoveInlineAttachment across three
 * suspension points. Three long values and four references, among them an AttachmentExtendedId,
 * are carried between them.
 */
package app.mail.facade;

import app.attachment4.AttachmentExtendedId;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: DataMailMessageFacade.kt */
@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailMessageFacade", f = "DataMailMessageFacade.kt", l = {761, 770, 770}, m = "messageRemoveInlineAttachment")
public final class MessageRemoveInlineAttachmentContinuation extends ContinuationImpl {
    public long J$0;
    public long J$1;
    public long J$2;
    public Object L$0;
    public Object L$1;
    public AttachmentExtendedId L$2;
    public W5.d_2 L$3;
    public int label;
    public final DataMailMessageFacade facade;
    public Object result;

    public MessageRemoveInlineAttachmentContinuation(DataMailMessageFacade dataMailMessageFacade, ContinuationImpl continuation) {
        super(continuation);
        this.facade = dataMailMessageFacade;
    }

    // Re-enters messageRemoveInlineAttachment with this object as the last of six arguments, after
    // saving the resumed value and setting label's sign bit.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.facade.messageRemoveInlineAttachment(0L, 0L, null, null, null, this);
    }
}
