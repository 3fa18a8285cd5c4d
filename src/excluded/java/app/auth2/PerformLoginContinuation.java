/*
 * Holds the paused state of the facade's performLogin suspend call. It keeps a Credential login
 * mode, an int array of scopes, an AccountEntry, a DataAuthorizationApi, an EmailAddress named
 * credentials, and saved strings for the login, redirect, session id, language and token, plus the
 * resume value and the state flags. invokeSuspend records the resumed value and re-enters
 * performLogin with five nulls and this object.
 */
package app.auth2;

import app.async.EmailAddress;
import app.auth.DataAuthorizationApi;
import app.mail.data.AccountEntry;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.facade.authorization.DataAuthorizationFacade", f = "DataAuthorizationFacade.kt", l = {315, 309, 325}, m = "performLogin")
public final class PerformLoginContinuation extends ContinuationImpl {
    public DataAuthorizationFacade.Credential loginMode;
    public int[] savedScopes;
    public AccountEntry savedDevice;
    public String savedLogin;
    public String savedRedirect;
    public String savedSessionId;
    public DataAuthorizationApi savedError;
    public String savedLanguage;
    public EmailAddress credentials;
    public Object result;
    public final DataAuthorizationFacade facade;
    public int stateBits;
    public String savedToken;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sign bit marks a resumed call, so the suspended method restores its saved state
        this.stateBits |= Integer.MIN_VALUE;
        // The five nulls fill performLogin's five leading parameters, so on re-entry only this
        // continuation carries data.
        return this.facade.performLogin(null, null, null, null, null, this);
    }

    public PerformLoginContinuation(DataAuthorizationFacade $receiver, ContinuationImpl completion) {
        super(completion);
        this.facade = $receiver;
    }
}
