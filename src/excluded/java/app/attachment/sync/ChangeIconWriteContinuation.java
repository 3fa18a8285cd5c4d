/*
 * Lets MailWriteMessagesChangeIcon.makeWrite suspend and resume, keeping its TokenCodec in L$0 in
 * between. invokeSuspend saves the delivered value, sets label's sign bit to flag a resumption and
 * calls makeWrite again.
 */
package app.attachment.sync;

import app.ids.TokenCodec;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.write.message.MailWriteMessagesChangeIcon", f = "MailWriteMessagesChangeIcon.kt", l = 42, m = "makeWrite")
public final class ChangeIconWriteContinuation extends ContinuationImpl {
    public TokenCodec L$0;
    public int label;
    public final MailWriteMessagesChangeIcon owner;
    public Object result;

    public ChangeIconWriteContinuation(MailWriteMessagesChangeIcon owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // The three leading arguments are null; what makeWrite needs after resuming comes from
        // L$0, label and result.
        return this.owner.makeWrite(null, null, null, this);
    }
}
