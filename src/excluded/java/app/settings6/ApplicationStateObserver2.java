package app.settings6;

import app.database.ComposeAction;
import app.settings2.ApplicationSettingsState;

@kotlin.coroutines.jvm.internal.DebugMetadata(f = "SettingsApplicationStateObserveUseCase.kt", l = {}, m = "invokeSuspend", c = "net.calrarex.mail.domain.usecase.settings.SettingsApplicationStateObserveUseCase$perform$1$2$1")
public final class ApplicationStateObserver2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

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
    public final Object invoke(Object coroutineScope, Object continuation) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) coroutineScope;
        return ((ApplicationStateObserver2) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ApplicationStateObserver2(this.observer, this.state, continuation);
    }

    // kotlin.ResultKt.a runs on obj first. Only then is the stored state passed to observer.apply, after
    // which kotlin.Unit.a is returned.
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);

        this.observer.apply(state);
        return kotlin.Unit.INSTANCE;
    }
}
