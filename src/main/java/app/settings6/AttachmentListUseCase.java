package app.settings6;

import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import actions.MessageActionType;
import app.settings7.GestureSettings;
import app.usecase.TypedFunction;

public final class AttachmentListUseCase extends TypedFunction.SuspendInvoker1<MessageActionType[]> {

    public final GestureSettings settings;
    public final DispatcherSet account;
    /** The same dispatchers under the name the screens launch this use case's work on. */
    public final DispatcherSet dispatchers;

    public AttachmentListUseCase(DispatcherSet account, GestureSettings settings) {
        this.account = account;
        this.dispatchers = account;

        this.settings = settings;
    }

    /**
     * obj must be a MessageActionType array. The work runs on account.computeDispatcher, and the
     * given function is passed to launchSyncTask unchanged.
     */
    @Override
    public kotlinx.coroutines.Job invoke(kotlinx.coroutines.CoroutineScope cooroutine, MessageActionType[] obj, kotlin.jvm.functions.Function1 function) {
        MessageActionType[] array = obj;
        return TutorialMessageMapper.launchSyncTask(cooroutine, account.computeDispatcher, function, continuation -> new SettingsMessageActionSetPerform(this, array).perform((kotlin.coroutines.Continuation) continuation));
    }

}
