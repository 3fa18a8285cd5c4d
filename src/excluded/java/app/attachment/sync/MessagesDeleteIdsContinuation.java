/*
 * Holds the suspended state of MailWriteMessagesDelete.getMessageIds: the QueryReceiver in L$0,
 * the resume point in label and the awaited value in result.
 */
package app.attachment.sync;

import core.database.QueryReceiver;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.write.message.MailWriteMessagesDelete", f = "MailWriteMessagesDelete.kt", l = {70, 80}, m = "getMessageIds")
public final class MessagesDeleteIdsContinuation extends ContinuationImpl {
    public QueryReceiver L$0;
    public int label;
    public final MailWriteMessagesDelete owner;
    public Object result;

    public MessagesDeleteIdsContinuation(MailWriteMessagesDelete owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null, so getMessageIds resumes from this continuation's
        // fields.
        return this.owner.getMessageIds(null, null, this);
    }
}
