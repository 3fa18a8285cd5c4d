/*
 * Continuation for MailWriteMessagesChangeIcon.getValidMessageIdList: across a suspension it holds
 * the QueryReceiver in L$0, the resume point in label and, once the awaited step completes, its
 * value in result.
 */
package app.attachment.sync;

import core.database.QueryReceiver;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.write.message.MailWriteMessagesChangeIcon", f = "MailWriteMessagesChangeIcon.kt", l = {96, 104}, m = "getValidMessageIdList")
public final class ChangeIconValidIdsContinuation extends ContinuationImpl {
    public QueryReceiver L$0;
    public int label;
    public final MailWriteMessagesChangeIcon owner;
    public Object result;

    public ChangeIconValidIdsContinuation(MailWriteMessagesChangeIcon owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // Re-enters the owner with null for both leading parameters, so only this object's fields
        // carry state into the resumed call.
        return this.owner.getValidMessageIdList(null, null, this);
    }
}
