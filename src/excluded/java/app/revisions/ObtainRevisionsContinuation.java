package app.revisions;

import java.util.LinkedList;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.revisions.RevisionsObtainer", f = "RevisionsObtainer.kt", l = 108, m = "obtainRevisions")
public final class ObtainRevisionsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    /**
     * These fields keep obtainRevisions' values from one step to the next.
     */
    public LinkedList revisions;
    public long startRevision;
    public long endRevision;
    public long lastRevision;
    public int label;
    public Object current;

    public final RevisionsObtainer owner;

    public ObtainRevisionsContinuation(RevisionsObtainer owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;

    }

    /**
     * Stores the result, sets the top bit of label without touching its lower bits, and passes
     * this object back to obtainRevisions.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.current = result;
        this.label |= 0x80000000;
        return RevisionsObtainer.obtainRevisions(this.owner, 0L, 0L, 0L, this);
    }



}
