/*
 * Keeps MailWriteMessagesRemove.getValidMessageIdList resumable, with the QueryReceiver in L$0 and
 * the resume point in label.
 */
package app.attachment.sync;

import core.database.QueryReceiver;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.write.message.MailWriteMessagesRemove", f = "MailWriteMessagesRemove.kt", l = {104, 112}, m = "getValidMessageIdList")
public final class RemoveIdsContinuation extends ContinuationImpl {
    public QueryReceiver L$0;
    public int label;
    public final MailWriteMessagesRemove owner;
    public Object result;

    public RemoveIdsContinuation(MailWriteMessagesRemove mailWriteMessagesRemove, ContinuationImpl continuation) {
        super(continuation);
        this.owner = mailWriteMessagesRemove;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets label's sign bit to mark the call as a resumption; the low bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null; the state travels in this object.
        return this.owner.getValidMessageIdList(null, null, this);
    }
}
