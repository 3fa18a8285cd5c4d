/*
 * Keeps the facade's login suspend call resumable, holding the saved language, an EmailAddress
 * named credentials, the resume value and the state flags. invokeSuspend stores that value and
 * calls login again with two nulls and this object.
 */
package app.auth2;

import app.async.EmailAddress;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.facade.authorization.DataAuthorizationFacade", f = "DataAuthorizationFacade.kt", l = {100, 108}, m = "login")
public final class LoginContinuation extends ContinuationImpl {
    public String savedLanguage;
    // Held as a reference between pauses, so it is still reachable after the call resumes.
    public EmailAddress credentials;
    public Object result;
    public int stateBits;
    public final DataAuthorizationFacade facade;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sign bit marks a resumed call, so the suspended method restores its saved state
        this.stateBits |= Integer.MIN_VALUE;
        return this.facade.login(null, null, this);
    }

    public LoginContinuation(DataAuthorizationFacade $receiver, ContinuationImpl completion) {
        super(completion);
        this.facade = $receiver;
    }
}
