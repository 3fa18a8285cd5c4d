/*
 * Carries the state of MailWriteMessageUtilKt.getValidMessageIdList while it is suspended: a
 * context, a query receiver, a filter, two working objects and the last id stay in its fields.
 * invokeSuspend records the resumed value and re-enters getValidMessageIdList with this object.
 */
package app.data.revision;

import D5.v0_2;
import app.mail.ItemFilter;
import core.database.QueryReceiver;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: MailWriteMessageUtil.kt */
@DebugMetadata(c = "net.calrarex.mail.data.util.MailWriteMessageUtilKt", f = "MailWriteMessageUtil.kt", l = {247, 250, 263}, m = "getValidMessageIdList")
public final class ValidMessageIdContinuation extends ContinuationImpl {
    public v0_2 context;

    public QueryReceiver receiver;
    public ItemFilter filter;
    public Object first;
    public Object second;

    public long lastId;
    public Object result;

    public int state;

    public ValidMessageIdContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;

        // The sign bit of state flags this call as a resume.
        this.state |= Integer.MIN_VALUE;
        return MailWriteMessageUtilKt.getValidMessageIdList(null, null, 0L, null, null, null, this);
    }
}
