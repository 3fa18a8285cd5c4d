/*
 * Turns a created two-factor action entity into a LoginOutcome.TwoFaActionStarted that carries a
 * deadline, the login, the token and the action id. p casts its two inputs and has r build a fresh
 * copy that holds the entity with the same login, token and maxTimeout. It then runs u on that
 * copy, so the instance p is called on never stores an entity.
 */
package app.auth2;

import app.async.Clock;
import app.model2.LoginOutcome;
import net.calrarex.mail.data.rest.authorization.entity.CreateTwoFaActionEntity;

@i5.f_2(c = "net.calrarex.mail.data.facade.authorization.DataAuthorizationFacade$performTwoFaActionCreation$2", f = "DataAuthorizationFacade.kt", l = {}, m = "invokeSuspend")
public final class TwoFaActionCreated extends i5.j_2 implements r5.p_2 {
    public Object entity;

    public final String login;
    public final String token;
    public final long maxTimeout;

    public TwoFaActionCreated(String login, String token, long maxTimeout, g5.e_2 completion) {
        super(2, completion);
        this.login = login;
        this.token = token;
        this.maxTimeout = maxTimeout;
    }

    @Override
    public Object p(Object value, Object completion) {
        CreateTwoFaActionEntity createTwoFaActionEntity = (CreateTwoFaActionEntity) value;
        g5.e_2 con = (g5.e_2) completion;

        return ((TwoFaActionCreated) r(con, createTwoFaActionEntity)).u(c5.z_2.a);
    }

    @Override
    public g5.e_2 r(g5.e_2 completion, Object entity) {
        TwoFaActionCreated continuation = new TwoFaActionCreated(this.login, this.token, this.maxTimeout, completion);
        continuation.entity = entity;
        return continuation;
    }

    @Override
    public Object u(Object result) {
        c5.m_2.a(result);
        CreateTwoFaActionEntity action = (CreateTwoFaActionEntity) this.entity;
        String id = action.id;
        long now = Clock.nowSeconds();
        // The deadline is now plus the entity's ttl, capped by maxTimeout, and maxTimeout is
        // compared directly with that absolute expiry. For example, now 1000, ttl 300 and
        // maxTimeout 1200 give min(1200, 1300) = 1200.
        long expiresAt = now + action.ttl;
        long maxTimeout = this.maxTimeout;
        long timeout = Math.min(maxTimeout, expiresAt);
        String login = this.login;
        String token = this.token;

        return new LoginOutcome.TwoFaActionStarted(timeout, login, token, id);
    }
}
