/*
 * Carries one suspended PollSender.execute call. u stores the incoming value, sets the sign bit of
 * label and re-enters execute with null as the first argument and itself as the second.
 */
package app.poll2;

import api.ApiResult;

@i5.f_2(c = "net.calrarex.mail.data.rest.poll.DataPollRevisionsRestApi", f = "DataPollRevisionsRestApi.kt", l = {62, 61}, m = "handle")
public final class PollRevisionsContinuation extends i5.d_2 {
    public Object result;
    public int label;
    // Starts as null, and nothing in this class assigns it.
    public ApiResult.Data request;
    public final PollSender owner;

    public PollRevisionsContinuation(PollSender pollSender, i5.d_2 continuation) {
        super(continuation);
        this.owner = pollSender;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
