/*
 * Continuation of MailWriteMessageRemoveInlineAttachment.createUserRequests. Between suspensions
 * it keeps the draft's MessageContentExtendedData, a file name, timing values, an attachment
 * collection and other working objects. When the awaited work completes, invokeSuspend saves the
 * value, sets the sign bit of label and re-enters createUserRequests with this object. The call
 * then carries on from the stored resume point.
 */
package app.attachment.sync;

import app.mail.content.MessageContentExtendedData;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.write.message.MailWriteMessageRemoveInlineAttachment", f = "MailWriteMessageRemoveInlineAttachment.kt", l = {58, 64, 66, 72, 83, 89, 100}, m = "createUserRequests")
public final class RemoveInlineAttachmentContinuation extends ContinuationImpl {
    public MessageContentExtendedData draftData;
    public String fileName;
    public Object draft;
    public long endTime;
    public long timeMark;
    public int label;
    public Object request;
    public Object result;
    public final MailWriteMessageRemoveInlineAttachment owner;
    public long startTime;
    public Object attachments;
    public Object pending;

    public RemoveInlineAttachmentContinuation(MailWriteMessageRemoveInlineAttachment owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.createUserRequests(null, null, null, null, this);
    }
}
