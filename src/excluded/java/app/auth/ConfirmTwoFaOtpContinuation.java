/*
 * Holds the suspended state of DataAuthorizationRestApi.confirmTwoFaOtp. On resumption,
 * invokeSuspend stores the delivered result, flags the label and re-enters that method with this
 * object, so the method can carry on from the stored label.
 */
package app.auth;

import i5.ContinuationImpl;
import i5.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.rest.authorization.DataAuthorizationRestApi", f = "DataAuthorizationRestApi.kt", l = {135, 139}, m = "confirmTwoFaOtp")
public final class ConfirmTwoFaOtpContinuation extends ContinuationImpl {
    public final DataAuthorizationRestApi api;
    public int label;
    public Object result;

    public ConfirmTwoFaOtpContinuation(DataAuthorizationRestApi api, ContinuationImpl continuation) {
        super(continuation);
        this.api = api;
    }

    @Override // i5.ContinuationImpl
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // The sign bit marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return api.confirmTwoFaOtp(null, this);
    }
}
