package core.database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.core.database.CoreDatabase", f = "CoreDatabase.kt", l = {256, 259, 259}, m = "createPassword")
/* compiled from: CoreDatabase.kt */
public final class CreatePasswordContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public String password;
    public final CoreDatabase this$0;

    public CreatePasswordContinuation(CoreDatabase coreDatabase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = coreDatabase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumption re-enters openEncrypted. password keeps its value between suspensions of the
        // same call.
        return CoreDatabase.openEncrypted(this.this$0, this);
    }
}
