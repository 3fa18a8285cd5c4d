package core.database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.core.database.CoreDatabase", f = "CoreDatabase.kt", l = {315, 241}, m = "delete")
/* compiled from: CoreDatabase.kt */
public final class DeleteContinuation extends ContinuationImpl {
    public kotlinx.coroutines.sync.Mutex L$0;
    public int label;
    public Object result;
    public final CoreDatabase this$0;

    public DeleteContinuation(CoreDatabase coreDatabase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = coreDatabase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumption re-enters execute. result receives the value delivered on resume.
        return this.this$0.execute(this);
    }
}
