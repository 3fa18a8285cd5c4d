/*
 * Keeps the state of handleRevisionResult between calls: revision, mailbox and result maps, a
 * mailbox iterator and a revision id. u calls the static
 * PollRevisionsObtainer.handleRevisionResult and passes the owner explicitly, because a static
 * method has no receiver. The maps are passed as null, with this object last.
 */
package app.revisions;

import java.util.Iterator;
import java.util.Map;

@i5.f_2(c = "net.calrarex.mail.data.mail.revisions.PollRevisionsObtainer", f = "PollRevisionsObtainer.kt", l = 137, m = "handleRevisionResult")
public final class HandleRevisionResultContinuation extends i5.d_2 {

    public Map revisions;
    public Map mailboxes;
    public Iterator mailboxIterator;
    public int label;
    public Object result;
    public Map results;
    public long revisionId;

    public final PollRevisionsObtainer owner;

    public HandleRevisionResultContinuation(PollRevisionsObtainer owner, i5.d_2 completion) {
        super(completion);
        this.owner = owner;

    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return PollRevisionsObtainer.handleRevisionResult(this.owner, null, null, this);
    }

}
