package app.revisions;

import app.sync.revision.RevisionRequest;

import java.util.Iterator;
import java.util.Map;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.revisions.MailPoller", f = "MailPoller.kt", l = {96, 99}, m = "buildBody")
public final class BuildBodyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    // Keeps buildBody's maps, id range, URL and mailbox iterator, so the loop position survives
    // between steps.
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


    public final MailPoller owner;

    public BuildBodyContinuation(MailPoller owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;

    }

    // Sets label's top bit and calls buildBody again with this object.
    @Override
    public final Object invokeSuspend(Object result) {
        this.data = result;
        this.label |= 0x80000000;
        return this.owner.buildBody(null, null, this);
    }

}
