/*
 * Abstract base for reads that can be updated. It hands its Job to CompletableResult, keeps it as
 * context and leaves three steps to subclasses: makeRead takes a value of F and completes with an
 * R through a continuation, updateRead applies a flow of ChatEvent to a value, and createUpdatable
 * gives the retriever of F values.
 */
package mail.read;

import app.flow.cache.ValueRetriever;
import app.support.CompletableResult;
import app.sync.actor.ClientActor;
import app.sync8.DataActorReadJob;
import kotlinx.coroutines.Job;
import chunk.ChatEvent;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import mail.get.MailGetExecute;

public abstract class MailReadUpdatableBase<F, R> extends CompletableResult<R> {

    /**
     * The same Job passed to the superclass, kept in a field so subclasses can read it.
     */
    public final Job context;

    public MailReadUpdatableBase(Job context) {
        super(context);
        this.context = context;
    }

    public abstract Object makeRead(F obj, ClientActor clientActor, DataActorReadJob dataActorReadJob, Continuation<? super R> continuation);

    public abstract Object updateRead(Object obj, Flow<? extends ChatEvent> renraFenFlow, Continuation<Object> continuation);

    // Subclasses may narrow it: a reducer over a Kotlin List<out X> returns a retriever of List<X>.
    public abstract ValueRetriever<? extends F> createUpdatable();
}
