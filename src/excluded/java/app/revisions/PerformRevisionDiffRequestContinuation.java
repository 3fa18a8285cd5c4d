/*
 * Keeps the state of DiffRevisionsObtainer.performRevisionDiffRequest between calls, with the
 * resumed value held in data. u re-enters the method with three zero longs instead of real
 * revision numbers, and this object.
 */
package app.revisions;

@i5.f_2(c = "net.calrarex.mail.data.mail.revisions.DiffRevisionsObtainer", f = "DiffRevisionsObtainer.kt", l = 139, m = "performRevisionDiffRequest")
public final class PerformRevisionDiffRequestContinuation extends i5.d_2 {

    public Object data;
    public int label;

    public final DiffRevisionsObtainer owner;

    public PerformRevisionDiffRequestContinuation(DiffRevisionsObtainer owner, i5.d_2 completion) {
        super(completion);
        this.owner = owner;

    }

    @Override
    public final Object u(Object result) {
        this.data = result;
        this.label |= 0x80000000;
        return this.owner.performRevisionDiffRequest(0L, 0L, 0L, this);
    }

}
