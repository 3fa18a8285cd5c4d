/*
 * Starts ThemeSetCoroutineKt.themeSetCoroutine for a given ThemeSetting through launchSyncTask on
 * the injected compute dispatcher. The caller's block is passed through unchanged, and the Job is
 * returned.
 */
package app.settings6;

import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import app.settings2.ThemeSetting;
import app.settings7.GestureSettings;
import app.usecase.TypedFunction;

public final class SettingsStatusUseCase extends TypedFunction.SuspendInvoker1<ThemeSetting> {

    public final GestureSettings settings;

    public final DispatcherSet account;

    public SettingsStatusUseCase(DispatcherSet account, GestureSettings settings) {
        this.account = account;
        this.settings = settings;
    }

    /**
     * obj must be a ThemeSetting. ThemeSetCoroutine is created before launch and runs on
     * account.computeDispatcher.
     */
    @Override
    public kotlinx.coroutines.Job invoke(kotlinx.coroutines.CoroutineScope scope, ThemeSetting obj, kotlin.jvm.functions.Function1 block) {
        ThemeSetting settingsStatus = obj;
        // Only the lambda is built here, and themeSetCoroutine runs when launchSyncTask invokes it
        // with a continuation.
        kotlin.jvm.functions.Function1 coroutine = continuation -> ThemeSetCoroutineKt.themeSetCoroutine(this, settingsStatus, (kotlin.coroutines.Continuation) continuation);
        DispatcherSet accountProvider = this.account;
        return TutorialMessageMapper.launchSyncTask(scope, accountProvider.computeDispatcher, block, coroutine);
    }
}
