/*
 * Holds the paused state of the facade's static resolveLoginResult step. It keeps a
 * LoginEntity.QaRequired value, the saved redirect, phone, login, email, token, language and
 * session id, a timestamp, the resume value and the state flags. invokeSuspend stores the resumed
 * value and re-enters resolveLoginResult, passing the facade first, then two nulls, then this
 * object.
 */
package app.auth2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import net.calrarex.mail.data.rest.authorization.entity.LoginEntity;

@DebugMetadata(c = "net.calrarex.mail.data.facade.authorization.DataAuthorizationFacade", f = "DataAuthorizationFacade.kt", l = {404, 408, 417, 434}, m = "handleLoginEntity")
public final class HandleLoginEntityContinuation extends ContinuationImpl {
    public LoginEntity.QaRequired qaRequired;
    public String savedRedirect;
    public String savedPhone;
    public String savedLogin;
    // This is the only saved value of primitive type; every other saved input is a reference.
    public long savedTimestamp;
    public String savedEmail;
    public String savedToken;
    public String savedLanguage;
    public String savedSessionId;
    public Object result;
    public int stateBits;
    public final DataAuthorizationFacade facade;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sign bit marks a resumed call, so the suspended method restores its saved state
        this.stateBits |= Integer.MIN_VALUE;
        // The static form is called with the facade passed in explicitly as the first parameter.
        return DataAuthorizationFacade.resolveLoginResult(this.facade, null, null, this);
    }

    public HandleLoginEntityContinuation(DataAuthorizationFacade $receiver, ContinuationImpl completion) {
        super(completion);
        this.facade = $receiver;
    }
}
