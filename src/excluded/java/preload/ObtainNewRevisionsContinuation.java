/*
 * Frame for DataPreload.obtainNewRevisions. Across its suspensions it keeps two objects, two
 * TransactionOperations, two iterators, the current Revision and a long. u records the resume
 * value, flags label and calls obtainNewRevisions on owner again, as an instance method rather
 * than a static helper.
 */
package preload;

import i5.d_2;
import i5.f_2;

import app.sync.revision.Revision;

import core.database.TransactionOperations;

import java.util.Iterator;

@f_2(
        c = "net.calrarex.mail.data.mail.preload.DataPreload",
        f = "DataPreload.kt",
        l = {1141, 1157, 1159, 1160, 1167, 1189, 1190, 1195, 1196, 1199, 1200},
        m = "obtainNewRevisions"
)
public final class ObtainNewRevisionsContinuation extends d_2 {
    public Object firstObject;
    public Object secondObject;
    public TransactionOperations firstTransaction;
    public TransactionOperations secondTransaction;
    public Iterator firstIterator;
    public Revision revision;
    public Iterator secondIterator;
    public long savedLong;
    public Object result;
    public int label;
    public final DataPreload owner;

    public ObtainNewRevisionsContinuation(DataPreload owner, d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes 0L for the long parameter, not savedLong; this frame is the second
        // argument.
        return this.owner.obtainNewRevisions(0L, this);
    }
}
