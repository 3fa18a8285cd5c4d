/*
 * Resume frame for the manager's removeSettingsSenders. Besides the label and the resumed result,
 * it keeps one saved value across suspensions, and invokeSuspend re-enters the method with this
 * frame.
 */
package app.push;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.push.DataPushManager", f = "DataPushManager.kt", l = {228, 231}, m = "removeSettingsSenders")
public final class RemoveSettingsSendersContinuation extends ContinuationImpl {
    public final DataPushManager manager;
    public Object result;
    public int state;
    public Object value;

    public RemoveSettingsSendersContinuation(DataPushManager dataPushManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = dataPushManager;
    }

    @Override
    public final Object invokeSuspend(Object aObject) {
        this.result = aObject;
        // Setting the sign bit makes removeSettingsSenders treat the call as a resumption and read
        // its state from this frame, not from the null argument.
        this.state |= Integer.MIN_VALUE;
        return this.manager.removeSettingsSenders(null, this);
    }
}
