/*
 * Launches a ForwardingConfirmCodePerform for a confirmation code and a forwarding address on the
 * compute dispatcher of its DispatcherSet. The callback passes through to launchSyncTask, and the
 * Job it starts is returned.
 */
package app.data;

import app.concurrent.DispatcherSet;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.coroutine3.TutorialMessageMapper;
import kotlin.jvm.functions.Function1;
import app.mail.facade.MessageDataSource2;
import app.usecase.TypedFunction;

public final class StringStringLoader extends TypedFunction.SuspendInvoker2<String, String> {
    public final DispatcherSet config;

    public final MessageDataSource2 store;


    public StringStringLoader(DispatcherSet dispatcherSet, MessageDataSource2 forwardingRepository) {
        this.config = dispatcherSet;
        this.store = forwardingRepository;
    }

    @Override
    public Job invoke(CoroutineScope coroutineScope, String confirmationCode, String forwardingAddress, Function1 callback) {
        DispatcherSet dispatcherSet = this.config;
        // The perform object is built per call from this loader and both strings, in the order
        // confirmationCode then forwardingAddress.
        return TutorialMessageMapper.launchSyncTask(coroutineScope, dispatcherSet.computeDispatcher, callback, new ForwardingConfirmCodePerform(this, confirmationCode, forwardingAddress, null));

    }
}
