package app.revisions;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.revisions.RevisionsObtainer", f = "RevisionsObtainer.kt", l = 139, m = "performRevisionDiffRequest")
public final class PerformRevisionDiffRequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object data;
    public int label;

    public final RevisionsObtainer owner;

    public PerformRevisionDiffRequestContinuation(RevisionsObtainer owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;

    }

    /**
     * Records the result, sets label's top bit (0x80000000), and calls performRevisionDiffRequest
     * again with this object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.data = result;
        this.label |= 0x80000000;
        return this.owner.performRevisionDiffRequest(0L, 0L, 0L, this);
    }

}
