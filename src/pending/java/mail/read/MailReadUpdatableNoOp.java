package mail.read;

import app.sync.actor.ClientActor;
import app.sync8.DataActorReadJob;
import kotlinx.coroutines.Job;

public abstract class MailReadUpdatableNoOp<T> extends MailReadUpdatableBase<T, T> {

    public MailReadUpdatableNoOp(Job context) {
        super(context);
    }

    @Override
    public final Object makeRead(T obj, ClientActor clientActor, DataActorReadJob dataActorReadJob, kotlin.coroutines.Continuation<? super T> continuation) {
        return obj;
    }
}
