/*
 * Resume frame for the static withConnection. It holds only the label and the resumed result, and
 * invokeSuspend re-enters the method with this frame.
 */
package app.push;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.push.DataPushManager", f = "DataPushManager.kt", l = 270, m = "withConnection")
public final class WithConnectionContinuation<T> extends ContinuationImpl {
    public int state;
    public final DataPushManager manager;
    public Object result;

    public WithConnectionContinuation(DataPushManager dataPushManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = dataPushManager;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit marks a resumption, so withConnection continues from the saved label and
        // ignores the null arguments.
        this.state |= Integer.MIN_VALUE;
        return DataPushManager.withConnection(this.manager, null, null, null, this);
    }
}
