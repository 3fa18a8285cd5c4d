/*
 * Keeps the suspended state of one getLoginId call: a saved value, the last result, the label and
 * the account id. On resume, invokeSuspend stores the result and calls the manager's getLoginId
 * again, passing itself as the continuation.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.account.DataAccountManager", f = "DataAccountManager.kt", l = {1302, 1309}, m = "getLoginId")
public final class GetLoginIdContinuation extends ContinuationImpl {
    public Object savedValue;
    public Object result;
    public int label;
    public long accountId;
    public final DataAccountManager manager;

    public GetLoginIdContinuation(DataAccountManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with the sign bit sets the top bit and leaves the lower bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return this.manager.getLoginId(0L, this);
    }
}
