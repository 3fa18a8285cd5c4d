package app.data;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.coroutine3.TutorialMessageMapper;
import app.forwarding.Forwarding;
import kotlin.jvm.functions.Function1;
import app.mail.facade.MessageDataSource2;
import app.updatable.Updatable;
import app.usecase.TypedFunction;

import java.util.Optional;

public final class OptionalLoader extends TypedFunction.Invoker1<String, Updatable<Optional<Forwarding>>> {

    public final MessageDataSource2 store;

    public OptionalLoader(MessageDataSource2 forwardingRepository) {
        this.store = forwardingRepository;
    }

    @Override
    public Job invoke(CoroutineScope coroutineScope, String addressId, Function1 callback) {
        ForwardingGetPerform obj = new ForwardingGetPerform(this, addressId, coroutineScope, null);
        // Unlike the other loaders this one runs in the scope's own context and not on a
        // DispatcherSet; the scope is also handed to the perform object itself.
        return TutorialMessageMapper.launchSyncTask(coroutineScope, EmptyCoroutineContext.INSTANCE, callback, obj);
    }
}
