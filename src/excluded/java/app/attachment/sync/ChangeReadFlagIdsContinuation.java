/*
 * Suspension state for MailWriteMessageChangeReadFlag.getValidMessageIdList, holding the
 * QueryReceiver in L$0 and the resume point in label while the call waits.
 */
package app.attachment.sync;

import core.database.QueryReceiver;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.write.message.MailWriteMessageChangeReadFlag", f = "MailWriteMessageChangeReadFlag.kt", l = {99, 115}, m = "getValidMessageIdList")
public final class ChangeReadFlagIdsContinuation extends ContinuationImpl {
    public QueryReceiver L$0;
    public int label;
    public final MailWriteMessageChangeReadFlag owner;
    public Object result;

    public ChangeReadFlagIdsContinuation(MailWriteMessageChangeReadFlag owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Stores the value delivered on resumption before re-entering, so the owner can read it
        // from result.
        this.result = value;
        // Sets the sign bit while keeping the low bits of label as the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getValidMessageIdList(null, null, this);
    }
}
