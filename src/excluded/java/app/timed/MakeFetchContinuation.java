/*
 * Resumes the makeFetch coroutine of a MailFetchThreadMessageCount. invokeSuspend saves the value
 * it is resumed with in result, flags label, and calls owner.makeFetch again with this object,
 * which carries the suspended call's state.
 */
package app.timed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.fetch.thread.MailFetchThreadMessageCount", f = "MailFetchThreadMessageCount.kt", l = {25}, m = "makeFetch")
public final class MakeFetchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    // The instance whose makeFetch is re-entered on resume.
    public final MailFetchThreadMessageCount owner;

    public MakeFetchContinuation(MailFetchThreadMessageCount mailFetchThreadMessageCount, ContinuationImpl continuation) {
        super(continuation);
        this.owner = mailFetchThreadMessageCount;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.makeFetch(null, null, null, this);
    }
}
