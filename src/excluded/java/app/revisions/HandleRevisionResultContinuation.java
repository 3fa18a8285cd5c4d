package app.revisions;

import java.util.Iterator;
import java.util.Map;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.revisions.MailPoller", f = "MailPoller.kt", l = 137, m = "handleRevisionResult")
public final class HandleRevisionResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Map revisions;
    public Map mailboxes;
    public Iterator mailboxIterator;
    public int label;
    public Object result;
    public Map results;
    public long revisionId;

    public final MailPoller owner;

    public HandleRevisionResultContinuation(MailPoller owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;

    }

    /**
     * Records the result, sets label's top bit, and calls the static handleRevisionResult with the
     * owner and this object. The two nulls are passed as is.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return MailPoller.handleRevisionResult(this.owner, null, null, this);
    }

}
