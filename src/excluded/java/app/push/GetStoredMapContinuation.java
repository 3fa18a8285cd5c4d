/*
 * Resume frame for the manager's getStoredMap. When the awaited step finishes, invokeSuspend
 * records its outcome and re-enters getStoredMap with this frame.
 */
package app.push;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.push.DataPushManager", f = "DataPushManager.kt", l = {253, 254}, m = "getStoredMap")
public final class GetStoredMapContinuation extends ContinuationImpl {
    public final DataPushManager manager;
    public int state;
    public Object result;

    public GetStoredMapContinuation(DataPushManager dataPushManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = dataPushManager;
    }

    @Override
    public final Object invokeSuspend(Object petitioner) {
        this.result = petitioner;
        // The sign bit tells getStoredMap that this call resumes an existing frame, so it
        // continues from the saved label.
        this.state |= Integer.MIN_VALUE;
        return manager.getStoredMap(this);
    }
}
