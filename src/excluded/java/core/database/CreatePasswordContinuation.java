/*
 * Keeps per-call state for CoreDatabase.openEncrypted: besides L$0 and label it has a String
 * password slot. u stores its argument, sets the sign bit of label, and calls the static
 * openEncrypted with the owning database and itself.
 */
package core.database;

import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.core.database.CoreDatabase", f = "CoreDatabase.kt", l = {256, 259, 259}, m = "createPassword")
/* compiled from: CoreDatabase.kt */
public final class CreatePasswordContinuation extends d_2 {
    public Object L$0;
    public int label;
    public String password;
    public final CoreDatabase this$0;

    public CreatePasswordContinuation(CoreDatabase coreDatabase, d_2 continuation) {
        super(continuation);
        this.this$0 = coreDatabase;
    }

    @Override
    public final Object u(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return CoreDatabase.openEncrypted(this.this$0, this);
    }
}
