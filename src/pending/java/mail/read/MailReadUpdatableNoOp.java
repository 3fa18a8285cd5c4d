package mail.read;

import app.sync.actor.ClientActor;
import app.sync8.DataActorReadJob;
import D5.v0_2;

public abstract class MailReadUpdatableNoOp<T> extends MailReadUpdatableBase {

    public MailReadUpdatableNoOp(v0_2 context) {
        super(context);
    }

    @Override
    public final Object makeRead(Object obj, ClientActor clientActor, DataActorReadJob dataActorReadJob, kotlin.coroutines.Continuation continuation) {
        return obj;
    }
}
