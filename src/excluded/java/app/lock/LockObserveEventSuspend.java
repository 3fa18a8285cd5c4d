/*
 * Runs one step that passes the captured PinCheckResult to the handle method of the captured
 * ForwardingAddressHandler. p first asks r for a fresh instance bound to the given continuation
 * and then runs u on that copy, so every run gets its own object while the two captured values are
 * shared by all copies.
 */
package app.lock;

import D5.L_2;

import app.continuations.ForwardingAddressHandler;

import app.model2.PinCheckResult;

@i5.f_2(c = "net.calrarex.mail.domain.usecase.lock.LockObserveEventUseCase$perform$1$1$1", f = "LockObserveEventUseCase.kt", l = {}, m = "invokeSuspend")
public final class LockObserveEventSuspend extends i5.j_2 implements r5.p_2 {
    public final ForwardingAddressHandler $lock;
    public final PinCheckResult $useCase;

    public LockObserveEventSuspend(ForwardingAddressHandler forwardingAddressHandler, PinCheckResult pinCheckResult, g5.e_2 continuation) {
        super(2, continuation);
        this.$lock = forwardingAddressHandler;
        this.$useCase = pinCheckResult;
    }

    @Override // r5.p_2
    public Object p(Object obj, Object continuation) {
        L_2 coroutineScope = (L_2) obj;
        return ((LockObserveEventSuspend) r((g5.e_2) continuation, coroutineScope)).u(c5.z_2.a);
    }

    @Override // i5.j_2
    public g5.e_2 r(g5.e_2 continuation, Object obj) {
        return new LockObserveEventSuspend(this.$lock, this.$useCase, continuation);
    }

    @Override // i5.j_2
    public Object u(Object obj) {
        // c5.m_2.a receives the incoming object before handle runs, so handle is reached only if
        // that call returns normally.
        c5.m_2.a(obj);
        this.$lock.handle(this.$useCase);
        return c5.z_2.a;
    }
}
