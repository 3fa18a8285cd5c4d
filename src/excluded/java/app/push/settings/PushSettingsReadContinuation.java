package app.push.settings;

import android.os.Parcelable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.domain.usecase.push.PushNotificationConfigurationGetUseCase", f = "PushNotificationConfigurationGetUseCase.kt",
    l = {91, 94, 97, 97, 100, 100, 100}, m = "readPushSettingsData")
public final class PushSettingsReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean savedFlag;

    public int savedCount;

    public int savedIndex;

    public Object savedRecord;

    public Parcelable savedParcelable;

    public Object savedResult;

    public int stateLabel;

    public final PushNotificationConfigurationGetUseCase owner;

    public PushSettingsReadContinuation(PushNotificationConfigurationGetUseCase owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        savedResult = result;
        // Sets the sign bit on stateLabel before re-entering loadPushSettings. The lower bits
        // still hold the step.
        stateLabel |= Integer.MIN_VALUE;
        return PushNotificationConfigurationGetUseCase.loadPushSettings(owner, null, this);
    }
}
