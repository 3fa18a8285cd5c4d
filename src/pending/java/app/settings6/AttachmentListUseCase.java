package app.settings6;

import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import app.model2.AttachmentItem;
import app.settings7.GestureSettings;
import app.usecase.TypedFunction;

public final class AttachmentListUseCase extends TypedFunction.SuspendInvoker1<AttachmentItem[]> {

    public final GestureSettings settings;
    public final DispatcherSet account;

    public AttachmentListUseCase(DispatcherSet account, GestureSettings settings) {
        this.account = account;

        this.settings = settings;
    }

    /**
     * obj must be an AttachmentItem array. The work runs on account.computeDispatcher, and the
     * given function is passed to launchSyncTask unchanged.
     */
    @Override
    public kotlinx.coroutines.Job invoke(kotlinx.coroutines.CoroutineScope cooroutine, Object obj, kotlin.jvm.functions.Function1 function) {
        AttachmentItem[] array = (AttachmentItem[]) obj;
        return TutorialMessageMapper.launchSyncTask(cooroutine, account.computeDispatcher, function, new SettingsMessageActionSetPerform(this, array,  null));
    }

}
