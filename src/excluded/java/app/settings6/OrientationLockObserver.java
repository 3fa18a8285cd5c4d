/*
 * Wraps one ViewQueryAction.invoke call with a fixed OrientationState as a two-argument coroutine
 * body. p() creates a copy through r() bound to the given continuation and runs it. u() passes
 * lock to the action and returns c5.z_2.a.
 */
package app.settings6;

import app.dispatch.ops.ViewQueryAction;
import app.settings2.OrientationState;

@i5.f_2(f = "SettingsOrientationLockObserveUseCase.kt", l = {}, m = "invokeSuspend", c = "net.calrarex.mail.domain.usecase.settings.SettingsOrientationLockObserveUseCase$perform$1$3$1")
public final class OrientationLockObserver extends i5.j_2 implements r5.p_2 {

    public final ViewQueryAction observer;

    public final OrientationState lock;

    public OrientationLockObserver(ViewQueryAction viewQueryAction, OrientationState orientationState, g5.e_2 continuation) {
        super(2, continuation);
        observer = viewQueryAction;
        this.lock = orientationState;
    }

    @Override
    public final Object p(Object coroutineScope, Object continuation) {
        D5.L_2 scope = (D5.L_2) coroutineScope;
        return ((OrientationLockObserver) r((g5.e_2) continuation, scope)).u(c5.z_2.a);
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object obj) {
        // Each copy shares observer and lock, and only the continuation differs.
        return new OrientationLockObserver(observer, lock, continuation);
    }

    @Override
    public final Object u(Object obj) {
        // c5.m_2.a is applied to the incoming value first, so the action is only invoked after
        // that call returns normally.
        c5.m_2.a(obj);
        observer.invoke(lock);
        return c5.z_2.a;
    }
}
