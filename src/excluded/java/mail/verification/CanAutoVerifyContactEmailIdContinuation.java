/*
 * Keeps the state of a suspending canAutoVerifyContactEmailId call on
 * EmailVerificationRepositoryImpl between pauses. Fields such as the ChangeMapper, callback and
 * token hold values across steps. On resume, invokeSuspend records the value, sets the sign bit of
 * resultState and calls the method again with this continuation.
 */
package mail.verification;

import app.changes.ChangeMapper;

import app.coroutine.internal.ContinuationImpl;

import app.coroutine.internal.DebugMetadata;

import java.io.Serializable;

@DebugMetadata(c = "net.calrarex.mail.data.facade.verification.DataVerificationFacade", f = "DataVerificationFacade.kt", l = {54, 67, 61}, m = "canAutoVerifyContactEmailId")
public final class CanAutoVerifyContactEmailIdContinuation extends ContinuationImpl {
    public Object callback;
    public String accountId;
    public String contactEmailId;
    public ChangeMapper contactEmailList;
    public final EmailVerificationRepositoryImpl facade;
    public Object result;
    public int resultState;
    public Object stateHolder;
    // Typed as Serializable, so it can hold any serializable value, not only a String.
    public Serializable verificationToken;

    public CanAutoVerifyContactEmailIdContinuation(EmailVerificationRepositoryImpl emailVerificationRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.facade = emailVerificationRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes; any bits already in resultState stay.
        this.resultState |= Integer.MIN_VALUE;
        return this.facade.canAutoVerifyContactEmailId(null, null, null, this);
    }
}
