/*
 * Declares a suspending call that applies a list of account data and exposes push settings data as
 * a shared flow; being mutable, the flow can also be emitted to by whoever holds it.
 */
package pushsettings;

import app.push.PushMessagesSuspend;

import kotlinx.coroutines.flow.MutableSharedFlow;

import java.util.List;

public interface DataPushSettingsApi {
    Object applySettings(List<app.mail.data.AccountData> settings, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    MutableSharedFlow<net.calrarex.mail.data.model.PushSettingsData> getSettingsFlow();
}
