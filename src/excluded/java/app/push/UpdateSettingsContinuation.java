/*
 * Resume frame for the static updateSettings. It keeps the token string and the PushSettingsData
 * across that method's suspensions, and invokeSuspend re-enters the method with this frame.
 */
package app.push;

import net.calrarex.mail.data.model.PushSettingsData;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.push.DataPushManager", f = "DataPushManager.kt", l = {246, 249}, m = "updateSettings")
public final class UpdateSettingsContinuation extends ContinuationImpl {
    public String token;
    public final DataPushManager manager;
    public Object result;
    public int state;
    public PushSettingsData settings;

    public UpdateSettingsContinuation(DataPushManager dataPushManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = dataPushManager;
    }

    @Override
    public final Object invokeSuspend(Object petitioner) {
        this.result = petitioner;
        // The sign bit turns the call into a resumption from this frame, so the method uses the
        // saved token and settings in place of the null arguments.
        this.state |= Integer.MIN_VALUE;
        return DataPushManager.updateSettings(this.manager, null, null, this);
    }
}
