/*
 * Fixes both type parameters to T and makes makeRead and updateRead identity steps: each returns
 * its first argument at once, ignoring the other arguments and never using the continuation. Only
 * createUpdatable is left to subclasses.
 */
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
        // A null obj comes back as null; the actor, job and continuation are not touched.
        return obj;
    }

    // Events leave the value as it was read.
    @Override
    public final Object updateRead(Object obj, kotlinx.coroutines.flow.Flow<? extends chunk.ChatEvent> renraFenFlow, kotlin.coroutines.Continuation<Object> continuation) {
        return obj;
    }
}
