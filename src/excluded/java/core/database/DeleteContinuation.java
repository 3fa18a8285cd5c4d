/*
 * Keeps per-call state for CoreDatabase.execute: u stores its argument in result rather than L$0,
 * flags label, and calls execute again with this object.
 */
package core.database;

import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.core.database.CoreDatabase", f = "CoreDatabase.kt", l = {315, 241}, m = "delete")
/* compiled from: CoreDatabase.kt */
public final class DeleteContinuation extends d_2 {
    // This field is typed M5.c_2, unlike the Object L$0 of the other state classes here, and u
    // does not touch it.
    public M5.c_2 L$0;
    public int label;
    public Object result;
    public final CoreDatabase this$0;

    public DeleteContinuation(CoreDatabase coreDatabase, d_2 continuation) {
        super(continuation);
        this.this$0 = coreDatabase;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(this);
    }
}
