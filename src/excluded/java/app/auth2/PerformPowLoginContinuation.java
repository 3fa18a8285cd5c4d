/*
 * Holds the state of one pending performPowLogin call on DataAuthorizationFacade, and calls that
 * method again once a result arrives.
 */
package app.auth2;

import app.async.EmailAddress;
import app.auth.DataAuthorizationApi;

@i5.f_2(c = "net.calrarex.mail.data.facade.authorization.DataAuthorizationFacade", f = "DataAuthorizationFacade.kt", l = {283, 279, 289}, m = "performPowLogin")
public final class PerformPowLoginContinuation extends i5.d_2 {
    public DataAuthorizationApi facadeResult;

    public String login;
    public EmailAddress user;

    public Object rawResult;
    public DataAuthorizationFacade.Credential powResult;
    public final DataAuthorizationFacade facade;

    public int resultState;
    public String password;

    public PerformPowLoginContinuation(DataAuthorizationFacade facade, i5.d_2 completion) {
        super(completion);
        this.facade = facade;
    }

    // Stores result in rawResult and sets the highest bit of resultState without changing its
    // lower bits. It then calls performPowLogin again with null for both leading arguments and
    // this object last, so any values kept between such calls live in the public fields above.
    @Override
    public Object u(Object result) {
        this.rawResult = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.facade.performPowLogin(null, null, this);
    }
}
