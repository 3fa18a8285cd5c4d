/*
 * Resume frame for the manager's updateStoredMap. It stores only the state label and the last
 * resumed result, and invokeSuspend re-enters the method with this frame.
 */
package app.push;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.push.DataPushManager", f = "DataPushManager.kt", l = {259, 259}, m = "updateStoredMap")
public final class UpdateStoredMapContinuation extends ContinuationImpl {
    public final DataPushManager manager;
    public int state;
    public Object result;

    public UpdateStoredMapContinuation(DataPushManager dataPushManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = dataPushManager;
    }

    @Override
    public final Object invokeSuspend(Object aObject) {
        this.result = aObject;
        // With the sign bit set, updateStoredMap resumes at the saved label instead of reading the
        // null map argument.
        this.state |= Integer.MIN_VALUE;
        return this.manager.updateStoredMap(null, this);
    }
}
