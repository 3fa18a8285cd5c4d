package app.account.usecase;

import app.continuations.LogoutEventHandler;
import app.model2.LogoutEvent;

/**
 * Each run passes one captured LogoutEvent to its handler; p runs a fresh copy made by r that
 * keeps both handler and event.
 */
@i5.f_2(c = "net.calrarex.mail.domain.usecase.account.AccountLogoutEventObserveUseCase$perform$1$2$1", f = "AccountLogoutEventObserveUseCase.kt", l = {}, m = "invokeSuspend")
public final class AccountLogoutEventObserveContinuation extends i5.j_2 implements r5.p_2 {
    public final LogoutEventHandler $handler;
    public final LogoutEvent $it;

    public AccountLogoutEventObserveContinuation(LogoutEventHandler logoutEventHandler, LogoutEvent logoutEvent, g5.e_2 continuation) {
        super(2, continuation);
        this.$handler = logoutEventHandler;
        this.$it = logoutEvent;
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object obj) {
        return new AccountLogoutEventObserveContinuation(this.$handler, this.$it, continuation);
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        return ((AccountLogoutEventObserveContinuation) r((g5.e_2) obj2, (D5.L_2) obj)).u(c5.z_2.a);
    }

    // Calls the handler once per run and returns the same value every time.
    @Override
    public final Object u(Object obj) {
        c5.m_2.a(obj);
        this.$handler.g(this.$it);
        return c5.z_2.a;
    }
}
