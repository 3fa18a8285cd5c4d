/*
 * Keeps the working state of PollRevisionsObtainer.buildBody between calls, including its maps, id
 * range, URL and mailbox iterator. u re-enters buildBody with two null arguments and this object,
 * so the values carried over are the ones held here.
 */
package app.revisions;

import app.sync.revision.RevisionRequest;

import java.util.Iterator;
import java.util.Map;

@i5.f_2(c = "net.calrarex.mail.data.mail.revisions.PollRevisionsObtainer", f = "PollRevisionsObtainer.kt", l = {96, 99}, m = "buildBody")
public final class BuildBodyContinuation extends i5.d_2 {

    public Map revisions;
    public long fromId;
    public long toId;
    public RevisionRequest revisionRequest;
    public Map revisionMap;
    public String url;
    public Iterator mailboxIterator;
    public Map mailboxes;
    public int label;
    public Object data;


    public final PollRevisionsObtainer owner;

    public BuildBodyContinuation(PollRevisionsObtainer owner, i5.d_2 completion) {
        super(completion);
        this.owner = owner;

    }

    @Override
    public final Object u(Object result) {
        this.data = result;
        // OR-ing sets only the sign bit and keeps the lower bits, e.g. 1 becomes 0x80000001. The
        // result is stored first so it is in place before buildBody runs again.
        this.label |= 0x80000000;
        return this.owner.buildBody(null, null, this);
    }

}
