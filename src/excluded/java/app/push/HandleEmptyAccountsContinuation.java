/*
 * Resume frame for the manager's handleEmptyAccounts. It stores only the state label and the last
 * resumed result, and invokeSuspend re-enters the method with this frame.
 */
package app.push;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.push.DataPushManager", f = "DataPushManager.kt", l = {190, 191, 192}, m = "handleEmptyAccounts")
public final class HandleEmptyAccountsContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final DataPushManager manager;

    public HandleEmptyAccountsContinuation(DataPushManager dataPushManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = dataPushManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, handleEmptyAccounts picks up at the saved label instead of
        // starting over.
        this.state |= Integer.MIN_VALUE;
        return this.manager.handleEmptyAccounts(this);
    }
}
