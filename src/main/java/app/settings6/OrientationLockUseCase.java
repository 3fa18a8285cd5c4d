/*
 * Starts SetOrientationLockPerform for a given OrientationState through launchSyncTask on the
 * injected compute dispatcher. The caller's function1 is passed through unchanged, and the Job is
 * returned.
 */
package app.settings6;

import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import app.settings2.OrientationState;
import app.settings7.GestureSettings;
import app.usecase.TypedFunction;

public final class OrientationLockUseCase extends TypedFunction.SuspendInvoker1<OrientationState> {

    public final GestureSettings settings;

    public final DispatcherSet account;

    public OrientationLockUseCase(DispatcherSet account, GestureSettings settings) {
        this.account = account;
        this.settings = settings;
    }

    @Override
    public kotlinx.coroutines.Job invoke(kotlinx.coroutines.CoroutineScope scope, OrientationState obj, kotlin.jvm.functions.Function1 function1) {
        OrientationState orientationLock = obj;
        // The perform object is created inside the lambda from this use case and the requested
        // lock state.
        return TutorialMessageMapper.launchSyncTask(scope, account.computeDispatcher, function1, continuation -> new SetOrientationLockPerform(this, orientationLock).invoke((kotlin.coroutines.Continuation) continuation));
    }
}
