/*
 * Keeps the local state of PushNotificationConfigurationGetUseCase.loadPushSettings alive while it
 * is suspended. The saved fields hold values across a suspension and stateLabel records where to
 * resume; resuming stores the result and re-enters loadPushSettings with this object.
 */
package app.push.settings;

import android.os.Parcelable;

@i5.f_2(c = "net.calrarex.mail.domain.usecase.push.PushNotificationConfigurationGetUseCase", f = "PushNotificationConfigurationGetUseCase.kt",
    l = {91, 94, 97, 97, 100, 100, 100}, m = "readPushSettingsData")
public final class PushSettingsReadContinuation extends i5.d_2 {
    public boolean savedFlag;

    public int savedCount;

    public int savedIndex;

    public Object savedRecord;

    public Parcelable savedParcelable;

    public Object savedResult;

    public int stateLabel;

    public final PushNotificationConfigurationGetUseCase owner;

    public PushSettingsReadContinuation(PushNotificationConfigurationGetUseCase owner, i5.d_2 completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object result)
    {
        savedResult = result;
        // Setting the sign bit follows the Kotlin coroutine convention by which the re-entered
        // function tells a resumption from a first call.
        stateLabel |= Integer.MIN_VALUE;
        return PushNotificationConfigurationGetUseCase.loadPushSettings(owner, null, this);
    }
}
