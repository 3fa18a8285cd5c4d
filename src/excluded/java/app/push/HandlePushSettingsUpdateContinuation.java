/*
 * Resume frame for the static handlePushSettingsUpdate, the method that PushSettingsCollector
 * awaits for each settings value. invokeSuspend saves the outcome and re-enters that method with
 * this frame.
 */
package app.push;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.push.DataPushManager", f = "DataPushManager.kt", l = {282, 106, 112}, m = "handlePushSettingsUpdate")
public final class HandlePushSettingsUpdateContinuation extends ContinuationImpl {
    public M5.a_2 settings;
    public final DataPushManager manager;
    public Object result;
    public int state;
    public Object value;

    public HandlePushSettingsUpdateContinuation(DataPushManager dataPushManager, Continuation<? super HandlePushSettingsUpdateContinuation> continuation) {
        super((Continuation) continuation);
        this.manager = dataPushManager;
    }

    @Override
    public final Object invokeSuspend(Object aObject) {
        this.result = aObject;
        // The sign bit marks a resumption, so the method continues from this frame's label and
        // fields rather than from the null settings argument.
        this.state |= Integer.MIN_VALUE;
        return DataPushManager.handlePushSettingsUpdate(this.manager, null, this);
    }
}
