/*
 * Suspension state for MailWriteMessageRemoveAttachment.createUserRequests, keeping an attachment
 * object, two long values, a TokenCodec and the resume point between steps. invokeSuspend records
 * the delivered value, sets label's sign bit and calls createUserRequests again with this
 * continuation.
 */
package app.attachment.sync;

import app.ids.TokenCodec;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.write.message.MailWriteMessageRemoveAttachment", f = "MailWriteMessageRemoveAttachment.kt", l = {39, 45, 52}, m = "createUserRequests")
public final class RemoveAttachmentContinuation extends ContinuationImpl {
    public Object attachment;
    public long fileId;
    public long size;
    public int label;
    public TokenCodec request;
    public Object result;
    public final MailWriteMessageRemoveAttachment owner;

    public RemoveAttachmentContinuation(MailWriteMessageRemoveAttachment owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // With null leading arguments, the resumed call draws on the fields above.
        return this.owner.createUserRequests(null, null, null, this);
    }
}
