/*
 * Keeps per-call state for DatabaseActor.runInTransaction: u saves its argument in L$0, flags
 * label and calls runInTransaction again with this object.
 */
package core.database;

import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.core.database.CoreDao", f = "CoreDao.kt", l = {54}, m = "reset")
/* compiled from: CoreDao.kt */
public final class CoreDaoResetContinuation extends d_2 {
    public Object L$0;
    public int label;
    public final DatabaseActor<ReadQuery<?>, WriteQuery<?>> this$0;

    public CoreDaoResetContinuation(DatabaseActor databaseActor, d_2 continuation) {
        super(continuation);
        this.this$0 = databaseActor;
    }

    @Override
    public final Object u(Object obj) {
        this.L$0 = obj;
        // Only the sign bit is added, so the lower bits, such as a label of 2, stay unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runInTransaction(this);
    }
}
