/*
 * Holds the paused state of onSettingsUpdate on a DataPushSettingsManager, which can pause several
 * times. invokeSuspend stores the resumed value and calls onSettingsUpdate again with this object,
 * passing null because the state travels in these fields.
 */
package pushsettings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: DataPushSettingsManager.kt */
@DebugMetadata(c = "net.calrarex.mail.data.push.settings.DataPushSettingsManager", f = "DataPushSettingsManager.kt", l = {61, 65, 66, 67, 70}, m = "onSettingsUpdate")
public final class OnSettingsUpdateContinuation extends ContinuationImpl {
    // The flag, list, settings and timestamp are kept here so they survive each pause.
    public boolean enabled;
    public Object list;
    public Object result;
    public int label;
    public Object settings;
    public long timestamp;
    public final DataPushSettingsManager this$0;

    public OnSettingsUpdateContinuation(DataPushSettingsManager manager, ContinuationImpl completion) {
        super(completion);
        this.this$0 = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so the method reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.onSettingsUpdate(null, this);
    }
}
