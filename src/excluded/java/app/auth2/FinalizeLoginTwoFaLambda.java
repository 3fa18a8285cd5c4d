/*
 * Turns an OTP confirmation error from the server into an OtpResult for the finalizeLoginTwoFa
 * flow, and tags every result with the session id captured at construction. Each invoke builds a
 * fresh copy through r with the error bound to it, then runs invokeSuspend on that copy, which
 * finishes without suspending. A General error becomes a Failure whose reason depends on its
 * errorType. A LimitReached error becomes a LimitReached result carrying its lockedUntil value.
 */
package app.auth2;

import app.model2.OtpResult;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import net.calrarex.mail.data.rest.authorization.entity.ConfirmTwoFaOtpErrorEntity;

@DebugMetadata(c = "net.calrarex.mail.data.facade.authorization.DataAuthorizationFacade$finalizeLoginTwoFa$3", f = "DataAuthorizationFacade.kt", l = {}, m = "invokeSuspend")
public final class FinalizeLoginTwoFaLambda extends SuspendLambda implements Function2 {
    // Set only on copies made by r, so the instance that r is called on keeps it null.
    public Object errorEntity;
    public final DataAuthorizationFacade facade;
    // Copied into every OtpResult this lambda returns, whatever the error.
    public final String sessionId;

    @Override
    public final Object invoke(Object value, Object completion) {
        // Unit starts the body because it needs no earlier value, and throwOnFailure only rejects
        // a failure wrapper.
        return ((FinalizeLoginTwoFaLambda) r((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        ConfirmTwoFaOtpErrorEntity errorEntity = (ConfirmTwoFaOtpErrorEntity) this.errorEntity;
        this.facade.getClass();
        OtpResult otpResult;
        OtpResult.Failure.Reason reason;
        if (errorEntity instanceof ConfirmTwoFaOtpErrorEntity.General) {
            switch (((ConfirmTwoFaOtpErrorEntity.General) errorEntity).errorType) {
                // INVALID_ID is reported as TWO_FA_EXPIRED, not as a separate id error.
                case INVALID_ID:
                    reason = OtpResult.Failure.Reason.TWO_FA_EXPIRED;
                    otpResult = new OtpResult.Failure(this.sessionId, reason);
                    break;
                // Wrong codes and already-used codes share one reason, so callers cannot tell them
                // apart.
                case INVALID_OTP:
                case USED_OTP:
                    reason = OtpResult.Failure.Reason.INVALID_OTP;
                    otpResult = new OtpResult.Failure(this.sessionId, reason);
                    break;
                case DISABLED:
                    reason = OtpResult.Failure.Reason.TWO_FA_DISABLED;
                    otpResult = new OtpResult.Failure(this.sessionId, reason);
                    break;
                // Any other errorType falls back to OTHER instead of throwing.
                default:
                    reason = OtpResult.Failure.Reason.OTHER;
                    otpResult = new OtpResult.Failure(this.sessionId, reason);
            }
        } else {
            // Only the two subtypes are handled, so anything else, null included, ends in the
            // thrown exception.
            if (!(errorEntity instanceof ConfirmTwoFaOtpErrorEntity.LimitReached)) {
                throw new c5.i(0);
            }

            // lockedUntil is passed through unchanged from the error entity.
            otpResult = new OtpResult.LimitReached(this.sessionId, ((ConfirmTwoFaOtpErrorEntity.LimitReached) errorEntity).lockedUntil);
        }

        return otpResult;
    }

    @Override
    public final Continuation r(Continuation completion, Object value) {
        // A new instance on each call keeps separate invocations from sharing the bound error.
        FinalizeLoginTwoFaLambda lambda = new FinalizeLoginTwoFaLambda(this.facade, this.sessionId, completion);
        lambda.errorEntity = value;
        return (Continuation) lambda;
    }

    public FinalizeLoginTwoFaLambda(DataAuthorizationFacade $receiver, String sessionId, Continuation<? super FinalizeLoginTwoFaLambda> completion) {
        // Arity 2 matches Function2: the error value plus the continuation.
        super(2, (Continuation) completion);
        this.facade = $receiver;
        this.sessionId = sessionId;
    }
}
