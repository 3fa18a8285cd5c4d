package app.poll2;

import java.io.IOException;

/**
 * Carries the state of getPollEndpoint across suspension. label records where to continue and
 * result holds the resumed value.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.rest.poll.DataPollEndpointRestApi", f = "DataPollEndpointRestApi.kt", l = {37, 39}, m = "getPollEndpoint")
public final class PollEndpointContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final PollEndpointFetcher owner;

    public PollEndpointContinuation(PollEndpointFetcher pollEndpointFetcher, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = pollEndpointFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        // The top bit of label is set before handle is re-entered with this same object, which now
        // holds the result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(this);
    }
}
