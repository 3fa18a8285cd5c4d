package mail.read;

import app.flow.cache.ValueRetriever;
import app.support.CompletableResult;
import app.sync.actor.ClientActor;
import app.sync8.DataActorReadJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import mail.get.MailGetExecute;

/**
 * Base for read operations. Subclasses supply makeRead, updateRead and createUpdatable.
 */
public abstract class MailReadUpdatableBase extends CompletableResult {

    public final Job context;

    public MailReadUpdatableBase(Job context) {
        super(context);
        // context is kept here as well as being passed to the parent constructor.
        this.context = context;
    }

    public abstract Object makeRead(Object obj, ClientActor clientActor, DataActorReadJob dataActorReadJob, kotlin.coroutines.Continuation continuation);

    public abstract Object updateRead(Object obj, Flow renraFenFlow, MailGetExecute mailGetExecute);

    public abstract ValueRetriever createUpdatable();
}
