package mail.read;

import app.sync.actor.ClientActor;
import app.sync8.DataActorReadJob;
import kotlinx.coroutines.Job;

public abstract class MailReadUpdatableNoOp<T> extends MailReadUpdatableBase {

    public MailReadUpdatableNoOp(Job context) {
        super(context);
    }

    @Override
    public final Object makeRead(Object obj, ClientActor clientActor, DataActorReadJob dataActorReadJob, kotlin.coroutines.Continuation continuation) {
        return obj;
    }
}
