/*
 * Carries the paused state of TokenApiClient.acquireAccessToken: result holds the value it was
 * resumed with, label the step and L$0 a saved ApiResult, and u re-enters that method with this
 * object.
 */
package auth.token;

import api.ApiCall;

@i5.f_2(c = "net.calrarex.mail.data.rest.token.DataTokenRestApi", f = "DataTokenRestApi.kt", l = {125, 124}, m = "acquireAccessToken")
public final class AcquireAccessTokenContinuation extends i5.d_2 {
    public Object result;
    public int label;
    public ApiCall.ApiResult L$0;
    public final TokenApiClient this$0;

    public AcquireAccessTokenContinuation(TokenApiClient tokenApiClient, i5.d_2 continuation) {
        super(continuation);
        this.this$0 = tokenApiClient;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // OR-ing in 0x80000000 sets only the sign bit and keeps the step bits, so label 1 becomes
        // 0x80000001.
        this.label |= 0x80000000;
        return this.this$0.acquireAccessToken(null, this);
    }
}
