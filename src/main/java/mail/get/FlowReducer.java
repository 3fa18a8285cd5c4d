/*
 * Base for reads whose value is kept as it is: updateRead returns the input unchanged and never
 * collects the update flow, so a subclass passes on exactly what was read.
 */
package mail.get;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.Flow;

import mail.read.MailReadUpdatableBase;

public abstract class FlowReducer<T> extends MailReadUpdatableBase<T, T> {
    @Override
    public final Object updateRead(Object input, Flow update, kotlin.coroutines.Continuation context) {
        return input;
    }

    // A plain read hands the value on as it was read.
    @Override
    public final Object makeRead(T obj, app.sync.actor.ClientActor clientActor, app.sync8.DataActorReadJob dataActorReadJob, kotlin.coroutines.Continuation<? super T> continuation) {
        return obj;
    }

    public FlowReducer(Job requestContext) {
        super(requestContext);
    }
}
