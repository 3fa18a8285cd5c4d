/*
 * Starts SetMobileAutodownloadCoroutine for a given AutodownloadState on the injected compute
 * dispatcher through launchSyncTask. toConnectionState turns a raw long limit into
 * AttachAutodownloadData.
 */
package app.settings6;

import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import app.settings2.AttachAutodownloadData;
import app.settings2.AutodownloadState;
import app.settings7.GestureSettings;
import app.usecase.TypedFunction;

public final class ConnectionStateUseCase extends TypedFunction.SuspendInvoker1<AutodownloadState> {

    public final DispatcherSet account;

    public final GestureSettings settings;

    public ConnectionStateUseCase(DispatcherSet account, GestureSettings settings) {
        this.account = account;
        this.settings = settings;
    }

    /**
     * A value of -1 means the limit is off.
     */
    public static AttachAutodownloadData toConnectionState(ConnectionStateUseCase useCase, long given) {
        // -1 maps to (0, false), and any other value passes through with true. For example, 5
        // gives (5, true) and 0 gives (0, true), so only -1 turns the flag off.
        return new AttachAutodownloadData(given == -1 ? 0 : given, given != -1);
    }

    @Override
    public kotlinx.coroutines.Job invoke(kotlinx.coroutines.CoroutineScope cooroutine, AutodownloadState obj, kotlin.jvm.functions.Function1 fucntion) {
        AutodownloadState settings = obj;
        // The coroutine object is built inside the lambda from the given state and this use case,
        // each time launchSyncTask runs it.
        return TutorialMessageMapper.launchSyncTask(cooroutine, this.account.computeDispatcher, fucntion, continuation -> new SetMobileAutodownloadCoroutine(settings, this).invoke((kotlin.coroutines.Continuation) continuation));
    }
}
