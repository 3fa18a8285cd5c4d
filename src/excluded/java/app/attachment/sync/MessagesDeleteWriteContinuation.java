/*
 * Lets MailWriteMessagesDelete.makeWrite pause and later continue, keeping its TokenCodec in L$0.
 * invokeSuspend stores the delivered value, sets label's sign bit and calls makeWrite again with
 * this object.
 */
package app.attachment.sync;

import app.ids.TokenCodec;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.write.message.MailWriteMessagesDelete", f = "MailWriteMessagesDelete.kt", l = 49, m = "makeWrite")
public final class MessagesDeleteWriteContinuation extends ContinuationImpl {
    public TokenCodec L$0;
    public int label;
    public final MailWriteMessagesDelete owner;
    public Object result;

    public MessagesDeleteWriteContinuation(MailWriteMessagesDelete owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The OR changes only the sign bit: label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.makeWrite(null, null, null, this);
    }
}
