/*
 * Keeps the state of DiffRevisionsObtainer.obtainRevisions between calls: a LinkedList of
 * revisions, the start, end and last revision numbers, and the value resumed with. u calls the
 * static obtainRevisions with the owner, zeros for the three longs and this object.
 */
package app.revisions;

import java.util.LinkedList;

@i5.f_2(c = "net.calrarex.mail.data.mail.revisions.DiffRevisionsObtainer", f = "DiffRevisionsObtainer.kt", l = 108, m = "obtainRevisions")
public final class ObtainRevisionsContinuation extends i5.d_2 {

    public LinkedList revisions;
    public long startRevision;
    public long endRevision;
    public long lastRevision;
    public int label;
    public Object current;

    public final DiffRevisionsObtainer owner;

    public ObtainRevisionsContinuation(DiffRevisionsObtainer owner, i5.d_2 completion) {
        super(completion);
        this.owner = owner;

    }

    @Override
    public final Object u(Object result) {
        this.current = result;
        this.label |= 0x80000000;
        return DiffRevisionsObtainer.obtainRevisions(this.owner, 0L, 0L, 0L, this);
    }



}
