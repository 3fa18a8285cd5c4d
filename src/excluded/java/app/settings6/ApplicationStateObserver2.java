/*
 * Wraps one call of ComposeAction.apply with a fixed ApplicationSettingsState as a two-argument
 * coroutine body. p() builds a fresh copy through r() bound to the given continuation, then runs
 * its u(), which makes the call and returns c5.z_2.a.
 */
package app.settings6;

import app.database.ComposeAction;
import app.settings2.ApplicationSettingsState;

@i5.f_2(f = "SettingsApplicationStateObserveUseCase.kt", l = {}, m = "invokeSuspend", c = "net.calrarex.mail.domain.usecase.settings.SettingsApplicationStateObserveUseCase$perform$1$2$1")
public final class ApplicationStateObserver2 extends i5.j_2 implements r5.p_2 {

    public final ComposeAction observer;
    public final ApplicationSettingsState state;

    public ApplicationStateObserver2(ComposeAction composeAction, ApplicationSettingsState applicationSettingsState, g5.e_2 continuation) {
        super(2, continuation);
        this.observer = composeAction;
        this.state = applicationSettingsState;
    }

    @Override
    public final Object p(Object coroutineScope, Object continuation) {
        D5.L_2 scope = (D5.L_2) coroutineScope;
        // Running the copy rather than this instance gives each run its own continuation while
        // reusing the same observer and state.
        return ((ApplicationStateObserver2) r((g5.e_2) continuation, scope)).u(c5.z_2.a);
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object obj) {
        // Only the continuation changes between copies, and obj is not stored.
        return new ApplicationStateObserver2(this.observer, this.state, continuation);
    }

    @Override
    public final Object u(Object obj) {
        // c5.m_2.a is applied to the incoming value before the action runs, so the action is
        // reached only after that call returns normally.
        c5.m_2.a(obj);

        this.observer.apply(state);
        return c5.z_2.a;
    }
}
