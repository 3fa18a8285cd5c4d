/*
 * Keeps the paused state of TokenApiClient.allocateMailPollToken: result takes the resumed value,
 * label holds the step and L$0 a saved z_2, and u re-enters the method with this object.
 */
package auth.token;

import ri.z_2;

@i5.f_2(c = "net.calrarex.mail.data.rest.token.DataTokenRestApi", f = "DataTokenRestApi.kt", l = {210, 212}, m = "allocateMailPollToken")
public final class AllocateMailPollTokenContinuation extends i5.d_2 {
    public Object result;
    public int label;
    public z_2 L$0;
    public final TokenApiClient this$0;

    public AllocateMailPollTokenContinuation(TokenApiClient tokenApiClient, i5.d_2 continuation) {
        super(continuation);
        this.this$0 = tokenApiClient;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // The sign bit is set on top of the step, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.allocateMailPollToken(null, this);
    }
}
