/*
 * A suspending use case that takes an AutodownloadState. invoke starts
 * SettingsAutodownloadWifiPerformer through launchSyncTask on the DispatcherSet's compute
 * dispatcher, passes function1 along, and returns the Job. createPage maps a stored long into
 * AttachAutodownloadData.
 */
package app.settings6;

import app.concurrent.DispatcherSet;
import kotlinx.coroutines.CoroutineScope;
import app.coroutine3.TutorialMessageMapper;
import kotlin.jvm.functions.Function1;
import app.settings2.AttachAutodownloadData;
import app.settings2.AutodownloadState;
import app.settings7.GestureSettings;
import app.usecase.TypedFunction;

public final class SettingsDataLoader extends TypedFunction.SuspendInvoker1<AutodownloadState> {
    public final DispatcherSet account;
    public final GestureSettings settingsRepository;

    public SettingsDataLoader(DispatcherSet dispatcherSet, GestureSettings gestureSettings) {
        this.account = dispatcherSet;
        this.settingsRepository = gestureSettings;
    }

    /**
     * For example, 300 gives (300, true) and -1 gives (0, false).
     */
    public static final AttachAutodownloadData createPage(SettingsDataLoader settingsDataLoader, long enabled) {
        // -1 stands for "not set": store 0 and flag the value as absent
        return new AttachAutodownloadData(enabled == -1 ? 0 : enabled, enabled != -1);
    }

    @Override
    public final kotlinx.coroutines.Job invoke(CoroutineScope coroutineScope, AutodownloadState argument, Function1 function1) {
        // Each call builds a new performer bound to this argument and loader, so separate launches
        // share no performer.
        return TutorialMessageMapper.launchSyncTask(coroutineScope, this.account.computeDispatcher, function1, continuation -> new SettingsAutodownloadWifiPerformer(argument, this).perform((kotlin.coroutines.Continuation) continuation));
    }
}
