package app.revisions;

import java.util.Map;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.revisions.MailPoller", f = "MailPoller.kt", l = {123, 123}, m = "getRevision")
public final class GetRevisionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Map revisionMap;
    public int label;
    public Object result;

    public final MailPoller owner;

    public GetRevisionContinuation(MailPoller owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;


    }

    // Records the result, sets label's top bit, and calls getRevision with this object, passing
    // null for the other three arguments.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.getRevision(null, null, null, this);
    }

}
