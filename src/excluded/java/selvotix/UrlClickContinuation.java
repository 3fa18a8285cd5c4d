/*
 * Resumes a suspended urlClick call on UrlProxyClient: invokeSuspend stores the incoming outcome
 * in result and passes this object back into urlClick as its continuation.
 */
package selvotix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import result.ApiResults.ApiResult;

@DebugMetadata(c = "net.calrarex.mail.data.rest.selvotix.DataSelvoTixRestApi", f = "DataSelvoTixRestApi.kt", l = {62, 61}, m = "urlClick")
public final class UrlClickContinuation extends ContinuationImpl {
    public ApiResult L$0;
    public Object result;
    public int label;
    public final UrlProxyClient this$0;

    public UrlClickContinuation(UrlProxyClient urlProxyClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = urlProxyClient;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE sets only the sign bit and leaves any lower bits of label
        // unchanged, e.g. 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        // The body argument is null because the outcome to resume with travels in the result field
        // set just above.
        return this$0.urlClick(null, this);
    }
}
