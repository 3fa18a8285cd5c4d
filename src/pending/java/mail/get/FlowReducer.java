package mail.get;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.Flow;

import mail.read.MailReadUpdatableBase;

/**
 * Base whose read step always returns the input unchanged.
 */
public abstract class FlowReducer<T> extends MailReadUpdatableBase<T, T> {
    @Override
    public final Object updateRead(Object input, Flow update, kotlin.coroutines.Continuation context) {
        return input;
    }

    public FlowReducer(Job requestContext) {
        super(requestContext);
    }
}
