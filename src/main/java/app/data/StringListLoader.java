package app.data;

import app.concurrent.DispatcherSet;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.coroutine3.TutorialMessageMapper;
import kotlin.jvm.functions.Function1;
import app.mail.facade.MessageDataSource2;
import app.usecase.TypedFunction;

import java.util.List;

/**
 * Each invoke makes a new LanlatorDeletePerform for the list and launches it on the set's
 * compute dispatcher. The callback goes to launchSyncTask unchanged.
 */
public final class StringListLoader extends TypedFunction.SuspendInvoker1<List<? extends String>> {
    public final DispatcherSet config;

    public final MessageDataSource2 store;
    // config under the name the forwarding screen's view model reads.
    public final DispatcherSet dispatchers;
   public StringListLoader(DispatcherSet dispatcherSet, MessageDataSource2 forwardingRepository) {
        this.config = dispatcherSet;
        this.dispatchers = dispatcherSet;
        this.store = forwardingRepository;
    }

    @Override
    public Job invoke(CoroutineScope coroutineScope, List list, Function1 callback) {
        LanlatorDeletePerform perform=new LanlatorDeletePerform(this,list,null);

        DispatcherSet dispatcherSet = this.config;
        return TutorialMessageMapper.launchSyncTask(coroutineScope, dispatcherSet.computeDispatcher, callback, perform);
    }
}
