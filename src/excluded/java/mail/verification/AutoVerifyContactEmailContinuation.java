/*
 * Keeps the state of a suspending autoVerifyContactEmail call on EmailVerificationRepositoryImpl
 * across its pauses. The string and VerificationApi fields carry values from one step to the next.
 * invokeSuspend stores the resumed value, flags resultState, then calls the method again with this
 * object so it resumes from the stored state.
 */
package mail.verification;

import app.coroutine.internal.ContinuationImpl;

import app.coroutine.internal.DebugMetadata;

import app.verification.VerificationApi;

@DebugMetadata(c = "net.calrarex.mail.data.facade.verification.DataVerificationFacade", f = "DataVerificationFacade.kt", l = {105, 104, 107, 99}, m = "autoVerifyContactEmail")
public final class AutoVerifyContactEmailContinuation extends ContinuationImpl {
    public String accountId;
    public String contactEmail;
    public String contactEmailId;
    public VerificationApi facadeCall;
    // The repository whose autoVerifyContactEmail is re-entered on each resume; it is fixed at
    // construction.
    public final EmailVerificationRepositoryImpl facade;
    public Object result;
    public int resultState;
    public Object stateHolder;
    public String verificationToken;

    public AutoVerifyContactEmailContinuation(EmailVerificationRepositoryImpl emailVerificationRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.facade = emailVerificationRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the lower bits of resultState.
        this.resultState |= Integer.MIN_VALUE;
        return this.facade.autoVerifyContactEmail(null, null, null, this);
    }
}
