/*
 * Holds the state of a suspended CoreSavePoint.handleWork call. On resume, invokeSuspend stores
 * the incoming result, sets the sign bit of label to mark a resumption, and re-enters handleWork
 * with this object as its continuation.
 */
package core.database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleWorkContinuation2 extends ContinuationImpl {
    public long savedLong;
    public Object result;
    public int label;
    public CoreSavePoint.Task savedTask;
    public final CoreSavePoint<ReadQuery<?>, WriteQuery<?>> this$0;

    public HandleWorkContinuation2(CoreSavePoint savePointTransaction, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = savePointTransaction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CoreSavePoint.handleWork(this.this$0, null, this);
    }
}
