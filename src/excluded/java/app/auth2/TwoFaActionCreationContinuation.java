/*
 * Keeps login, token and a timestamp for one pending performTwoFaActionCreation call. On a result
 * it stores the result in rawResult and sets the highest bit of resultState. It then calls that
 * method again, passing null, null and 0 in place of its first three arguments.
 */
package app.auth2;

@i5.f_2(c = "net.calrarex.mail.data.facade.authorization.DataAuthorizationFacade", f = "DataAuthorizationFacade.kt", l = {338, 343}, m = "performTwoFaActionCreation")
public final class TwoFaActionCreationContinuation extends i5.d_2 {
    public Object rawResult;
    public String login;
    public String token;
    public final DataAuthorizationFacade facade;

    public int resultState;
    public long timestamp;

    public TwoFaActionCreationContinuation(DataAuthorizationFacade facade, i5.d_2 completion) {
        super(completion);
        this.facade = facade;
    }

    @Override
    public Object u(Object result) {
        this.rawResult = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.facade.performTwoFaActionCreation(null, null, 0L, this);
    }
}
