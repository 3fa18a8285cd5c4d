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

    /**
     * obj must be an OrientationState. SetOrientationLockPerform runs on
     * account.computeDispatcher, and function1 is passed through to launchSyncTask.
     */
    @Override
    public D5.P0_2 invoke(D5.L_2 scope, Object obj, r5.l_2 function1) {
        OrientationState orientationLock = (OrientationState) obj;
        return TutorialMessageMapper.launchSyncTask(scope, account.computeDispatcher, function1, new SetOrientationLockPerform(this, orientationLock, null));
    }
}
