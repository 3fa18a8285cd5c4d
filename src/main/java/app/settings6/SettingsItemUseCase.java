/*
 * Starts AttachKeepTimeSetCoroutineKt.attachKeepTimeSetCoroutine for a given KeepTimeSetting
 * through launchSyncTask on the injected compute dispatcher, and returns the Job.
 */
package app.settings6;

import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import app.settings2.KeepTimeSetting;
import app.settings7.GestureSettings;
import app.usecase.TypedFunction;

public final class SettingsItemUseCase extends TypedFunction.SuspendInvoker1<KeepTimeSetting> {

   public final GestureSettings settings;
     public final DispatcherSet account;

    public SettingsItemUseCase(DispatcherSet account, GestureSettings settings) {
        this.account = account;

        this.settings = settings;
    }

    @Override
    public kotlinx.coroutines.Job invoke(kotlinx.coroutines.CoroutineScope scope, KeepTimeSetting object, kotlin.jvm.functions.Function1 function1) {
        KeepTimeSetting keepTimeSetting = object;
        // The lambda only captures this use case and the setting, and the coroutine call happens
        // when launchSyncTask invokes it with a continuation.
        kotlin.jvm.functions.Function1 coroutine = continuation -> AttachKeepTimeSetCoroutineKt.attachKeepTimeSetCoroutine(this, keepTimeSetting, (kotlin.coroutines.Continuation) continuation);
        DispatcherSet accountProvider = this.account;
        return TutorialMessageMapper.launchSyncTask(scope, accountProvider.computeDispatcher, function1, coroutine);
    }
}
