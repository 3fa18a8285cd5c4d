/*
 * Holds the paused state of getFlow on a DataPushSettingsManager. invokeSuspend stores the resumed
 * value and calls getFlow again with this object in place of its argument, which travels in the
 * saved state.
 */
package pushsettings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: DataPushSettingsManager.kt */
@DebugMetadata(c = "net.calrarex.mail.data.push.settings.DataPushSettingsManager", f = "DataPushSettingsManager.kt", l = 36, m = "getFlow")
public final class GetFlowContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DataPushSettingsManager this$0;

    public GetFlowContinuation(DataPushSettingsManager manager, ContinuationImpl completion) {
        super(completion);
        this.this$0 = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so getFlow reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getFlow(null, this);
    }
}
