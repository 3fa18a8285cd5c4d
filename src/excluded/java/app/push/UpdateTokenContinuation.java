/*
 * Resume frame for the static updateToken. It keeps the account and token strings across that
 * method's suspensions, and invokeSuspend re-enters the method with this frame.
 */
package app.push;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.push.DataPushManager", f = "DataPushManager.kt", l = {238, 242}, m = "updateToken")
public final class UpdateTokenContinuation extends ContinuationImpl {
    public String account;
    public final DataPushManager manager;
    public Object result;
    public int state;
    public String token;

    public UpdateTokenContinuation(DataPushManager dataPushManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = dataPushManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes updateToken resume from this frame's saved strings rather
        // than from the null arguments.
        this.state |= Integer.MIN_VALUE;
        return DataPushManager.updateToken(this.manager, null, null, this);
    }
}
