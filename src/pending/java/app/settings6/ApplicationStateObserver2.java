package app.settings6;

import app.database.ComposeAction;
import app.settings2.ApplicationSettingsState;

@kotlin.coroutines.jvm.internal.DebugMetadata(f = "SettingsApplicationStateObserveUseCase.kt", l = {}, m = "invokeSuspend", c = "net.calrarex.mail.domain.usecase.settings.SettingsApplicationStateObserveUseCase$perform$1$2$1")
public final class ApplicationStateObserver2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {

    public final ComposeAction observer;
    public final ApplicationSettingsState state;

    public ApplicationStateObserver2(ComposeAction composeAction, ApplicationSettingsState applicationSettingsState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.observer = composeAction;
        this.state = applicationSettingsState;
    }

    // r ignores the scope, so each call runs a new copy bound to the given continuation rather
    // than this instance.
    @Override
    public final Object p(Object coroutineScope, Object continuation) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) coroutineScope;
        return ((ApplicationStateObserver2) r((kotlin.coroutines.Continuation) continuation, scope)).u(kotlin.Unit.a);
    }

    @Override
    public final kotlin.coroutines.Continuation r(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ApplicationStateObserver2(this.observer, this.state, continuation);
    }

    // kotlin.ResultKt.a runs on obj first. Only then is the stored state passed to observer.apply, after
    // which kotlin.Unit.a is returned.
    @Override
    public final Object u(Object obj) {
        kotlin.ResultKt.a(obj);

        this.observer.apply(state);
        return kotlin.Unit.a;
    }
}
