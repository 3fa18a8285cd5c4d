/*
 * Carries one suspended PollEndpointFetcher.handle call. u stores the incoming value in result,
 * marks label and hands itself back to the same fetcher's handle, then returns whatever handle
 * returns.
 */
package app.poll2;

import java.io.IOException;

@i5.f_2(c = "net.calrarex.mail.data.rest.poll.DataPollEndpointRestApi", f = "DataPollEndpointRestApi.kt", l = {37, 39}, m = "getPollEndpoint")
public final class PollEndpointContinuation extends i5.d_2 {
    public int label;
    public Object result;
    public final PollEndpointFetcher owner;

    public PollEndpointContinuation(PollEndpointFetcher pollEndpointFetcher, i5.d_2 continuation) {
        super(continuation);
        this.owner = pollEndpointFetcher;
    }

    @Override
    public final Object u(Object obj) throws IOException {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the lower label bits as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(this);
    }
}
